/*
 * Shows a pair of texts side by side, a left label and a right value, filled from styled
 * attributes. The constructor reads texts, sizes, colors, background and the right-alignment flag,
 * inflates the layout into this view and applies them in setViewContent. After that, the setters
 * and getters act on the two text views directly.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.shop_library.R;

public class LeftRightText extends RelativeLayout {
    private TextView tv_left, tv_right;
    private String leftText, rightText;
    private int leftTextColor, rightTextColor,backgroundColor;
    private float leftTextSize,rightTextSize;
    private boolean toRight;
    private View view;
    /**
     * Default text sizes for when the attributes are absent; TextView.setTextSize(float) treats
     * them as scaled pixels.
     */
    private final float defaultRtSize = 15f;
    private final float defaultLtSize = 15f;

    /**
     * Only this constructor reads attributes. The one-argument form passes null, so every value
     * falls back to its default.
     */
    public LeftRightText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LeftRightText);
        leftText = a.getString(R.styleable.LeftRightText_left_Text);
        rightText = a.getString(R.styleable.LeftRightText_right_Text);
        leftTextSize = a.getFloat(R.styleable.LeftRightText_left_text_size,defaultLtSize);
        rightTextSize = a.getFloat(R.styleable.LeftRightText_right_text_size,defaultRtSize);

        rightTextColor = a.getColor(R.styleable.LeftRightText_lrtRightColor, getResources().getColor(R.color.right_text_color));
        leftTextColor = a.getColor(R.styleable.LeftRightText_lrtLeftColor, getResources().getColor(R.color.left_text_color));
        backgroundColor = a.getColor(R.styleable.LeftRightText_background_Color,getResources().getColor(R.color.white));
        toRight = a.getBoolean(R.styleable.LeftRightText_to_right, true);
        view = LayoutInflater.from(context).inflate(R.layout.view_left_right_text, this, true);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        tv_right = (TextView) view.findViewById(R.id.tv_right);
        setViewContent();
        a.recycle();
    }

    public LeftRightText(Context context) {
        this(context, null);
    }

    private void setViewContent() {
        if (tv_left != null) {
            tv_left.setText(leftText);
        }
        if (tv_right != null) {
            tv_right.setText(rightText);
        }

        tv_left.setTextColor(leftTextColor);
        tv_right.setTextColor(rightTextColor);
        tv_left.setTextSize(leftTextSize);
        tv_right.setTextSize(rightTextSize);
        // view is this layout itself because inflate attached to it, so the background colors the
        // whole row, white by default.
        view.setBackgroundColor(backgroundColor);
        // With toRight false, the gravity is cleared rather than set to left.
        tv_right.setGravity(toRight ? Gravity.RIGHT : Gravity.NO_GRAVITY);
    }

    public void setRightText(CharSequence text) {
        tv_right.setText(text);
    }

    /**
     * Color arguments in these setters are resource ids, resolved through getResources, not color
     * values.
     */
    public void setRightTextColor(CharSequence text, int color) {
        tv_right.setText(text);
        tv_right.setTextColor(getResources().getColor(color));
    }

    public String getRightText() {
        return tv_right.getText().toString();
    }

    public void setRightTextColor(int color) {
        tv_right.setTextColor(getResources().getColor(color));
    }

    public void setLeftText(CharSequence text) {
        tv_left.setText(text);
    }

    public String getLeftText() {
        return tv_left.getText().toString();
    }

    public void setLeftTextColor(int color) {
        tv_left.setTextColor(getResources().getColor(color));
    }

    /**
     * Unlike getRightText, this trims surrounding whitespace.
     */
    public  String getRighText(){
        return tv_right.getText().toString().trim();
    }

    public TextView getRighTextView(){
        return tv_right;
    }

    public void setRightTextClick(@Nullable View.OnClickListener l)
    {
        if(tv_right !=null)
            tv_right.setOnClickListener(l);
    }

    /**
     * Picks the gravity from the line count of the text shown before this call, then sets the new
     * text. getLineCount reflects the last layout, so a previous value wrapped to two lines gives
     * left and vertically centered alignment. One line, or no layout yet (count 0), gives right
     * alignment.
     */
    public void setRightTextAboutLine(CharSequence text){
        if(tv_right.getText() != null ){
            int line = tv_right.getLineCount();
            System.out.println("LoginActivity.initView-----------linecount"+line);
            if(line > 1){
                tv_right.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }else {
                tv_right.setGravity(Gravity.RIGHT);
            }
        }
        tv_right.setText(text);
    }
}
