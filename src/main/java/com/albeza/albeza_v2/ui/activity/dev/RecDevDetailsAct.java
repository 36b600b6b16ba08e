/*
 * Shows two fixed pages, the user's own orders and the team's orders, as fragments in a pager
 * linked to a tab strip. initView builds both fragments once, serves them through TabPagerAdapter
 * and connects the tabs to the pager, with titles and fragments paired by index. Tab and page
 * events are only logged or ignored, and initData loads nothing.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevDetailMineFragment;
import com.albeza.albeza_v2.ui.fragment.dev.RecDevDetailTeamFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * 领取机具详情页
 */
@Route(path = "/dev/RecDevDetailsAct")
public class RecDevDetailsAct extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout detailsTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Title i labels fragmentList entry i, so adding a tab means adding to both.
     */
    private String[] tabTitles = {"我的订单", "团队订单"};
    private ArrayList<Fragment> fragmentList;
    private TabPagerAdapter pagerAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_recdevdetails;
    }

    @Override
    protected String setTitle() {
        return "领取机具详情";
    }

    @Override
    protected void initView() {
        Fragment mineFragment = RecDevDetailMineFragment.newInstance();
        Fragment teamFragment = RecDevDetailTeamFragment.newInstance();
        // Sized from tabTitles so the two lists stay the same length.
        fragmentList = new ArrayList<>(tabTitles.length);
        fragmentList.add(mineFragment);
        fragmentList.add(teamFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // A limit of 2 covers both pages, so neither fragment's view is torn down when the other
        // tab is shown.
        viewpager.setOffscreenPageLimit(2);
        detailsTabLayout.setViewPager(viewpager);
        // Tab clicks reach onTabSelect and onTabReselect, which do nothing.
        detailsTabLayout.setOnTabSelectListener(this);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Logger.d("==slidingTabLayout======onPageSelected:" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Serves the prebuilt fragments by index; FragmentPagerAdapter calls getItem only for a page
     * it has not yet added to the fragment manager.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes tabTitles directly, so it relies on getCount matching the length of the
            // title array.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

}
