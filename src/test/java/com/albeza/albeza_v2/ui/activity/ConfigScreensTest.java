/*
 * Runs the config group's screens end to end under Robolectric. Each test opens or follows screens
 * through a ScreenWalker and the LoginAppActTest helpers, drives them with typed text and taps,
 * and checks the server's counters and tokens, the stored preferences and what the web views
 * loaded. The server and app come from AppTest. Each test makes its own walker, which keeps the
 * screens opened so far, so open navigates from the last of them.
 */
package com.albeza.albeza_v2.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.me.SignAgeementAct;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.PASSWORD;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.follow;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.logIn;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.open;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.tap;
import static com.albeza.albeza_v2.ui.activity.LoginAppActTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The config group's screens: the token-expired screen a 401 opens, the server-address screen the
 * login's service password opens, and the web pages (rich text / agreement / signed agreement).
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigScreensTest extends AppTest {

    @Test
    public void expiredTokenOpensTokenErrorWhichLogsOutToLogin() {
        ScreenWalker walker = new ScreenWalker();
        logIn(walker, PASSWORD);
        // Emptying the server's token table after the login leaves the stored token unknown to it.
        server.tokens.clear();
        // a logged-in call answered 401 (here the about page's) opens the token-expired screen
        ARouter.getInstance().build("/apppages/AboutMeAct").navigation(app);
        // waitForNext picks up the screen the refused call starts, and walk opens it and anything
        // it starts in turn, returning the last one.
        Activity shown = walker.walk(walker.waitForNext(3000), 3000);
        assertEquals(TokenErrorAct.class, shown.getClass());
        assertEquals("登录状态失效,请重新登录", ((TextView) shown.findViewById(R.id.message)).getText().toString());

        // ScreenWalker.tap is called directly, so unlike LoginAppActTest.tap it neither idles the
        // looper nor re-arms debouncing first.
        assertTrue(ScreenWalker.tap(shown.getWindow().getDecorView(), "确定"));
        follow(walker, LoginAppAct.class);
        assertTrue(shown.isFinishing());
        // The 0 default passes only if nothing was stored under status_code, so this proves the
        // 401 was kept.
        assertEquals(401, PreferenceHelper.getInt("status_code", 0));
        assertTrue(TextUtils.isEmpty(UserData.getUserDataInSP().getToken()));
    }

    @Test
    public void serverAddressScreenStoresTheChosenServer() {
        ScreenWalker walker = new ScreenWalker();
        LoginAppAct login = (LoginAppAct) open(walker, "/login/loginapp_act", LoginAppAct.class);
        // Before any server is chosen the warning is gone; the last assertion checks it turns
        // visible after the choice.
        assertEquals(View.GONE, login.findViewById(R.id.txt_warn).getVisibility());
        type(login, R.id.et_pwd, "#*apptype*#");
        tap(login, "登录");
        TestUpdateIPAct ip = (TestUpdateIPAct) follow(walker, TestUpdateIPAct.class);

        tap(ip, "测试环境");
        // Choosing that entry stores 1 under test_key and its base URL under test_key_url.
        assertEquals(1, PreferenceHelper.getInt("test_key", 0));
        assertEquals("https://test-core.example/front/", PreferenceHelper.getString("test_key_url", ""));
        String msg = ((TextView) ip.findViewById(R.id.msg)).getText().toString();
        // The message must start with the test alliance number from resources and end with the
        // chosen URL; msg is passed as the failure text.
        assertTrue(msg, msg.startsWith("alliance_no=" + ip.getString(R.string.lib_alliance_no_test)));
        assertTrue(msg, msg.endsWith("url=https://test-core.example/front/"));
        // the login screen now warns of the test server
        login = (LoginAppAct) open(walker, "/login/loginapp_act", LoginAppAct.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.txt_warn).getVisibility());
    }

    @Test
    public void webPagesLoadTheirAddressOnTheStandInHost() {
        ScreenWalker walker = new ScreenWalker();
        // The pages are given an address on another host, and each screen is expected to load the
        // same path on server.baseUrl() instead.
        String local = server.baseUrl() + "front/page/a.html";
        Bundle page = new Bundle();
        page.putString("title", "活动");
        page.putString("canps_query", "https://api-one.example/front/page/a.html");
        WebViewRichTxtAct rich = (WebViewRichTxtAct) open(walker, "/config/path/WebViewRichTxtAct", page, WebViewRichTxtAct.class);
        // The shadow reports the last URL given to loadUrl without fetching anything.
        assertEquals(local, shadowOf(rich.webView).getLastLoadedUrl());
        assertEquals("活动", rich.tvTitle.getText().toString());
        WebViewActivity web = (WebViewActivity) open(walker, "/config/path/WebViewActivity", page, WebViewActivity.class);
        assertEquals(local, shadowOf(web.getWebView()).getLastLoadedUrl());
        // html content (contentType 0) is shown as it is
        page.putInt("contentType", 0);
        // With contentType 0 the canps_query value is HTML, expected back through
        // loadDataWithBaseURL rather than loadUrl.
        page.putString("canps_query", "<p>规则</p>");
        rich = (WebViewRichTxtAct) open(walker, "/config/path/WebViewRichTxtAct", page, WebViewRichTxtAct.class);
        assertEquals("<p>规则</p>", shadowOf(rich.webView).getLastLoadDataWithBaseURL().data);

        // a signed agreement shows its signing date
        page.putInt("contentType", 1);
        page.putString("canps_query", "https://api-one.example/front/page/a.html");
        page.putString("text", "2023-05-01");
        WebSignViewActivity signed = (WebSignViewActivity) open(walker, "/config/path/WebSignViewActivity", page, WebSignViewActivity.class);
        assertEquals(local, shadowOf(signed.getWebView()).getLastLoadedUrl());
        // The text extra is expected among the signed screen's visible texts.
        assertTrue(ScreenWalker.texts(signed.getWindow().getDecorView()).contains("2023-05-01"));
    }

    @Test
    public void agreementCanBeSignedOnlyAfterScrollingAndCountdown() {
        ScreenWalker walker = new ScreenWalker();
        Bundle page = new Bundle();
        page.putString("title", "产品服务协议");
        page.putString("canps_query", "https://api-one.example/front/page/product.html");
        page.putString("intent_flag", "agreement");
        WebAgreementActivity agreement = (WebAgreementActivity) open(walker, "/config/path/WebAgreementActivity", page, WebAgreementActivity.class);
        Button sign = agreement.findViewById(R.id.btn_next);
        // Scrolling alone does not enable the button: after 1.5 s of looper time it is still
        // disabled and shows a countdown ending in "S)", and only after five more seconds does it
        // show the signing label.
        assertFalse(sign.isEnabled());
        agreement.webView.scrollTo(0, 50);
        // idleFor advances Robolectric's clock, so the countdown's delayed messages run without
        // real waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(sign.isEnabled());
        assertTrue(sign.getText().toString().endsWith("S)"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(sign.isEnabled());
        assertEquals(agreement.getString(R.string.signnature_agreement), sign.getText().toString());

        // LoginAppActTest.tap idles the looper and re-arms ButterKnife's debouncing before the
        // tap.
        tap(agreement, "同意并签署");
        SignAgeementAct next = (SignAgeementAct) follow(walker, SignAgeementAct.class);
        // The intent_flag extra given to the agreement screen must be passed on to the signing
        // screen.
        assertEquals("agreement", next.getIntent().getExtras().getString("intent_flag"));
    }
}
