/*
 * Shows activation statistics on two pages, a day view and a month view, under a sliding tab
 * strip, and lets the user pick the data scope from a bottom sheet. initView builds both fragments
 * once and gives them to a pager adapter that reads the same list. The scope choice is not set on
 * the fragments directly; it goes out on AppBus as a ReqEvent. Switching tabs collapses the
 * drop-downs of both fragments and of the activity. The arrow beside tv_trans_state points up
 * while the sheet is open and down otherwise.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.fragment.ActivationStatisDayFragment;
import com.albeza.albeza_v2.ui.fragment.ActivationStatisMonthFragment;
import com.albeza.albeza_v2.ui.fragment.dev.BaseDevFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 激活统计: activation statistics with day and month tabs (ActivationStatisDayFragment,
 * ActivationStatisMonthFragment) and a scope picker (直营 / 下级服务商) that switches both
 * fragments through AppBus ("reqEventActivationZy" / "reqEventActivationTeam").
 */
@Route(path = "/datasanalysis/ActivationStatisAct")
public class ActivationStatisAct extends BaseMvpActivity implements OnTabSelectListener, PopupAchievement.OnSheetItemClickListener {

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    /**
     * Holds the day fragment at index 0 and the month fragment at index 1; the adapter and
     * onTabSelect index into it by these positions.
     */
    private ArrayList<BaseDevFragment> fragments;
    private StatisPagerAdapter pagerAdapter;

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    private String dateTypeParam = "";
    /**
     * Read from the stored user data once, when the activity object is built, and passed to both
     * fragments when they are created.
     */
    private String userNo = UserData.getUserDataInSP().getUserNo();
    /**
     * Must have as many entries as fragments, since getPageTitle indexes it by the pager position.
     */
    private String[] tabTitles = new String[]{"日维度", "月维度"};

    private String selectedValue = "0";
    /**
     * 0 means the direct scope and 1 the team scope; onItemClick sets it and it decides which
     * event is posted.
     */
    private int selectedIndex = 0;

    private PopupAchievement popupMenu;
    private List<OptionTypeInfo> optionItems = new ArrayList<>();
    @BindView(R.id.tv_trans_state)
    TextView tvTransState;
    /**
     * Reloaded on every arrow change rather than kept, and its bounds are set each time before
     * use.
     */
    private Drawable arrowDrawable = null;


    @Override
    protected int getContentView() {
        return R.layout.activity_activation_statis;
    }

    @Override
    protected String setTitle() {
        return "激活统计";
    }

    @Override
    protected void initView() {
        initFragments();
    }

    private void initFragments() {
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(ActivationStatisDayFragment.newInstance(dateTypeParam, userNo));
        fragments.add(ActivationStatisMonthFragment.newInstance(dateTypeParam, userNo));

        // The adapter reads the fragments list, so the list must be filled before setAdapter, and
        // the pager needs its adapter before setViewPager so the tab strip can take its titles
        // from it.
        pagerAdapter = new StatisPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    @Override
    protected void initData() {
        // Index 0 is the default direct scope (last flag true) and index 1 the team scope;
        // showPopupMenu and onItemClick read them by these positions.
        optionItems.add(new OptionTypeInfo("ALL", "直营", "直营", true));
        optionItems.add(new OptionTypeInfo("TEAM", "下级服务商", "下级服务商", false));
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.tv_trans_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_trans_state:
                showPopupMenu();
                break;
        }
    }

    /**
     * The sheet is built on the first tap and reused after that. Its items are added in
     * optionItems order, and onItemClick treats 1 and 2 as the first and second of them.
     */
    private void showPopupMenu(){
        if (popupMenu == null) {
            popupMenu = new PopupAchievement(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View ignored) {
                    // Cancelling closes the sheet without a choice, so only the arrow is reset and
                    // no event is posted.
                    popupMenu.dismiss();
                    //恢复箭头朝下
                    arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    // setCompoundDrawables draws a drawable only if it has bounds, so the bounds
                    // are taken from its minimum size.
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    tvTransState.setCompoundDrawables(null,null,arrowDrawable,
                            null);

                }
            }).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(optionItems.get(0).getValue(), this)
                    .addSheetItem(optionItems.get(1).getValue(), this);
        }
        popupMenu.show();
        //设置TextView文本右边的图片
        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable,
                null);
    }

    @Override
    public void onItemClick(int which) {
        // Any other value keeps the previous selectedIndex, so the event posted below repeats the
        // last scope.
        switch (which) {
            case 1:
                selectedIndex = 0;
                tvTransState.setText(optionItems.get(0).getValue());
                break;
            case 2:
                selectedIndex = 1;
                tvTransState.setText(optionItems.get(1).getValue());
                break;
            default:
                break;
        }
        //恢复箭头朝下
        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable,
                null);

        // The scope is broadcast instead of being set on each fragment. For example, picking the
        // second item sets selectedIndex to 1, and the team event is posted.
        ReqEvent reqEvent = new ReqEvent();
        if (selectedIndex == 0){
            reqEvent.setEvent("reqEventActivationZy");
        }else {
            reqEvent.setEvent("reqEventActivationTeam");
        }
        AppBus.getInstance().post(reqEvent);
    }

    @Override
    public void onTabSelect(int position) {
        //关闭下拉选择
        fragments.get(0).collapseDropDown();
        fragments.get(1).collapseDropDown();
        // The activity's own drop-down is collapsed as well, so nothing opened on the previous
        // page stays open.
        dropDownView.collapseDropDown();
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Serves fragments straight from the activity's list. FragmentPagerAdapter asks getItem only
     * when the manager has no fragment for that position yet.
     */
    private class StatisPagerAdapter extends FragmentPagerAdapter {
        public StatisPagerAdapter(FragmentManager fm) {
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
