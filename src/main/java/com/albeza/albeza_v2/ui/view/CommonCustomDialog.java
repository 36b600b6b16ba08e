/*
 * Dialog built by chained setters that work before show(), because the constructor inflates the
 * layout and looks up every view up front. onCreate, which Dialog runs when first shown, attaches
 * the content and sizes the window to 80% of the screen width. It also applies a fixed height when
 * one was set. Setting either button of the pair hides the single button, and setting the single
 * button hides the pair. When several button setters are called, the last one decides what is
 * visible.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2_gangshua.R;

/**
 * Common dialog with a title, a message (plain or clickable spans), an optional custom view and
 * either two buttons (negative, positive) or one. Setters chain and may be called before show();
 * each button closes the dialog and then runs its listener.
 */
public class CommonCustomDialog extends Dialog {

    /**
     * Inflated with no parent so it exists before onCreate attaches it with setContentView.
     */
    private final View contentView;
    private final TextView titleView;
    private final TextView messageView;
    private final LinearLayout messageGroup;
    private final TextView negativeButton;
    private final TextView positiveButton;
    private final TextView oneButton;
    /**
     * 0 means no fixed height, so the window keeps the height its attributes already have.
     */
    private int relativeHeight = 0;

    public CommonCustomDialog(Context context) {
        super(context);
        // Made in the constructor, which runs before the content is set in onCreate, as Android
        // requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_common_custom, null);
        titleView = (TextView) contentView.findViewById(R.id.ccd_title);
        messageView = (TextView) contentView.findViewById(R.id.ccd_message);
        messageGroup = (LinearLayout) contentView.findViewById(R.id.ccd_message_group);
        negativeButton = (TextView) contentView.findViewById(R.id.ccd_negative);
        positiveButton = (TextView) contentView.findViewById(R.id.ccd_positive);
        oneButton = (TextView) contentView.findViewById(R.id.ccd_one);
    }

    public static CommonCustomDialog with(Context context) {
        return new CommonCustomDialog(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once, so the width and the height are read only on the first show.
        // setRelativeHeight must therefore be called before that.
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics d = getContext().getResources().getDisplayMetrics();
            WindowManager.LayoutParams wl = window.getAttributes();
            // For example, a screen 1080 px wide gives a dialog 864 px wide; the cast drops any
            // fraction.
            wl.width = (int) (d.widthPixels * 0.8f);
            if (relativeHeight > 0) {
                wl.height = relativeHeight;
            }
            window.setAttributes(wl);
        }
    }

    public CommonCustomDialog setTitles(CharSequence title) {
        titleView.setText(title);
        // The title appears only once it is set.
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Spanned text gets LinkMovementMethod so its clickable spans respond to taps.
     */
    public CommonCustomDialog setMessage(CharSequence message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(message);
        // Plain text leaves any movement method set by an earlier call in place.
        if (message instanceof Spanned) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

    /**
     * Lets callers adjust the message view directly beyond what the setters cover.
     */
    public TextView getMessageTextView() {
        return messageView;
    }

    public CommonCustomDialog setMsgGravity(int gravity) {
        messageView.setGravity(gravity);
        return this;
    }

    public CommonCustomDialog setMessagePadding(int left, int top, int right, int bottom) {
        // The padding goes on the group that holds the message and any views added by setView, not
        // on the message text itself.
        messageGroup.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * Fixes the dialog's height in pixels; the message scrolls inside it.
     */
    public CommonCustomDialog setRelativeHeight(int height) {
        this.relativeHeight = height;
        return this;
    }

    /**
     * Adds a view below the message.
     */
    public CommonCustomDialog setView(View view) {
        // A view that already has a parent cannot be added again, because ViewGroup.addView throws
        // in that case, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Each call appends, so two calls leave two views below the message.
        messageGroup.addView(view);
        return this;
    }

    public CommonCustomDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        // If only this half of the pair is set, the negative button keeps whatever visibility the
        // layout gives it.
        oneButton.setVisibility(View.GONE);
        bindButton(positiveButton, text, listener);
        return this;
    }

    public CommonCustomDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        oneButton.setVisibility(View.GONE);
        bindButton(negativeButton, text, listener);
        return this;
    }

    /**
     * A single button in place of the negative and positive pair.
     */
    public CommonCustomDialog setOneButton(CharSequence text, View.OnClickListener listener) {
        // Calling setPositiveButton or setNegativeButton after this shows the pair again and hides
        // the single button.
        negativeButton.setVisibility(View.GONE);
        positiveButton.setVisibility(View.GONE);
        bindButton(oneButton, text, listener);
        return this;
    }

    private void bindButton(TextView button, CharSequence text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first and then runs the listener, so a null listener just closes the
                // dialog.
                dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
