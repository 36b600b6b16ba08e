/*
 * Shows an account screen with three swipeable tabs, each a fragment built for the same type and
 * user number, and links a ViewPager to a SlidingTabLayout. initView reads an optional title and
 * tab selector from the launch bundle, builds the fragment list, then wires adapter, pager and tab
 * strip in that order. The inner adapter reads the activity's fragments list and tabTitles array
 * directly, so the two must keep the same length and order.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.dashboard.CurrentMonthIncomePresenter;
import com.albeza.albeza_v2.ui.fragment.AccountBalanceFragment;
import com.albeza.albeza_v2.ui.fragment.AccountProfitFragment;
import com.albeza.albeza_v2.ui.fragment.AccountTiXianFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;

@Route(path = "/me/AccountActivity")
@PresenterBinding(presenters = {CurrentMonthIncomePresenter.class})
public class AccountActivity extends BaseMvpActivity implements OnTabSelectListener {

    @PresenterField
    CurrentMonthIncomePresenter incomePresenter;

    @BindView(R.id.top_view_lice)
    View topViewLice;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;


    // Filled once in initView; the fragment at index i pairs with tabTitles[i] in the adapter.
    private ArrayList<Fragment> fragments;
    private AccountPagerAdapter pagerAdapter;
    private String[] tabTitles = {"分润", "提现明细", "余额支付"};
    private String emptyText;
    private String type = "";
    // Read from UserData when the activity instance is constructed, before initView runs, and not
    // reassigned afterwards.
    private String userNo = UserData.getUserDataInSP().getUserNo();
    private String title = "";
    // Only the value "1" has an effect; anything else, including null or empty, leaves the pager
    // on its first tab.
    private String selectTab = "0";


    @Override
    protected String setTitle() {
        return "账户";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView() {
        // If these keys are absent both fields become null; TextUtils.isEmpty treats null as
        // empty, so the default title and first tab are kept.
        title = bundle.getString("title");
        selectTab = bundle.getString("selectTab");
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }

        tvRightTitle.setVisibility(View.GONE);

        // The add order matters: profit, withdrawal and balance fragments must line up with
        // tabTitles indices 0, 1 and 2.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(AccountProfitFragment.newInstance(type, userNo));
        fragments.add(AccountTiXianFragment.newInstance(type, userNo));
        fragments.add(AccountBalanceFragment.newInstance(type,userNo));

        pagerAdapter = new AccountPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // The adapter is set on the pager before the tab strip is linked, so the strip sees the
        // three pages and their titles.
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this );


        // A selectTab of "1" opens the withdrawal tab at index 1; there is no way to open the
        // balance tab at index 2 from the bundle.
        if(!TextUtils.isEmpty(selectTab) && selectTab.equals("1")){
            slidingTabLayout.setCurrentTab(1);
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    // getItem hands back the prebuilt instances instead of creating new fragments, and
    // getPageTitle indexes tabTitles, so a position past its three entries would throw
    // ArrayIndexOutOfBoundsException.
    private class AccountPagerAdapter extends FragmentPagerAdapter {

        public AccountPagerAdapter(FragmentManager manager) {
            super(manager);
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
