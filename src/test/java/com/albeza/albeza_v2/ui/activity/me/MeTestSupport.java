package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2_gangshua.R;
import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the "me" tests: logging the seeded user in from the program's start, opening routes, waiting. */
final class MeTestSupport {

    /**
     * These must match the seeded user the server holds; card() also looks that user up by MOBILE.
     */
    static final String MOBILE = "13800138000";
    static final String PASSWORD = "abc123456";

    private MeTestSupport() {
    }

    /** From the launcher: agree to the privacy policy, then log the seeded user in on the login screen. */
    static void logIn(ScreenWalker walker, standin.StandInServer server) {
        // ButterKnife lets clicks through again from a runnable on the main looper; a test that
        // ended before that ran leaves its static switch off, as no new process would
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // Starting from the launcher shows the privacy prompt that the "同意" click below answers.
        walker.walkFromLauncher(5000);
        assertTrue(walker.click("同意"));
        // Agreeing must start the login screen within 3 s, and it must be LoginAppAct, not any
        // screen that follows.
        Activity login = walker.walk(walker.waitForNext(3000), 300);
        assertEquals(LoginAppAct.class, login.getClass());
        ((EditText) login.findViewById(R.id.et_phone)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(PASSWORD);
        tap(login, "登录");
        // the token the server issued for this login (not one left from an earlier test)
        assertTrue(await(() -> server.tokens.containsKey(UserData.getUserDataInSP().getToken())));
        // the main screen the login opens is not needed here
        while (walker.waitForNext(500) != null) {
            // drained
        }
    }

    /** Opens path through ARouter, as the app's screens do, and returns the screen it starts. */
    static Activity open(ScreenWalker walker, String path, Bundle extras) {
        // ARouter is given the application as its context, so no screen has to be shown before a
        // route is opened.
        ARouter.getInstance().build(path).with(extras).navigation(RuntimeEnvironment.getApplication());
        return walker.walk(walker.waitForNext(3000), 300);
    }

    /** The screen the last one started (within 5 s), opened; fails if it is not of type. */
    static <T extends Activity> T next(ScreenWalker walker, Class<T> type) {
        // The class is checked on the intent before the screen is created, so a wrong screen fails
        // without running its setup.
        android.content.Intent intent = walker.waitForNext(5000);
        assertTrue("no screen started", intent != null);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return type.cast(walker.walk(intent, 300));
    }

    /** Runs the main looper until the condition holds or 10 s pass. */
    static boolean await(BooleanSupplier condition) {
        // The deadline is wall-clock time. Each round idles the looper for 50 ms of virtual time
        // and then sleeps 20 ms of real time, so background replies can land. With a cheap
        // condition that is at most about 140 rounds.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // The looper is idled before the check, so the condition sees what the posted
            // runnables did.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure, not as a pass.
                return false;
            }
        }
        return false;
    }

    /** Taps the shown word on the screen, as a finger would (the view or the row holding it takes it); fails if there is none. */
    static void tap(Activity screen, String word) {
        assertTrue("no \"" + word + "\" to tap: " + texts(screen), ScreenWalker.tap(screen.getWindow().getDecorView(), word));
    }

    /**
     * String.valueOf turns a missing toast into "null", which no expected text should equal. The
     * latest toast is printed so a failure shows what was said instead.
     */
    static boolean toastSays(String text) {
        boolean said = await(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        if (!said) {
            System.out.println("latest toast: " + ShadowToast.getTextOfLatestToast());
        }
        return said;
    }

    /** The row of the list (by id) that shows text, or fails. */
    static android.view.View row(Activity activity, int listId, String text) {
        // Only the list's current children are searched. For an adapter-backed list these are the
        // rows laid out, not every item.
        android.view.ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ScreenWalker.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The settle card (by id) the server keeps for the seeded user. */
    static com.google.gson.JsonObject card(standin.StandInServer server, String id) {
        // Each card must carry an "id" string, or getAsString fails before any match is tried.
        for (com.google.gson.JsonElement c : server.users.get(MOBILE).getAsJsonArray("cards")) {
            if (id.equals(c.getAsJsonObject().get("id").getAsString())) {
                return c.getAsJsonObject();
            }
        }
        throw new AssertionError("no card " + id);
    }

    static String texts(Activity activity) {
        return String.join("|", ScreenWalker.texts(activity.getWindow().getDecorView()));
    }

    /** The view under root (depth first) whose text is text, or null. */
    static android.view.View withText(android.view.View root, String text) {
        // The whole text must match, not a part. The root is checked before its children, so the
        // first hit in depth-first order wins.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        // A view that is not a ViewGroup ends the loop at once, so leaves are never cast.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.view.View hit = withText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
