/*
 * Shows the activity progress screen as a pager of market activity tabs whose set is decided at
 * run time. initView asks the presenter for the tabs, and the presenter answers through showTabs.
 * showTabs builds one fragment and one title per tab, and only then attaches the adapter and the
 * tab strip. When the answer is null or empty, the whole tab container is hidden instead.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.dashboard.SelectMarketTabPresenter;
import com.albeza.albeza_v2.dashboard.SelectMarketTabView;
import com.albeza.albeza_v2.ui.fragment.activesprogress.MarketActivesShowDataFragment;
import com.albeza.albeza_v2.ui.fragment.activesprogress.MarketActivesShowImgFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动进度
 */
@PresenterBinding(presenters = SelectMarketTabPresenter.class)
@Route(path = "/home/ActivesProgressAct")
public class ActivesProgressAct extends BaseMvpActivity implements OnTabSelectListener, SelectMarketTabView {
    /**
     * Injected through the presenter binding declared on the class; loadData calls it from
     * initView, so it must be set before initView runs.
     */
    @PresenterField
    SelectMarketTabPresenter presenter;
    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rlTablayoutContainer;
    @BindView(R.id.id_viewpager)
    NoScrollViewPager idViewpager;
    @BindView(R.id.ll_all_container)
    LinearLayout llAllContainer;
    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout slidingTabLayout;
    /**
     * Starts empty and is replaced together with fragments; the adapter reads both by index, so
     * they must stay the same length.
     */
    private String[] tabTitles = new String[0];
    /**
     * Null until the first non-empty showTabs; the adapter is created only after this list is
     * filled, so getCount never sees null.
     */
    private ArrayList<Fragment> fragments;
    private ProgressPagerAdapter pagerAdapter;
    /**
     * Tracks the index of the tab last chosen in the strip.
     */
    private int currentTabIndex = 0;
    List<SelectMarketShowConfigTabRsBean.DataBean> marketTabs;
    private List<SelectMarketShowConfigTabRsBean.DataBean> marketTabList = new ArrayList<>();

    @Override
    protected void initView() {
        loadData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_active_progress;
    }

    @Override
    protected String setTitle() {
        return "活动进度";
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    /**
     * Only records the index; page switching itself is driven by the tab layout bound to the view
     * pager.
     */
    @Override
    public void onTabSelect(int position) {
        currentTabIndex = position;
    }

    @Override
    public void onTabReselect(int i) {

    }

    /**
     * Presenter callback with the loaded tab list, which it hands straight to setupTabs.
     */
    @Override
    public void showTabs(List<SelectMarketShowConfigTabRsBean.DataBean> dataBeen, int tabPos) {
        setupTabs(dataBeen);
    }

    /***
     * 配置活动标签页
     */
    private void setupTabs(List<SelectMarketShowConfigTabRsBean.DataBean> showConfigData) {
        // With no tabs the adapter is never set, so the pager stays empty and its container is
        // hidden.
        if (showConfigData == null || showConfigData.isEmpty()) {
            llAllContainer.setVisibility(View.GONE);
        } else {
            marketTabs = showConfigData;
            fragments = new ArrayList<>(marketTabs.size());
            marketTabList = marketTabs;
            tabTitles = new String[marketTabList.size()];
            for (int i = 0; i < marketTabs.size(); i++) {
                // A null or empty market name becomes an empty title, keeping tabTitles aligned
                // index for index with fragments.
                tabTitles[i] = !TextUtils.isEmpty(marketTabs.get(i).getMarketName()) ?
                        marketTabs.get(i).getMarketName() : "";
                SelectMarketShowConfigTabRsBean.DataBean tab = marketTabs.get(i);
                // A tab with a non-empty showImg gets an image page; every other tab gets a data
                // page.
                if (!TextUtils.isEmpty(marketTabs.get(i).getShowImg())) {
                    // 营销活动配置显示图片
                    fragments.add(MarketActivesShowImgFragment.newInstance(tab));
                } else {
                    // 营销活动配置显示数据 （默认不显示图片，显示数据）
                    fragments.add(MarketActivesShowDataFragment.newInstance(tab));
                }
            }
            // Created after the loop because the adapter reads the fragments and tabTitles fields
            // directly rather than copies of them.
            pagerAdapter = new ProgressPagerAdapter(getSupportFragmentManager());
            idViewpager.setAdapter(pagerAdapter);
            // Up to five tabs share the width equally; with six tabs, for example, the check is
            // true and each tab takes its own width so titles are not squeezed.
            if (tabTitles.length > 5) {
                slidingTabLayout.setTabSpaceEqual(false);
            } else {
                slidingTabLayout.setTabSpaceEqual(true);
            }
            // Called after setAdapter, since the tab strip takes its tab count and titles from the
            // pager's adapter.
            slidingTabLayout.setViewPager(idViewpager);
            slidingTabLayout.setOnTabSelectListener(this);
            llAllContainer.setVisibility(View.VISIBLE);
        }
    }

    public void loadData() {
        presenter.loadSelectMarketTabs();
    }

    /**
     * Keeps no data of its own: the count, titles and pages all come from the activity's fields at
     * the moment of each call.
     */
    private class ProgressPagerAdapter extends FragmentPagerAdapter {

        public ProgressPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
