/*
 * Robolectric tests drive the about screens through their routes and check what each one shows and
 * starts. Each test builds its own ScreenWalker. It opens a screen with the helpers from
 * LoginAppActTest, then follows each tap to the activity it starts. The about-us test logs in
 * first because that screen fills its labels from the server's answer. The version test grants
 * storage permissions before opening the screen. Between two checks it writes a newer version into
 * server.seed, so the second check is offered an update.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.MainTestSupport;
import com.albeza.albeza_v2.ui.activity.WebViewRichTxtAct;
import com.albeza.albeza_v2_gangshua.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.PASSWORD;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.follow;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.logIn;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.open;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The about pages (group apppages): about us with the server's data, version check, image page. */
@RunWith(RobolectricTestRunner.class)
public class AboutPagesTest extends AppTest {

    /**
     * Casts the found view to TextView, so the id must name a TextView in the screen's layout.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutUsShowsServerDataAndOpensItsPages() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker, PASSWORD);
        AboutMeAct about = (AboutMeAct) open(walker, "/apppages/AboutMeAct", AboutMeAct.class);
        // Opening the screen makes exactly one aboutUs request, and the phone number, agreement
        // title and version label below come from that answer.
        assertEquals(1, server.served("user/aboutUs"));
        assertEquals("400-800-1234", text(about, R.id.tv_call_no));
        assertEquals("用户服务协议", text(about, R.id.tv_useragreement));
        assertEquals("版本号 V1.0.0", text(about, R.id.tv_checkversion_no));

        // Each tap is made on the about screen itself, which stays open. follow then takes the
        // activity that tap started.
        tap(about, "关于我们");
        AboutUsAct us = (AboutUsAct) follow(walker, AboutUsAct.class);
        assertEquals("关于我们", text(us, R.id.tv_title));
        // The about-us page is expected at a fixed absolute URL, while the agreement below is
        // expected under server.baseUrl().
        assertEquals("https://api-one.example/front/page/aboutUs.html", shadowOf(us.webView).getLastLoadedUrl());

        tap(about, "用户协议");
        WebViewRichTxtAct agreement = (WebViewRichTxtAct) follow(walker, WebViewRichTxtAct.class);
        assertEquals("用户服务协议", text(agreement, R.id.tv_title));
        assertEquals(server.baseUrl() + "front/page/userAgreement.html",
                shadowOf((android.webkit.WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());

        tap(about, "检查更新");
        // Lets up to 2000 ms pass so the version answer arrives before the latest toast is read.
        // No new screen is expected here.
        walker.waitForNext(2000);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void versionPageChecksForUpdatesOnceStorageIsAllowed() {
        ScreenWalker walker = new ScreenWalker();
        // Granting both permissions up front keeps a permission request from holding back the
        // update check.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AboutVerActivity ver = (AboutVerActivity) open(walker, "/apppages/AboutVerActivity", AboutVerActivity.class);
        assertEquals("版本号：1.0.0", text(ver, R.id.tv_version_code));
        // The served count covers every request so far, including any made while the screen
        // opened. The tap is therefore measured against this baseline as before + 1.
        int before = server.served("pub/merPubData.do");
        tap(ver, "检查更新");
        walker.waitForNext(2000);
        assertEquals(before + 1, server.served("pub/merPubData.do"));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        // a newer version on the server offers the update
        server.seed.getAsJsonObject("appInfo").addProperty("version", "1.1.0");
        server.seed.getAsJsonObject("appInfo").addProperty("downloadUrl", server.baseUrl() + "app.apk"); // answered 404
        tap(ver, "检查更新");
        walker.waitForNext(2000);
        // The offer comes as a dialog, so its texts are read from the shown dialog's decor view
        // rather than from the activity.
        assertTrue(ScreenWalker.texts(ScreenWalker.shownDialog().getWindow().getDecorView()).contains("更新"));

        // the download fails: no installer is started and no apk is kept
        assertTrue(ScreenWalker.tap(ScreenWalker.shownDialog().getWindow().getDecorView(), "更新"));
        // The failure toast comes later than the tap, so await polls for it instead of reading it
        // once.
        assertTrue(MainTestSupport.await(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast())));
        // Drains every started activity until getNextStartedActivity returns null. None of them
        // may carry the APK MIME type, which is how an installer launch would show.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals("application/vnd.android.package-archive", started.getType());
        }
        // Reads the private field updateManager and then its apkFile by reflection. Renaming
        // either field breaks this line only when the test runs.
        File apk = ReflectionHelpers.getField(ReflectionHelpers.getField(ver, "updateManager"), "apkFile");
        assertFalse(apk.exists());
    }

    @Test
    public void imagePageShowsItsTitle() {
        ScreenWalker walker = new ScreenWalker();
        Bundle bundle = new Bundle();
        bundle.putString("title", "活动海报");
        // The image address goes in under the key "canps_query". The test checks only the title.
        bundle.putString("canps_query", "https://api-one.example/front/img/poster.png");
        ShowImageAct image = (ShowImageAct) open(walker, "/apppages/ShowImageAct", bundle, ShowImageAct.class);
        assertEquals("活动海报", text(image, R.id.tv_title));
    }
}
