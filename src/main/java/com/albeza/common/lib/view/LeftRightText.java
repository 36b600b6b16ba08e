/*
 * Shows a label on the left and a value on the right, with a third TextView beside the value that
 * setRightLeftText makes visible. The constructor reads styled attributes into fields, inflates
 * view_left_right_text into this RelativeLayout, finds the three TextViews, and then
 * setViewContent applies the fields. After that, the setters and getters act directly on the child
 * TextViews and do not update the fields. Color setters take color resource ids, while colors read
 * from attributes are already ARGB ints.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.common.lib.R;

public class LeftRightText extends RelativeLayout {

    private TextView tv_left;
    private TextView tv_right;
    private TextView tv_rightLeft;
    private View view;

    private String leftText;
    private String rightText;
    private float rightTextSize;
    private int rightTextColor;
    private int leftTextColor;
    private int backgroundColor;
    private String rightTextHint;
    private int rightTextHintColor;
    private boolean toRight;
    private boolean singleLine;
    /**
     * Text size, in scaled pixels, used for the right text when right_text_size is absent.
     */
    private final float defaultRtSize = 15f;


    public LeftRightText(Context context) {
        this(context, null);
    }

    public LeftRightText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LeftRightText);
        singleLine = false;
        leftText = ta.getString(R.styleable.LeftRightText_left_Text);
        rightText = ta.getString(R.styleable.LeftRightText_right_Text);
        rightTextSize = ta.getFloat(R.styleable.LeftRightText_right_text_size, defaultRtSize);
        rightTextColor = ta.getColor(R.styleable.LeftRightText_lrtRightColor, getResources().getColor(R.color.lrt_textColor));
        leftTextColor = ta.getColor(R.styleable.LeftRightText_lrtLeftColor, getResources().getColor(R.color.lrt_textColor));
        // These reads repeat the two above with different defaults; an attribute value gives the
        // same result either way, and when it is absent the right_text_color and left_text_color
        // defaults are the ones kept.
        rightTextColor = ta.getColor(R.styleable.LeftRightText_lrtRightColor, getResources().getColor(R.color.right_text_color));
        leftTextColor = ta.getColor(R.styleable.LeftRightText_lrtLeftColor, getResources().getColor(R.color.left_text_color));
        backgroundColor = ta.getColor(R.styleable.LeftRightText_background_Color, getResources().getColor(R.color.white));
        rightTextHint = ta.getString(R.styleable.LeftRightText_lrtRightTextHint);
        rightTextHintColor = ta.getColor(R.styleable.LeftRightText_lrtRightTextHintColor, getResources().getColor(R.color.lrt_grey));
        toRight = ta.getBoolean(R.styleable.LeftRightText_to_right, true);
        singleLine = ta.getBoolean(R.styleable.LeftRightText_singleLine, false);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot true, so view is this layout itself and the background color
        // set in setViewContent covers the whole row.
        view = inflater.inflate(R.layout.view_left_right_text, this, true);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        tv_right = (TextView) view.findViewById(R.id.tv_right);
        tv_rightLeft = (TextView) view.findViewById(R.id.tv_right_left);
        setViewContent();
        ta.recycle();
    }

    private void setViewContent() {
        if (tv_left != null) {
            tv_left.setText(leftText);
        }

        if (tv_right != null) {
            tv_right.setText(rightText);
            tv_right.setHint(rightTextHint);
        }

        // -1 (opaque white as an ARGB int) is not applied, which leaves the layout's hint color in
        // place.
        if (-1 != rightTextHintColor)
            tv_right.setHintTextColor(rightTextHintColor);

        tv_left.setTextColor(leftTextColor);
        tv_right.setTextColor(rightTextColor);
        // setTextSize(float) reads the value as scaled pixels, e.g. 15 gives 15sp.
        tv_right.setTextSize(rightTextSize);
        view.setBackgroundColor(backgroundColor);
        tv_right.setSingleLine(singleLine);
        // toRight defaults to true; false removes gravity altogether rather than forcing the text
        // left.
        tv_right.setGravity(toRight ? Gravity.RIGHT : Gravity.NO_GRAVITY);
    }

    public void setRightText(@Nullable CharSequence title) {
        // Null and empty both end up as empty text, so the hint shows.
        if (!TextUtils.isEmpty(title)) {
            tv_right.setText(title);
        } else {
            tv_right.setText("");
        }
    }

    /**
     * color is a resource id, resolved through getResources.
     */
    public void setRightTextColor(CharSequence title, int color) {
        tv_right.setText(title);
        tv_right.setTextColor(getResources().getColor(color));
    }

    public String getRightText() {
        return tv_right.getText().toString();
    }

    public void setRightTextColor(int color) {
        tv_right.setTextColor(getResources().getColor(color));
    }


    public void setRightTextHint(String hint) {
        tv_right.setHint(hint);
    }

    public void setRightTextHintColor(int color) {
        tv_right.setHintTextColor(getResources().getColor(color));
    }

    public void setLeftText(@Nullable CharSequence title) {
        tv_left.setText(title);
    }


    public void setRightTextSize(int size) {
        if (tv_right != null) {
            tv_right.setTextSize(size);
        }
    }

    /**
     * Passing null removes the click listener.
     */
    public void setRightTextClick(@Nullable OnClickListener onClickListener) {
        if (tv_right != null) {
            tv_right.setOnClickListener(onClickListener);
        }
    }

    public String getLeftText() {
        return tv_left.getText().toString();
    }

    public void setLeftTextColor(int color) {
        tv_left.setTextColor(getResources().getColor(color));
    }

    /**
     * Trims the text, unlike getRightText, so " 12 " returns "12".
     */
    public String getRighText() {
        return tv_right.getText().toString().trim();
    }

    public TextView getRighTextView() {
        return tv_right;
    }

    public void setRightLeftText(String txt) {
        if (tv_rightLeft != null) {
            // Nothing in this class hides this view again once it has been shown.
            tv_rightLeft.setVisibility(VISIBLE);
            tv_rightLeft.setText(txt);
        }
    }

    /**
     * Returns the same TextView as getRighTextView.
     */
    public TextView getRTextView() {
        return tv_right;
    }
}
