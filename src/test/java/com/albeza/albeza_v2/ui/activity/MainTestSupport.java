package com.albeza.albeza_v2.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2_gangshua.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the main screen's tests: from the launcher through the login into the main screen. */
public final class MainTestSupport {

    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "abc123456";

    private MainTestSupport() {
    }

    /**
     * Launcher, privacy agreement, login of the seeded user; returns the main screen the login opens
     * (the walker also follows any screen the main screen opens by itself).
     */
    public static MainAutoActivity logInToMain(ScreenWalker walker) {
        // 5 s for the launcher and splash to reach the privacy prompt.
        walker.walkFromLauncher(5000);
        assertTrue(walker.click("同意"));
        Intent next = walker.waitForNext(3000);
        assertNotNull("no screen after agreeing", next);
        Activity login = walker.walk(next, 300);
        assertEquals(LoginAppAct.class, login.getClass());
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(PASSWORD);
        assertTrue(ScreenWalker.tap(login.getWindow().getDecorView(), "登录"));
        next = walker.waitForNext(5000);
        assertNotNull("login did not go on", next);
        assertEquals(MainAutoActivity.class.getName(), next.getComponent().getClassName());
        // The token is stored before the main screen starts.
        assertTrue(!UserData.getUserDataInSP().getToken().isEmpty());
        // walk may also open screens the main screen starts by itself. The main screen lands at
        // the first new index, not necessarily the last.
        int first = walker.screens.size();
        walker.walk(next, 500);
        Activity main = walker.screens.get(first);
        assertEquals(MainAutoActivity.class, main.getClass());
        return (MainAutoActivity) main;
    }

    /** The fragment the main screen shows now. */
    public static Fragment shownTab(FragmentActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The shown tab is the fragment in the content frame that is added and not hidden.
            // Returns null when no tab is shown yet.
            if (f.getId() == R.id.fl_main_content && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    /** The next screen started, closing the shop's member pop-ups that come before it. */
    public static Intent nextPastPopups(ScreenWalker walker) {
        Intent next = null;
        // At most 5 rounds of 1.5 s each, about 7.5 s; each round closes a member pop-up if one is
        // up.
        for (int i = 0; i < 5 && next == null; i++) {
            android.app.Dialog popup = ScreenWalker.shownDialog();
            // A dialog without that close button is left open.
            if (popup != null && popup.findViewById(R.id.iv_dialog_superpush_close) != null) {
                popup.findViewById(R.id.iv_dialog_superpush_close).performClick();
            }
            next = walker.waitForNext(1500);
        }
        return next;
    }

    /** Runs the main looper until the condition holds or 5 s pass. */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // Each round moves the looper 50 ms and then sleeps 20 ms of real time, so replies
            // from other threads can arrive. The 5 s limit is real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as not met.
                return false;
            }
        }
        return false;
    }

    public static String texts(android.view.View root) {
        // Joins all the screen's texts, e.g. ["A", "B"] gives "A|B".
        return String.join("|", ScreenWalker.texts(root));
    }
}
