/*
 * Overlay that shows one panel on top of a semi-transparent backdrop, both filling this
 * FrameLayout's width. expandDropDown shows them and collapseDropDown hides them, and each tells
 * the listener only when the state actually changes. A tap on the backdrop collapses the panel.
 * Expanding does nothing until setExpandedView has supplied a panel.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Drop-down panel shown under a filter bar: the expanded view (a list or a filter form) slides in
 * over a dimmed backdrop; a tap on the backdrop folds it up again. Collapsed, it takes no room.
 */
public class DropDownView extends FrameLayout {

    public interface DropDownListener {
        void onExpandDropDown();

        void onCollapseDropDown();
    }

    /**
     * Covers the whole frame when visible and receives taps outside the panel.
     */
    private final View backdrop;
    private final LinearLayout container;
    private View expandedView;
    private boolean expanded = false;
    private DropDownListener dropDownListener;

    public DropDownView(Context context) {
        this(context, null);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backdrop = new View(context);
        backdrop.setBackgroundColor(Color.parseColor("#80000000"));
        backdrop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseDropDown();
            }
        });
        // Added before the container, so the container is drawn above the backdrop.
        addView(backdrop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Both start hidden, which is the collapsed state.
        backdrop.setVisibility(GONE);
        container.setVisibility(GONE);
    }

    /**
     * Puts the panel to show when expanded, in place of any earlier one.
     */
    public void setExpandedView(View view) {
        // Removes any earlier panel so the container holds at most one. Passing null leaves the
        // container empty and blocks expanding; if the view is already expanded, it stays expanded
        // with nothing in the panel.
        container.removeAllViews();
        expandedView = view;
        if (view != null) {
            container.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setDropDownListener(DropDownListener listener) {
        this.dropDownListener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expandDropDown() {
        // A repeat call, or a call with no panel set, is a no-op and does not notify the listener.
        if (expanded || expandedView == null) {
            return;
        }
        expanded = true;
        backdrop.setVisibility(VISIBLE);
        container.setVisibility(VISIBLE);
        if (dropDownListener != null) {
            dropDownListener.onExpandDropDown();
        }
    }

    public void collapseDropDown() {
        // A repeat call is a no-op, so the listener hears of each collapse once.
        if (!expanded) {
            return;
        }
        expanded = false;
        backdrop.setVisibility(GONE);
        container.setVisibility(GONE);
        if (dropDownListener != null) {
            dropDownListener.onCollapseDropDown();
        }
    }
}
