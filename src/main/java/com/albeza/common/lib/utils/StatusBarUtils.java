package com.albeza.common.lib.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Status bar helpers for screens drawn under a transparent status bar.
 */
public class StatusBarUtils {

    /**
     * Lets the screen's own layout (the first child of the content view) draw under the status
     * bar: it no longer fits the system windows; the toolbar takes the status bar's height as its
     * own top padding instead.
     */
    public static void adjustContentView(View contentView) {
        // A view that is not a group, or a group with no child, is left as it is.
        if (contentView instanceof ViewGroup && ((ViewGroup) contentView).getChildCount() > 0) {
            View root = ((ViewGroup) contentView).getChildAt(0);
            root.setFitsSystemWindows(false);
            // Asks for the insets to be applied again, so the change also takes effect on a layout
            // that is already attached.
            root.requestApplyInsets();
        }
    }
}
