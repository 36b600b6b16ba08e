package com.albeza.albeza_v2.testsupport;

import android.app.Application;

import com.albeza.common.lib.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

/**
 * Base of the app's Robolectric tests: the stand-in server comes up, its settings are stored, and
 * the app's own start (App.onCreate) runs over them. Robolectric keeps static fields from test to
 * test, so the preference singleton is dropped first, as a new process would have it.
 */
public abstract class AppTest {

    protected StandInServer server;
    protected Application app;

    @Before
    public void startServerAndApp() {
        app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(PreferenceHelper.class, "instance", null);
        server = StandInServer.start();
        server.pointAppAt(app);
        app.onCreate();
    }

    @After
    public void stopServer() {
        ShadowRsaVerifier.keyOverride = null;
        server.stop();
    }
}
