/*
 * Shows a trade statistics screen with a daily page and a monthly page in a tabbed pager, plus a
 * popup for choosing the data range. initView builds the fragment list before the adapter that
 * reads it. The tab strip is wired to the pager, and each tab change collapses the drop-downs in
 * both fragments and in this activity. initData fills the two range options, which the popup reads
 * by index when it is first shown, so the list must be filled before the state label is tapped.
 * Picking a range updates the label and arrow and posts an event on the app bus.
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
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.fragment.TransStatisDaysFragment;
import com.albeza.albeza_v2.ui.fragment.TransStatisMonthFragment;
import com.albeza.albeza_v2.ui.fragment.dev.BaseDevFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * @abstract 交易统计
 */
@Route(path = "/datasanalysis/TransStatisAct")
@PresenterBinding(presenters = {})
public class TransStatisAct extends BaseMvpActivity implements OnTabSelectListener , PopupAchievement.OnSheetItemClickListener {

    @BindView(R.id.tv_trans_state)
    TextView tvTransState;

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;//主要是为了来触发折叠下拉式菜单的

    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;     //显示tab的控件，自定义

    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;             //显示各fragment的容器
    private TransStatisPagerAdapter pagerAdapter;
    private ArrayList<BaseDevFragment> fragments;
    //选择数据范围的弹出菜单
    private PopupAchievement popupAchievement;
    // Passed to both fragments when they are created, and not changed anywhere here.
    private String queryKey = "";
    // Read from stored user data during field initialisation, so it is set before initView creates
    // the fragments.
    private String userNo = UserData.getUserDataInSP().getUserNo();
    // The order must match the fragment list: the adapter returns titles[position], so 0 is the
    // daily page and 1 is the monthly page.
    private String[] titles    = {"日维度", "月维度"};
    private String statusCode = "0";
    // A 0-based index into options, set by onItemClick from the popup's 1-based index.
    private int selectedIndex = 0; //筛选条件
    private List<OptionTypeInfo> options = new ArrayList<>();
    // Reloaded on each arrow flip; setCompoundDrawables uses the bounds as given, so each load
    // sets them to the image's own size.
    private Drawable arrowDrawable = null; //三角形箭头

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_trans_statis;
    }

    @Override
    protected void initView() {
        setupTabs();
    }

    private void setupTabs() {
        // Adding order defines the page order: position 0 is daily and position 1 is monthly.
        fragments = new ArrayList<>(titles.length);
        fragments.add(TransStatisDaysFragment.newInstance(queryKey,userNo));
        fragments.add(TransStatisMonthFragment.newInstance(queryKey,userNo));

        // Created after the list is filled, because getCount and getItem read fragments.
        pagerAdapter = new TransStatisPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);

        //设置tab布局对应的容器
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    @Override
    protected String setTitle() {
        return "交易统计";
    }

    @Override
    protected void initData() {
        // Order matters: index 0 is popup item 1 and sends reqEventTransZy, and index 1 is popup
        // item 2 and sends reqEventTransTeam.
        options.add(new OptionTypeInfo("ALL", "直营", "直营", true));
        options.add(new OptionTypeInfo("TEAM", "下级服务商", "下级服务商", false));
    }

    @OnClick({R.id.tv_trans_state})
    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.tv_trans_state) {
            showDateRangePopup();
        }
    }

    /**
     * 显示数据范围选择弹出框
     */
    private void showDateRangePopup() {
        // Built once and reused. Both items report back through onItemClick, and the listener
        // given to the constructor dismisses the popup and turns the arrow back down.
        if (popupAchievement == null) {
            popupAchievement = new PopupAchievement(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupAchievement.dismiss();
                    arrowDrawable = mContext.getResources().getDrawable(R.mipmap
                            .icon_triangle_down);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);

                }
            })
                    .builder().setCancelable(false).setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(options.get(0).getValue(), this)
                    .addSheetItem(options.get(1).getValue(), this);
        }
        popupAchievement.show();
        // The arrow points up while the popup is showing.
        arrowDrawable = mContext.getResources().getDrawable(R.mipmap
                .icon_triangle_up);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    /**
     * 弹出菜单项点击触发，这里的参数index 的位置是从 1开始的
     */
    @Override
    public void onItemClick(int index) {
        // Index follows the order the items were added: 1 selects options[0] and 2 selects
        // options[1]. Any other value leaves the text and selectedIndex unchanged.
        switch (index) {
            case 1: // 直营
                selectedIndex = 0;
                tvTransState.setText(options.get(0).getValue());
                break;
            case 2: //下级服务商
                selectedIndex = 1;
                tvTransState.setText(options.get(1).getValue());
                break;
            default:
                break;
        }

        arrowDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvTransState.setCompoundDrawables(null, null, arrowDrawable, null);

        ReqEvent reqEvent = new ReqEvent();
        // Any index other than 1, for example 2, posts the team event.
        if(index == 1){
            reqEvent.setEvent("reqEventTransZy");//直营
        }else{
            reqEvent.setEvent("reqEventTransTeam");//下级服务商
        }
        AppBus.getInstance().post(reqEvent);
    }

    @Override
    public void onTabSelect(int position) {
        Logger.d("===========onTabSelect:position:" + position);
        // Collapses both pages whatever the position is, so the list must hold at least two
        // fragments.
        fragments.get(0).collapseDropDown();
        fragments.get(1).collapseDropDown();
        dropDownView.collapseDropDown();
    }

    @Override
    public void onTabReselect(int position) {
        Logger.d("===========onTabReselect:position:" + position);
    }

    // Reads the activity's fragments and titles directly, so the page count follows the fragment
    // list.
    private class TransStatisPagerAdapter extends FragmentPagerAdapter {
        public TransStatisPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override public int getCount() {
            return fragments.size();
        }
        @Override public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * Returns the instance built in setupTabs instead of creating a new one.
         */
        @Override public Fragment getItem(int position) {
            Logger.d("==============getItem: position:" + position);
            return fragments.get(position);
        }
    }


}
