package com.albeza.shop_library.utils;

import android.util.Log;

import com.albeza.common.lib.utils.AppUtils;

/**
 * Debug logging of the app's screens: written to logcat in debuggable builds only.
 */
public class LogUtils2 {

    private static final String TAG = "albeza";

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (AppUtils.isDebuggable()) {
            // valueOf writes a null message as the text "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * d, debug and show all log msg under the fixed tag, the same as log(msg).
     */
    public static void d(String msg) {
        log(TAG, msg);
    }

    public static void debug(String msg) {
        log(TAG, msg);
    }

    public static void show(String msg) {
        log(TAG, msg);
    }
}
