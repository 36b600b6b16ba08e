package com.albeza.shop_library.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Version and device facts that requests and the start screen report.
 */
public class AppVersionUtils {

    private AppVersionUtils() {
    }

    /** The installed versionName, or "" when the package cannot be read. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when none is set, so callers always get a string.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The client version sent with requests: the installed versionName. */
    public static String getAppVersion(Context context) {
        // Never null, for the same reason.
        return getVersionName(context);
    }

    /** The device model, e.g. "Pixel 7". */
    public static String getPhoneModel(Context context) {
        // The context is not used; the model is the same for any caller.
        return Build.MODEL;
    }

    /** The Android release, e.g. "14". */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
