/*
 * Adds a fixed gap before every list item except the one at adapter position 0: on the left for a
 * horizontally scrolling layout manager, and on top otherwise.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表条目间距（dp），第一个条目之外的每个条目在前面留出间距。
 */
public class SpacesVerItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesVerItemDecoration(int spaceDp, Context context) {
        // Converts dp to pixels rounded to the nearest: 3 dp at density 1.5 gives 4.5 + 0.5 = 5
        // px.
        this.space = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm != null && lm.canScrollHorizontally()) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
