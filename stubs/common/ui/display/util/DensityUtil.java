// Stand-in for the density helper of an outside UI utility library (not served): converts
// density-independent and scaled pixels to pixels with the device's display metrics.
package common.ui.display.util;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
