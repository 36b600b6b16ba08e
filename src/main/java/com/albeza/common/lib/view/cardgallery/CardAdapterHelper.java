package com.albeza.common.lib.view.cardgallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes the cards of a card gallery: each card is as wide as the list less room on both sides for
 * a glimpse of its neighbours, and the first and last cards are inset so that they can be centred.
 */
public class CardAdapterHelper {

    /** dp between cards. */
    private static final int PAGE_PADDING = 15;
    /** dp of a neighbour card that shows beside the centred one. */
    private static final int SHOW_LEFT_CARD_WIDTH = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Leaves padding plus a neighbour glimpse on each side. For a 1080 px list at density 2:
        // 1080 - dp(60) = 1080 - 120 = 960 px.
        lp.width = parent.getWidth() - dp(itemView, 2 * (PAGE_PADDING + SHOW_LEFT_CARD_WIDTH));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dp(itemView, PAGE_PADDING);
        itemView.setPadding(padding, 0, padding, 0);
        // Only the end cards get the extra margin, so the first and last can still snap to the
        // centre; middle cards rely on their padding alone.
        int leftMargin = position == 0 ? padding + dp(itemView, SHOW_LEFT_CARD_WIDTH) : 0;
        int rightMargin = position == itemCount - 1 ? padding + dp(itemView, SHOW_LEFT_CARD_WIDTH) : 0;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        // Set only on change, since setLayoutParams asks for a new layout each time and binding
        // runs on every scroll.
        if (lp.leftMargin != leftMargin || lp.rightMargin != rightMargin) {
            lp.setMargins(leftMargin, 0, rightMargin, 0);
            itemView.setLayoutParams(lp);
        }
    }

    /**
     * Rounds half up: 15 dp at density 1.5 is 22.5 + 0.5, giving 23 px.
     */
    static int dp(View view, float dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
