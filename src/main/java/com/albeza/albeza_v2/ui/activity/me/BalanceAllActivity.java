/*
 * Shows the user's account balances, a tab per account, and a paged list of that account's detail
 * records, with each record opening a chain-detail screen. Account data comes either from the
 * launching bundle or, when the launch flag is "jpush_balance", from NewMyAccountPresenter through
 * showMyAccount. Both paths run showAccountBalances, which fills the balance fields, builds the
 * tabs and then sets up the list. Switching tabs, pull-to-refresh and load-more all go through
 * requestAccountDetails, which sends the selected tab's account number to
 * AccountProfitDetailPresenter. Results return in showProfitDetails, which replaces or appends
 * list rows and tracks which page to request next.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.CustomTabEntity;
import com.albeza.common.lib.view._tab.TabEntity;
import com.albeza.common.lib.view._tab.ViewFindUtils;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.adapter.BalanceAccountSwitchAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.presenter3.AccountProfitDetailPresenter;
import com.albeza.albeza_v2.presenter3.AccountProfitDetailView;
import com.albeza.albeza_v2.dashboard.NewMyAccountPresenter;
import com.albeza.albeza_v2.dashboard.NewMyAccountView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.albeza.shop_library.utils.LogUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/me/BalanceAllActivity")
@PresenterBinding(presenters = {AccountProfitDetailPresenter.class, NewMyAccountPresenter.class})
public class BalanceAllActivity extends BaseMvpActivity implements AccountProfitDetailView, NewMyAccountView {

    @BindView(R.id.lv_data_mxquery)
    ListView lvDataMxquery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_balance_itocaccount_value)
    TextView tvBalanceItocaccountValue;
    // Built once in initView by createEmptyView around the detail ListView; showProfitDetails
    // calls it for the empty first page and again when rows arrive.
    private me.a.a.a.f_2 emptyStateView;
    // 1-based page requested next; reset to 1 by refresh and tab switch, advanced or rewound by
    // load-more.
    private int pageIndex = 1;
    private int pageSize = 10;
    private BalanceAccountSwitchAdapter accountSwitchAdapter;

    @PresenterField
    AccountProfitDetailPresenter accountPresenter;
    @PresenterField
    NewMyAccountPresenter balancePresenter;
    // -1 means the last response had rows, so load-more moves to the next page. Any other value is
    // a page that came back empty and will be asked for again. Example: page 3 returns nothing,
    // this becomes 3, and the next load-more requests page 3 instead of 4.
    private int pendingPageIndex = 1;

    // Reused for every detail request; only the "singleString" entry is rewritten each time.
    Map<String, Object> requestParams = new HashMap<>();

    // Balance amounts and account numbers are filled by bindBalanceValues. The numbers are sent as
    // request filters and passed to the withdraw screen. For non-itoc users the itoc pair stays
    // "".
    private String itocBalance = "";
    private String itocBalanceNo = "";
    private String itocBalanceLabel = "机构账户余额(元)";
    private String otherBalance = "";
    private String otherBalanceNo = "";
    private String otherBalanceLabel = "其他账户余额(元)";
    private String profitBalance = "";
    private String profitBalanceNo = "";
    private String profitBalanceLabel = "交易分润账户余额(元)";

    private String pendingText = "";
    private String[] tabTitles = null;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    // Tab index: 0 is the profit account, 1 the other account, 2 the itoc account (itoc users
    // only); requestAccountDetails relies on this order.
    private int selectedTab = 0;
    private final OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {
            switchTab(position);
        }

        @Override
        public void onTabReselect(int position) {
        }
    };
    // Set to 3 for itoc users and 2 otherwise; the tab titles array decides how many tabs are
    // actually built.
    private int tabCount = 2;
    private View decorView;
    public CommonTabLayout commonTabLayout;

    @BindView(R.id.rl_balance_itoc_account_container)
    RelativeLayout rlBalanceItocAccountContainer;

    @BindView(R.id.tv_itoc_account_totx)
    TextView tvItocAccountTotx;

    @BindView(R.id.tv_balance_otheraccount_value)
    TextView tvBalanceOtheraccountValue;

    @BindView(R.id.tv_other_account_totx)
    TextView tvOtherAccountTotx;

    @BindView(R.id.rl_balance_other_account_container)
    RelativeLayout rlBalanceOtherAccountContainer;

    @BindView(R.id.tv_balance_profit_value)
    TextView tvBalanceProfitValue;

    @BindView(R.id.tv_profit_totx)
    TextView tvProfitTotx;

    @BindView(R.id.rl_balance_profit_container)
    RelativeLayout rlBalanceProfitContainer;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rlTablayoutContainer;

    private String intentFlag = "";
    private View noDataFooterView;
    private String selectedBalanceNo = "";

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        decorView = getWindow().getDecorView();
        // Looks up the same id that tabLayout is bound to, through the overridable getTabLayoutId
        // hook; setupTabs and setCurrentTab work on this reference.
        commonTabLayout = (CommonTabLayout) ViewFindUtils.find(decorView, getTabLayoutId());
        // Inflated without a parent so it can be added to and removed from the list as a footer.
        noDataFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata, null);

        //设置listview 无数据时显示
        emptyStateView = createEmptyView(lvDataMxquery, "暂无数据~");

        // bundle must already hold the launch extras here; a missing flag defaults to "", which
        // takes the bundle-data branch.
        intentFlag = bundle.getString("intent_flag", "");
        if (TextUtils.equals(intentFlag, "jpush_balance")) {
            // Balances are shown later, when showMyAccount receives the response.
            balancePresenter.requestMyAccount();
        } else {
            // Expects a serialized account object under "newMyAccount"; bindBalanceValues reads
            // its getters directly.
            myAccountData = (NewMyAccountRsBean.DataBean) bundle.getSerializable("newMyAccount");
            showAccountBalances();
        }

    }

    private NewMyAccountRsBean.DataBean myAccountData;

    // The order matters: bindBalanceValues fills tabTitles, which starts null and which setupTabs
    // reads, and setupAdapter comes last because it starts the first detail load.
    private void showAccountBalances() {
        bindBalanceValues();
        setupTabs();
        setupAdapter();
    }

    /**
     * 绑定账户和余额等展示内容
     */
    private void bindBalanceValues() {
        // Only an exact "itoc" role gets the third account and tab; a null role takes the
        // two-account branch.
        if (UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
            itocBalance = myAccountData.getItocBalance();
            itocBalanceNo = myAccountData.getItocBalanceNo();

            otherBalance = myAccountData.getOtherBalance();
            otherBalanceNo = myAccountData.getOtherBalanceNo();

            profitBalance = myAccountData.getProfitBalance();
            profitBalanceNo = myAccountData.getProfitBalanceNo();

            tabCount = 3;
            // Title order must match the tab index to account mapping in requestAccountDetails.
            tabTitles = new String[]{"交易分润账户", "其他账户", "机构账户"};

            rlBalanceItocAccountContainer.setVisibility(View.VISIBLE);
            tvBalanceItocaccountValue.setText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(itocBalance)));
        } else {
            otherBalance = myAccountData.getOtherBalance();
            otherBalanceNo = myAccountData.getOtherBalanceNo();
            profitBalance = myAccountData.getProfitBalance();
            profitBalanceNo = myAccountData.getProfitBalanceNo();

            rlBalanceItocAccountContainer.setVisibility(View.GONE);
            tabCount = 2;
            tabTitles = new String[]{"交易分润账户", "其他账户"};
        }
        rlBalanceProfitContainer.setVisibility(View.VISIBLE);
        tvBalanceProfitValue.setText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(profitBalance)));
        rlBalanceOtherAccountContainer.setVisibility(View.VISIBLE);
        tvBalanceOtheraccountValue.setText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(otherBalance)));
        // Defaults the request filter to the profit account, matching tab 0.
        selectedBalanceNo = profitBalanceNo;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_blance;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "余额";
    }

    @OnClick({R.id.tv_itoc_account_totx, R.id.tv_other_account_totx, R.id.tv_profit_totx})
    public void onViewClicked(View view) {
        // All three withdraw buttons open the same route. Only the title and the balanceType,
        // which is that account's number, differ.
        switch (view.getId()) {
            case R.id.tv_itoc_account_totx:
                Bundle bundleItoc = new Bundle();
                bundleItoc.putString("title", "机构账户提现");
                bundleItoc.putString("balanceType", itocBalanceNo);
                goActivity("/me/AccountProfitTixianActivity",bundleItoc);
                break;
            case R.id.tv_other_account_totx:
                Bundle bundleOther = new Bundle();
                bundleOther.putString("title", "其他账户提现");
                bundleOther.putString("balanceType", otherBalanceNo);
                goActivity("/me/AccountProfitTixianActivity",bundleOther);
                break;
            case R.id.tv_profit_totx:
                Bundle bundleProfit = new Bundle();
                bundleProfit.putString("title", "分润账户提现");
                bundleProfit.putString("balanceType", profitBalanceNo);
                goActivity("/me/AccountProfitTixianActivity",bundleProfit);
                break;
        }
    }


    private void refreshForTab(int selectPosition) {
        Logger.d("========setRefresh:selectPosition:" + selectPosition);
        resetPageAndLoad();
    }

    // Always restarts at page 1, so a tab switch replaces the list rather than appending to it.
    private void resetPageAndLoad() {
        pageIndex = 1;
        requestAccountDetails();
    }


    // Registers the refresh listener, and setupRefreshLayout's autoRefresh triggers the first page
    // request.
    private void setupAdapter() {
        accountSwitchAdapter = new BalanceAccountSwitchAdapter(mContext);
        lvDataMxquery.setAdapter(accountSwitchAdapter);
        setupRefreshLayout();

        accountSwitchAdapter.setListener(new BalanceAccountSwitchAdapter.OnDetailClickListener() {
            @Override
            public void onItemClick(AccountProfitDetailRsBean.DataBean data, int position) {
                //到区块链账单详情
                String chainTxId = data.getChainTxId();
                String hisNo = data.getHisNo();

                Bundle bundle = new Bundle();
                bundle.putString("txId", chainTxId);
                bundle.putString("baseKey", hisNo);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
    }


    @Override
    public void showProfitDetails(List<AccountProfitDetailRsBean.DataBean> dataBeans) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(dataBeans));
        // An empty or null result stores the current page in pendingPageIndex, so the next
        // load-more asks for the same page again.
        if (dataBeans == null || dataBeans.isEmpty()) {
            pendingPageIndex = pageIndex;
            if (pageIndex == 1) {
                //显示默认空数据界面
                emptyStateView.e();
            } else {
                // Removed before it is added so repeated empty pages do not stack several no-data
                // footers.
                lvDataMxquery.removeFooterView(noDataFooterView);
                lvDataMxquery.addFooterView(noDataFooterView);

            }
            return;
        }

        {
            // 去除listview 没有数据时默认样式
            lvDataMxquery.removeFooterView(noDataFooterView);
            emptyStateView.a();
        }


        // Marks the page as served; the next load-more increments pageIndex.
        pendingPageIndex = -1;
        // Page 1 replaces the whole list, for a refresh or tab switch, and any later page appends.
        if (pageIndex == 1) {
            accountSwitchAdapter.replaceAll(dataBeans);
            lvDataMxquery.setAdapter(accountSwitchAdapter);
        } else {
            accountSwitchAdapter.addAll(dataBeans);
        }

    }

    protected String[] getTabTitles() {
        return tabTitles;
    }

    protected int[] getTabUnselectedIcons() {
        // Zero-filled arrays, one entry per title, so every tab gets 0 as both icon ids.
        return new int[getTabTitles().length];
    }

    protected int[] getTabSelectedIcons() {
        return new int[getTabTitles().length];
    }

    // Called from the tab listener. The tab must be stored before the reload because
    // requestAccountDetails reads getSelectedTab.
    protected void switchTab(int position) {
        selectedTab = position;
        refreshForTab(position);
    }

    protected int getSelectedTab() {
        return selectedTab;
    }

    private void setupRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh and autoRefresh both start again from page 1 for the selected
                // tab.
                pageIndex = 1;
                requestAccountDetails();
                // Closes the indicator after a 1000 ms delay, whenever the response arrives.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (pendingPageIndex == -1) {
                    pageIndex++;
                } else {
                    pageIndex = pendingPageIndex;
                }
                requestAccountDetails();
                BalanceAllActivity.this.refreshLayout.finishLoadMore(1000);
            }
        });
        refreshLayout.autoRefresh();
    }

    /**
     * 请求交易明细列表
     */
    private void requestAccountDetails() {
        // An index outside 0 to 2 keeps the previously selected account number.
        int tabPos = getSelectedTab();
        if (tabPos == 0) {//交易分润账户
            selectedBalanceNo = profitBalanceNo;
        } else if (tabPos == 1) {//其他账户
            selectedBalanceNo = otherBalanceNo;
        } else if (tabPos == 2) {//机构账户
            selectedBalanceNo = itocBalanceNo;
        }
        // The server filter key is "singleString", and its value is the selected account's number.
        requestParams.put("singleString", selectedBalanceNo);
        accountPresenter.loadProfitDetails(pageIndex, pageSize, requestParams);

    }


    // Static and inflated with the application context, so it does not depend on this activity
    // instance. It sets the given message and a white background on the empty layout's text view.
    // It then passes that layout, R.layout.layout_error and white to the builder chain wrapped
    // around view.
    public static me.a.a.a.f_2 createEmptyView(@NonNull View view, String emptyInfo) {
        View emptyView = LayoutInflater.from(App.getAppContext()).inflate(R.layout.layout_empty_white, null);
        final TextView tempTextView = emptyView.findViewById(R.id.tv_empty);
        tempTextView.setText(emptyInfo);
        tempTextView.setBackgroundColor(App.getAppContext().getResources().getColor(R.color.white));
        me.a.a.a.f_2 emptyStateView = new me.a.a.a.f_2.a_2(view)
                .b(emptyView)
                .i(R.layout.layout_error)
                .o(App.getAppContext().getResources().getColor(R.color.white))
                .a();
        return emptyStateView;
    }


    @Override
    public void showMyAccount(NewMyAccountRsBean.DataBean accountDataBean, int refreshType) {
        // A null response is ignored and the screen keeps its current state.
        if (accountDataBean == null) return;
        LogUtils2.d("=======showNewMyAccountData：：" + new Gson().toJson(accountDataBean));
        myAccountData = accountDataBean;
        showAccountBalances();
    }


    /**
     * 设置类目
     */
    private void setupTabs() {
        String[] titles = getTabTitles();
        int[] tabUnseletedIcons = getTabUnselectedIcons();
        int[] tabSeletedIcons = getTabSelectedIcons();


        // titles and both icon arrays have the same length, so index i is valid in all three.
        for (int i = 0, len = titles.length; i < len; i++) {
            tabEntities.add(new TabEntity(titles[i], tabUnseletedIcons[i], tabSeletedIcons[i]));
        }
        // The listener is attached after the tab data so tab selections call switchTab.
        commonTabLayout.setTabData(tabEntities);
        commonTabLayout.setOnTabSelectListener(tabSelectListener);

        // Both branches select the stored tab, which is 0 on first display.
        if (getSelectedTab() != 0) {
            setCurrentTab(getSelectedTab());
        } else {
            setCurrentTab(0);
        }
    }

    protected void setCurrentTab(int index) {
        if (commonTabLayout != null) {
            commonTabLayout.setCurrentTab(index);
        }
    }


    // Converts dp to whole pixels, rounding to nearest; for example 10 dp at density 2.0 gives 10
    // × 2.0 + 0.5 = 20.5, truncated to 20.
    protected int dpToPx(float value) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    protected void setTabTitle(int position, String title) {
        if (commonTabLayout != null) {
            commonTabLayout.updateTabTitle(position, title);
        }
    }

    protected int getTabLayoutId() {
        return R.id.tab_layout;
    }


    // Keeps the tab strip's selected tab in step with the selected page of a ViewPager.
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            commonTabLayout.setCurrentTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
