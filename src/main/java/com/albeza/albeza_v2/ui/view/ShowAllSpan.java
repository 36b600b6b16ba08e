/*
 * Marks a piece of text as tappable and passes each tap to the listener supplied at construction.
 * The text is drawn in the app's primary color with no underline. The pressed flag is set from
 * outside and read on each redraw.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.albeza.albeza_v2_gangshua.R;

public class ShowAllSpan extends ClickableSpan {
    private Context context;
    private OnAllSpanClickListener clickListener;
    private boolean isPressed = false;

    public ShowAllSpan(Context context, OnAllSpanClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View view) {
        // With a null listener a tap does nothing.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    public void setPressed(boolean isPressed) {
        this.isPressed = isPressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Both branches give a transparent background.
        if (isPressed) {
            ds.bgColor = context.getResources().getColor(android.R.color.transparent);
        } else {
            ds.bgColor = context.getResources().getColor(android.R.color.transparent);
        }
        // The text color and the lack of underline are the same whether or not the span is
        // pressed.
        ds.setColor(context.getResources().getColor(R.color.colorPrimary));
        ds.setUnderlineText(false);
    }

    public interface OnAllSpanClickListener {
        void onClick(View view);
    }
}
