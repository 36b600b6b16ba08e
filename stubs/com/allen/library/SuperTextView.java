// Stand-in for com.allen.library.SuperTextView (not served): a row with a text on the left (from the
// layout's android:text), one in the centre and one on the right, each of which can carry an icon after it. The app calls it by
// the names the library was shrunk to: e(text) = setCenterString, h(text) = setRightString,
// c/e/g(drawable) = the icon after the left, centre and right text (setLeftTvDrawableRight,
// setCenterTvDrawableRight, setRightTvDrawableRight); getRightString reads the right text back.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {

    private final TextView leftView;
    private final TextView centerView;
    private final TextView rightView;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = new TextView(context);
        centerView = new TextView(context);
        rightView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        centerView.setGravity(Gravity.CENTER);
        rightView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);

        LayoutParams left = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        left.addRule(ALIGN_PARENT_LEFT);
        left.addRule(CENTER_VERTICAL);
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        LayoutParams right = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        right.addRule(ALIGN_PARENT_RIGHT);
        right.addRule(CENTER_VERTICAL);
        addView(leftView, left);
        addView(centerView, center);
        addView(rightView, right);
        // the row's word from its layout (android:text) shows as the left text
        if (attrs != null) {
            leftView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        }
    }

    public String getLeftString() {
        return leftView.getText().toString();
    }

    public String getCenterString() {
        return centerView.getText().toString();
    }

    public String getRightString() {
        return rightView.getText().toString();
    }

    /** setCenterString */
    public SuperTextView e(CharSequence text) {
        centerView.setText(text);
        return this;
    }

    /** setRightString */
    public SuperTextView h(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    /** setLeftTvDrawableRight */
    public SuperTextView c(Drawable drawable) {
        setDrawableRight(leftView, drawable);
        return this;
    }

    /** setCenterTvDrawableRight */
    public SuperTextView e(Drawable drawable) {
        setDrawableRight(centerView, drawable);
        return this;
    }

    /** setRightTvDrawableRight */
    public SuperTextView g(Drawable drawable) {
        setDrawableRight(rightView, drawable);
        return this;
    }

    private static void setDrawableRight(TextView view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        view.setCompoundDrawables(null, null, drawable, null);
    }
}
