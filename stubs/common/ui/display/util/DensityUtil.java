// Stand-in for common.ui.display.util.DensityUtil, a unit helper the app calls (not served):
// dp2px turns a size in dp into pixels for the context's display.
package common.ui.display.util;

import android.content.Context;
import android.util.TypedValue;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
