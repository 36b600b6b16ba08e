/*
 * GridView that measures to the full height of its content, so it can sit inside a scrolling
 * parent without scrolling on its own.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context) {
        super(context);
    }

    /**
     * 重写该方法，达到使GridView适应ScrollView的效果
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置为最大高度（Integer.MAX_VALUE >> 2），使gridview高度根据内容高度自适应，这样外层的scrollview就可以完全显示出来
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                536870911,
                View.MeasureSpec.AT_MOST);
        // The width spec passes through unchanged. A MeasureSpec keeps its mode in the top two
        // bits, so shifting right by 2 leaves the largest size that still fits in the size field.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
