/*
 * Robolectric tests that drive the gangshua screens end to end against the server reached through
 * the inherited server field: each test logs a user in, opens a screen by its ARouter path, taps
 * shown words as a finger would, and checks screen text, the latest toast and how many times the
 * server served a path. Screens joined by startActivityForResult are linked by hand: the intent a
 * parent started is kept, and the child's result code and marshalled result intent are fed back
 * through receiveResult. Camera results are forged with a small JPEG written to the cache dir. The
 * helpers advance Robolectric's main looper so posted callbacks and server replies run, which is
 * why checks on data that loads later sit inside await.
 */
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
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo.AddBaseInfoActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo.AddLivenessInfoActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo.EnjoymentActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo.ShowCardImgActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.CollectionServeActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServeDetailActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServerBasicActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServerFeeActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServerLimitActivity;
import com.albeza.albeza_v2.ui.activity.gangshua.collectionServer.ServerPhotoActivity;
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
 * The gangshua jobs against the stand-in server: the collection service list, correcting a
 * rejected service's settlement card or ID number, a service's fee, limit and photo screens, binding
 * a terminal up to the merchant's base information with its photo example, the change-card form of
 * "my settlement card", the records with their details and filter, the merged settlement, the monthly
 * reward, the merchant offer and the feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class GangshuaJobsTest extends AppTest {

    /**
     * Key that ties the login token to this user on the server side; the offer test also uses it
     * to find the user's record in server.users.
     */
    private static final String MOBILE = "13800138000";

    /**
     * Registers the token in server.tokens under MOBILE so calls carrying it are answered for this
     * user, then stores the same token as both the session and login token with the mobile and
     * merchant number. It must run before a screen that calls the server is opened, since those
     * calls read UserData.
     */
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

    /**
     * Routes to the path with the application as context, then hands the next started intent the
     * walker sees (waitForNext with 3000) to walk with 300, which yields the running screen. A
     * null extras bundle is passed straight to with.
     */
    private static Activity open(ScreenWalker walker, String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(RuntimeEnvironment.getApplication());
        return walker.walk(walker.waitForNext(3000), 300);
    }

    /**
     * Polls for up to 5000 ms of wall time: each round first lets the main looper run 50 ms of its
     * clock, so due tasks such as server replies and posted UI updates execute, then tests the
     * condition. It returns true on the first round that holds, false once time runs out or the
     * sleep is interrupted.
     */
    private static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The short real sleep gives work on other threads, such as a network call, time
                // to post its reply before the looper runs again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Idling 100 ms before the click lets pending layout and posted work settle so the view is
     * found in its current state; the idle afterwards runs what the click posted, such as a
     * started screen or a toast.
     */
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown word on the screen, as a finger would (the view or the row holding it takes it). */
    private static void click(Activity activity, String word) {
        tap(activity.getWindow().getDecorView(), word);
    }

    /**
     * Only the text of the most recent toast is compared, polled through await until it matches or
     * the wait ends.
     */
    private static boolean toastSays(String text) {
        return await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The intent as it crosses to another screen on a phone: marshalled, so a copy. */
    private static Intent marshalled(Intent intent) {
        // Writing the intent into a parcel and reading it back after rewinding to position 0 gives
        // a fresh Intent whose Serializable and Parcelable extras are new objects, so the parent
        // screen cannot share instances with the child that built the result.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Taps the shown word under root, as a finger would: the first clickable view holding it takes the tap. */
    private static void tap(View root, String word) {
        // ScreenWalker.tap reports whether any view under root showed the word; on a miss the
        // assertion message lists every text found, and the idle after runs the tap's effects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("no \"" + word + "\" in " + ScreenWalker.texts(root), ScreenWalker.tap(root, word));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture as the camera leaves it. */
    private File picture(String name) throws Exception {
        // A 64 by 40 bitmap saved as a quality 90 JPEG; try-with-resources closes the stream so
        // the file is complete before its path is handed to a screen.
        File picture = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return picture;
    }

    @Test
    public void rejectedServiceGetsANewSettlementCardAndGoesBackToReview() {
        // The service list is loaded after the screen opens, so the three rows are awaited before
        // any row is touched.
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity list = open(walker, "/gangshua/collectionServer/CollectionServeActivity", null);
        assertEquals(CollectionServeActivity.class, list.getClass());
        ListView listView = list.findViewById(R.id.listView);
        assertTrue(await(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == 3));

        // the rejected service (status 3) shows its detail button
        tap(listView.getAdapter().getView(1, null, listView), "查看详情");
        Activity detail = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(ServeDetailActivity.class, detail.getClass());
        assertTrue(await(() -> ScreenWalker.texts(detail.getWindow().getDecorView()).contains("结算卡号与开户地区不符，请修改")));

        // resubmitting before the card is changed is refused
        click(detail, "重新提交");
        // The detail screen refuses the resubmit because the rejected card number has not changed
        // yet.
        assertTrue(toastSays("请修改结算卡号"));

        click(detail, "开户行资料");
        // The started intent is kept because receiveResult later needs the very intent the detail
        // screen launched to route the result back.
        Intent toSettle = walker.waitForNext(3000);
        Activity settle = walker.walk(toSettle, 300);
        assertEquals(ServerSettleActivity.class, settle.getClass());
        EditText cardNo = settle.findViewById(R.id.tv_accno);
        // The settle screen opens with the card number currently on file; submitting it unchanged
        // gets the same refusal as the detail screen.
        assertEquals("6222021234567890123", cardNo.getText().toString());
        click(settle, "提交修改");
        assertTrue(toastSays("请修改结算卡号"));

        cardNo.setText("6222029876543210987");
        click(settle, "提交修改");
        ShadowActivity settleShadow = shadowOf(settle);
        // A changed number lets the screen set RESULT_OK; its result intent is then relayed to the
        // detail screen by hand on the next line.
        assertEquals(Activity.RESULT_OK, settleShadow.getResultCode());
        // on a phone the result crosses to the detail screen marshalled, as a copy of the settle screen's list
        shadowOf(detail).receiveResult(toSettle, Activity.RESULT_OK, marshalled(settleShadow.getResultIntent()));

        // branch lookup, account check, update, status: then back to the list, now under review
        click(detail, "重新提交");
        // Waiting on the status call, the last in the chain, ensures the three calls before it
        // have also been answered, so each count is checked once.
        assertTrue(await(() -> server.served("merchant/getMerStatus") == 1));
        assertEquals(1, server.served("merchant/getBankAndCnap"));
        assertEquals(1, server.served("merchant/BaseInfoCheck"));
        assertEquals(1, server.served("merchant/updateMerInfo"));
        Activity reloaded = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(CollectionServeActivity.class, reloaded.getClass());
        ListView reloadedList = reloaded.findViewById(R.id.listView);
        assertTrue(await(() -> reloadedList.getAdapter() != null && reloadedList.getAdapter().getCount() == 3));
        // Row 1 of the reloaded list now holds status "1", the under-review state the service
        // returns to.
        assertEquals("1", ((com.albeza.albeza_v2.bean.ContentBeanInfo.BodyBean.ContentBean) reloadedList.getAdapter().getItem(1)).getStatus());
    }

    @Test
    public void aRejectedIdNumberIsCorrectedAndTheResubmitKeepsIt() {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity list = open(walker, "/gangshua/collectionServer/CollectionServeActivity", null);
        ListView listView = list.findViewById(R.id.listView);
        assertTrue(await(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == 3));
        // Row 2 is the service rejected for its ID number rather than its card.
        tap(listView.getAdapter().getView(2, null, listView), "查看详情");
        Activity detail = walker.walk(walker.waitForNext(3000), 300);
        assertTrue(await(() -> ScreenWalker.texts(detail.getWindow().getDecorView()).contains("身份证号与结算户名不符，请修改")));

        // the new ID passes the age and exclusion checks and goes back to the detail
        click(detail, "基本信息");
        Intent toBasic = walker.waitForNext(3000);
        Activity basic = walker.walk(toBasic, 300);
        assertEquals(ServerBasicActivity.class, basic.getClass());
        ((EditText) basic.findViewById(R.id.tv_certid)).setText("110101199003078515");
        tap(basic.getWindow().getDecorView(), "提交修改");
        assertTrue(await(basic::isFinishing));
        assertEquals(1, server.served("merchant/regAgeScope"));
        assertEquals(1, server.served("merchant/checkRegistIsExclusion"));
        // The basic screen's own result code and a marshalled copy of its result intent go back to
        // the detail screen, matching the kept toBasic intent.
        shadowOf(detail).receiveResult(toBasic, shadowOf(basic).getResultCode(), marshalled(shadowOf(basic).getResultIntent()));

        // the resubmit keeps it: the service, now under review, shows the new number in its basic information
        click(detail, "重新提交");
        assertTrue(await(() -> server.served("merchant/getMerStatus") == 1));
        Activity reloaded = walker.walk(walker.waitForNext(3000), 300);
        ListView reloadedList = reloaded.findViewById(R.id.listView);
        assertTrue(await(() -> reloadedList.getAdapter() != null && reloadedList.getAdapter().getCount() == 3));
        // An item click at position 2 opens that service's detail directly, without the row's
        // button.
        reloadedList.performItemClick(null, 2, 2);
        Activity review = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(ServeDetailActivity.class, review.getClass());
        // The count is 2 because the detail data was fetched once for the first detail screen and
        // once for this one.
        assertTrue(await(() -> server.served("merchant/fialMerCombo") == 2));
        click(review, "基本信息");
        Activity kept = walker.walk(walker.waitForNext(3000), 300);
        // The basic information shows the kept number masked: the first six and last four digits
        // stay and six stars stand for the eight between.
        assertEquals("110101******8515", text(kept, R.id.tv_certid));
    }

    @Test
    public void aServiceShowsItsOwnFeesLimitsAndPhotos() {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity list = open(walker, "/gangshua/collectionServer/CollectionServeActivity", null);
        ListView listView = list.findViewById(R.id.listView);
        assertTrue(await(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == 3));
        // Row 0 is opened by item click; its detail fetch is awaited before any section is opened.
        listView.performItemClick(null, 0, 0);
        Activity detail = walker.walk(walker.waitForNext(3000), 300);
        assertTrue(await(() -> server.served("merchant/fialMerCombo") == 1));

        click(detail, "服务费率");
        Activity fees = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(ServerFeeActivity.class, fees.getClass());
        // The fee screen lists a rate for each card type shown on the detail, debit and credit,
        // with their percentages.
        assertTrue(await(() -> ScreenWalker.texts(fees.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("借记卡", "0.55%", "贷记卡", "0.60%"))));

        click(detail, "服务限额");
        Activity limits = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(ServerLimitActivity.class, limits.getClass());
        assertTrue(await(() -> ScreenWalker.texts(limits.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("50000元", "200000元"))));

        click(detail, "证件资料");
        Activity photos = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(ServerPhotoActivity.class, photos.getClass());
        // The photo screen splits the service's photos into three grids: two ID card photos, the
        // bank card grid whose first entry is the card front, and the merchant grid whose first
        // entry is the shop front photo.
        assertEquals(2, ((GridView) photos.findViewById(R.id.sgv_into_photos)).getAdapter().getCount());
        assertEquals("银行卡正面", ((ItemPhotoBean) ((GridView) photos.findViewById(R.id.sgv_into_photos_bank)).getAdapter().getItem(0)).getItem_name());
        assertEquals("门头照", ((ItemPhotoBean) ((GridView) photos.findViewById(R.id.sgv_into_photos_mer)).getAdapter().getItem(0)).getItem_name());
    }

    @Test
    public void bindingATerminalLeadsToTheBaseInformationFormWhosePhotoTileTakesItsPictureThroughTheExample() throws Exception {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity query = open(walker, "/gangshua/addMerchantInfo/QueryProductActivity", null);
        // With no SN entered, the next step is refused with a toast asking to scan the device's
        // barcode.
        click(query, "下一步");
        assertTrue(toastSays("请扫描设备背后SN条形码绑定机具"));

        ((EditText) query.findViewById(R.id.lrt_into_code)).setText("SN88880001");
        // An entered SN loads the two services offered for it; the next step still waits on the
        // agreement box.
        click(query, "下一步");
        ListView services = query.findViewById(R.id.listView);
        assertTrue(await(() -> services.getAdapter() != null && services.getAdapter().getCount() == 2));
        click(query, "下一步");
        assertTrue(toastSays("您未同意《产品服务协议》"));

        // Tapping the agreement text ticks it, after which the next step opens the base
        // information form, which fetches its requirements once.
        click(query, "我已阅读并同意");
        click(query, "下一步");
        Activity base = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(AddBaseInfoActivity.class, base.getClass());
        assertEquals(1, server.served("merchant/getRequire"));
        click(base, "下一步");
        assertTrue(toastSays("请上传身份证正面"));

        // the ID card tile opens its photo example; the camera's picture comes back into the tile and is uploaded
        GridView tiles = base.findViewById(R.id.sgv_income_merchca_into_photos);
        // The add-photo word in tile 0 opens the example screen for that photo type, whose label
        // names the ID card front.
        tap(tiles.getAdapter().getView(0, null, tiles), "添加照片");
        Intent toExample = walker.waitForNext(3000);
        Activity example = walker.walk(toExample, 300);
        assertEquals(ShowCardImgActivity.class, example.getClass());
        assertEquals("身份证正面", text(example, R.id.tv_income_chooseimage_type));
        // Granting through the shadow application makes permission checks for storage and camera
        // pass on the example screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(example, "拍照");
        // The example screen started the camera for a result; the forged answer carries the cache
        // JPEG's path under the camera's image path extra.
        Intent camera = shadowOf(example).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(example).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(CameraActivity.EXTRA_IMAGE_PATH, picture("front.jpg").getAbsolutePath()));
        // The example screen finishes as soon as the picture comes back, and its result is relayed
        // to the base form by hand.
        assertTrue(example.isFinishing());
        shadowOf(base).receiveResult(toExample, shadowOf(example).getResultCode(), marshalled(shadowOf(example).getResultIntent()));
        // The tile counts as filled once its item holds a server picture name, which comes from
        // the single upload call checked next.
        assertTrue(await(() -> !android.text.TextUtils.isEmpty(((PhotoInfo.Body) tiles.getAdapter().getItem(0)).getService_pic_name())));
        assertEquals(1, server.served("upload/imageOcr"));
        // A rebuilt tile view hides the add icon once the photo is in.
        assertEquals(View.GONE, tiles.getAdapter().getView(0, null, tiles).findViewById(R.id.iv_income_add).getVisibility());

        click(base, "下一步");
        assertTrue(toastSays("请输入姓名"));

        ((LabelEditText) base.findViewById(R.id.let_step2_companypersonal_name)).setEditContent("李四");
        ((LabelEditText) base.findViewById(R.id.let_step1_idcard_no)).setEditContent("12345");
        click(base, "下一步");
        assertTrue(toastSays("请输入正确身份证号"));
    }

    @Test
    public void mySettlementCardOpensTheChangeCardForm() {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity mine = open(walker, "/resterpwd/MyServerSettleActivity", null);
        // The screen loads the card on file before showing its branch, and the settle account
        // lookup is served once.
        assertTrue(await(() -> "中国工商银行杭州西湖支行".equals(((android.widget.TextView) mine.findViewById(R.id.tv_zh)).getText().toString())));
        assertEquals(1, server.served("merchant/checkSettleAccountNo"));

        click(mine, "变更结算卡");
        Activity change = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(ChangeCardActivity.class, change.getClass());
        // An empty card number is refused.
        click(change, "提交");
        assertTrue(toastSays("请输入正确的结算卡号"));

        ((LabelEditText) change.findViewById(R.id.let_step1_settle_no)).setEditContent("6222021234567890123");
        click(change, "提交");
        assertTrue(toastSays("新结算卡不能与原结算卡相同"));
    }

    @Test
    public void aRejectedIdCardPhotoIsRetakenAndUploadedBeforeItGoesBack() throws Exception {
        logIn();
        // One rejected photo is built by hand: item id 9, status "2", and photo "1", passed with
        // the "fail" tag and ocr "0" so the photo screen opens in correction mode.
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
        // Submitting before the rejected ID front is retaken is refused, naming the photo still to
        // change.
        click(photo, "提交修改");
        assertTrue(toastSays("身份证正面还未修改"));

        // the rejected ID card front opens the card camera; its picture is uploaded as a multipart call
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        GridView idcards = photo.findViewById(R.id.sgv_into_photos);
        // An item click on the rejected tile starts the camera for a result, as the next lines
        // check.
        idcards.performItemClick(null, 0, 0);
        Intent camera = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        File picture = new File(app.getCacheDir(), "front.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(CameraActivity.EXTRA_IMAGE_PATH, picture.getAbsolutePath()));
        // The tile's item takes the name pic_9_1.jpg once the upload finishes; waiting on it also
        // ensures the upload was answered.
        assertTrue(await(() -> "pic_9_1.jpg".equals(((ItemPhotoBean) idcards.getAdapter().getItem(0)).getService_picName())));
        assertEquals(1, server.served("upload/imageOcr"));

        click(photo, "提交修改");
        // The second submit succeeds and returns the photo list, whose item carries the new name
        // and the path of a file that exists.
        assertEquals(Activity.RESULT_OK, shadowOf(photo).getResultCode());
        List<?> back = (List<?>) shadowOf(photo).getResultIntent().getSerializableExtra("photo");
        assertEquals("pic_9_1.jpg", ((ItemPhotoBean) back.get(0)).getService_picName());
        assertTrue(new File(((ItemPhotoBean) back.get(0)).getFilaPath()).exists());
    }

    @Test
    public void theLivenessPhotoIsUploadedAndTheMerchantSubmitted() throws Exception {
        logIn();
        // One requirement item, id 16, stands for the live photo; its remark is the hint shown to
        // the user.
        com.albeza.albeza_v2.bean.RequireItemInfo.BodyBean.AriListBean face = new com.albeza.albeza_v2.bean.RequireItemInfo.BodyBean.AriListBean();
        face.setItem_id(16);
        face.setItem_name("真人认证");
        face.setRemark("请正对镜头");
        ArrayList<com.albeza.albeza_v2.bean.RequireItemInfo.BodyBean.AriListBean> items = new ArrayList<>();
        items.add(face);
        Bundle extras = new Bundle();
        extras.putSerializable("ariList", items);
        // Each pair becomes a string extra, the merchant fields the liveness screen sends on
        // submit; picAttachment is given as an empty string.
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
        click(liveness, "拍照");
        Intent camera = shadowOf(liveness).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        File picture = new File(app.getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(liveness).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra(CameraActivity.EXTRA_IMAGE_PATH, picture.getAbsolutePath()));
        // The uploaded name is held in a private field of the screen, so it is read by reflection;
        // both the upload count and that field must be set.
        assertTrue(await(() -> server.served("upload/imageOcr") == 1
                && !android.text.TextUtils.isEmpty(org.robolectric.util.ReflectionHelpers.getField(liveness, "uploadedFileName"))));
        // Once a picture is in, the camera button's text turns into the submit word tapped next.
        assertEquals("提交认证", text(liveness, R.id.btn_income_chooseimage_into_camera));

        click(liveness, "提交认证");
        assertTrue(await(() -> server.served("merchant/merInfoAdd") == 1));
        // a merchant taken in opens the main screen
        assertTrue(await(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith(".MainAutoActivity");
        }));
    }

    /**
     * The records screen keeps its tabs as fragments in order: index 0 holds trades and index 1
     * arrivals. The fragment's view must exist, so the screen must be opened first.
     */
    private static android.support.v7.widget.RecyclerView recordList(Activity records, int tab) {
        android.support.v4.app.Fragment page = ((android.support.v4.app.FragmentActivity) records).getSupportFragmentManager().getFragments().get(tab);
        return page.getView().findViewById(R.id.rv_list);
    }

    /** Taps the first row of a record list (position 0 is its day header). */
    private static void tapFirstRecord(android.support.v7.widget.RecyclerView list) {
        assertTrue(await(() -> list.getAdapter().getItemCount() > 1 && list.findViewHolderForAdapterPosition(1) != null));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
    }

    /**
     * Casts to TextView, which also covers EditText fields.
     */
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
        // The first trade's detail shows its amount and a fee line made of the trade fee plus the
        // flow fee, and the shop name.
        assertTrue(await(() -> "300.00".equals(text(detail, R.id.tv_money))));
        assertEquals("交易手续费：1.80元+流量费:1.00元", text(detail, R.id.tv_fee));
        assertTrue(ScreenWalker.texts(detail.getWindow().getDecorView()).contains("张三的店"));

        // The ticket and flow-fee screens both start from the same detail screen, which stays open
        // between taps.
        click(detail, "签购单");
        assertEquals(TicketActivity.class, walker.walk(walker.waitForNext(3000), 300).getClass());
        click(detail, "流量服务费详情");
        Activity flow = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(RecordFlowDetailActivity.class, flow.getClass());
        // The flow-fee detail shows a 30-day charging cycle and the end of its validity.
        assertTrue(await(() -> "30天".equals(text(flow, R.id.tv_charging_cycle))));
        assertEquals("至 2024-04-01", text(flow, R.id.tv_term_of_validity_end));
    }

    /** The trade records, once their six seeded trades are listed, with the filter panel opened. */
    private Activity recordsWithTheFilterOpen() {
        logIn();
        Activity records = open(new ScreenWalker(), "/resterpwd/RecordActivity", null);
        android.support.v7.widget.RecyclerView trades = recordList(records, 0);
        assertTrue(await(() -> trades.getAdapter().getItemCount() == 6));
        // The filter icon opens the drop-down panel inside the records screen, not a new screen.
        click(records, R.id.iv_filter);
        return records;
    }

    @Test
    public void aFilterOnTheRecordsNarrowsTheList() {
        Activity records = recordsWithTheFilterOpen();
        android.support.v7.widget.RecyclerView trades = recordList(records, 0);
        // card trades only (POS) in the filter panel: one on each day
        View panel = records.findViewById(R.id.drop_down_view);
        GridView payWays = panel.findViewById(R.id.gv_transtype);
        int pos = 0;
        // The pay-way grid is searched for the entry named POS, since its position is not fixed.
        while (!"POS".equals(((com.albeza.albeza_v2.bean.AutoSelectItem) payWays.getAdapter().getItem(pos)).getName())) {
            pos++;
        }
        // performItemClick is given the view built for that position so the grid's listener marks
        // the right item.
        payWays.performItemClick(payWays.getAdapter().getView(pos, null, payWays), pos, pos);
        tap(panel, "确定");
        // Four items: one header and one POS trade for each of the two days.
        assertTrue(await(() -> trades.getAdapter().getItemCount() == 4));
    }

    @Test
    public void theSettlingStatusFilterLeavesOutSettledTrades() {
        Activity records = recordsWithTheFilterOpen();
        android.support.v7.widget.RecyclerView trades = recordList(records, 0);
        // "结算中" in the filter panel: no seeded trade is settling (T20240302001 is settled), so none is listed
        View panel = records.findViewById(R.id.drop_down_view);
        // The settling status is the first entry of the status grid, checked before it is picked.
        GridView statuses = panel.findViewById(R.id.gv_sttlestaus);
        assertEquals("结算中", ((com.albeza.albeza_v2.bean.AutoSelectItem) statuses.getAdapter().getItem(0)).getName());
        statuses.performItemClick(statuses.getAdapter().getView(0, null, statuses), 0, 0);
        // The page holding the list is taken before confirming, because the empty note is shown in
        // that page rather than in the list.
        View page = (View) trades.getParent();
        tap(panel, "确定");
        // the empty note takes the list's place
        assertTrue(await(() -> ScreenWalker.texts(page).contains("暂无记录~")));
        assertEquals(0, trades.getAdapter().getItemCount());
    }

    @Test
    public void theMerchantOfferTurnsOnWithTheServersMessage() {
        // a certified merchant (status 4) may open the shop's entries
        server.users.get(MOBILE).getAsJsonObject("user").addProperty("merchantStatus", "4");
        ScreenWalker walker = new ScreenWalker();
        com.albeza.albeza_v2.ui.activity.MainAutoActivity main = com.albeza.albeza_v2.ui.activity.MainTestSupport.logInToMain(walker);
        // coming back to the home tab loads the shop's own entry
        tap(main.findViewById(R.id.rg_main_tab), "会员");
        tap(main.findViewById(R.id.rg_main_tab), "首页");
        GridView shop = main.findViewById(R.id.gv_shop);
        assertTrue(await(() -> offerPosition(shop) >= 0));
        int pos = offerPosition(shop);
        shop.performItemClick(shop.getAdapter().getView(pos, null, shop), pos, pos);
        // the shop's member pop-ups come first; closing them lets the entry go on
        Intent next = com.albeza.albeza_v2.ui.activity.MainTestSupport.nextPastPopups(walker);
        Activity offer = walker.walk(next, 300);
        assertEquals(EnjoymentActivity.class, offer.getClass());
        View open = offer.findViewById(R.id.bt_isopen);
        assertTrue(open.isEnabled());
        // Opening asks for confirmation; the walker taps the confirm word, and the server's
        // message comes back as a toast while the button is disabled.
        click(offer, "开通");
        assertTrue(walker.click("确定"));
        assertTrue(toastSays("商户专属开通成功"));
        assertTrue(!open.isEnabled());
    }

    /**
     * Returns the position of the first shop entry whose name code is "0", or -1 while the adapter
     * is not set or no entry matches.
     */
    private static int offerPosition(GridView shop) {
        for (int i = 0; shop.getAdapter() != null && i < shop.getAdapter().getCount(); i++) {
            if ("0".equals(((com.albeza.albeza_v2.bean.ShopIndexInfo) shop.getAdapter().getItem(i)).getNameCode())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void aFeedbackOfAChosenTypeIsSent() {
        ScreenWalker walker = new ScreenWalker();
        // logInToMain does the login here, so logIn is not called.
        com.albeza.albeza_v2.ui.activity.MainAutoActivity main = com.albeza.albeza_v2.ui.activity.MainTestSupport.logInToMain(walker);
        tap(main.findViewById(R.id.rg_main_tab), "我的");
        assertTrue(await(() -> main.findViewById(R.id.stv_feed_back) != null));
        click(main, "意见反馈");
        Activity feedback = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(FeedbackActivity.class, feedback.getClass());
        View screen = feedback.getWindow().getDecorView();
        // The problem types are fetched once when the feedback screen opens, and the picker is
        // built from them.
        assertTrue(await(() -> server.served("userUpdateController/queryFeedbackProblemType") == 1));

        // the type picker: drag one row up to the second type and confirm
        tap(screen, "问题类型");
        android.app.Dialog types = ScreenWalker.shownDialog();
        View picker = types.findViewById(R.id.picker);
        // A 40 dp row height in pixels; at density 1 that is 40 px, so the finger goes down at y
        // 80 and lifts at y 40, moving the picker up one row.
        float row = 40 * picker.getResources().getDisplayMetrics().density;
        long t = android.os.SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 2 * row, 0));
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 10, row, 0));
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 10, row, 0));
        // Confirming the dialog writes the picked type, here the second one, into the feedback
        // screen.
        tap(types.getWindow().getDecorView(), "确定");
        assertEquals("产品建议", text(feedback, R.id.tv_feedback_type));

        ((EditText) feedback.findViewById(R.id.et_content_input)).setText("希望增加按月导出账单");
        tap(screen, "提交");
        assertTrue(toastSays("反馈提交成功"));
        // A successful send shows its toast and finishes the screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void theBusinessAddressIsChangedInTwoSteps() {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity first = open(walker, "/resterpwd/MyBusinessNewAddressAct", null);
        // The first step shows the address on file as province, city and district, with the detail
        // line below.
        assertTrue(await(() -> "广东省-深圳市-南山区".equals(text(first, R.id.tv_address))));
        assertEquals("科技园1号", text(first, R.id.tv_address_detail));
        click(first, "修改");
        Activity step2 = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(MyBusinessNewAddressStep2Act.class, step2.getClass());
        assertTrue(await(() -> "科技园1号".equals(text(step2, R.id.tv_address_detail))));
        // Confirming with the detail line unchanged is refused.
        click(step2, "确认");
        assertTrue(toastSays("请先修改地址再提交"));
        ((EditText) step2.findViewById(R.id.tv_address_detail)).setText("科技园2号");
        click(step2, "确认");
        assertTrue(toastSays("修改成功"));
        // A successful change finishes both steps, so reopening the first step shows the detail
        // line reloaded from the server.
        assertTrue(await(() -> step2.isFinishing() && first.isFinishing()));
        Activity again = open(walker, "/resterpwd/MyBusinessNewAddressAct", null);
        assertTrue(await(() -> "科技园2号".equals(text(again, R.id.tv_address_detail))));
    }

    @Test
    public void mergedTradesAreWithdrawnAsOneArrivalWhoseDetailListsThem() {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity merged = open(walker, "/ui/activity/gangshua/ConsolidatedPaymentActivity", null);
        // The swiped and QR code amounts pending settlement load with two trades listed.
        assertTrue(await(() -> "198.80".equals(text(merged, R.id.txt_swiper_amount))));
        assertEquals("79.70", text(merged, R.id.txt_qrcode_amount));
        assertEquals(2, ((ListView) merged.findViewById(R.id.listView)).getAdapter().getCount());
        click(merged, "提现");
        assertTrue(toastSays("提现申请已提交"));
        // After the withdrawal the pending swiped amount drops to 0.00, so a second withdrawal is
        // refused.
        assertTrue(await(() -> "0.00".equals(text(merged, R.id.txt_swiper_amount))));
        click(merged, "提现");
        assertTrue(toastSays("暂无待结算金额"));

        // the arrivals tab lists the merged arrival first; its detail lists both trades
        Activity records = open(walker, "/resterpwd/RecordActivity", null);
        // Tab 1 lists arrivals; the merged arrival is the first row after its day header.
        android.support.v7.widget.RecyclerView arrivals = recordList(records, 1);
        tapFirstRecord(arrivals);
        Activity detail = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(ConsolidatedPaymentDetailActivity.class, detail.getClass());
        assertTrue(await(() -> "共2笔".equals(text(detail, R.id.txt_num))));
        // The arrival amount 278.50 is the sum of the two merged trades, 198.80 plus 79.70.
        assertEquals("到账金额：￥278.50", text(detail, R.id.txt_amount));
        ListView rows = detail.findViewById(R.id.listView);
        // Position 1 of the detail list is the swiped trade of 198.80, whose own record detail
        // shows its bank.
        rows.performItemClick(null, 1, 0);
        Activity part = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(RecordDetailActivity.class, part.getClass());
        assertTrue(await(() -> "198.80".equals(text(part, R.id.tv_money))));
        assertTrue(ScreenWalker.texts(part.getWindow().getDecorView()).contains("中国工商银行"));
    }

    @Test
    public void theRewardShowsTheLatestMonthAndAnotherMonthPicked() {
        logIn();
        ScreenWalker walker = new ScreenWalker();
        Activity happy = open(walker, "/gangshua/HappyReturnActivity", null);
        // The latest month, month 2 at 60 percent, loads first, with the reward state hidden.
        assertTrue(await(() -> "第2月".equals(text(happy, R.id.tv_db_value))));
        assertEquals("60%", text(happy, R.id.tv_seekbar_size));
        assertEquals(View.GONE, happy.findViewById(R.id.tv_reward_state).getVisibility());

        click(happy, "达标进度");
        android.widget.PopupWindow months = shadowOf(app).getLatestPopupWindow();
        // Confirming the month popup without moving its picker selects month 1, which reached 100
        // percent and shows its reward and pending state.
        assertTrue(ScreenWalker.tap(months.getContentView(), "确定"));
        assertTrue(await(() -> "第1月".equals(text(happy, R.id.tv_db_value))));
        assertEquals("100%", text(happy, R.id.tv_seekbar_size));
        assertEquals("300.00", text(happy, R.id.tv_happy_money));
        assertEquals("奖励入账状态：待入账", text(happy, R.id.tv_reward_state));
    }
}
