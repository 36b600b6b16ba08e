package com.albeza.common.lib.view._tab;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of tabs, either following a ViewPager (one tab per page, titled by the page
 * titles) or given titles alone. Picking a tab moves the pager and tells the listener.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final TabStrip strip;
    private ViewPager viewPager;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new TabStrip(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        strip.setOnTabClickListener(new TabStrip.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                boolean reselect = position == strip.getCurrentTab();
                if (!reselect) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    } else {
                        select(position);
                    }
                }
                TabStrip.dispatch(listener, position, reselect);
            }
        });
    }

    /** One tab per page of the pager's adapter, titled by its page titles. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = vp;
        viewPager.addOnPageChangeListener(this);
        PagerAdapter adapter = vp.getAdapter();
        List<CustomTabEntity> entities = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            entities.add(TabStrip.titleOnly(adapter.getPageTitle(i)));
        }
        strip.setTabs(entities);
        select(vp.getCurrentItem());
    }

    /** Tabs from the titles alone, with no pager behind them. */
    public void setNotViewPager(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        List<CustomTabEntity> entities = new ArrayList<>();
        for (String title : titles) {
            entities.add(TabStrip.titleOnly(title));
        }
        strip.setTabs(entities);
        select(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(currentTab);
        }
        select(currentTab);
    }

    /** true: the tabs share the width equally; false: each tab is as wide as its title. */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        strip.setSpaceEqual(tabSpaceEqual);
    }

    /** Gives every tab the same width, in dp. */
    public void setTabWidth(float tabWidth) {
        strip.setTabWidth(strip.dp(tabWidth));
    }

    private void select(int position) {
        strip.setCurrentTab(position);
        if (position >= 0 && position < strip.getTabCount()) {
            final View tab = strip.getTabView(position);
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
                }
            });
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
