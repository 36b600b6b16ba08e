/*
 * Shows two pages in a non-scrolling pager under a sliding tab bar: the first from
 * RecordWalletFragment and the second from RecordTixianFragment, each labelled from tabTitles by
 * position. initView builds the fragment list, hands it to a pager adapter, links the tab bar to
 * the pager and registers the activity as the tab listener. After that, each tab selection records
 * the chosen index in selectedType.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.ui.fragment.RecordTixianFragment;
import com.albeza.albeza_v2.ui.fragment.RecordWalletFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;

/**
 * @Description 明细记录
 */
@Route(path = "/wallet/RecordProfitActivity")
public class RecordProfitActivity extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    /**
     * Index-aligned with the fragments list: title 0 labels the first fragment and title 1 the
     * second, so the two must grow together.
     */
    private String[] tabTitles = {"收入", "提现"};
    private ArrayList<Fragment> fragments;
    private TabPagerAdapter adapter;

    /**
     * Holds "0" for the first tab and "1" for the second, and is updated by onTabSelect.
     */
    private String selectedType = "0";//0是收入 1是提现

    @Override
    protected String setTitle() {
        return "账单";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_record_profit;
    }

    @Override
    protected void initView() {
        initTabs();
    }

    private void initTabs() {
        // Filled before the adapter is created because the adapter's getCount and getItem read
        // this list.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(RecordWalletFragment.newInstance());
        fragments.add(RecordTixianFragment.newInstance());
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        slidingTabLayout.setViewPager(viewpager);


        slidingTabLayout.setOnTabSelectListener(this);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }


    @Override
    public void onTabSelect(int position) {
        // Only positions 0 and 1 exist; any other value would leave selectedType unchanged.
        switch (position) {
            case 0:
                selectedType = "0";
                break;
            case 1:
                selectedType = "1";
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * An inner class so it can read the activity's fragments and tabTitles directly; both must be
     * set before the pager asks for pages.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws ArrayIndexOutOfBoundsException if fragments ever holds more entries than
            // tabTitles.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
