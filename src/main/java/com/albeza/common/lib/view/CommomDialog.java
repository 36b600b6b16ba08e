/*
 * Builds a confirmation dialog through chained setters that only record values. No view is touched
 * until the dialog is first shown and onCreate runs. onCreate then either installs the layout
 * inflated by setView and passes it to the optional view callback, or installs the library's
 * standard layout, where initView copies the recorded title, message, button labels, visibility
 * flags, gravity and colour onto its text views. Button taps reach onClick, which calls the
 * OnCommomDialogListener and then dismisses. Values are copied to the views only inside onCreate,
 * so set them before the dialog is shown.
 */
package com.albeza.common.lib.view;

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

import com.albeza.common.lib.LibResources;

/**
 * 封装好的弹出dialog
 *
 */
public final class CommomDialog extends Dialog implements View.OnClickListener {

    /**
     * Used to inflate the custom layout in setView and to resolve the colour resource in initView.
     */
    private Context mContext;

    private String content;
    /**
     * When non-null, this rich text replaces content, because initView sets it after the plain
     * string.
     */
    private SpannableStringBuilder spannableStringBuilder;

    private OnCommomDialogListener listener;

    private String positiveName;
    private String negativeName;
    private String title;
    /**
     * Zero means unset. Any other value is treated as a colour resource id and resolved through
     * getResources().getColor.
     */
    private int textColor;

    private TextView titleTxt;//可选
    private TextView submitTxt;//确定按钮
    private TextView cancelTxt;//取消按钮
    private TextView contentTxt;//消息提示文本

    private boolean positiveVisible;//确定按钮是否可见
    private boolean negativeVisible;//取消按钮是否可见
    private boolean titleVisible;//title按钮是否可见

    /**
     * -1 keeps the layout's own gravity. Any other value is passed unchanged to setGravity on the
     * message view.
     */
    private int gravity = -1;

    /**
     * When set, onCreate shows this view in place of the standard layout and skips initView, so
     * the title, message, button and visibility settings are not applied.
     */
    private View customView = null;

    public CommomDialog(Context context) {
        super(context, LibResources.Style.dialog);
        this.mContext = context;
        this.spannableStringBuilder = null;
        // The title and both buttons start visible. The set...Visible methods can hide them before
        // showing.
        this.positiveVisible = this.negativeVisible = this.titleVisible = true;
    }

    public CommomDialog(Context context, String content) {
        super(context, LibResources.Style.dialog);
        this.mContext = context;
        this.content = content;
        this.spannableStringBuilder = null;
        this.positiveVisible = this.negativeVisible = this.titleVisible = true;
    }

    public CommomDialog(Context context, String content, OnCommomDialogListener listener) {
        super(context, LibResources.Style.dialog);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
        this.spannableStringBuilder = null;
        this.positiveVisible = this.negativeVisible = this.titleVisible = true;
    }

    /**
     * Entry point for chaining, e.g.
     * CommomDialog.with(ctx).setMessage("...").setPositiveButton("OK").show().
     */
    public static CommomDialog with(Context context) {
        return new CommomDialog(context);
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setMessage(String message) {
        this.content = message;
        return this;
    }

    /**
     * 设置富文本信息
     */
    public CommomDialog setMessage(SpannableStringBuilder message) {
        this.spannableStringBuilder = message;
        return this;
    }

    /**
     * 设置内容文本字体颜色
     */
    public CommomDialog setContentTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }


    public CommomDialog setMessageGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }



    public CommomDialog setPositiveButton(String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(String name) {
        this.negativeName = name;
        return this;
    }

    public CommomDialog setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
        return this;
    }

    public CommomDialog setPositiveVisible(boolean positiveVisible) {
        this.positiveVisible = positiveVisible;
        return this;
    }

    public CommomDialog setNegativeVisible(boolean negativeVisible) {
        this.negativeVisible = negativeVisible;
        return this;
    }


    public CommomDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public CommomDialog setView(@LayoutRes int layout) {
        // Inflated at once with a null parent, so the root element's layout params are not
        // applied. Call it before showing so that onCreate picks it up.
        this.customView = LayoutInflater.from(mContext).inflate(layout,null);
        return this;
    }

    public CommomDialog setViewListener(@NonNull ContentViewListener listener) {
        // Receives the inflated custom view once, in onCreate, so the caller can find and wire its
        // children. It is not called when no setView layout was given.
        this.viewListener = listener;
        return this;
    }

    private ContentViewListener viewListener;

    public interface ContentViewListener {
        void onView(View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside the window do not close the dialog.
        setCanceledOnTouchOutside(false);
        if (null != customView) {
            setContentView(customView);

            if (null != viewListener) {
                viewListener.onView(customView);
            }
        } else {
            setContentView(LibResources.Layout2.dialog_commom);
            initView();
        }
    }

    private void initView() {
        contentTxt = (TextView) findViewById(LibResources.Id.content);
        //让内容中的链接可以点击
        contentTxt.setMovementMethod(LinkMovementMethod.getInstance());
        titleTxt = (TextView) findViewById(LibResources.Id.title);
        submitTxt = (TextView) findViewById(LibResources.Id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(LibResources.Id.cancel);
        cancelTxt.setOnClickListener(this);
        // Hidden parts use GONE, so the layout gives up the space they took.
        if (!titleVisible) {
            titleTxt.setVisibility(View.GONE);
        }
        if (!positiveVisible) {
            submitTxt.setVisibility(View.GONE);
        }
        if (!negativeVisible) {
            cancelTxt.setVisibility(View.GONE);
        }
        if (gravity != -1) {
            contentTxt.setGravity(gravity);
        }
        // A null or empty value keeps whatever text the layout already defines.
        if (!TextUtils.isEmpty(this.content)) {
            contentTxt.setText(this.content);
        }
        // Applied after the plain message, so rich text wins when both are set.
        if (null != spannableStringBuilder) {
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

        if (textColor != 0) {
            contentTxt.setTextColor(mContext.getResources().getColor(textColor));
        }
    }

    /**
     * 设置dialog监听事件
     */
    public interface OnCommomDialogListener {
        /**
         * 点击确定事件
         */
        void onPositiveClick(View v) throws Exception;

        /**
         * 点击取消事件
         */
        void onNegativeClick(View v);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and submit views of the standard layout register this listener, so any
        // other id does nothing.
        int id = v.getId();
        if (id == LibResources.Id.cancel) {
            if (this.listener != null) {
                //点击取消事件
                this.listener.onNegativeClick(v);
            }
            // The callback runs before dismiss, so the dialog is still showing while it executes.
            dismiss();
        } else if (id == LibResources.Id.submit) {
            if (this.listener != null) {
                // onPositiveClick may throw. The exception is printed and the dialog is still
                // dismissed.
                try {
                    //点击确定事件
                    this.listener.onPositiveClick(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            dismiss();
        }
    }
}
