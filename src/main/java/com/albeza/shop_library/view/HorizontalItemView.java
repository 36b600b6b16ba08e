/*
 * Builds a row from a bundled layout: a left text with an optional left icon, a right text, a
 * right icon that defaults to an arrow, and an alert image. The constructor reads the styled
 * attributes into fields, inflates the layout into this view, looks up the child views and then
 * calls setViewContent to push the fields into them. The public setters afterwards change the
 * children directly, so the fields keep only their construction-time values.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.shop_library.R;

public class HorizontalItemView extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    private String leftText, rightText;
    private Drawable right_drawable, left_drawable;
    private boolean showLeftDraw, showRightDraw, showLeftText, showRightText;
    private int leftTextColor, rightTextColor;
    private View view;
    private TextView leftTv, rightTv;
    private TextView iconRight;

    private TextView iconLeft;

    private ImageView alertIv;

    public HorizontalItemView(Context context) {
        this(context, null);
    }

    public HorizontalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, passing null attributes and style 0; with null
     * attrs every attribute falls back to the defaults given below.
     */
    public HorizontalItemView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalItemView);
        leftText = a.getString(R.styleable.HorizontalItemView_leftText);
        rightText = a.getString(R.styleable.HorizontalItemView_rightText);
        showLeftDraw = a.getBoolean(R.styleable.HorizontalItemView_showLeftDraw, true);
        showRightDraw = a.getBoolean(R.styleable.HorizontalItemView_showRightDraw, true);
        showLeftText = a.getBoolean(R.styleable.HorizontalItemView_showLeftText, true);
        showRightText = a.getBoolean(R.styleable.HorizontalItemView_showRightText, true);
        rightTextColor = a.getColor(R.styleable.HorizontalItemView_rightTextColor, getResources().getColor(R.color.right_text_color));
        leftTextColor = a.getColor(R.styleable.HorizontalItemView_leftTextColor, getResources().getColor(R.color.left_text_color));
        // The right icon always has a resource: the arrow drawable when the attribute is absent.
        int rResId = a.getResourceId(R.styleable.HorizontalItemView_iconRight, R.drawable.right_arrow_nor);
        right_drawable = context.getResources().getDrawable(rResId);
        // -1 marks that no left icon was given; left_drawable then stays null and setViewContent
        // gives the left icon view no drawable.
        int lResId = a.getResourceId(R.styleable.HorizontalItemView_iconLeft, -1);
        if (lResId != -1) {
            left_drawable = context.getResources().getDrawable(lResId);
        }
        // Attaching to this makes inflate return this view itself, so the lookups below search the
        // inflated children; they must come before setViewContent, which dereferences them.
        view = LayoutInflater.from(context).inflate(R.layout.view_horizontal_itemviews, this, true);
        leftTv = (TextView) view.findViewById(R.id.tv_hiv_leftText);
        rightTv =  view.findViewById(R.id.tv_hiv_rightText);
        iconLeft = (TextView) view.findViewById(R.id.tv_hiv_iconLeft);
        iconRight = (TextView) view.findViewById(R.id.tv_hiv_iconRight);
        alertIv = view.findViewById(R.id.iv_alert);
        setViewContent();
        // Recycled only after every attribute has been copied into fields, so nothing reads the
        // array after this.
        a.recycle();
    }

    /**
     * Visibility flags are applied independently of content, so a hidden text view still receives
     * its text and color.
     */
    private void setViewContent() {

        leftTv.setVisibility(showLeftText ? VISIBLE : GONE);
        rightTv.setVisibility(showRightText ? VISIBLE : GONE);
        iconLeft.setVisibility(showLeftDraw ? VISIBLE : GONE);
        iconRight.setVisibility(showRightDraw ? VISIBLE : GONE);
        if (leftText != null) {
            leftTv.setText(leftText);
        }
        if (right_drawable != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to its minimum size first; without them the icon would have zero size.
            right_drawable.setBounds(0, 0,
                    right_drawable.getMinimumWidth(),
                    right_drawable.getMinimumHeight());
            iconRight.setCompoundDrawables(null, null, right_drawable, null);
        }
        if (left_drawable != null) {
            left_drawable.setBounds(0, 0,
                    left_drawable.getMinimumWidth(),
                    left_drawable.getMinimumHeight());
            iconLeft.setCompoundDrawables(left_drawable, null, null, null);
        }
        if (rightText != null) {
            rightTv.setText(rightText);
        }

        if (rightTextColor != -1) {
            rightTv.setTextColor(rightTextColor);
        }

        if (leftTextColor != -1) {
            leftTv.setTextColor(leftTextColor);
        }
    }

    public void setRightBackgroundResource(int id) {
        rightTv.setBackgroundResource(id);
    }

    /**
     * Loads the drawable by resource id, sizes it like setViewContent does and puts it on the left
     * side of the right text view, replacing that view's compound drawables; the right icon view
     * is not touched.
     */
    public void setRightResource(int rid) {
        Drawable drawable = mContext.getResources().getDrawable(rid);
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        rightTv.setCompoundDrawables(drawable, null, null, null);
    }

    public void setRightTextColor(int rightTextColor) {
        if(rightTv!=null){
            rightTv.setTextColor(rightTextColor);
        }

    }

    public void setLeftTextColor(int leftTextColor) {
        if(leftTv!=null){
            leftTv.setTextColor(leftTextColor);
        }
    }


    public void setLeftText(Spanned leftText) {
        if(leftTv!=null){
            leftTv.setText(leftText);
        }
    }


    /**
     * 设置左边文字
     *
     * @param text
     */
    public void setLeftText(String text) {
        if(leftTv!=null){
            leftTv.setText(text);
        }
    }

    public void setRightText(String text) {
        if(rightTv!=null){
            rightTv.setText(text);
        }
    }

    public void showRightDraw(boolean show) {

        iconRight.setVisibility(show?VISIBLE:GONE);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE rather than a boolean.
     */
    public void showRightText(int isShow) {
        if(rightTv!=null){
            rightTv.setVisibility(isShow);
        }

    }

    public TextView getRightTv(){
        return rightTv;
    }

    /**
     * Empty implementation of View.OnClickListener; no child view here has this object set as its
     * listener.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Returns the right view's current text with surrounding whitespace removed, so " 12 " yields
     * "12".
     */
    public String getRightText() {
        return rightTv.getText().toString().trim();
    }

    /**
     * 给左边设置Drawable
     *
     * @param left_drawable
     */
    public void setLeftIcon(Drawable left_drawable) {
        // A null argument is ignored, keeping whatever left icon is already shown; bounds are set
        // for the same reason as in setViewContent.
        if (left_drawable != null) {
            left_drawable.setBounds(0, 0,
                    left_drawable.getMinimumWidth(),
                    left_drawable.getMinimumHeight());
            iconLeft.setCompoundDrawables(left_drawable, null, null, null);
        }
    }

    public void showAlertIv(boolean show){
        alertIv.setVisibility(show?VISIBLE:GONE);
    }

    /**
     * Sets the alert image's background, not its image source, from a drawable resource id.
     */
    public void setAlertIv(int rid){
        alertIv.setBackgroundResource(rid);
    }
}
