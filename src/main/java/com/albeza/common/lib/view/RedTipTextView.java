package com.albeza.common.lib.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The left label of {@link HorizontalItemView}; a required field is marked by the red "*" that
 * HorizontalItemView puts in front of the text.
 */
public class RedTipTextView extends AppCompatTextView {

    /**
     * All three constructors only pass through, so the view inflates from XML with or without a
     * style attribute.
     */
    public RedTipTextView(Context context) {
        super(context);
    }

    public RedTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedTipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
