/*
 * Builds a confirmation dialog with a title, a message and two buttons. Chained setters only store
 * values, and those values are read once, in onCreate, when the dialog is first shown, so every
 * setter must run before that first show. onCreate either installs a caller-supplied inflated view
 * and hands it to a ContentViewListener, or inflates the default layout and lets initView copy the
 * stored values onto its text views. Button taps go through onClick, which notifies
 * OnCommomDialogListener and then dismisses the dialog.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_gangshua.R;

public final class CommomMagicalDialog extends Dialog implements View.OnClickListener {
    private TextView titleTxt;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private Context mContext;
    private String title;
    private String content;
    private OnCommomDialogListener listener;
    // -1 means the content keeps the layout's gravity
    private int gravity = -1;
    private View customView = null;
    private SpannableStringBuilder spannableStringBuilder = null;
    private boolean positiveVisible = true;
    private boolean negativeVisible = true;
    private boolean titleVisible = true;
    /**
     * Holds a color resource id, not a color value; 0 leaves the layout's own color because
     * initView skips it.
     */
    private int textColor;

    private String negativeName;
    private String positiveName;

    private ContentViewListener viewListener;

    public CommomMagicalDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    public CommomMagicalDialog(Context context, String content) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
    }

    public CommomMagicalDialog(Context context, String content, OnCommomDialogListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.content = content;
        this.listener = listener;

    }

    /**
     * Starting point for a chain such as with(ctx).setTitle(t).setMessage(m).show().
     */
    public static CommomMagicalDialog with(Context context) {
        return new CommomMagicalDialog(context);
    }

    public CommomMagicalDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomMagicalDialog setMessage(String content) {
        this.content = content;
        return this;
    }

    /**
     * When both this and the string message are set, this one wins because initView applies it
     * second.
     */
    public CommomMagicalDialog setMessage(SpannableStringBuilder spannableStringBuilder) {
        this.spannableStringBuilder = spannableStringBuilder;
        return this;
    }

    /**
     * Expects a color resource id, which initView resolves through getResources().getColor.
     */
    public CommomMagicalDialog setContentTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public CommomMagicalDialog setMessageGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public CommomMagicalDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public CommomMagicalDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return this;
    }
    public CommomMagicalDialog setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        return this;
    }
    public CommomMagicalDialog setPositiveVisible(boolean positiveVisible) {
        this.positiveVisible = positiveVisible;
        return this;
    }
    public CommomMagicalDialog setNegativeVisible(boolean negativeVisible) {
        this.negativeVisible = negativeVisible;
        return this;
    }
    public CommomMagicalDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }
    /**
     * 设置一个自定义view给dialog
     */
    public CommomMagicalDialog setView(@LayoutRes int layoutId) {

        // Inflated at once with no parent, so the root's own layout params are not applied. Once
        // this is set, onCreate uses this view instead of the default layout, and none of the
        // title, message, visibility or button settings are applied.
        customView = LayoutInflater.from(mContext).inflate(layoutId, null);
        return this;
    }
    public CommomMagicalDialog setViewListener(@NonNull final ContentViewListener viewListener ) {
        this.viewListener=viewListener;
        return this;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the window leave the dialog open.
        setCanceledOnTouchOutside(false);
        if(customView != null){
            setContentView(customView);
            if(viewListener != null){
                // The listener is the only hook for wiring the custom view, since initView is
                // skipped on this path.
                viewListener.onView(customView);

            }
        }else {
            setContentView(R.layout.dialog_commom);
            initView();
        }


    }

    private void initView() {

        contentTxt = (TextView) findViewById(R.id.content);
        // Makes clickable spans in a SpannableStringBuilder message respond to taps.
        contentTxt.setMovementMethod(LinkMovementMethod.getInstance());

        titleTxt = (TextView) findViewById(R.id.title);
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);

        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);

        if(!titleVisible){
            titleTxt.setVisibility(View.GONE);
        }

        if(!positiveVisible){
            submitTxt.setVisibility(View.GONE);
        }

        if(!negativeVisible){
            cancelTxt.setVisibility(View.GONE);
        }

        if(gravity != -1){
            contentTxt.setGravity(gravity);
        }

        // An empty or null message leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            contentTxt.setText(content);
        }

        if (spannableStringBuilder != null) {
            contentTxt.setText(spannableStringBuilder);
        }

        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }

        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setText(negativeName);
        }

        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }

        // Zero means unset; any other value is resolved as a resource id through getColor.
        if (textColor != 0){
            contentTxt.setTextColor(mContext.getResources().getColor(textColor));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                if (listener != null) {
                    // Exceptions from the positive callback are caught and printed so the dismiss
                    // below still runs.
                    try {
                        listener.onPositiveClick(v);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dismiss();
                break;
            case R.id.cancel:
                if (listener != null) {
                    // Unlike the positive branch, this call is not wrapped, so a runtime exception
                    // thrown here propagates and dismiss is not reached.
                    listener.onNegativeClick(v);
                }
                dismiss();
                break;
        }
    }

    /**
     * 实现这个接口.并在点击ok和cancel的时候,做相应的处理.
     */
    public interface OnCommomDialogListener {
        /**
         * Declared to throw, which is why onClick wraps only this callback in try/catch.
         */
        void onPositiveClick(View v) throws Exception;

        void onNegativeClick(View v);
    }
    /**
     * Receives the custom view after setContentView, so findViewById on it already works.
     */
    public interface ContentViewListener{
        void onView(View view);
    }
}
