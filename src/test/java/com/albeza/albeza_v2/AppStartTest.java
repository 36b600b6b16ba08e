package com.albeza.albeza_v2;

import android.app.Activity;

import com.albeza.albeza_v2.testsupport.ScreenWalker;
import com.albeza.albeza_v2.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: the stand-in server comes up, then the app opens from its launcher and walks on,
 * printing each screen, until one waits for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        server.pointAppAt(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void launcherOpensSplashAndAsksForAppInfo() {
        ScreenWalker walker = new ScreenWalker();
        walker.walkFromLauncher(5000);
        Activity first = walker.screens.get(0);
        assertEquals(SplashActivity.class, first.getClass());
        assertTrue(server.served("pub/merPubData.do") > 0);
    }
}
