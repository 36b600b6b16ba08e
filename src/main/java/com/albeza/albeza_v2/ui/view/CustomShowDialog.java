package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog that DialogUtils fills with its title, message and buttons; callers only show it and
 * check whether it is already showing.
 */
public class CustomShowDialog extends Dialog {

    public CustomShowDialog(Context context) {
        super(context);
    }

    /**
     * themeResId selects the dialog's theme in place of the context's default dialog theme.
     */
    public CustomShowDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
