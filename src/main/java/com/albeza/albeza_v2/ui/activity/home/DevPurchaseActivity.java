/*
 * Feeds the tab base class its titles, icon arrays, fragments, layout and view ids, and the screen
 * title. The init hooks, the click hook and the tab-change callback are all left empty.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout2;
import com.albeza.albeza_v2.ui.fragment.DevDatesFragment;
import com.albeza.albeza_v2.ui.fragment.PurchaseDatesFragment;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;

/**
 * 拓展,购买机具: two tabs, the terminals (goodsType "pos") and the materials (goodsType "matter");
 * the fragment list order must match the titles.
 */
@Route(path = "/home/DevPurchaseActivity")
public class DevPurchaseActivity extends AbstractCommonTabLayout2 {

    /**
     * The length of this array sizes both icon arrays and the fragment list.
     */
    private String[] titles = {"机具", "物料"};
    private ArrayList<Fragment> fragments;

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // The tabs have no icons; one zero per title.
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        // Example: two titles give the array {0, 0}.
        return new int[titles.length];
    }

    @Override
    protected ArrayList<Fragment> getFragmentList() {
        // Builds a new list on every call and replaces the field with it.
        fragments = new ArrayList<>(titles.length);
        // Both fragments receive empty strings for both of their arguments.
        fragments.add(DevDatesFragment.newInstance("", ""));
        fragments.add(PurchaseDatesFragment.newInstance("", ""));
        return fragments;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getCommonViewPager() {
        return R.id.viewpager;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_purchase;
    }

    @Override
    protected void getCurrentTab(int position) {
    }

    @Override
    protected String setTitle() {
        return "购买机具";
    }
}
