package com.albeza.common.lib.view.dialog;

import android.content.Context;

import com.albeza.albeza_v2.ui.view.CommonCustomDialog;

/**
 * The common title / message / two-button dialog, under the name the library's callers use; all
 * its behaviour is {@link CommonCustomDialog}'s.
 */
public class CustomDialog extends CommonCustomDialog {

    /**
     * Adds nothing, so this dialog changes only through CommonCustomDialog.
     */
    public CustomDialog(Context context) {
        super(context);
    }
}
