/*
 * Hosts two profit statistics pages, by day and by month, in a pager driven by a sliding tab bar.
 * initView builds both fragments with the stored user number and wires the pager and the tab bar.
 * It then picks the starting tab from the "selectTab" extra and posts a matching request event on
 * AppBus. Each later tab change posts the event for the newly selected page, so after creation
 * this screen reaches the fragments only through these event names.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.fragment.ProfitStatisDaysFragment;
import com.albeza.albeza_v2.ui.fragment.ProfitStatisMonthFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;

@Route(path = "/datasanalysis/ProfitStatisAct")
public class ProfitStatisAct extends BaseMvpActivity  implements OnTabSelectListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    private ArrayList<Fragment> fragments;
    private ProfitStatisPagerAdapter pagerAdapter;
    private String searchKey = "";
    /**
     * Read once when the activity object is constructed, before any lifecycle method runs.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();

    /**
     * This order fixes both the page titles and the fragment positions 0 and 1.
     */
    private String[] tabTitles = {"日维度", "月维度"};

    private String currentType = "0";

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_statis;
    }

    @Override
    protected void initView() {
        initFragments();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "收益统计";
    }



    private void initFragments() {
        // The argument is only a capacity: the list starts empty and gets exactly two fragments,
        // in tab order.
        fragments = new ArrayList<Fragment>(tabTitles.length);

        fragments.add(ProfitStatisDaysFragment.newInstance(searchKey,  userNo));
        fragments.add(ProfitStatisMonthFragment.newInstance(searchKey,  userNo));

        pagerAdapter = new ProfitStatisPagerAdapter(getSupportFragmentManager());

        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);

        // Only the exact string "1" opens the month tab; null, empty or any other value falls back
        // to the day tab.
        String selectTab = bundle.getString("selectTab");
        ReqEvent reqEvent = new ReqEvent();
        if (!TextUtils.isEmpty(selectTab) && selectTab.equals("1")){
            reqEvent.setEvent("reqProfitStatisMonth");
            slidingTabLayout.setCurrentTab(1);
        }else{
            reqEvent.setEvent("reqProfitStatisDay");
            slidingTabLayout.setCurrentTab(0);
        }
        // Exactly one event is posted for the starting tab, whichever branch ran.
        AppBus.getInstance().post(reqEvent);
    }


    @Override
    public void onTabSelect(int position) {
        ReqEvent checkEvent = new ReqEvent();
        // A position other than 0 or 1 posts an event with no name set.
        switch (position) {
            case 0:
                currentType = "0";
                checkEvent.setEvent("reqProfitStatisDay");
                break;
            case 1:
                currentType = "1";
                checkEvent.setEvent("reqProfitStatisMonth");
                break;
        }
        AppBus.getInstance().post(checkEvent);
    }

    @Override
    public void onTabReselect(int position) {
    }



    /**
     * Pages come straight from the fragments list and titles from tabTitles, so they stay aligned
     * only while both have the same length.
     */
    private class ProfitStatisPagerAdapter extends FragmentPagerAdapter {

        public ProfitStatisPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            return tabTitles[pos];
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }
}
