/*
 * Rotates a single-line text view through a list of strings, one step every 3000 ms. The rotation
 * is driven by a Handler runnable that posts itself again after each step. A click reports the
 * index of the entry currently stored. setList resets that index to 0 but does not change the text
 * already shown, and startScroll must be called before any rotation begins.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动公告：按列表逐条轮换显示（每 3 秒一条），点击时回报当前条目的序号。
 */
public class AutoScrollTextView extends AppCompatTextView {

    public interface ItemClickLisener {
        void onClick(int position);
    }

    private final List<String> list = new ArrayList<>();
    private int index = 0;
    private ItemClickLisener clickLisener;
    private final Handler handler = new Handler();
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (!list.isEmpty()) {
                // Wraps around: with 3 entries, index 2 becomes 0.
                index = (index + 1) % list.size();
                setText(list.get(index));
            }
            // Posts itself again even when the list is empty, so the loop keeps running until
            // stopScroll.
            handler.postDelayed(this, 3000);
        }
    };

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickLisener != null) clickLisener.onClick(index);
            }
        });
    }

    public void setList(List<String> datas) {
        list.clear();
        if (datas != null) list.addAll(datas);
        index = 0;
    }

    public void startScroll() {
        // Removing first means repeated startScroll calls restart a single timer instead of
        // stacking several.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, 3000);
    }

    public void stopScroll() {
        handler.removeCallbacks(scrollTask);
    }

    public void setClickLisener(ItemClickLisener lisener) {
        this.clickLisener = lisener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop when the view leaves the window, so the handler no longer updates a
        // detached view.
        stopScroll();
        super.onDetachedFromWindow();
    }
}
