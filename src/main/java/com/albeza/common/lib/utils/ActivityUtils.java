/*
 * Hides an activity's soft keyboard by delegating to DisplayUtils.hideKeyboard.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;

/**
 * Activity helpers.
 */
public class ActivityUtils {

    public static void hideSoftKeyboard(Activity activity) {
        DisplayUtils.hideKeyboard(activity);
    }
}
