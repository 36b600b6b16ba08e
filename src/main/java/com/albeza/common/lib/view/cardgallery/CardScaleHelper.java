/*
 * Turns a horizontal RecyclerView into a snapping card gallery and tracks which card is centred.
 * attachToRecyclerView keeps the list, hooks a LinearSnapHelper to it and adds a scroll listener:
 * each scroll step rescales the visible cards by their distance from the middle, and when
 * scrolling comes to rest the snapped card's position becomes currentItemPos. Calling
 * setCurrentItemPos before attaching picks the card the list first jumps to.
 */
package com.albeza.common.lib.view.cardgallery;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Makes a horizontal list behave as a card gallery: it stops with a card centred, shrinks the
 * cards beside the centre one, and knows which card is centred.
 */
public class CardScaleHelper {

    /** Scale of a card one card-width away from the centre. */
    private static final float SIDE_SCALE = 0.9f;

    private RecyclerView recyclerView;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private int currentItemPos = 0;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(rv.getLayoutManager());
                    if (snap != null) {
                        currentItemPos = rv.getChildAdapterPosition(snap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                scaleChildren();
            }
        });
        // Posted so it runs after the list has been laid out and has a width and children to
        // scale.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollToPosition(currentItemPos);
                scaleChildren();
            }
        });
    }

    private void scaleChildren() {
        if (recyclerView == null) {
            return;
        }
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // The floor of 1 keeps a zero-width child from dividing by zero.
            float width = Math.max(1, child.getWidth());
            // Distance from the list's centre in card widths, capped at 1: a 300 px card centred
            // 150 px off gives 0.5, so scale 1 - 0.1 * 0.5 = 0.95.
            float offset = Math.min(1f, Math.abs(childCenter - center) / width);
            float scale = 1f - (1f - SIDE_SCALE) * offset;
            // Only the height shrinks; the card keeps its width.
            child.setScaleY(scale);
        }
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }
}
