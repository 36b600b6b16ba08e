package com.albeza.common.lib.view._tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.LibResources;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of tabs that {@link CommonTabLayout} and {@link SlidingTabLayout} show: one text per tab,
 * the picked one in the indicator colour with a line under it.
 */
class TabStrip extends LinearLayout {

    interface OnTabClickListener {
        void onTabClick(int position);
    }

    private final List<TextView> tabs = new ArrayList<>();
    private final List<CustomTabEntity> entities = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private int textSelectColor;
    private int textUnselectColor;
    private int currentTab = 0;
    private boolean spaceEqual = true;
    private int tabWidth = 0;
    private OnTabClickListener clickListener;

    TabStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        textSelectColor = ContextCompat.getColor(context, LibResources.Color2.unify_bg);
        textUnselectColor = ContextCompat.getColor(context, LibResources.Color2.color_9197A6);
        indicatorPaint.setColor(textSelectColor);
        indicatorHeight = dp(2);
    }

    void setOnTabClickListener(OnTabClickListener clickListener) {
        this.clickListener = clickListener;
    }

    void setTabs(List<? extends CustomTabEntity> list) {
        removeAllViews();
        tabs.clear();
        entities.clear();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            CustomTabEntity entity = list.get(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setText(entity.getTabTitle());
            tab.setPadding(dp(10), 0, dp(10), 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onTabClick(position);
                    }
                }
            });
            tabs.add(tab);
            entities.add(entity);
            addView(tab, layoutParams());
        }
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        updateStyles();
    }

    int getTabCount() {
        return tabs.size();
    }

    int getCurrentTab() {
        return currentTab;
    }

    void setCurrentTab(int position) {
        currentTab = position;
        updateStyles();
    }

    void updateTabTitle(int position, String title) {
        if (position >= 0 && position < tabs.size()) {
            tabs.get(position).setText(title);
        }
    }

    void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        textSelectColor = color;
        updateStyles();
    }

    void setSpaceEqual(boolean spaceEqual) {
        this.spaceEqual = spaceEqual;
        relayout();
    }

    void setTabWidth(int tabWidthPx) {
        this.tabWidth = tabWidthPx;
        relayout();
    }

    private void relayout() {
        for (TextView tab : tabs) {
            tab.setLayoutParams(layoutParams());
        }
    }

    private LayoutParams layoutParams() {
        if (tabWidth > 0) {
            return new LayoutParams(tabWidth, LayoutParams.MATCH_PARENT);
        }
        if (spaceEqual) {
            return new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        }
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    private void updateStyles() {
        for (int i = 0; i < tabs.size(); i++) {
            boolean selected = i == currentTab;
            TextView tab = tabs.get(i);
            tab.setTextColor(selected ? textSelectColor : textUnselectColor);
            CustomTabEntity entity = entities.get(i);
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            Drawable drawable = icon != 0 ? ContextCompat.getDrawable(getContext(), icon) : null;
            tab.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (currentTab < 0 || currentTab >= tabs.size()) {
            return;
        }
        View tab = tabs.get(currentTab);
        canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
    }

    View getTabView(int position) {
        return tabs.get(position);
    }

    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** A tab entity made of a title only. */
    static CustomTabEntity titleOnly(CharSequence title) {
        return new TabEntity(title == null ? "" : title.toString(), 0, 0);
    }

    /** Calls the listener for a tap: reselect for the picked tab, select otherwise. */
    static void dispatch(OnTabSelectListener listener, int position, boolean reselect) {
        if (listener == null) {
            return;
        }
        if (reselect) {
            listener.onTabReselect(position);
        } else {
            listener.onTabSelect(position);
        }
    }
}
