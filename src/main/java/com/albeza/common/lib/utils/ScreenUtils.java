package com.albeza.common.lib.utils;

import android.content.res.Resources;

/**
 * Sizes on the device's screen.
 */
public class ScreenUtils {

    /** dp to pixels at the device's density, rounded. */
    public static int dpToPx(float dp) {
        // Adding 0.5 rounds: 10dp at density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
