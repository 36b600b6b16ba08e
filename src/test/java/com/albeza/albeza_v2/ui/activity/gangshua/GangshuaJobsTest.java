package com.albeza.albeza_v2.ui.activity.gangshua;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.FialMerComboInfo.BodyBean.ItemPhotoBean;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo.AddBaseInfoActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo.AddLivenessInfoActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.CollectionServeActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServeDetailActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServerSettleActivity;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.LabelEditText;
import com.rmondjone.camera.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gangshua jobs against the stand-in server: the collection service list and correcting a
 * rejected service's settlement card, binding a terminal up to the merchant's base information,
 * the change-card form of "my settlement card", the records with their details, the merged
 * settlement and the monthly reward.
 */
@RunWith(RobolectricTestRunner.class)
public class GangshuaJobsTest extends AppTest {

    private static final String MOBILE = "13800138000";

    private void logIn() {
        String token = "gangshuatesttoken";
        server.tokens.put(token, MOBILE);
        UserData user = UserData.getInstance();
        user.setToken(token);
        user.setLoginToken(token);
        user.setMobileNo(MOBILE);
        user.setMerchantNo("M10001");
        user.saveUserInfo();
    }

    private static Activity open(ScreenWalker walker, String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(RuntimeEnvironment.getApplication());
        return walker.walk(walker.waitForNext(3000), 300);
    }

