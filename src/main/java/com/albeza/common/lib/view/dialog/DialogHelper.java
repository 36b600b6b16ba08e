package com.albeza.common.lib.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Ready-made dialogs of the base screens.
 */
public class DialogHelper {

    private DialogHelper() {
    }

    /** A spinning progress dialog with the given message; the back key closes it. */
    public static ProgressDialog getProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Indeterminate, so callers never need to set progress values.
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        dialog.setMessage(message);
        // Returned unshown; the caller shows it and dismisses it.
        return dialog;
    }
}
