package com.albeza.albeza_v2.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.AppTest;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login screen (/login/loginapp_act): reached from the launcher (splash, privacy agreement) or
 * by its route, it logs the seeded account in against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAppActTest extends AppTest {

    /**
     * Must match the account the server is seeded with. MainTestSupport keeps the same two values.
     */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "abc123456";

    /** Starts the app from its launcher, agrees to the privacy policy and follows on to the login screen. */
    public static LoginAppAct openLoginFromLauncher(ScreenWalker walker) {
        walker.walkFromLauncher(3000);
        assertTrue(walker.click("同意"));
        return (LoginAppAct) follow(walker, LoginAppAct.class);
    }

    /**
     * Opens a screen by its ARouter path, as the app's goActivity does. The context is passed on:
     * ARouter keeps the Application of its first init, which Robolectric replaces in each test.
     */
    public static Activity open(ScreenWalker walker, String path, Class<? extends Activity> expected) {
        return open(walker, path, null, expected);
    }

    public static Activity open(ScreenWalker walker, String path, Bundle extras, Class<? extends Activity> expected) {
        // The walker's newest screen is the context, or the Application when nothing is open yet.
        ARouter.getInstance().build(path).with(extras).navigation(walker.screens.isEmpty()
                ? RuntimeEnvironment.getApplication() : walker.screens.get(walker.screens.size() - 1));
        return follow(walker, expected);
    }

    /** Opens the next activity the app starts and checks that it is the expected screen. */
    public static Activity follow(ScreenWalker walker, Class<? extends Activity> expected) {
        // null when nothing starts within 5 s.
        Intent next = walker.waitForNext(5000);
        assertNotNull("no screen started, expected " + expected.getSimpleName(), next);
        // The class name is checked before walking, so a wrong screen fails with its name rather
        // than with a cast error.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Gives the screen 300 ms to settle.
        Activity screen = walker.walk(next, 300);
        assertEquals(expected, screen.getClass());
        return screen;
    }

    /** Opens the login screen by its route and logs the seeded account in; the screen it starts, or null. */
    public static Intent logIn(ScreenWalker walker, String password) {
        LoginAppAct login = (LoginAppAct) open(walker, "/login/loginapp_act", LoginAppAct.class);
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pwd, password);
        tap(login, "登录");
        // null when the login stays put, for example on a wrong password or a failed form check.
        return walker.waitForNext(5000);
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps the shown word on the screen, as a finger would (the view or the row holding it takes it); debouncing re-armed first. */
    public static void tap(Activity screen, String word) {
        // Runs pending posts first, so what the last action queued has happened before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        // ButterKnife turns its static "enabled" off on each click and turns it back on by a post
        // to the main thread. Setting it here makes two taps in a row both count.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        assertTrue(word, ScreenWalker.tap(screen.getWindow().getDecorView(), word));
    }

    /** Taps a view; ButterKnife's click debouncing is re-armed first, as the looper would have it. */
    public static void tap(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        View view = screen.findViewById(id);
        // performClick is false when the view has no click listener.
        assertTrue(view.performClick());
    }

    @Test
    public void loginWithKnownAccountStoresUserAndOpensMain() {
        ScreenWalker walker = new ScreenWalker();
        LoginAppAct login = openLoginFromLauncher(walker);
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pwd, PASSWORD);
        tap(login, "登录");

        Intent next = walker.waitForNext(5000);
        // served counts the calls the server answered for that path.
        assertEquals(1, server.served("mer/user/merLoginMbs"));
        assertNotNull("login did not go on", next);
        assertEquals(MainAutoActivity.class.getName(), next.getComponent().getClassName());
        UserData stored = UserData.getUserDataInSP();
        assertEquals(PHONE, stored.getMobilephone());
        assertFalse(stored.getToken().isEmpty());
        // After one login the server holds exactly one token, and it is the one stored.
        assertEquals(server.tokens.keySet().iterator().next(), stored.getToken());
        // the phone typed is kept for the next login screen
        assertEquals(PHONE, PreferenceHelper.getString("L_M", ""));
        LoginAppAct again = (LoginAppAct) open(walker, "/login/loginapp_act", LoginAppAct.class);
        assertEquals(PHONE, ((EditText) again.findViewById(R.id.et_phone)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsServerErrorAndStoresNothing() {
        ScreenWalker walker = new ScreenWalker();
        LoginAppAct login = (LoginAppAct) open(walker, "/login/loginapp_act", LoginAppAct.class);
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pwd, "abc999999");
        tap(login, "登录");

        // No screen within 3 s: the login stayed on screen.
        assertNull(walker.waitForNext(3000));
        assertEquals(1, server.served("mer/user/merLoginMbs"));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(server.tokens.isEmpty());
        // A failed login keeps no phone under "L_M".
        assertEquals("", PreferenceHelper.getString("L_M", ""));
    }

    @Test
    public void formChecksWarnBeforeAnyCall() {
        ScreenWalker walker = new ScreenWalker();
        LoginAppAct login = (LoginAppAct) open(walker, "/login/loginapp_act", LoginAppAct.class);

        tap(login, "登录");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // An 11-digit number starting with 2 fails the phone check.
        type(login, R.id.et_phone, "23800138000");
        tap(login, "登录");
        assertEquals(login.getString(R.string.phone_msg), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, PHONE);
        tap(login, "登录");
        assertEquals(login.getString(R.string.password_msg), ShadowToast.getTextOfLatestToast());
        // None of the three checks reached the server.
        assertEquals(0, server.served("mer/user/merLoginMbs"));

        // the clear button empties the phone field
        tap(login, R.id.iv_del_all);
        assertEquals("", ((EditText) login.findViewById(R.id.et_phone)).getText().toString());

        // the service password opens the server-address screen instead of logging in
        type(login, R.id.et_pwd, "#*apptype*#");
        tap(login, "登录");
        follow(walker, TestUpdateIPAct.class);
        assertEquals(0, server.served("mer/user/merLoginMbs"));
    }
}
