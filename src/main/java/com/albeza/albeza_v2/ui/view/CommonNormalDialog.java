/*
 * Prompt dialog that shares the layout file of the other common dialog but uses only its title,
 * message and three buttons. The content is attached and the width is set to 80% of the screen in
 * onCreate, on first show. The button setters hide the opposite choice the same way: either button
 * of the pair hides the single one, and the single one hides the pair. Because the listener is
 * bound straight to the button, a tap runs nothing else.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.albeza.albeza_v2_gangshua.R;

/**
 * Plain prompt dialog: a title, a message and either two buttons (negative, positive) or one.
 * The buttons only run their listeners; closing the dialog is left to the listener.
 */
public class CommonNormalDialog extends Dialog {

    private final View contentView;
    private final TextView titleView;
    private final TextView messageView;
    private final TextView negativeButton;
    private final TextView positiveButton;
    private final TextView oneButton;

    public CommonNormalDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated in the constructor so the setters can fill views before show().
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_custom, null);
        titleView = (TextView) contentView.findViewById(R.id.ccd_title);
        messageView = (TextView) contentView.findViewById(R.id.ccd_message);
        negativeButton = (TextView) contentView.findViewById(R.id.ccd_negative);
        positiveButton = (TextView) contentView.findViewById(R.id.ccd_positive);
        oneButton = (TextView) contentView.findViewById(R.id.ccd_one);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics d = getContext().getResources().getDisplayMetrics();
            WindowManager.LayoutParams wl = window.getAttributes();
            // For example, 720 px of screen width gives a dialog 576 px wide.
            wl.width = (int) (d.widthPixels * 0.8f);
            window.setAttributes(wl);
        }
    }

    public CommonNormalDialog setTitles(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonNormalDialog setMessage(CharSequence message) {
        // The message becomes visible only once it is set.
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public TextView getMessageTextView() {
        return messageView;
    }

    public CommonNormalDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        // Only this button of the pair is made visible; the negative one keeps the visibility the
        // layout gives it unless it is set too.
        oneButton.setVisibility(View.GONE);
        bindButton(positiveButton, text, listener);
        return this;
    }

    public CommonNormalDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        oneButton.setVisibility(View.GONE);
        bindButton(negativeButton, text, listener);
        return this;
    }

    /**
     * A single button in place of the negative and positive pair.
     */
    public CommonNormalDialog setOneButton(CharSequence text, View.OnClickListener listener) {
        // Calling a pair setter afterwards hides the single button again.
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        bindButton(oneButton, text, listener);
        return this;
    }

    private void bindButton(TextView button, CharSequence text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // Bound as is, so a null listener makes the tap do nothing and the dialog stays open.
        button.setOnClickListener(listener);
    }
}
