/*
 * Builds a bottom-anchored, full-width Dialog that lists tappable text rows: an optional title,
 * the added items and a cancel row that always stays last. builder must run first, since setTitle,
 * addSheetItem, setCancelable and show all use the views and dialog it creates. Items report their
 * 1-based position in the order they were added and then dismiss the dialog.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的选择单：标题、若干选项和"取消"。选项序号从 1 开始按添加顺序回调；
 * 取消交给构造时传入的点击监听（由调用方关闭并复原箭头）。
 */
public class PopupAchievement {

    public interface OnSheetItemClickListener {
        void onItemClick(int which);
    }

    private final Context context;
    private final View.OnClickListener cancelListener;
    private Dialog dialog;
    private LinearLayout content;
    private TextView titleView;
    /**
     * Numbers items as they are added; it only grows, so a value is never reused.
     */
    private int itemCount = 0;

    public PopupAchievement(Context context, View.OnClickListener cancelListener) {
        this.context = context;
        this.cancelListener = cancelListener;
    }

    public PopupAchievement builder() {
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        titleView = makeText("", Color.GRAY);
        titleView.setVisibility(View.GONE);
        content.addView(titleView);
        TextView cancel = makeText("取消", Color.BLACK);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a cancel listener the dialog stays open until that listener closes it;
                // without one, cancel just dismisses.
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        content.addView(cancel);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Stretches the window to the screen width and lets it grow only as tall as its rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public PopupAchievement setTitle(String title, boolean show) {
        titleView.setText(title);
        titleView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public PopupAchievement setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PopupAchievement setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public PopupAchievement addSheetItem(String text, final OnSheetItemClickListener listener) {
        // Pre-increment makes the first item 1, the second 2, and so on.
        final int which = ++itemCount;
        TextView item = makeText(text, Color.BLACK);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(which);
                dismiss();
            }
        });
        // 选项排在"取消"之前
        content.addView(item, content.getChildCount() - 1);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Does nothing before builder has run or when the dialog is already closed.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private TextView makeText(String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        // Converts 14 dp to pixels, e.g. 42 px at density 3; the cast truncates.
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }
}
