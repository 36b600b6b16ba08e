/*
 * Builds the app's shared prompts: a permission prompt on CommonCustomDialog that can jump to the
 * app's system settings page, and one- or two-button prompts on CustomShowDialog inflated from
 * dialog_common_custom. The create methods and their aliases all go through build, where a null
 * cancel text picks the single-button layout. Those dialogs come back unshown, so the caller must
 * call show().
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_gangshua.R;

/**
 * Dialogs shared by several screens.
 */
public class DialogUtils {

    /**
     * Tells the user a permission was refused and offers to open the app's settings page to grant
     * it there.
     */
    public static void showOpenPermissionDialog(final Context context, String title, String message) {
        // This dialog is shown right away, unlike those from the create methods.
        CommonCustomDialog.with(context)
                .setTitles(title)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the system details page of this app's own package, where
                        // permissions can be granted by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        // NEW_TASK lets the start work when the context is not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .show();
    }

    public static void showPermissionDialog(Context context, String title, String message) {
        showOpenPermissionDialog(context, title, message);
    }

    /**
     * A prompt with one button; the button closes the dialog and then runs the listener. The
     * dialog is returned unshown.
     */
    public static CustomShowDialog createOneButtonDialog(Context context, String title, String message,
                                                         String buttonText, View.OnClickListener listener) {
        // A null cancel text is what makes build use the single ccd_one button.
        return build(context, title, message, null, buttonText, listener);
    }

    public static CustomShowDialog createPositiveDialog(Context context, String title, String message,
                                                        String buttonText, View.OnClickListener listener) {
        return createOneButtonDialog(context, title, message, buttonText, listener);
    }

    /**
     * A prompt with a cancel button (closes it) and a confirm button (closes it and runs the
     * listener). The dialog is returned unshown.
     */
    public static CustomShowDialog createTwoButtonDialog(Context context, String title, String message,
                                                         String cancelText, String confirmText,
                                                         View.OnClickListener listener) {
        return build(context, title, message, cancelText, confirmText, listener);
    }

    public static CustomShowDialog createCustomDialog(Context context, String title, String message,
                                                      String cancelText, String confirmText,
                                                      View.OnClickListener listener) {
        return createTwoButtonDialog(context, title, message, cancelText, confirmText, listener);
    }

    /**
     * Inflates the shared layout and fills in the title and message. It then shows either ccd_one
     * or the ccd_negative/ccd_positive pair; the other buttons keep the layout's own visibility.
     */
    private static CustomShowDialog build(Context context, String title, String message, String cancelText,
                                          String confirmText, final View.OnClickListener listener) {
        final CustomShowDialog dialog = new CustomShowDialog(context);
        // This must come before setContentView, because requesting a window feature after the
        // content is set throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_custom, null);
        TextView titleView = (TextView) view.findViewById(R.id.ccd_title);
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        TextView messageView = (TextView) view.findViewById(R.id.ccd_message);
        messageView.setText(message);
        // Shared by both layouts: it closes the dialog first, then runs the caller's listener with
        // the tapped button as its view; with a null listener it only closes.
        View.OnClickListener confirm = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
        if (cancelText == null) {
            TextView one = (TextView) view.findViewById(R.id.ccd_one);
            one.setText(confirmText);
            one.setVisibility(View.VISIBLE);
            one.setOnClickListener(confirm);
        } else {
            TextView negative = (TextView) view.findViewById(R.id.ccd_negative);
            negative.setText(cancelText);
            negative.setVisibility(View.VISIBLE);
            // Cancel only closes the dialog; the caller is not told.
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            TextView positive = (TextView) view.findViewById(R.id.ccd_positive);
            positive.setText(confirmText);
            positive.setVisibility(View.VISIBLE);
            positive.setOnClickListener(confirm);
        }
        dialog.setContentView(view);
        return dialog;
    }
}
