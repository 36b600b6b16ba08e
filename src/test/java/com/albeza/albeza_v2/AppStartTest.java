/*
 * Exercises the app's first launch against the StandInServer that AppTest starts and points the
 * app at. Each test drives the launch with a ScreenWalker, then checks how many
 * "pub/merPubData.do" calls the server counted and what the screen shows. The first test follows
 * the normal path from the splash screen to the login route. The other three each break one link:
 * the server is down, the app checks signatures against an unexpected key, or the app encrypts
 * with a key the server cannot use. Each of those three expects the same network error dialog.
 * AppTest's @After stops whatever server the field holds, so a test that replaces it must store
 * the new one there.
 */
package com.albeza.albeza_v2;

import android.app.Activity;
import android.content.Intent;

import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.testsupport.ShadowRsaVerifier;
import com.albeza.albeza_v2.ui.activity.SplashActivity;
import com.albeza.common.lib.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPairGenerator;
import java.util.Base64;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start: the stand-in server comes up, then the app opens from its launcher and walks on,
 * printing each screen, until one waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {

    @Test
    public void launcherOpensSplashAndAsksForAppInfo() {
        ScreenWalker walker = new ScreenWalker();
        Activity first = walker.walkFromLauncher(5000);
        assertEquals(SplashActivity.class, first.getClass());
        // Exactly one app-info request must reach the server during the walk, so a launch that
        // asks twice fails here.
        assertEquals(1, server.served("pub/merPubData.do"));
        // a first launch asks to agree to the privacy policy; agreeing goes on to the login route
        assertTrue(walker.click("同意"));
        Intent next = walker.waitForNext(3000);
        assertNotNull(next);
        assertEquals("com.albeza.albeza_v2.ui.activity.LoginAppAct", next.getComponent().getClassName());
    }

    @Test
    public void withoutServerTheNetworkErrorDialogRetriesOnceItIsUp() {
        // Stopping the server before the walk makes the splash request fail, which is what brings
        // up the dialog checked below.
        server.stop();
        ScreenWalker walker = new ScreenWalker();
        walker.walkFromLauncher(3000);
        assertTrue(ScreenWalker.texts(ScreenWalker.shownDialog().getWindow().getDecorView()).contains("网络异常，请重试"));
        // A new server is started and the app pointed at it before tapping 确定, so the retry the
        // dialog makes lands on it; served below counts calls on this new instance.
        server = StandInServer.start();
        server.pointAppAt(app);
        assertTrue(walker.click("确定"));
        walker.waitForNext(3000);
        assertEquals(1, server.served("pub/merPubData.do"));
        assertTrue(walker.click("同意"));
    }

    @Test
    public void answerWithWrongSignatureIsRefused() throws Exception {
        // A fresh 2048-bit RSA public key, as Base64 of its encoded form, becomes
        // ShadowRsaVerifier.keyOverride, so the server's signed answer no longer verifies;
        // AppTest's @After resets it to null. The request is still served once, so the refusal
        // happens on the app side.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        ShadowRsaVerifier.keyOverride = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        ScreenWalker walker = new ScreenWalker();
        walker.walkFromLauncher(3000);
        assertEquals(1, server.served("pub/merPubData.do"));
        assertTrue(ScreenWalker.texts(ScreenWalker.shownDialog().getWindow().getDecorView()).contains("网络异常，请重试"));
    }

    @Test
    public void requestTheServerCannotDecryptGetsItsError() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A foreign 1024-bit public key is stored under "key_loginpubkey", so the app encrypts its
        // request for a key whose private half the server lacks; the server answers 400, kept in
        // lastStatus, and the app shows the network error dialog.
        generator.initialize(1024);
        String foreignKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        PreferenceHelper.putString("key_loginpubkey", foreignKey);
        ScreenWalker walker = new ScreenWalker();
        walker.walkFromLauncher(3000);
        assertEquals(1, server.served("pub/merPubData.do"));
        assertEquals(400, server.lastStatus);
        assertTrue(ScreenWalker.texts(ScreenWalker.shownDialog().getWindow().getDecorView()).contains("网络异常，请重试"));
    }
}
