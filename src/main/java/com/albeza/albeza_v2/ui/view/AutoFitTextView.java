/*
 * Keeps single-line text inside the view's width by stepping the text size down from a remembered
 * maximum until the measured text fits or reaches 8 sp. The text is refitted when it changes, when
 * the width changes and when a new size is set. A new size set from outside becomes the new
 * maximum.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Single-line text view that shrinks its text size until the text fits its width (down to a
 * minimum), so long option names in the filter grids stay whole.
 */
public class AutoFitTextView extends AppCompatTextView {

    private float maxTextSize;
    private float minTextSize;
    private final Paint testPaint = new Paint();

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The starting size in pixels, taken from the layout or theme, becomes the upper bound for
        // fitting.
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                getResources().getDisplayMetrics());
        setSingleLine(true);
    }

    private void refitText(String text, int width) {
        if (width <= 0 || text == null) {
            return;
        }
        int available = width - getPaddingLeft() - getPaddingRight();
        if (available <= 0) {
            return;
        }
        float size = maxTextSize;
        // Copies the view's paint so that typeface and style match, then measures with the copy
        // without changing the view until a size is chosen.
        testPaint.set(getPaint());
        testPaint.setTextSize(size);
        // Shrinks 1 px at a time. For example, if 230 px of text must fit 200 px of room at 48 px,
        // the size keeps dropping until the measured width is at most 200 px or the size is no
        // longer above the minimum.
        while (size > minTextSize && testPaint.measureText(text) > available) {
            size -= 1;
            testPaint.setTextSize(size);
        }
        // The clamp matters when the minimum is fractional: with a minimum of 16.5 the loop can
        // step from 17 to 16. Calling super keeps the override from treating the fitted size as
        // the new maximum.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(size, minTextSize));
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // getTextSize returns pixels, so the maximum stays in pixels whatever unit the caller
        // passed.
        maxTextSize = getTextSize();
        refitText(getText().toString(), getWidth());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Before layout the width is 0, so refitText returns at once. This covers calls made while
        // the view is still being constructed.
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a change in width affects the fit, so a change in height alone is ignored.
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
