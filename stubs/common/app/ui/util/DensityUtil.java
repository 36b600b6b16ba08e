// Stand-in for common.app.ui.util.DensityUtil, a unit helper the app calls (not served): sp2px
// turns a size in sp into pixels for the context's display.
package common.app.ui.util;

import android.content.Context;
import android.util.TypedValue;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }
}
