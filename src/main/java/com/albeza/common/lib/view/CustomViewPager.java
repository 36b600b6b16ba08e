/*
 * A ViewPager that sets its own height to the height of its tallest child. onMeasure measures
 * every child with an unbounded height, keeps the largest result and passes it on to ViewPager as
 * an exact height. An optional listener is told each new maximum as it is found.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class CustomViewPager extends ViewPager {

    IGetViewHeightListener listener;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        for(int i = 0; i < getChildCount(); i++){
            View child = getChildAt(i);
            // An UNSPECIFIED height spec lets each child report its natural height instead of
            // being clamped to the pager's own height spec.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if(h > maxHeight){
                maxHeight = h;
                if(listener != null){
                    // The listener can fire several times in one pass, once per new maximum: child
                    // heights 100, 80, 150 report 100 and then 150.
                    listener.getViewHeight(h);
                }
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }



    public void setIGetViewHeight(IGetViewHeightListener listener){
        this.listener = listener;
    }

    public interface IGetViewHeightListener{
        void getViewHeight(int height);
    }
}
