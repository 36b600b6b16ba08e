/*
 * Builds a top bar in code from a centred title text and a right-hand icon that stays hidden until
 * a click listener is set. Setters change the bar's background and the title's text and colour,
 * and attach the icon's handler.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2_gangshua.R;

/**
 * 页面顶部标题栏：居中标题，右侧一个可点击的图标（如消息中心入口）。
 */
public class TitleBar extends RelativeLayout {

    private final TextView titleView;
    /**
     * Hidden (GONE) until setRightOnClickListener shows it; its 12 dp padding widens the touch
     * area.
     */
    private final ImageView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.addRule(CENTER_IN_PARENT);
        addView(titleView, titleLp);

        rightView = new ImageView(context);
        rightView.setImageResource(R.mipmap.icon_message);
        rightView.setVisibility(GONE);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        rightView.setPadding(padding, padding, padding, padding);
        // The icon takes the full bar height, so the padded icon can be tapped over the bar's
        // whole height.
        LayoutParams rightLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightLp.addRule(ALIGN_PARENT_RIGHT);
        rightLp.addRule(CENTER_VERTICAL);
        addView(rightView, rightLp);
    }

    /**
     * @param color 颜色值（不是资源 id）
     */
    public void setTitleBgValue(int color) {
        setBackgroundColor(color);
    }

    public void setTiteTextViewColor(@ColorRes int colorRes) {
        // Takes a colour resource id and resolves it, unlike setTitleBgValue, which takes the
        // colour value itself.
        titleView.setTextColor(getResources().getColor(colorRes));
    }

    public void setTiteTextView(String title) {
        titleView.setText(title);
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        // Showing and wiring happen together, so passing null still makes the icon visible.
        rightView.setVisibility(VISIBLE);
        rightView.setOnClickListener(listener);
    }

}
