// Stand-in for com.b.a.d_2, the shrunken name of a status bar helper (StatusBarCompat; not
// served): a(activity, color, lightStatusBar) = setStatusBarColor: colours the activity's status
// bar and asks for dark status bar icons when lightStatusBar is set (clearing that request
// otherwise).
package com.b.a;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class d_2 {

    private d_2() {
    }

    public static void a(Activity activity, int color, boolean lightStatusBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
