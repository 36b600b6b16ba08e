package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2_gangshua.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** More "me" jobs from the program's start: balance, credit cards, settings, messages, team orders, QR scan. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MeScreensTest extends AppTest {

    private final ScreenWalker walker = new ScreenWalker();

    private Activity open(String path) {
        MeTestSupport.logIn(walker, server);
        return MeTestSupport.open(walker, path, new Bundle());
    }

    @Test
    public void balanceShowsEachAccountsDetails() {
        MeTestSupport.logIn(walker, server);
        // as the mine tab opens it: with the account data it loaded
        NewMyAccountRsBean.DataBean account = new NewMyAccountRsBean.DataBean();
        account.setProfitBalance("1250.50");
        account.setProfitBalanceNo("P10001");
        account.setOtherBalance("300.00");
        account.setOtherBalanceNo("O10001");
        Bundle extras = new Bundle();
        extras.putSerializable("newMyAccount", account);
        Activity balance = MeTestSupport.open(walker, "/me/BalanceActivity", extras);
        // the profit account's details first, then the other account's
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(balance).contains("余额: 1215.3元")));
        assertTrue(MeTestSupport.texts(balance).contains("|+|35.20|"));
        assertFalse(MeTestSupport.texts(balance).contains("活动奖励"));
        assertTrue(walker.click("其他账户"));
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(balance).contains("活动奖励")));
        assertFalse(MeTestSupport.texts(balance).contains("余额: 1215.3元"));
        walker.print(balance);
    }

    @Test
    public void creditCardsListAndANewOneIsAdded() {
        Activity cards = open("/me/MyCreditCardActivity");
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(cards).contains("中国工商银行")));
        cards.findViewById(R.id.btn_new_card).performClick();
        MyCreditCardAddActivity form = MeTestSupport.next(walker, MyCreditCardAddActivity.class);
        ((EditText) form.findViewById(R.id.et_card_no)).setText("6217000012345678901");
        form.findViewById(R.id.tv_card_name).performClick();
        TextView bank = form.findViewById(R.id.tv_card_name);
        assertTrue(MeTestSupport.await(() -> "中国建设银行".equals(bank.getText().toString())));
        assertTrue(ScreenWalker.tap(form.getWindow().getDecorView(), "保存"));
        assertTrue(MeTestSupport.toastSays("请输入信用卡预留手机号"));
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900139000");
        ((EditText) form.findViewById(R.id.et_term_of_validity_time)).setText("09/29");
        assertTrue(ScreenWalker.tap(form.getWindow().getDecorView(), "保存"));
        assertTrue(MeTestSupport.toastSays("添加成功"));
        assertTrue(form.isFinishing());
        shadowOf(cards).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        android.widget.ListView list = cards.findViewById(R.id.listView);
        assertTrue(MeTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        assertEquals(3, server.users.get(MeTestSupport.MOBILE).getAsJsonArray("creditCards").size());
        walker.print(cards);
    }

    @Test
    public void settingsLogOutBackToTheLoginScreen() {
        Activity settings = open("/me/Setting");
        assertTrue(ScreenWalker.tap(settings.getWindow().getDecorView(), "退出登录"));
        assertTrue(walker.click("确定"));
        assertEquals(LoginAppAct.class, walker.walk(walker.waitForNext(3000), 300).getClass());
        assertTrue(settings.isFinishing());
        assertTrue(android.text.TextUtils.isEmpty(UserData.getUserDataInSP().getToken()));
    }

    @Test
    public void messageAndNewsCentres() {
        Activity messages = open("/me/MessageCenterDataAct");
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(messages).contains("系统维护通知")));
        assertTrue(MeTestSupport.texts(messages).contains("新功能上线"));
        // the news centre marks the kinds with unread messages: one unread fund change
        Activity news = MeTestSupport.open(walker, "/me/NewsCenterDataAct", new Bundle());
        android.view.View fundPoint = news.findViewById(R.id.view_news_zjbd_point);
        assertTrue(MeTestSupport.await(() -> fundPoint.getVisibility() == android.view.View.VISIBLE));
        assertEquals(android.view.View.GONE, news.findViewById(R.id.view_news_sysinfobd_point).getVisibility());
        assertTrue(ScreenWalker.tap(news.getWindow().getDecorView(), "资金变动通知"));
        NewsFoundChangeDataAct fund = MeTestSupport.next(walker, NewsFoundChangeDataAct.class);
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(fund).contains("您的提现200.00元已到账")));
        assertTrue(MeTestSupport.texts(fund).contains("您的分润账户到账35.20元"));
        assertFalse(MeTestSupport.texts(fund).contains("系统将于今晚升级"));
        walker.print(fund);
    }

    @Test
    public void teamPurchaseOrdersFilterByTab() {
        Activity orders = open("/me/TeamPurchaseOrderAct");
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(orders).contains("订单编号：T202404200002")));
        assertTrue(MeTestSupport.texts(orders).contains("订单编号：T202405010001"));
        assertTrue(MeTestSupport.withText(orders.findViewById(R.id.tab_layout), "待发货").performClick());
        assertTrue(MeTestSupport.await(() -> !MeTestSupport.texts(orders).contains("订单编号：T202404200002")));
        assertTrue(MeTestSupport.texts(orders).contains("订单编号：T202405010001"));
        walker.print(orders);
    }

    @Test
    public void scanDecodesAPickedImage() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("SN2024000123", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File png = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", png);
        Activity scan = open("/me/CaptureActivity");
        scan.findViewById(R.id.tv_capture_album).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(scan.isFinishing());
        assertEquals("SN2024000123", shadowOf(scan).getResultIntent().getStringExtra("codedContent"));
    }

    @Test
    public void loginMobileChangesWithPictureAndSmsCodes() {
        // the route the personal centre's login account row opens
        Activity change = open("/me/ModifyLoginAccountAct");
        String key = ReflectionHelpers.getField(change, "imageUuid");
        assertTrue(MeTestSupport.await(() -> standin.MeCalls.picCodeOf(key) != null));
        String newMobile = "13900139001";
        ((EditText) change.findViewById(R.id.etxt_phone)).setText(newMobile);
        ((EditText) change.findViewById(R.id.etxt_imagecode)).setText(standin.MeCalls.picCodeOf(key));
        change.findViewById(R.id.tv_get_captcha).performClick();
        assertTrue(MeTestSupport.await(() -> standin.LoginCalls.smsCodeSentTo(newMobile, "UPDATE_LOGIN_MOBILE_PHONE") != null));
        ((EditText) change.findViewById(R.id.etxt_idcard)).setText("110101199003078515");
        ((EditText) change.findViewById(R.id.et_captcha)).setText(standin.LoginCalls.smsCodeSentTo(newMobile, "UPDATE_LOGIN_MOBILE_PHONE"));
        change.findViewById(R.id.btn_modify_next).performClick();
        assertTrue(MeTestSupport.await(() -> server.users.containsKey(newMobile)));
        assertFalse(server.users.containsKey(MeTestSupport.MOBILE));
        assertTrue(MeTestSupport.await(() -> walker.click("确定")));
        assertEquals(LoginAppAct.class, walker.walk(walker.waitForNext(3000), 300).getClass());
        assertTrue(android.text.TextUtils.isEmpty(UserData.getUserDataInSP().getToken()));
    }

    @Test
    public void personalCentreAsksForRealNameBeforeTheLoginAccountChange() {
        Activity centre = open("/home/PersonalCenterAct");
        assertTrue(MeTestSupport.texts(centre).contains("个人中心"));
        // not yet authenticated: the login account row asks for the real-name check first
        assertTrue(ScreenWalker.tap(centre.getWindow().getDecorView(), "登录账号"));
        assertTrue(MeTestSupport.await(() -> walker.click("去认证")));
        assertEquals("com.albeza.albeza_v2.ui.activity.me.AuthBindCardAct",
                walker.waitForNext(3000).getComponent().getClassName());
        // once authenticated, the row opens the login account change, which loads a picture code
        UserData user = UserData.getUserDataInSP();
        user.setBeRealAuth("1");
        user.saveUserInfo();
        assertTrue(ScreenWalker.tap(centre.getWindow().getDecorView(), "登录账号"));
        ModifyLoginAccountAct change = MeTestSupport.next(walker, ModifyLoginAccountAct.class);
        String key = ReflectionHelpers.getField(change, "imageUuid");
        assertTrue(MeTestSupport.await(() -> standin.MeCalls.picCodeOf(key) != null));
        assertEquals(1, server.served("card/createPicCode/" + key));
    }
}
