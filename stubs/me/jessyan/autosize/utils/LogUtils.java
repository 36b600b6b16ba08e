// Stand-in for me.jessyan.autosize.utils.LogUtils of AndroidAutoSize (not served): its log helper,
// writing under the library's tag.
package me.jessyan.autosize.utils;

import android.util.Log;

/**
 * Always logs, unlike AndroidAutoSize, which logs only when its debug switch is on.
 */
public class LogUtils {

    private static final String TAG = "AndroidAutoSize";

    private LogUtils() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
