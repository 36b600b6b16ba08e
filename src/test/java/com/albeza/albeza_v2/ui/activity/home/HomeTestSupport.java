package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.MainTestSupport;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the home part's tests: log in from the launcher, open a route, wait, read texts. */
final class HomeTestSupport {

    private HomeTestSupport() {
    }

    /**
     * A user who has set a pay password (the stand-in's default one, 123456), as SetPayPwd3Activity
     * leaves the stored profile. The login screen of this flavour opens the main screen without
     * loading the public data (LoginAppAct.showLoginSuccess), so the profile gets it here.
     */
    static void userHasPayPassword(StandInServer server) {
        // The server's record of the user gets the flag too, so that answers given after this
        // login carry it as well as the stored profile.
        server.users.get(MainTestSupport.PHONE).getAsJsonObject("user").addProperty("pay_pwd", true);
        storedPublicData(true);
    }

    /** The stored profile's public data, with the user's pay-password flag. */
    static void storedPublicData(boolean hasPayPassword) {
        UserData user = UserData.getUserDataInSP();
        // A profile saved by this flavour's login may have no public data at all; a fresh bean
        // lets the flag be set instead of failing on null.
        if (user.getPubDataBean() == null) {
            user.setPubDataBean(new PubDataInfo.DataBean());
        }
        user.getPubDataBean().setHasPayPassword(hasPayPassword);
        // Saved back, so that screens reading the stored profile later see the flag.
        user.saveUserInfo();
    }

    /** Launcher, privacy agreement and the login screen with the seeded user, into the main screen. */
    static void logIn(ScreenWalker walker) {
        MainTestSupport.logInToMain(walker);
    }

    /** A user whose real-name check passed, as AuthBindCardAct leaves the stored profile. */
    static void realNameVerified() {
        UserData.getUserDataInSP().setBeRealAuth("1");
        // Saved, so that the screens opened after this read the passed check.
        UserData.getUserDataInSP().saveUserInfo();
    }

    /** Opens path through ARouter, as the app's screens do, and walks into the screen it starts. */
    static Activity open(ScreenWalker walker, String path, Bundle extras) {
        ARouter.getInstance().build(path).with(extras).navigation(RuntimeEnvironment.getApplication());
        // ARouter may start the screen after navigation returns, so its intent is waited for, up
        // to 3 s; null means the route started nothing, and the assertion names the path.
        Intent next = walker.waitForNext(3000);
        assertNotNull("route " + path + " opened nothing", next);
        return walker.walk(next, 300);
    }

    /** Walks into the screen the last action started; fails if none was started. */
    static Activity next(ScreenWalker walker, String what) {
        // Longer than open's 3 s, since the last action may first wait on the server.
        Intent next = walker.waitForNext(5000);
        assertNotNull(what, next);
        return walker.walk(next, 300);
    }

    static boolean await(BooleanSupplier condition) {
        return MainTestSupport.await(condition);
    }

    /** A second passes before the next tap, on the looper's clock and the wall clock (ClickGuard reads the latter). */
    static void aSecondLater() {
        idle(1000);
        try {
            // A real sleep as well, because idling moves only the looper's clock and not the one
            // ClickGuard reads.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            // The interrupt flag is set again, so the test runner still sees it.
            Thread.currentThread().interrupt();
        }
    }

    static void idle(long ms) {
        // Runs every task that is due within ms on the paused main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String texts(View root) {
        return MainTestSupport.texts(root);
    }

    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits for the screen to show text somewhere in its views. */
    static void awaitText(Activity activity, String text) {
        // On failure the message lists every text on the screen, to show what was there instead.
        assertTrue("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity),
                await(() -> texts(activity).contains(text)));
    }

    /** Taps the shown word under root, as a finger would (the view or the row holding it takes it); fails if there is none. */
    static void tap(View root, String text) {
        assertTrue("no \"" + text + "\" to tap: " + texts(root), ScreenWalker.tap(root, text));
    }

    /** Taps the item at position of a list or grid. */
    static void tapItem(AdapterView<?> list, int position) {
        // A freshly built row is handed over in place of null, for listeners that read the clicked
        // view; the id comes from the adapter, as a real tap would give it.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
    }

    /** The latest toast's text, "" if none. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // String.valueOf, because the shadow returns a CharSequence.
        return toast == null ? "" : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The fragment of the activity that is added and shown with a view of type. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // The first fragment of the type in the manager's order wins; null when none is of the
        // type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }
}
