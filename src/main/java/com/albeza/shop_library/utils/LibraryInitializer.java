package com.albeza.shop_library.utils;

import android.content.Context;

import com.albeza.common.lib.utils.AppUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Start-up of the library, run once from the Application: notes whether the build is debuggable
 * and sends the library's log output to logcat in debuggable builds only.
 */
public class LibraryInitializer {

    private static boolean initialized = false;

    private LibraryInitializer() {
    }

    public static synchronized void init(Context context) {
        // Repeat calls do nothing, so a second log adapter is never added and log lines are not
        // doubled.
        if (initialized) {
            return;
        }
        initialized = true;
        AppUtils.initDebuggable(context.getApplicationContext());
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Asked on each log call, so it always follows the flag that initDebuggable set
                // just above.
                return AppUtils.isDebuggable();
            }
        });
    }
}
