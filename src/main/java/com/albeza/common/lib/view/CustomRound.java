/*
 * A bare View subclass: its three constructors pass their arguments straight to View, and its
 * measure, layout and draw overrides only call the View implementations, so it sizes, positions
 * and paints like a plain View, drawing nothing beyond what View itself draws, such as its
 * background.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class CustomRound extends View{
    public CustomRound(Context context) {
        super(context);
    }

    public CustomRound(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRound(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
