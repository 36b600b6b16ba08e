package com.albeza.common.lib.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item click listener that ignores a second tap coming within a second of the last handled one.
 */
public abstract class NoDoubleItemClickListener implements AdapterView.OnItemClickListener {

    private static final long MIN_INTERVAL = 1000;
    /**
     * Zero at start, so the first tap always passes.
     */
    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = System.currentTimeMillis();
        // A tap exactly 1000 ms after the last handled one passes, while one at 999 ms is dropped.
        // The time is kept per listener, so all items sharing it share it.
        if (now - lastClickTime >= MIN_INTERVAL) {
            // Only handled taps move the mark, so dropped taps do not push the window on.
            lastClickTime = now;
            onNoDoubleItemClick(parent, view, position, id);
        }
    }

    protected abstract void onNoDoubleItemClick(AdapterView<?> parent, View view, int position, long id);
}