    private static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean toastSays(String text) {
        return await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void rejectedServiceGetsANewSettlementCardAndGoesBackToReview() {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity list = open(walker, "/gangshua/collectionServer/CollectionServeActivity", null);
        assertEquals(CollectionServeActivity.class, list.getClass());
        ListView listView = list.findViewById(R.id.listView);
        assertTrue(await(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == 2));

        // the rejected service (status 3) shows its detail button
        View row = listView.getAdapter().getView(1, null, listView);
        row.findViewById(R.id.collect_serve_item_detail).performClick();
        Activity detail = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(ServeDetailActivity.class, detail.getClass());
        assertTrue(await(() -> ScreenWalker.texts(detail.getWindow().getDecorView()).contains("结算卡号与开户地区不符，请修改")));

        // resubmitting before the card is changed is refused
        click(detail, R.id.btn_step1_income_next_step);
        assertTrue(toastSays("请修改结算卡号"));

        click(detail, R.id.serve_detail_account_info);
        Intent toSettle = walker.waitForNext(3000);
        Activity settle = walker.walk(toSettle, 300);
        assertEquals(ServerSettleActivity.class, settle.getClass());
        EditText cardNo = settle.findViewById(R.id.tv_accno);
        assertEquals("6222021234567890123", cardNo.getText().toString());
        click(settle, R.id.btn_next);
        assertTrue(toastSays("请修改结算卡号"));

        cardNo.setText("6222029876543210987");
        click(settle, R.id.btn_next);
        ShadowActivity settleShadow = shadowOf(settle);
        assertEquals(Activity.RESULT_OK, settleShadow.getResultCode());
        // on a phone the result crosses to the detail screen marshalled, as a copy of the settle screen's list
        Parcel parcel = Parcel.obtain();
        settleShadow.getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        shadowOf(detail).receiveResult(toSettle, Activity.RESULT_OK, Intent.CREATOR.createFromParcel(parcel));
        parcel.recycle();

        // branch lookup, account check, update, status: then back to the list, now under review
        click(detail, R.id.btn_step1_income_next_step);
        assertTrue(await(() -> server.served("merchant/getMerStatus") == 1));
        assertEquals(1, server.served("merchant/getBankAndCnap"));
        assertEquals(1, server.served("merchant/BaseInfoCheck"));
        assertEquals(1, server.served("merchant/updateMerInfo"));
        Activity reloaded = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(CollectionServeActivity.class, reloaded.getClass());
        ListView reloadedList = reloaded.findViewById(R.id.listView);
        assertTrue(await(() -> reloadedList.getAdapter() != null && reloadedList.getAdapter().getCount() == 2));
        assertEquals("1", ((com.albeza.albeza_v2.bean.ContentBeanInfo.BodyBean.ContentBean) reloadedList.getAdapter().getItem(1)).getStatus());
    }

    @Test
    public void bindingATerminalLeadsToTheBaseInformationForm() {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity query = open(walker, "/gangshua/addMerchantInfo/QueryProductActivity", null);
        click(query, R.id.btn_bindtool_next);
        assertTrue(toastSays("请扫描设备背后SN条形码绑定机具"));

        ((EditText) query.findViewById(R.id.lrt_into_code)).setText("SN88880001");
        click(query, R.id.btn_bindtool_next);
        ListView services = query.findViewById(R.id.listView);
        assertTrue(await(() -> services.getAdapter() != null && services.getAdapter().getCount() == 2));
        click(query, R.id.btn_bindtool_next);
        assertTrue(toastSays("您未同意《产品服务协议》"));

        click(query, R.id.cb_xy);
        click(query, R.id.btn_bindtool_next);
        Activity base = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(AddBaseInfoActivity.class, base.getClass());
        assertEquals(1, server.served("merchant/getRequire"));
        click(base, R.id.btn_step1_income_next_step);
        assertTrue(toastSays("请输入姓名"));

        ((LabelEditText) base.findViewById(R.id.let_step2_companypersonal_name)).setEditContent("李四");
        ((LabelEditText) base.findViewById(R.id.let_step1_idcard_no)).setEditContent("12345");
        click(base, R.id.btn_step1_income_next_step);
        assertTrue(toastSays("请输入正确身份证号"));
    }

    @Test
    public void mySettlementCardOpensTheChangeCardForm() {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity mine = open(walker, "/resterpwd/MyServerSettleActivity", null);
        assertTrue(await(() -> "中国工商银行杭州西湖支行".equals(((android.widget.TextView) mine.findViewById(R.id.tv_zh)).getText().toString())));
        assertEquals(1, server.served("merchant/checkSettleAccountNo"));

        click(mine, R.id.btn_next);
        Activity change = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(ChangeCardActivity.class, change.getClass());
        click(change, R.id.btn_tx);
        assertTrue(toastSays("请输入正确的结算卡号"));

        ((LabelEditText) change.findViewById(R.id.let_step1_settle_no)).setEditContent("6222021234567890123");
        click(change, R.id.btn_tx);
        assertTrue(toastSays("新结算卡不能与原结算卡相同"));
    }

    @Test
    public void aRejectedIdCardPhotoIsRetakenAndUploadedBeforeItGoesBack() throws Exception {
        logIn();
        ItemPhotoBean front = new ItemPhotoBean();
        front.setMri_id("9");
        front.setItem_name("身份证正面");
        front.setStatus("2");
        front.setPhoto("1");
        ArrayList<ItemPhotoBean> photos = new ArrayList<>();
        photos.add(front);
        Bundle extras = new Bundle();
        extras.putSerializable("photo", photos);
        extras.putString("TAG", "fail");
        extras.putString("ocr", "0");
        ScreenWalker walker = new ScreenWalker();
        Activity photo = open(walker, "/gangshua/collectionServer/ServerPhotoActivity", extras);
        click(photo, R.id.btn_into_next);
        assertTrue(toastSays("身份证正面还未修改"));

        // the rejected ID card front opens the card camera; its picture is uploaded as a multipart call
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        GridView idcards = photo.findViewById(R.id.sgv_into_photos);
        idcards.performItemClick(null, 0, 0);
        Intent camera = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        File picture = new File(app.getCacheDir(), "front.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(CameraActivity.EXTRA_IMAGE_PATH, picture.getAbsolutePath()));
        assertTrue(await(() -> "pic_9_1.jpg".equals(((ItemPhotoBean) idcards.getAdapter().getItem(0)).getService_picName())));
        assertEquals(1, server.served("upload/imageOcr"));

        click(photo, R.id.btn_into_next);
        assertEquals(Activity.RESULT_OK, shadowOf(photo).getResultCode());
        List<?> back = (List<?>) shadowOf(photo).getResultIntent().getSerializableExtra("photo");
        assertEquals("pic_9_1.jpg", ((ItemPhotoBean) back.get(0)).getService_picName());
        assertTrue(new File(((ItemPhotoBean) back.get(0)).getFilaPath()).exists());
    }

    @Test
    public void theLivenessPhotoIsUploadedAndTheMerchantSubmitted() throws Exception {
        logIn();
        com.albeza.albeza_v2.bean.RequireItemInfo.BodyBean.AriListBean face = new com.albeza.albeza_v2.bean.RequireItemInfo.BodyBean.AriListBean();
        face.setItem_id(16);
        face.setItem_name("真人认证");
        face.setRemark("请正对镜头");
        ArrayList<com.albeza.albeza_v2.bean.RequireItemInfo.BodyBean.AriListBean> items = new ArrayList<>();
        items.add(face);
        Bundle extras = new Bundle();
        extras.putSerializable("ariList", items);
        String[][] fields = {{"merchantType", "1"}, {"merchantName", "李四便利店"}, {"account_name", "李四"},
                {"id_card_no", "110101199003078515"}, {"bpId", "301"}, {"sn", "SN88880001"}, {"agentNo", "A1000"},
                {"parentNode", "A1000"}, {"account_no", "6222021234567890999"}, {"bank_name", "中国工商银行"},
                {"zh_name", "中国工商银行杭州西湖支行"}, {"zh_address", "浙江省杭州市"}, {"bankMobilePhone", MOBILE},
                {"cnaps_no", "102331000123"}, {"picAttachment", ""}};
        for (String[] f : fields) {
            extras.putString(f[0], f[1]);
        }
        Activity liveness = open(new ScreenWalker(), "/gangshua/addMerchantInfo/AddLivenessInfoActivity", extras);
        assertEquals(AddLivenessInfoActivity.class, liveness.getClass());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(liveness, R.id.btn_income_chooseimage_into_camera);
        Intent camera = shadowOf(liveness).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        File picture = new File(app.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(liveness).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(CameraActivity.EXTRA_IMAGE_PATH, picture.getAbsolutePath()));
        assertTrue(await(() -> server.served("upload/imageOcr") == 1
                && !android.text.TextUtils.isEmpty(org.robolectric.util.ReflectionHelpers.getField(liveness, "uploadedFileName"))));
        assertEquals("提交认证", text(liveness, R.id.btn_income_chooseimage_into_camera));

        click(liveness, R.id.btn_income_chooseimage_into_camera);
        assertTrue(await(() -> server.served("merchant/merInfoAdd") == 1));
        // a merchant taken in opens the main screen
        assertTrue(await(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith(".MainAutoActivity");
        }));
    }

    private static android.support.v7.widget.RecyclerView recordList(Activity records, int tab) {
        android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentActivity) records).getSupportFragmentManager().getFragments().get(tab);
        return page.getView().findViewById(R.id.rv_list);
    }

    /** Taps the first row of a record list (position 0 is its day header). */
    private static void tapFirstRecord(android.support.v7.widget.RecyclerView list) {
        assertTrue(await(() -> list.getAdapter().getItemCount() > 1 && list.findViewHolderForAdapterPosition(1) != null));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aCardTradeShowsItsDetailTicketAndFlowFee() {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity records = open(walker, "/resterpwd/RecordActivity", null);
        android.support.v7.widget.RecyclerView trades = recordList(records, 0);
        // four trades over two days: two day headers and four rows
        assertTrue(await(() -> trades.getAdapter().getItemCount() == 6));
        tapFirstRecord(trades);
        Activity detail = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(RecordDetailActivity.class, detail.getClass());
        assertTrue(await(() -> "300.00".equals(text(detail, R.id.tv_money))));
        assertEquals("交易手续费：1.80元+流量费:1.00元", text(detail, R.id.tv_fee));

        click(detail, R.id.btn_get_ticket);
        assertEquals(TicketActivity.class, walker.walk(walker.waitForNext(3000), 300).getClass());
        click(detail, R.id.layout_flow_msg);
        Activity flow = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(RecordFlowDetailActivity.class, flow.getClass());
        assertTrue(await(() -> "30天".equals(text(flow, R.id.tv_charging_cycle))));
        assertEquals("至 2024-04-01", text(flow, R.id.tv_term_of_validity_end));
    }

    @Test
    public void aFilterOnTheRecordsNarrowsTheList() throws Exception {
        logIn();
        Activity records = open(new ScreenWalker(), "/resterpwd/RecordActivity", null);
        android.support.v7.widget.RecyclerView trades = recordList(records, 0);
        assertTrue(await(() -> trades.getAdapter().getItemCount() == 6));
        // card trades only: one on each day, as the filter popup hands it to the screen
        java.util.Map<Object, String> filter = new java.util.HashMap<>();
        filter.put("transType", "1");
        java.lang.reflect.Method apply = RecordActivity.class.getDeclaredMethod("applyTransactionFilter", java.util.Map.class);
        apply.setAccessible(true);
        apply.invoke(records, filter);
        assertTrue(await(() -> trades.getAdapter().getItemCount() == 4));
    }

    @Test
    public void theBusinessAddressIsChangedInTwoSteps() {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity first = open(walker, "/resterpwd/MyBusinessNewAddressAct", null);
        assertTrue(await(() -> "广东省-深圳市-南山区".equals(text(first, R.id.tv_address))));
        assertEquals("科技园1号", text(first, R.id.tv_address_detail));
        click(first, R.id.btn_confirm_update);
        Activity step2 = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(MyBusinessNewAddressStep2Act.class, step2.getClass());
        assertTrue(await(() -> "科技园1号".equals(text(step2, R.id.tv_address_detail))));
        click(step2, R.id.btn_confirm_update);
        assertTrue(toastSays("请先修改地址再提交"));
        ((EditText) step2.findViewById(R.id.tv_address_detail)).setText("科技园2号");
        click(step2, R.id.btn_confirm_update);
        assertTrue(toastSays("修改成功"));
        assertTrue(await(() -> step2.isFinishing() && first.isFinishing()));
        Activity again = open(walker, "/resterpwd/MyBusinessNewAddressAct", null);
        assertTrue(await(() -> "科技园2号".equals(text(again, R.id.tv_address_detail))));
    }

    @Test
    public void mergedTradesAreWithdrawnAsOneArrivalWhoseDetailListsThem() {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity merged = open(walker, "/ui/activity/gangshua/ConsolidatedPaymentActivity", null);
        assertTrue(await(() -> "198.80".equals(text(merged, R.id.txt_swiper_amount))));
        assertEquals("79.70", text(merged, R.id.txt_qrcode_amount));
        assertEquals(2, ((ListView) merged.findViewById(R.id.listView)).getAdapter().getCount());
        click(merged, R.id.btn_tx);
        assertTrue(toastSays("提现申请已提交"));
        assertTrue(await(() -> "0.00".equals(text(merged, R.id.txt_swiper_amount))));
        click(merged, R.id.btn_tx);
        assertTrue(toastSays("暂无待结算金额"));

        // the arrivals tab lists the merged arrival first; its detail lists both trades
        Activity records = open(walker, "/resterpwd/RecordActivity", null);
        android.support.v7.widget.RecyclerView arrivals = recordList(records, 1);
        tapFirstRecord(arrivals);
        Activity detail = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(ConsolidatedPaymentDetailActivity.class, detail.getClass());
        assertTrue(await(() -> "共2笔".equals(text(detail, R.id.txt_num))));
        assertEquals("到账金额：￥278.50", text(detail, R.id.txt_amount));
        ListView rows = detail.findViewById(R.id.listView);
        rows.performItemClick(null, 1, 0);
        Activity part = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(RecordDetailActivity.class, part.getClass());
        assertTrue(await(() -> "198.80".equals(text(part, R.id.tv_money))));
    }

    @Test
    public void theRewardShowsTheLatestMonthAndAnotherMonthPicked() {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity happy = open(walker, "/gangshua/HappyReturnActivity", null);
        assertTrue(await(() -> "第2月".equals(text(happy, R.id.tv_db_value))));
        assertEquals("60%", text(happy, R.id.tv_seekbar_size));
        assertEquals(View.GONE, happy.findViewById(R.id.tv_reward_state).getVisibility());

        click(happy, R.id.rl_dbjd_container);
        android.widget.PopupWindow months = shadowOf(app).getLatestPopupWindow();
        assertTrue(ScreenWalker.click(months.getContentView(), "确定"));
        assertTrue(await(() -> "第1月".equals(text(happy, R.id.tv_db_value))));
        assertEquals("100%", text(happy, R.id.tv_seekbar_size));
        assertEquals("300.00", text(happy, R.id.tv_happy_money));
        assertEquals("奖励入账状态：待入账", text(happy, R.id.tv_reward_state));
    }
}
