/*
 * Builds a bottom sheet in code. builder creates a white vertical column of option rows plus a
 * cancel row inside a title-less dialog placed at the bottom at full width. builder must run
 * before setCancelable, setCanceledOnTouchOutside or show, since those act on the dialog it
 * creates. Each row dismisses the sheet before reporting.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 拍照方式选择单：两项（0 直接拍照，1 按证件类型识别拍照）加"取消"，选中后回调序号（从 0 开始）。
 */
public class ActionPhotoDialog {

    public interface OnSheetPhotoItemClickListener {
        void onSheetPhotoItemClick(int position);
    }

    /**
     * The order of this array sets the index passed to the listener.
     */
    private static final String[] ITEMS = {"拍照", "识别拍照"};

    private final Context context;
    private Dialog dialog;
    private OnSheetPhotoItemClickListener listener;

    public ActionPhotoDialog(Context context) {
        this.context = context;
    }

    public ActionPhotoDialog builder() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < ITEMS.length; i++) {
            // Copied into a final local so each click handler reports its own row's index.
            final int position = i;
            TextView item = ActionSheetDialog.makeText(context, ITEMS[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first closes the sheet even when no listener is set.
                    dismiss();
                    if (listener != null) listener.onSheetPhotoItemClick(position);
                }
            });
            content.addView(item);
        }
        TextView cancel = ActionSheetDialog.makeText(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(cancel);
        // A fresh dialog per builder call; only the latest one is kept and used by show and
        // dismiss.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // getWindow may return null, and then the default placement applies.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public ActionPhotoDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionPhotoDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void setOnSheetPhotoItemClickListener(OnSheetPhotoItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before builder has run or when the sheet is already hidden.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
