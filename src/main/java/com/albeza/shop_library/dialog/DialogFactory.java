/*
 * Static builders that assemble a CustomDialog2 through its chained setters for common cases:
 * confirm dialogs, two-button and single-button prompts, a dialog whose message carries clickable
 * spans, and loading indicators. Overloads taking int arguments resolve them as string resources
 * with context.getString and then delegate to, or mirror, the String versions. No builder calls
 * show, so the caller must show the returned dialog and can still chain further setters first.
 */
package com.albeza.shop_library.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.albeza.shop_library.AppResources;

public class DialogFactory {

    /**
     * Fills in the library's cancel and ok string resources as the button labels.
     */
    public static CustomDialog2 createConfirmDialog(Context context,
                                                    int title, int message,
                                                    View
                                                            .OnClickListener
                                                            okListener) {
        return createConfirmDialog(context, title, message, AppResources.Strings
                        .cancel, AppResources.Strings.ok,
                okListener);
    }

    public static CustomDialog2 createConfirmDialog(Context context,
                                                    int title, int message,
                                                    int cancel, int ok,
                                                    View
                                                            .OnClickListener
                                                            okListener) {
        // The cancel button gets a null listener, so pressing it only dismisses; okListener runs
        // before dismissal.
        return new CustomDialog2(context)
                .setTitleText(context.getString(title))
                .setMessage(context.getString(message))
                .setNegativeButton(context.getString(cancel), null)
                .setPositiveButton(context.getString(ok), okListener);
    }

    /**
     * Same as the resource-id overload but takes literal title and message text; the button labels
     * still come from resources.
     */
    public static CustomDialog2 createConfirmDialog(Context context,
                                                    String title,
                                                    String message,
                                                    View.OnClickListener
                                                            okListener) {
        return createConfirmDialog(context, title, message,
                context.getString(AppResources.Strings.cancel),
                context.getString(AppResources.Strings.ok),
                okListener);
    }

    public static CustomDialog2 createConfirmDialog(Context context,
                                                    String title,
                                                    String message,
                                                    String cancel,
                                                    String ok,
                                                    View
                                                            .OnClickListener
                                                            okListener) {
        // Setters run in order title, message, negative, positive; setTitleText and setMessage
        // each also make their view visible.
        return new CustomDialog2(context)
                .setTitleText(title)
                .setMessage(message)
                .setNegativeButton(cancel, null)
                .setPositiveButton(ok, okListener);
    }

    public static CustomDialog2 createSpannableDialog(Context context,
                                                      int title,
                                                      SpannableStringBuilder
                                                              message,
                                                      int cancel,
                                                      int ok,
                                                      View
                                                              .OnClickListener
                                                              cancelListener,
                                                      View
                                                              .OnClickListener
                                                              okListener) {
        // The message goes to setMessage(SpannableStringBuilder), so clickable spans in it respond
        // to taps; both buttons call their listener and then dismiss.
        return new CustomDialog2(context)
                .setTitleText(context.getString(title))
                .setMessage(message)
                .setNegativeButton(context.getString(cancel), cancelListener)
                .setPositiveButton(context.getString(ok), okListener);

    }

    /**
     * Unlike createConfirmDialog, both buttons take caller listeners.
     */
    public static CustomDialog2 createTwoButtonDialog(Context context,
                                                      String title,
                                                      String message,
                                                      String left,
                                                      String right,
                                                      View
                                                              .OnClickListener
                                                              cancelListener,
                                                      View
                                                              .OnClickListener
                                                              okListener) {
        // left labels the negative button and right the positive one; either listener may be null,
        // in which case that button only dismisses.
        return new CustomDialog2(context)
                .setTitleText(title)
                .setMessage(message)
                .setNegativeButton(left, cancelListener)
                .setPositiveButton(right, okListener);
    }

    /**
     * Resolves all three resource ids to strings and delegates to the String overload.
     */
    public static CustomDialog2 createThreeButtonDialog(Context context, int
            title, int message, int one,
                                                        View.OnClickListener
                                                                okListener) {
        return createThreeButtonDialog(context, context.getString(title),
                context.getString(message), context.getString
                        (one), okListener);
    }

    public static CustomDialog2 createThreeButtonDialog(Context context, String
            title, String message, String one,
                                                        View.OnClickListener
                                                                okListener) {
        // Only setPositiveButton is called, so the negative button is never given text or a
        // listener here; createSingleButtonDialog instead uses the separate one-button row.
        return new CustomDialog2(context)
                .setTitleText(title)
                .setMessage(message)
                .setPositiveButton(one, okListener);
    }


    /**
     * Uses the library's loading string as the text.
     */
    public static CustomDialog2 createLoadingDialog(Context context) {
        return createLoadingDialog(context, context.getString(AppResources
                .Strings.loading));
    }

    public static CustomDialog2 createLoadingDialog(Context context, int
            message) {
        // Resolves the resource id, then builds the horizontal loading dialog from that text.
        return createLoadingDialog(context, context.getString(message));
    }

    public static CustomDialog2 createLoadingDialog(Context context, String
            message) {
        // Type 1 makes the window 60% of the screen width; the horizontal loading group shows the
        // text and lineB is hidden.
        return new CustomDialog2(context,1).showHorizontalLoadingWithText(message);
    }

    /**
     * Delegates to createLoadingDialog, so it builds the same dialog as
     * createLoadingDialog(Context).
     */
    public static CustomDialog2 createLoadingDialog2(Context context) {
        return createLoadingDialog(context, context.getString(AppResources
                .Strings.loading));

    }

    /**
     * Same result as createLoadingDialog(Context, int).
     */
    public static CustomDialog2 createLoadingDialog2(Context context, int
            message) {
        return createLoadingDialog(context, context.getString(message));

    }

    public static CustomDialog2 createVerticalLoadingDialog(Context
                                                                            context,
                                                            String message) {
        // Type 2 gives a fixed 110dp window width; showVerticalLoadingWithText leaves lineB
        // visible.
        return new CustomDialog2(context,
                2).showVerticalLoadingWithText(message);
    }

    public static CustomDialog2 createVerticalLoadingDialog2(Context
                                                                            context,
                                                         String message) {
        // Builds the same dialog as createVerticalLoadingDialog.
        return new CustomDialog2(context,
                2).showVerticalLoadingWithText(message);

    }

    public static CustomDialog2 createSingleButtonDialog(Context context,
                                                         String title,
                                                         String message,
                                                         String ok,
                                                         View
                                                                 .OnClickListener
                                                                 listener) {
        // Uses setOneButton, so the label and listener go to the single-button row, and the
        // listener runs before the dialog dismisses.
        return new CustomDialog2(context)
                .setTitleText(title)
                .setMessage(message)
                .setOneButton(ok, listener);
    }
}
