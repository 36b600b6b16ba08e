package com.albeza.albeza_v2.testsupport;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.api.MerchantPatamsInfoData;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.common.lib.crypto.StringCipher;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/**
 * Base of the app's Robolectric tests: the stand-in server comes up, its settings are stored, and
 * the app's own start (App.onCreate) runs over them. Robolectric keeps static fields from test to
 * test, so the singletons that keep preferences and the user are dropped first, as a new process would have them.
 */
public abstract class AppTest {

    protected StandInServer server;
    protected Application app;

    @Before
    public void startServerAndApp() {
        app = RuntimeEnvironment.getApplication();
        // Dropped before app.onCreate, so each singleton is rebuilt from this test's stored
        // settings.
        ReflectionHelpers.setStaticField(PreferenceHelper.class, "instance", null);
        for (Class<?> kept : new Class<?>[]{UserData.class, JPushData.class, MerchantPatamsInfoData.class}) {
            ReflectionHelpers.setStaticField(kept, "instance", null);
        }
        // The cipher key is cleared too, so it is set up again in this test's start.
        ReflectionHelpers.setStaticField(StringCipher.class, "key", null);
        // The server is started and pointed at the app before onCreate, so the app's start reads
        // this test's server.
        server = StandInServer.start();
        server.pointAppAt(app);
        app.onCreate();
        // ARouter.init runs once a JVM: its context is pointed at this test's Application
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        // LogisticsCenter keeps its own static context, so it is pointed at the new Application as
        // well.
        ReflectionHelpers.setStaticField(LogisticsCenter.class, "mContext", app);
        // ButterKnife's click debounce is static: a test that ended mid-click must not swallow this one's clicks
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopServer() {
        // A key set by one test is cleared, so the next test starts without it.
        ShadowRsaVerifier.keyOverride = null;
        server.stop();
    }

    /**
     * The code the screen's picture shows (what a user reads off it): the one the stand-in drew for the
     * key the screen keeps in keyField, once the picture has loaded.
     */
    protected static String pictureCode(android.app.Activity screen, String keyField) {
        String key = ReflectionHelpers.getField(screen, keyField);
        com.albeza.albeza_v2.ui.activity.MainTestSupport.await(() -> standin.MeCalls.picCodeOf(key) != null);
        return standin.MeCalls.picCodeOf(key);
    }

    /** Drags the list up past its end, as a user asking for the next page. */
    protected static void pullUp(SmartRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        // Half the layout's height lands on the list even when it has few rows.
        float y = layout.getHeight() / 2f; // on the list, however few its rows
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // A short first move lets the layout take the gesture as a drag before the long pull of
        // 300 px.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y - 50, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, y - 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, y - 300, 0));
    }

    /** Scrolls the list to its end, then pulls up there. */
    protected static void pullUp(ListView list, SmartRefreshLayout layout) {
        // Capped at 100 steps of 200 px, so a list that keeps growing cannot loop forever.
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollListBy(200);
        }
        pullUp(layout);
    }
}
