package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Swipeable carousel of the goods pictures; the pictures come from the PagerAdapter given to
 * setAdapter.
 */
public class GoodsDisplayView extends ViewPager {

    public GoodsDisplayView(Context context) {
        this(context, null);
    }

    public GoodsDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These stay only when the view is added with addView(view) and no parameters; adding it
        // with parameters or from layout XML replaces them.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
