/*
 * Shows an amount figure and three count figures, each for the day, the month and the total, on a
 * two-tab screen. Tab 0 asks the presenter for type 0 and tab 1 for type 1. Resume, tab selection
 * and pull-to-refresh all go through loadTabData with the shared currentTab, and the presenter
 * answers through showDataCount. On the team tab, a tap on the row opens the data analysis screen
 * only after checkRealAuth passes; otherwise a dialog leads to the real-name authentication
 * screen.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.CustomTabEntity;
import com.albeza.common.lib.view._tab.TabEntity;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.DataCountRsBean;
import com.albeza.albeza_v2.teamcount.DataCountPresenter;
import com.albeza.albeza_v2.teamcount.DataCountView;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.ThemeColors;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

@PresenterBinding(presenters = {DataCountPresenter.class})
@Route(path = "/home/DataFragment")
public class DataFragment extends BaseMvpFragment implements View.OnClickListener, DataCountView {

    @PresenterField
    DataCountPresenter presenter;
    @BindView(R.id.tv_thisday)
    TextView tvThisday;
    @BindView(R.id.tv_thismonth)
    TextView tvThismonth;
    @BindView(R.id.tv_volume_total)
    TextView tvVolumeTotal;
    @BindView(R.id.tv_lqjjs_thisday)
    TextView tvLqjjsThisday;
    @BindView(R.id.tv_lqjjs_thismonth)
    TextView tvLqjjsThismonth;
    @BindView(R.id.tv_lqjjs_total)
    TextView tvLqjjsTotal;
    @BindView(R.id.tv_xzshs_thisday)
    TextView tvXzshsThisday;
    @BindView(R.id.tv_xzshs_thismonth)
    TextView tvXzshsThismonth;
    @BindView(R.id.tv_xzshs_total)
    TextView tvXzshsTotal;
    @BindView(R.id.tv_xzjhs_thisday)
    TextView tvXzjhsThisday;
    @BindView(R.id.tv_xzjhs_thismonth)
    TextView tvXzjhsThismonth;
    @BindView(R.id.tv_xzjhs_total)
    TextView tvXzjhsTotal;
    @BindView(R.id.rl_pos_tonext)
    RelativeLayout rlPosTonext;
    @BindView(R.id.tv_lqjj)
    TextView tvLqjj;
    @BindView(R.id.tv_xzshs)
    TextView tvXzshs;
    @BindView(R.id.tv_xzjhs)
    TextView tvXzjhs;
    @BindView(R.id.fragment_datafragment_mine)
    LinearLayout fragmentDatafragmentMine;
    @BindView(R.id.refreshLayout_data)
    SmartRefreshLayout refreshLayoutData;
    @BindView(R.id.tv_buttom_msg)
    TextView tvButtomMsg;
    Unbinder unbinder;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tab_layout_data)
    CommonTabLayout tabLayoutData;
    @BindView(R.id.iv_data_right)
    ImageView ivDataRight;
    // The order fixes the tab positions: index 0 is personal and index 1 is team, which
    // loadTabData, onClick and createFragments rely on.
    private String[] tabTitles = new String[]{"我的", "团队"};
    private ArrayList<Fragment> fragments;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    // Read from the tab layout in initTabs and updated on every selection; every load and the row
    // click depend on it.
    private int currentTab = 0;
    private String realAuthStatus = "";

    @Override
    protected void initView() {
        // initTabs must run before the arrow visibility check below, since it sets currentTab from
        // the tab layout.
        initTitleBar();
        initTabs();
        initRefresh();
        if(1 == currentTab){
            ivDataRight.setVisibility(View.VISIBLE);
        }else{
            ivDataRight.setVisibility(View.GONE);
        }
        tvButtomMsg.setText("");
    }

    private void initTitleBar() {
        int themeColor = ThemeColors.getThemeColor(context);
        titlebar.setTitleBgValue(context.getResources().getColor(R.color.white));
        titlebar.setTiteTextViewColor(R.color.home_act_text_title_color);
        tabLayoutData.setIndicatorColor(themeColor);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the figures are fresh after returning from another screen.
        loadTabData(currentTab);
    }

    private void initRefresh() {
        rlPosTonext.setOnClickListener(this);
        refreshLayoutData.setEnableRefresh(true);
        // Load-more is off because the screen shows one summary, not a paged list.
        refreshLayoutData.setEnableLoadMore(false);
        refreshLayoutData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadTabData(currentTab);
                // The animation ends after 1000 ms regardless of when showDataCount runs.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    private void initTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            // getTabColors and getTabIcons are indexed by each title position, so an override must
            // return at least as many entries as tabTitles; the defaults are two zeros each.
            tabEntities.add(new TabEntity(tabTitles[i], getTabColors()[i], getTabIcons()[i]));
        }
        tabLayoutData.setTabData(tabEntities);
        currentTab = tabLayoutData.getCurrentTab();
        tabLayoutData.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
                // The arrow beside the row shows only on the team tab, which matches onClick
                // ignoring taps on tab 0.
                if(1 == currentTab){
                    ivDataRight.setVisibility(View.VISIBLE);
                } else{
                    ivDataRight.setVisibility(View.GONE);
                }
                loadTabData(currentTab);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void loadTabData(int currPostion) {
        // Any position other than 0 is treated as the team tab, which also shows the note that
        // team figures include the user's own.
        if(currPostion == 0) {
            presenter.loadDataCountByType(0);
            tvButtomMsg.setText("");
        } else {
            presenter.loadDataCountByType(1);
            tvButtomMsg.setText("注：团队统计数据，包括自己业务数据");
        }
    }
    @Override
    public void showDataCount(DataCountRsBean.DataBean data) {
        if (data == null) {
            return;
        }
        // Amounts pass through BigDecimalUtils.formatThousands. Counts are prefixed with an empty
        // string so setText gets a String, which for an int value avoids the resource-id overload.
        tvThisday.setText(""+ BigDecimalUtils.formatThousands(data.getDayCountAmount()));
        tvThismonth.setText(""+BigDecimalUtils.formatThousands(data.getMonthCountAmount()));
        tvVolumeTotal.setText(""+BigDecimalUtils.formatThousands(data.getTotalCountAmount()));
        tvLqjjsThisday.setText(""+data.getDayCountTerminal());
        tvLqjjsThismonth.setText(""+data.getMonthCountTerminal());
        tvLqjjsTotal.setText(""+data.getTotalCountTerminal());
        tvXzshsThisday.setText(""+data.getDayCountNewMerchant());
        tvXzshsThismonth.setText(""+data.getMonthCountNewMerchant());
        tvXzshsTotal.setText(""+data.getTotalCountNewMerchant());
        tvXzjhsThisday.setText(""+data.getDayCountActiveTerminal());
        tvXzjhsThismonth.setText(""+data.getMonthCountActiveTerminal());
        tvXzjhsTotal.setText(""+data.getTotalCountActiveTerminal());
    }


    protected int[] getTabColors() {
        return new int[2];
    }

    protected int[] getTabIcons() {
        return new int[2];
    }

    protected String[] getTabTitles() {
        return tabTitles;
    }

    // Builds the two page fragments through ARouter paths in tab order; navigation returns an
    // Object, hence the cast.
    protected ArrayList<Fragment> createFragments() {
        fragments = new ArrayList<>(tabTitles.length);
        Fragment fragmentMe = (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/DataMineFragment").navigation();
        fragments.add(fragmentMe);
        Fragment fragmentTeam = (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/DataTeamFragment").navigation();
        fragments.add(fragmentTeam);
        return fragments;
    }

    // Serves the fragments list, so createFragments must have run before the adapter is queried;
    // getPageTitle indexes getTabTitles with the same positions.
    private class DataPagerAdapter extends FragmentPagerAdapter {
        public DataPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitles()[position];
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
    ;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_pos_tonext:
                if(currentTab == 0) return;   // 团队才允许直接 点击进入...
                // The auth check runs after the tab check, so the dialog never appears on tab 0.
                if (!checkRealAuth()) return;
                goActivity("/datasanalysis/DataAnalysisAct");
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view, then ButterKnife binds the fields to it; the returned
        // unbinder is released in onDestroyView.
        View view = super.onCreateView(inflater,container,savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }
    Unbinder viewUnbinder;
    DataPagerAdapter pagerAdapter;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the bound views, so they are not held once the view is
        // gone.
        viewUnbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_datafragment;
    }



    private boolean checkRealAuth(){
        // Read from stored user data on every call, so a newly stored status takes effect on the
        // next tap.
        realAuthStatus = UserData.getUserDataInSP().getBeRealAuth();
        boolean b = false;
        // Only the exact value "1" passes; any other value, including null or empty, shows the
        // dialog and returns false.
        if (!"1".equals(realAuthStatus)) {
            CustomShowDialog dialog = DialogUtils.createOneButtonDialog(context, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goActivity("/me/AuthBindCardAct");
                }
            });
            // Shown only when the helper returned a dialog that is not already showing.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }else{
            b = true;
        }
        return b;
    }
}
