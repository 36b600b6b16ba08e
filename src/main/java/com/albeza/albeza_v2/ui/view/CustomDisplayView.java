/*
 * Banner carousel that pairs a ViewPager with one radio dot per page and keeps the two in step
 * both ways. Selecting a page checks its dot, and checking a dot moves to its page. setAdapter
 * starts a timer that advances one page every 3000 ms and wraps from the last page to the first.
 * setDatas then builds the dots and hands the list to that adapter, so setAdapter must come first.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.albeza.common.lib.view.CustomViewPager;
import com.albeza.albeza_v2.adapter.SaleAdvAdapter;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2_gangshua.R;

import java.util.List;

/**
 * 首页轮播图：ViewPager 加每页一个圆点，圆点与页面互相联动，每 3 秒切到下一页，末页后回到第一页。
 */
public class CustomDisplayView extends RelativeLayout {

    private CustomViewPager disPager;
    private RadioGroup vpRadioGroup;
    private SaleAdvAdapter adapter;
    private final Handler handler = new Handler();
    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            // With no adapter or no pages the step is skipped, but the timer still posts itself
            // again.
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 0) {
                // Wraps around: with 4 pages, page 3 goes to 0.
                disPager.setCurrentItem((disPager.getCurrentItem() + 1) % count);
            }
            handler.postDelayed(this, 3000);
        }
    };

    public CustomDisplayView(Context context) {
        super(context);
        View view = View.inflate(getContext(), R.layout.sale_viewpager, this);
        disPager = (CustomViewPager) view.findViewById(R.id.display_viewpager);
        vpRadioGroup = (RadioGroup) view.findViewById(R.id.vp_radiogroup);
        disPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Dots are indexed like pages. Checking one calls the checked-change listener,
                // which asks for the page already shown.
                RadioButton radioButton = (RadioButton) vpRadioGroup.getChildAt(position);
                if (radioButton != null) radioButton.setChecked(true);
            }
        });
        vpRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 圆点的 id 即页序号
                disPager.setCurrentItem(checkedId);
            }
        });
    }

    public void setAdapter(SaleAdvAdapter adapter) {
        this.adapter = adapter;
        disPager.setAdapter(adapter);
        // Clearing first keeps repeated setAdapter calls from running two timers.
        handler.removeCallbacks(switchTask);
        handler.postDelayed(switchTask, 3000);
    }

    public void setDatas(List<BannerInfo.DataBean> bannerList) {
        vpRadioGroup.removeAllViews();
        // bannerList must not be null; an empty list leaves no dots and no checked dot.
        for (int i = 0; i < bannerList.size(); ++i) {
            RadioButton rb = new RadioButton(getContext());
            rb.setButtonDrawable(R.drawable.radio_selector);
            // The index becomes the view id, which the checked-change listener uses as the page
            // number.
            rb.setId(i);
            // Raw pixels, not density-scaled.
            rb.setPadding(7, 0, 7, 0);
            vpRadioGroup.addView(rb);
        }
        adapter.setBanners(bannerList);
        // Checks the first dot, which also moves the pager to page 0.
        if (!bannerList.isEmpty()) vpRadioGroup.check(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer when the view leaves the window.
        handler.removeCallbacks(switchTask);
        super.onDetachedFromWindow();
    }
}
