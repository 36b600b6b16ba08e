package com.albeza.common.lib;

import android.app.Application;
import android.content.Context;

import com.albeza.common.lib.utils.AppUtils;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Base Application of the library: keeps the process-wide instance and context, and sets up the
 * shared preferences and the router before the app's own start runs.
 */
public class SuperApplication extends Application {

    private static SuperApplication instance;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the rest of onCreate so that code run by the later init calls can already
        // read getInstance and getContext.
        instance = this;
        context = getApplicationContext();
        AppUtils.initDebuggable(this);
        // PreferenceHelper's static accessors need this once before any of them is used.
        PreferenceHelper.getInstance(this);
        // The router starts after the preferences, so routes opened early can read them.
        ARouter.init(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static SuperApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }
}
