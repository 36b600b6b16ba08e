package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2_gangshua.R;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the points and chain tests: logging in from the program's start, opening routes and screens opened for a result. */
public final class IntegralTestSupport {

    /**
     * The seeded user's phone, which the server's users and tokens are keyed by.
     */
    static final String MOBILE = "13800138000";

    private IntegralTestSupport() {
    }

    /** From the launcher: agree to the privacy policy, then log the seeded user in on the login screen. */
    public static void logIn(ScreenWalker walker, StandInServer server) {
        walker.walkFromLauncher(5000);
        assertTrue(walker.click("同意"));
        // Agreeing to the policy starts the login screen.
        Activity login = walker.walk(walker.waitForNext(5000), 300);
        assertEquals(LoginAppAct.class, login.getClass());
        ((EditText) login.findViewById(R.id.et_phone)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("abc123456");
        tap(login.getWindow().getDecorView(), "登录");
        // the token the server issued for this login
        assertTrue(await(() -> server.tokens.containsKey(UserData.getUserDataInSP().getToken())));
        // the main screen the login opens is not needed here
        while (walker.waitForNext(500) != null) {
            // drained
        }
    }

    /** Opens path through ARouter, as the app's screens do, and returns the screen it starts. */
    public static Activity open(ScreenWalker walker, String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(RuntimeEnvironment.getApplication());
        return walker.walk(walker.waitForNext(3000), 300);
    }

    /** The screen the parent opened for a result, started. */
    public static Activity openForResult(Activity parent, Class<? extends Activity> type) {
        // ARouter starts it from its interceptor thread via the main looper: wait for it; screens
        // opened earlier without a result are on the same list: skip them
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The list of screens started for a result also holds earlier ones of other types; they
        // are discarded until one of type comes up.
        assertTrue(await(() -> {
            started[0] = shadowOf(parent).getNextStartedActivityForResult();
            // Screens are matched by the class name of the intent's component.
            while (started[0] != null && !type.getName().equals(started[0].intent.getComponent().getClassName())) {
                started[0] = shadowOf(parent).getNextStartedActivityForResult();
            }
            return started[0] != null;
        }));
        // and off the list of started screens that walkers read
        Intent plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This drains the application's started list up to the child as well, so a later
        // waitForNext does not walk into it a second time.
        while (plain != null && !type.getName().equals(plain.getComponent().getClassName())) {
            plain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // setup() runs create, start and resume, with the same intent the parent started, so that
        // receiveResult can match it later.
        Activity child = Robolectric.buildActivity(type, started[0].intent).setup().get();
        // Lets the child's first posted work run, for example its first load.
        idle();
        return child;
    }

    /** Hands the result the (finished) child set back to the parent. */
    public static void deliverResult(Activity parent, Activity child) {
        // The result is read only after the child set it and finished.
        assertTrue(child.isFinishing());
        ShadowActivity shadowChild = shadowOf(child);
        // The parent matches the result by the intent that started the child.
        shadowOf(parent).receiveResult(child.getIntent(), shadowChild.getResultCode(), shadowChild.getResultIntent());
        idle();
    }

    /** Clicks the view, then lets the main looper run (ButterKnife takes one click per frame). */
    public static void tap(View view) {
        assertTrue(view.performClick());
        idle();
    }

    /** Taps the shown word under root, as a finger would (the view or the row holding it takes it). */
    public static void tap(View root, String word) {
        assertTrue(word, ScreenWalker.tap(root, word));
        idle();
    }

    public static void idle() {
        // 600 ms is far more than a frame, so a following click is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Runs the main looper until the condition holds or 5 s pass. */
    public static boolean await(BooleanSupplier condition) {
        // The wall clock bounds the wait at 5 s, while the looper's clock gains 50 ms per round,
        // so delayed posts come due faster than real time.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // A real pause gives background threads, such as the ones waiting on the server,
                // time to answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure.
                return false;
            }
        }
        return false;
    }

    /** Taps the shown text of the screen as a finger would; false if there is none. */
    public static boolean click(Activity activity, String text) {
        return ScreenWalker.tap(activity.getWindow().getDecorView(), text);
    }

    public static String texts(Activity activity) {
        // Joined with "|", so a test can match neighbouring texts in their order.
        return String.join("|", ScreenWalker.texts(activity.getWindow().getDecorView()));
    }
}
