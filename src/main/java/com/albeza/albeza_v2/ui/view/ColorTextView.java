/*
 * Label whose background is a single GradientDrawable with 4 dp rounded corners, recoloured and
 * applied each time a background colour is set. The other setters pass straight through to setText
 * and setTextColor.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Small label with a rounded coloured background, e.g. the deposit / no-deposit tag.
 */
public class ColorTextView extends AppCompatTextView {

    /**
     * Not attached to the view until setCtvBackgroundColor runs, so until then the layout's own
     * background stays.
     */
    private final GradientDrawable background = new GradientDrawable();

    public ColorTextView(Context context) {
        this(context, null);
    }

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        background.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setCtvTitleText(String text) {
        setText(text);
    }

    public void setCtvTitleTextColor(int color) {
        setTextColor(color);
    }

    public void setCtvBackgroundColor(int color) {
        background.setColor(color);
        setBackground(background);
    }
}
