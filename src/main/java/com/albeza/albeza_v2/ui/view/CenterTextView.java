/*
 * Centres a TextView's left compound drawable and its text as one group by shifting the canvas
 * before the normal drawing.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

public class CenterTextView extends AppCompatTextView{

    public CenterTextView(Context context) {
        super(context);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is left to the superclass; only drawing changes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @RequiresApi(api = 17)
    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();//获取左、上、右、下Drawable的数组，与xml中定义的一样
        // Width of the whole text laid out on one line, without wrapping.
        int textW = (int) Layout.getDesiredWidth(getText(), getPaint());//获取真实宽度
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                //左侧图片的宽度加上图片与文本之间的间距
                float drawableW = getCompoundDrawablePadding() + drawableLeft.getIntrinsicWidth();
                //这里移动的距离应该是  (可见视图的宽度 - 左侧图片的宽度及间距 - 文本的宽度) / 2
                canvas.translate((getWidth() - drawableW - textW) / 2.0f, 0);
            }
        }
        super.onDraw(canvas);
    }



}
