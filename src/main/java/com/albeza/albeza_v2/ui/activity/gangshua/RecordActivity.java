/*
 * Two-page record screen: a swipe-free pager holds the transaction fragment at index 0 and the
 * arrival fragment at index 1, linked to a sliding tab bar. currentType mirrors the selected tab
 * as "0" or "1" and decides which filter popup the filter icon opens, which option lists are built
 * and which fragment receives activity results. Each popup starts from the last filter map applied
 * on its tab; applying stores the new map and posts a RecordEvent carrying currentType and that
 * map on AppBus.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.RecordEvent;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.fragment.gangshua.ArrivalRecordFragment;
import com.albeza.albeza_v2.ui.fragment.gangshua.TransactionFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.utils.PopupFilters;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/resterpwd/RecordActivity")
public class RecordActivity extends BaseMvpActivity implements OnTabSelectListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    /**
     * Titles are indexed like the fragments list, so both must keep the same order.
     */
    private String[] tabTitles = {"交易记录", "到账记录"};
    private ArrayList<Fragment> fragments;
    private RecordPagerAdapter pagerAdapter;
    /**
     * Starts at "0" to match the first page; only onTabSelect changes it.
     */
    private String currentType = "0";
    /**
     * Kept per tab so each popup reopens with its own previous selection; applying replaces the
     * map rather than merging into it.
     */
    private Map<Object, String> transactionFilter = new HashMap<>();
    private Map<Object, String> arrivalFilter = new HashMap<>();
    /**
     * Option lists are cleared and refilled on every open, so repeated opens do not add
     * duplicates.
     */
    List<AutoSelectItem> settleItems = new ArrayList<>();
    List<AutoSelectItem> payWayItems = new ArrayList<>();
    List<AutoSelectItem> statusItems = new ArrayList<>();
    List<AutoSelectItem> arrivalItems = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_record;
    }

    @Override
    protected void initView() {
        setupTabs();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "交易记录";
    }

    private void setupTabs() {
        // Fragments are created once here; index 0 must stay the transaction page and index 1 the
        // arrival page, because onActivityResult picks the fragment by parsing currentType as an
        // index.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(TransactionFragment.newInstance());
        fragments.add(ArrivalRecordFragment.newInstance());
        pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    @Override
    protected void eventOnClick() {
        iv_filter.setOnClickListener(this::showFilterDropDown);
    }

    private void showFilterDropDown(View view) {
        if (currentType.equals("0")) {
            settleItems.clear();
            // Each option pairs a label with a code; the order shown is not the code order, for
            // example pay-way codes run 1, 2, 5, 3.
            settleItems.add(new AutoSelectItem("T0结算", "0"));
            settleItems.add(new AutoSelectItem("T1结算", "1"));
            payWayItems.clear();
            payWayItems.add(new AutoSelectItem("POS", "1"));
            payWayItems.add(new AutoSelectItem("支付宝", "2"));
            payWayItems.add(new AutoSelectItem("二维码", "5"));
            payWayItems.add(new AutoSelectItem("微信", "3"));
            statusItems.clear();
            statusItems.add(new AutoSelectItem("结算中", "1"));
            statusItems.add(new AutoSelectItem("未结算", "0"));
            statusItems.add(new AutoSelectItem("T1结算", "4"));
            statusItems.add(new AutoSelectItem("结算成功", "2"));
            statusItems.add(new AutoSelectItem("结算失败", "3"));
            // The popup receives the current transaction filter and reports the chosen map through
            // the lambda.
            PopupFilters.showRecordFilterPopup(mContext, dropDownView, transactionFilter, settleItems, payWayItems, statusItems, map -> {
                applyTransactionFilter(map);
            });
        } else {
            arrivalItems.clear();
            arrivalItems.add(new AutoSelectItem("T0到账", "1"));
            arrivalItems.add(new AutoSelectItem("T1到账", "3"));
            arrivalItems.add(new AutoSelectItem("提现结算", "2"));
            // The arrival popup takes a single option list and the arrival filter.
            PopupFilters.showRecordFilter2Popup(mContext, dropDownView, arrivalFilter, arrivalItems,
                    map -> {
                        applyArrivalFilter(map);
                    });
        }
    }

    /**
     * The chosen map replaces the stored one, and the event carries currentType so receivers can
     * tell which tab it is for.
     */
    private void applyTransactionFilter(Map map) {
        transactionFilter = map;
        Logger.d(transactionFilter);
        RecordEvent event = new RecordEvent();
        event.setEvent(currentType);
        event.setDataMap(transactionFilter);
        AppBus.getInstance().post(event);
    }

    /**
     * Same steps as applyTransactionFilter, but stores and posts the arrival map.
     */
    private void applyArrivalFilter(Map map) {
        arrivalFilter = map;
        Logger.d(arrivalFilter);
        RecordEvent event = new RecordEvent();
        event.setEvent(currentType);
        event.setDataMap(arrivalFilter);
        AppBus.getInstance().post(event);
    }

    @Override
    public void onTabSelect(int position) {
        // Only positions 0 and 1 are handled; any other position leaves currentType and the title
        // unchanged.
        switch (position) {
            case 0:
                currentType = "0";
                setTitle("交易记录");
                break;
            case 1:
                currentType = "1";
                setTitle("到账记录");
                break;
        }

    }
    @Override
    public void onTabReselect(int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the fragment of the current tab, e.g. currentType "1" gives
        // ArrivalRecordFragment.
        fragments.get(Integer.parseInt(currentType)).onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Reads the outer activity's fragments and tabTitles, so the count is the size of fragments.
     */
    private class RecordPagerAdapter extends FragmentPagerAdapter {

        public RecordPagerAdapter(FragmentManager fm) {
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
