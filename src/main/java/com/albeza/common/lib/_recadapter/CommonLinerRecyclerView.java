/*
 * A RecyclerView that installs a vertical, non-reversed LinearLayoutManager in its constructor, so
 * a layout or caller only has to set an adapter.
 */
package com.albeza.common.lib._recadapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that lays its items out in one vertical list from the start.
 */
public class CommonLinerRecyclerView extends RecyclerView {

    /**
     * Each shorter constructor delegates to the three-argument one, so the layout manager is set
     * whichever constructor inflation or code calls.
     */
    public CommonLinerRecyclerView(Context context) {
        this(context, null);
    }

    public CommonLinerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLinerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }
}
