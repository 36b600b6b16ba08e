package com.albeza.albeza_v2.dev;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the terminal tests: a logged-in user, opening a route, waiting on the main looper. */
final class DevTestSupport {

    static final String MOBILE = "13800138000";

    private DevTestSupport() {
    }

    /** The seeded user logged in, as the login screen leaves it: a token the server issued, kept in the stored profile. */
    static void logIn(StandInServer server) {
        // The server answers requests that carry this token as the user with MOBILE.
        String token = "devtesttoken";
        server.tokens.put(token, MOBILE);
        UserData user = UserData.getInstance();
        // Both tokens are set and then saved, so any screen reading the stored profile sees a
        // logged-in user.
        user.setToken(token);
        user.setLoginToken(token);
        user.setMobileNo(MOBILE);
        user.saveUserInfo();
    }

    /** Opens path through ARouter, as the app's screens do, and walks into the screen it starts. */
    static Activity open(ScreenWalker walker, String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(RuntimeEnvironment.getApplication());
        // Waits up to 3 s for the route to start a screen, then gives each screen 300 ms to start
        // the next.
        return walker.walk(walker.waitForNext(3000), 300);
    }

    /** Runs the main looper until the condition holds or 5 s pass. */
    static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            // The looper is advanced 50 ms at a time. The sleep lets real time pass as well, for
            // work done off the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt counts as the condition never holding.
                return false;
            }
        }
        return false;
    }

    /** Lets ms of looper time pass, as a user would before the next tap (refresh spinners close after 1 s). */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String texts(Activity activity) {
        // The "|" joiner lets callers match neighbouring texts, as in "a|b".
        return String.join("|", ScreenWalker.texts(activity.getWindow().getDecorView()));
    }

    static <T extends View> T find(View root, Class<T> type, int id) {
        // Class.cast passes null through and throws ClassCastException if the view is of another
        // type.
        return type.cast(root.findViewById(id));
    }
}
