package com.albeza.shop_library.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts dp to pixels; rounded to the nearest pixel.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dp, Context context) {
        return toPx(dp, context.getResources());
    }

    /** Uses the screen density of the device itself. */
    public static int dp2px(float dp) {
        // Needs no context, but takes the system's display metrics rather than the app's
        // resources.
        return toPx(dp, Resources.getSystem());
    }

    public static int dip2px(float dp, Context context) {
        return dp2px(dp, context);
    }

    public static int dpToPx(float dp, Context context) {
        return dp2px(dp, context);
    }

    private static int toPx(float dp, Resources resources) {
        // Adds 0.5 and truncates: 1 dp at density 2.625 is 2.625 + 0.5, giving 3 px.
        return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
    }
}
