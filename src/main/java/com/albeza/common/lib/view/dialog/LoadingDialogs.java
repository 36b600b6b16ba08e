/*
 * Builds a dialog in the library's loading style whose content is the inflated loading layout,
 * with the message in its text view.
 */
package com.albeza.common.lib.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.common.lib.R;

/**
 * The loading dialog: a spinner with a message under it.
 */
public class LoadingDialogs {

    private LoadingDialogs() {
    }

    public static Dialog createLoadingDialog(Context context, String message) {
        Dialog dialog = new Dialog(context, R.style.lib_loading_dialog);
        View view = View.inflate(context, R.layout.lib_dialog_loading, null);
        TextView messageView = (TextView) view.findViewById(R.id.lib_loading_message);
        // Null and "" both hide the text view, so the spinner stands alone.
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(message);
        }
        dialog.setContentView(view);
        return dialog;
    }
}
