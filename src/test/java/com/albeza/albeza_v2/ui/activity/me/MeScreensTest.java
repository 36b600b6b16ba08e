/*
 * Robolectric tests of more "me" screens, each reached by route after logging in, on a screen
 * 2000dp high. drag feeds raw touch events to a window to pull lists up or down. notice builds
 * entries for the server's notice list. Gallery is a content provider for the "media" authority
 * that answers every query with one picture path, set by the avatar test before the pick. The scan
 * test writes its own QR code to a temporary PNG for the capture screen to decode. Several tests
 * change the server's live JSON or the app's stored user data during the test, and later steps
 * depend on those changes.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    /**
     * Logs the seeded user in, then opens the route with empty extras.
     */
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
        // The other account's entry is absent until its tab is chosen.
        assertFalse(MeTestSupport.texts(balance).contains("活动奖励"));
        assertTrue(walker.click("其他账户"));
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(balance).contains("活动奖励")));
        // Switching tabs replaces the profit account's details instead of adding to them.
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
        // Tapping the bank row takes the focus off the card number and starts the lookup, as on
        // the settle-card form.
        MeTestSupport.tap(form, "银行名称");
        TextView bank = form.findViewById(R.id.tv_card_name);
        assertTrue(MeTestSupport.await(() -> "中国建设银行".equals(bank.getText().toString())));
        assertTrue(ScreenWalker.tap(form.getWindow().getDecorView(), "保存"));
        // The first save is refused for the missing phone, so the form checks its fields before
        // sending.
        assertTrue(MeTestSupport.toastSays("请输入信用卡预留手机号"));
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900139000");
        ((EditText) form.findViewById(R.id.et_term_of_validity_time)).setText("09/29");
        assertTrue(ScreenWalker.tap(form.getWindow().getDecorView(), "保存"));
        assertTrue(MeTestSupport.toastSays("添加成功"));
        assertTrue(form.isFinishing());
        shadowOf(cards).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        android.widget.ListView list = cards.findViewById(R.id.listView);
        // The adapter can still be null while the list reloads; three means the two seeded cards
        // plus the new one.
        assertTrue(MeTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));
        assertEquals(3, server.users.get(MeTestSupport.MOBILE).getAsJsonArray("creditCards").size());
        walker.print(cards);
    }

    @Test
    public void aCreditCardIsUnbound() {
        Activity cards = open("/me/MyCreditCardActivity");
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(cards).contains("中国工商银行")));
        android.widget.ListView list = cards.findViewById(R.id.listView);
        android.view.View row = MeTestSupport.row(cards, R.id.listView, "中国工商银行");
        // The position is taken from the row itself, so the click reaches the bank's card wherever
        // it sits in the list.
        list.performItemClick(row, list.getPositionForView(row), 0);
        MyCreditCardAddActivity form = MeTestSupport.next(walker, MyCreditCardAddActivity.class);
        assertTrue(walker.click("解绑"));
        // The confirm dialog appears after the first click, so it is awaited.
        assertTrue(MeTestSupport.await(() -> walker.click("确认解绑")));
        assertTrue(MeTestSupport.toastSays("解绑成功"));
        assertTrue(form.isFinishing());
        shadowOf(cards).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // One of the two seeded cards remains.
        assertTrue(MeTestSupport.await(() -> list.getAdapter().getCount() == 1));
        assertFalse(MeTestSupport.texts(cards).contains("中国工商银行"));
        assertEquals(1, server.users.get(MeTestSupport.MOBILE).getAsJsonArray("creditCards").size());
    }

    @Test
    public void everyCreditCardIsUnboundInTurnAndNoneStaysListed() {
        Activity cards = open("/me/MyCreditCardActivity");
        android.widget.ListView list = cards.findViewById(R.id.listView);
        for (String bank : new String[]{"中国工商银行", "招商银行"}) {
            // Each round waits for the bank to be listed, since the list reloads after the
            // previous round's result.
            assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(cards).contains(bank)));
            android.view.View row = MeTestSupport.row(cards, R.id.listView, bank);
            list.performItemClick(row, list.getPositionForView(row), 0);
            MyCreditCardAddActivity form = MeTestSupport.next(walker, MyCreditCardAddActivity.class);
            assertTrue(walker.click("解绑"));
            assertTrue(MeTestSupport.await(() -> walker.click("确认解绑")));
            // The unbind answer comes asynchronously, so the form's finishing is awaited.
            assertTrue(MeTestSupport.await(form::isFinishing));
            shadowOf(cards).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        }
        assertEquals(0, server.users.get(MeTestSupport.MOBILE).getAsJsonArray("creditCards").size());
        // the empty note takes the list's place, and the list keeps no card behind it (only its no-data footer)
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(cards).contains("暂无信用卡～")));
        // A ListView with footers wraps its adapter, and the wrapper counts headers and footers
        // too, so equal counts mean no card rows are left.
        assertEquals(list.getFooterViewsCount(), list.getAdapter().getCount());
    }

    @Test
    public void settingsLogOutBackToTheLoginScreen() {
        Activity settings = open("/me/Setting");
        assertTrue(ScreenWalker.tap(settings.getWindow().getDecorView(), "退出登录"));
        assertTrue(walker.click("确定"));
        assertEquals(LoginAppAct.class, walker.walk(walker.waitForNext(3000), 300).getClass());
        assertTrue(settings.isFinishing());
        // Logging out clears the stored token.
        assertTrue(android.text.TextUtils.isEmpty(UserData.getUserDataInSP().getToken()));
    }

    @Test
    public void messageAndNewsCentres() {
        Activity messages = open("/me/MessageCenterDataAct");
        // Both seeded notices are shown.
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(messages).contains("系统维护通知")));
        assertTrue(MeTestSupport.texts(messages).contains("新功能上线"));
        // the news centre marks the kinds with unread messages: one unread fund change
        Activity news = MeTestSupport.open(walker, "/me/NewsCenterDataAct", new Bundle());
        android.view.View fundPoint = news.findViewById(R.id.view_news_zjbd_point);
        // The dot is shown once the unread counts arrive, so it is awaited.
        assertTrue(MeTestSupport.await(() -> fundPoint.getVisibility() == android.view.View.VISIBLE));
        assertEquals(android.view.View.GONE, news.findViewById(R.id.view_news_sysinfobd_point).getVisibility());
        assertTrue(ScreenWalker.tap(news.getWindow().getDecorView(), "资金变动通知"));
        NewsFoundChangeDataAct fund = MeTestSupport.next(walker, NewsFoundChangeDataAct.class);
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(fund).contains("您的提现200.00元已到账")));
        assertTrue(MeTestSupport.texts(fund).contains("您的分润账户到账35.20元"));
        // Only fund-change messages are listed here, not system notices.
        assertFalse(MeTestSupport.texts(fund).contains("系统将于今晚升级"));
        walker.print(fund);
    }

    @Test
    public void messageCentreLoadsItsNextPageAndRefreshes() {
        // twelve notices: a first page of ten and a second of two
        com.google.gson.JsonArray notices = server.list("mainNotices");
        for (int i = 4; i <= 12; i++) {
            notices.add(notice("通知" + i));
        }
        Activity messages = open("/me/MessageCenterDataAct");
        android.widget.ListView list = messages.findViewById(R.id.lv_news);
        assertTrue(MeTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 10));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500)); // the list comes to rest

        // A negative dy moves the finger up at the list's end, which loads the second page: 10 + 2
        // = 12.
        drag(messages, list, -300); // pulled up at the list's end: the next page
        assertTrue(MeTestSupport.await(() -> list.getAdapter().getCount() == 12));
        assertTrue(MeTestSupport.texts(messages).contains("通知12"));

        // a newer notice at the head; pulled down at the list's top, the first page comes again
        com.google.gson.JsonArray kept = notices.deepCopy();
        while (notices.size() > 0) {
            notices.remove(0);
        }
        notices.add(notice("最新通知"));
        notices.addAll(kept);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500)); // the load-more spinner closes a second after
        drag(messages, list, 300);
        assertTrue(MeTestSupport.await(() -> MeTestSupport.texts(messages).contains("最新通知")));
        // A refresh shows only the first page again, with the new notice at its head.
        assertEquals(10, list.getAdapter().getCount());
    }

    /**
     * Fields read by the message list; the content is derived from the title, so each entry is
     * unique.
     */
    private static com.google.gson.JsonObject notice(String title) {
        com.google.gson.JsonObject n = new com.google.gson.JsonObject();
        n.addProperty("title", title);
        n.addProperty("content", title + "的内容");
        n.addProperty("issued_time", "2023-07-01 10:00:00");
        n.addProperty("message_img", "");
        return n;
    }

    /** A finger on the middle of the list drags dy pixels: the touch goes to whatever holds the list there. */
    private static void drag(Activity screen, android.view.View list, float dy) {
        // The list's position within the window turns its centre into window coordinates for the
        // events.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() / 2f;
        android.view.View window = screen.getWindow().getDecorView();
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger first moves 50 px in the drag's direction and then the full distance; for dy
        // = −300 that is −50, then −300.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, x, y + Math.signum(dy) * 50, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, x, y + dy, 0));
        // The touches go to the window's root view, so the list's parents handle them first, as
        // with a real finger.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 30, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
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
        // Each cell of the encoded matrix becomes one pixel: set cells black, the rest white.
        BitMatrix matrix = new QRCodeWriter().encode("SN2024000123", BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The image is written to a temporary PNG, and the picker result below points at it by a
        // file URI.
        File png = File.createTempFile("qrcode", ".png");
        ImageIO.write(image, "png", png);
        Activity scan = open("/me/CaptureActivity");
        MeTestSupport.tap(scan, "相册");
        // The album button starts a pick for a result, which Robolectric records rather than runs.
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The file URI is handed back as the picked image; the screen decodes it and finishes.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(scan.isFinishing());
        // The decoded text comes back in the "codedContent" extra, unchanged from the encoded
        // text.
        assertEquals("SN2024000123", shadowOf(scan).getResultIntent().getStringExtra("codedContent"));
    }

    @Test
    public void loginMobileChangesWithPictureAndSmsCodes() {
        // the route the personal centre's login account row opens
        Activity change = open("/me/ModifyLoginAccountAct");
        // The picture-code key is a private field; the code is awaited because the screen fetches
        // it after opening.
        String key = ReflectionHelpers.getField(change, "imageUuid");
        assertTrue(MeTestSupport.await(() -> standin.MeCalls.picCodeOf(key) != null));
        String newMobile = "13900139001";
        ((EditText) change.findViewById(R.id.etxt_phone)).setText(newMobile);
        ((EditText) change.findViewById(R.id.etxt_imagecode)).setText(standin.MeCalls.picCodeOf(key));
        MeTestSupport.tap(change, "获取验证码");
        // The code is sent to the new number under the type "UPDATE_LOGIN_MOBILE_PHONE".
        assertTrue(MeTestSupport.await(() -> standin.LoginCalls.smsCodeSentTo(newMobile, "UPDATE_LOGIN_MOBILE_PHONE") != null));
        ((EditText) change.findViewById(R.id.etxt_idcard)).setText("110101199003078515");
        ((EditText) change.findViewById(R.id.et_captcha)).setText(standin.LoginCalls.smsCodeSentTo(newMobile, "UPDATE_LOGIN_MOBILE_PHONE"));
        MeTestSupport.tap(change, "确认修改");
        // The server moves the user's record from the old mobile key to the new one.
        assertTrue(MeTestSupport.await(() -> server.users.containsKey(newMobile)));
        assertFalse(server.users.containsKey(MeTestSupport.MOBILE));
        // After confirming the dialog, the app returns to the login screen with its token cleared.
        assertTrue(MeTestSupport.await(() -> walker.click("确定")));
        assertEquals(LoginAppAct.class, walker.walk(walker.waitForNext(3000), 300).getClass());
        assertTrue(android.text.TextUtils.isEmpty(UserData.getUserDataInSP().getToken()));
    }

    /** The phone's gallery (its media store): the one picture it holds, by its file path in the DATA column. */
    public static final class Gallery extends ContentProvider {
        /**
         * Set by the test before the pick; query returns it unchanged.
         */
        static String picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{picture});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void personalCentreShowsTheUserAndANewAvatarUploads() throws Exception {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        File png = File.createTempFile("avatar", ".png");
        ImageIO.write(image, "png", png);
        Gallery.picture = png.getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        // The avatar pick needs these permissions, and granting them up front means no permission
        // prompt appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity centre = open("/home/PersonalCenterAct");
        // the logged-in user's name, masked login account and invite code
        assertEquals("张三", ((LeftRightText) centre.findViewById(R.id.lrt_name)).getRighText());
        // The login account is masked, keeping its first three and last four digits.
        assertEquals("138****8000", ((LeftRightText) centre.findViewById(R.id.lrt_loginAccount)).getRighText());
        assertEquals("INV000", ((LeftRightText) centre.findViewById(R.id.lrt_inviteCode)).getRighText());
        // a picture from the album becomes the avatar: uploaded, then shown from the address the server gives
        MeTestSupport.tap(centre, "头像");
        assertTrue(walker.click("我的相册"));
        Intent pick = shadowOf(centre).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // This content URI resolves to Gallery, which gives back the temporary PNG's path.
        shadowOf(centre).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        JsonObject user = server.users.get(MeTestSupport.MOBILE).getAsJsonObject("user");
        assertTrue(MeTestSupport.await(() -> user.has("headImg")));
        String address = user.get("headImg").getAsString();
        // The avatar address lies under the server's base URL; with that prefix removed it is the
        // path the server counts, and exactly one fetch shows the new avatar was loaded from it.
        assertTrue(MeTestSupport.await(() -> server.served(address.substring(server.baseUrl().length())) == 1));
        assertEquals(address, UserData.getUserDataInSP().getHeadImg());
    }

    @Test
    public void personalCentreAsksForRealNameBeforeTheLoginAccountChange() {
        Activity centre = open("/home/PersonalCenterAct");
        assertTrue(MeTestSupport.texts(centre).contains("个人中心"));
        // not yet authenticated: the login account row asks for the real-name check first
        assertTrue(ScreenWalker.tap(centre.getWindow().getDecorView(), "登录账号"));
        assertTrue(MeTestSupport.await(() -> walker.click("去认证")));
        // Only the started intent's class is checked; the form itself is not opened.
        assertEquals("com.albeza.albeza_v2.ui.activity.me.AuthBindCardAct",
                walker.waitForNext(3000).getComponent().getClassName());
        // once authenticated, the row opens the login account change, which loads a picture code
        UserData user = UserData.getUserDataInSP();
        // Only the app's stored user data is marked as authenticated; the server record stays as
        // seeded.
        user.setBeRealAuth("1");
        user.saveUserInfo();
        assertTrue(ScreenWalker.tap(centre.getWindow().getDecorView(), "登录账号"));
        ModifyLoginAccountAct change = MeTestSupport.next(walker, ModifyLoginAccountAct.class);
        String key = ReflectionHelpers.getField(change, "imageUuid");
        assertTrue(MeTestSupport.await(() -> standin.MeCalls.picCodeOf(key) != null));
        // Opening the change screen requested exactly one picture code under its key.
        assertEquals(1, server.served("card/createPicCode/" + key));
    }
}
