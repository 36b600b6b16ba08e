/*
 * Builds a guide screen in code. setPages inflates one view per layout id into a ViewPager and
 * adds one matching indicator dot per page to a row pinned at the bottom centre. Page changes
 * recolour the dots, and a click on the last page opens the login route and finishes the hosting
 * activity. setPages can be called again, because it clears all child views and both lists first.
 */
package com.albeza.albeza_v2.ui.guidepage;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide pages: a pager over the given page layouts with a row of indicator dots at the bottom.
 * A tap on the last page leaves the guide for the login screen.
 */
public class PageFrameLayout extends FrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * Pages and dots share indexes: dot i belongs to page i.
     */
    private final List<View> pages = new ArrayList<>();
    private final List<ImageView> dots = new ArrayList<>();
    private int dotSelectRes;
    private int dotNormalRes;

    public PageFrameLayout(Context context) {
        super(context);
    }

    public PageFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param pageLayouts layouts shown as pages, in order
     * @param dotSelect   drawable of the current page's dot
     * @param dotNormal   drawable of the other dots
     */
    public void setPages(int[] pageLayouts, int dotSelect, int dotNormal) {
        this.dotSelectRes = dotSelect;
        this.dotNormalRes = dotNormal;
        removeAllViews();
        pages.clear();
        dots.clear();

        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewPager pager = new ViewPager(getContext());
        LinearLayout dotRow = new LinearLayout(getContext());
        dotRow.setOrientation(LinearLayout.HORIZONTAL);
        // 4 dp in pixels. Example: at density 3.0 this is 12 px on each side of a dot, and the row
        // sits 12 × 8 = 96 px above the bottom edge.
        int dotMargin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageLayouts.length; i++) {
            // Inflated with the pager as parent for layout params but not attached;
            // instantiateItem attaches it.
            pages.add(inflater.inflate(pageLayouts[i], pager, false));
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(dotMargin, 0, dotMargin, 0);
            dotRow.addView(dot, lp);
            dots.add(dot);
        }
        // An empty layout array leaves no last page to click.
        if (!pages.isEmpty()) {
            pages.get(pages.size() - 1).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterApp();
                }
            });
        }

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page view is returned as its own key, so an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view on destroy lets it be added again when the page comes back,
                // since a view can have only one parent.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(this);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LayoutParams rowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        rowParams.bottomMargin = dotMargin * 8;
        addView(dotRow, rowParams);
        // Marks the first dot selected before any swipe happens.
        onPageSelected(0);
    }

    private void enterApp() {
        ARouter.getInstance().build("/login/loginapp_act").navigation();
        // Only an activity context can be finished; any other context just navigates.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // With no dots nothing happens; a position outside the range leaves every dot normal.
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == position ? dotSelectRes : dotNormalRes);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
