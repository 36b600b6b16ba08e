/*
 * Shows a user's account balances and a paged list of detail records for the account chosen by
 * tab, with links to a withdrawal screen. Account figures come either from the launching bundle
 * or, for a push-notification launch, from NewMyAccountPresenter through showMyAccount.
 * loadBalanceData turns them into fields, tab titles and balance views, and initAdapter wires the
 * list and the pull-to-refresh layout, whose autoRefresh triggers the first load.
 * requestAccountList maps currentTab to an account number and asks AccountProfitDetailPresenter
 * for pageNo. showProfitDetails folds each reply into the list and the shared paging state.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.App;
import com.albeza.albeza_v2.adapter.BalanceAccountSwitchAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.dashboard.NewMyAccountPresenter;
import com.albeza.albeza_v2.dashboard.NewMyAccountView;
import com.albeza.albeza_v2.presenter3.AccountProfitDetailPresenter;
import com.albeza.albeza_v2.presenter3.AccountProfitDetailView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 余额页面：展示各账户余额与明细，并可进入提现
 */
@PresenterBinding(
        presenters = {
                AccountProfitDetailPresenter.class,
                NewMyAccountPresenter.class
        }
)
@Route(path = "/me/BalanceActivity")
public class BalanceActivity extends AbstractCommonTabLayout3 implements AccountProfitDetailView, NewMyAccountView {

    // Supplies detail pages through loadProfitDetails; results come back in showProfitDetails.
    @PresenterField
    AccountProfitDetailPresenter presenter;
    // Fetches the account summary, used only on the push-notification path; the result comes back
    // in showMyAccount.
    @PresenterField
    NewMyAccountPresenter model;

    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rlTablayoutContainer;
    @BindView(R.id.rl_balance_itoc_account_container)
    RelativeLayout rlBalanceItocAccountContainer;
    @BindView(R.id.tv_balance_itocaccount_value)
    TextView tvBalanceItocaccountValue;
    @BindView(R.id.tv_itoc_account_totx)
    TextView tvItocAccountTotx;
    @BindView(R.id.rl_balance_other_account_container)
    RelativeLayout rlBalanceOtherAccountContainer;
    @BindView(R.id.tv_balance_otheraccount_value)
    TextView tvBalanceOtheraccountValue;
    @BindView(R.id.tv_other_account_totx)
    TextView tvOtherAccountTotx;
    @BindView(R.id.rl_balance_profit_container)
    RelativeLayout rlBalanceProfitContainer;
    @BindView(R.id.tv_balance_profit_value)
    TextView tvBalanceProfitValue;
    @BindView(R.id.tv_profit_totx)
    TextView tvProfitTotx;
    @BindView(R.id.lv_data_mxquery)
    ListView lvDataMxquery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    private BalanceAccountSwitchAdapter adapter;
    private View footerView;
    private me.a.a.a.f_2 emptyView;
    // pageNo is the page being requested. nextPage is -1 after a non-empty page and otherwise
    // holds the page that came back empty, which onLoadMore then asks for again.
    private int pageNo = 1;
    private int pageSize = 10;
    private int nextPage = 1;
    // Account number sent with each detail request, picked from the *BalanceNo fields by
    // currentTab.
    private String selectedBalanceNo = "";
    // Reused for every request; only the singleString entry is written, and each request
    // overwrites it.
    Map<String,Object> params = new HashMap<String,Object>();

    // The itoc values stay empty unless the user role is itoc.
    private String itocBalance = "";
    private String itocBalanceNo = "";
    private String itocBalanceLabel = "机构账户余额(元)";
    private String otherBalance = "";
    private String otherBalanceNo = "";
    private String otherBalanceLabel = "其他账户余额(元)";
    private String profitBalance = "";
    private String profitBalanceNo = "";
    private String profitBalanceLabel = "交易分润账户余额(元)";
    private NewMyAccountRsBean.DataBean accountData;

    private int tabCount = 2;
    private int defaultTab = 0;
    private String lastIntentValue = "";
    private String[] titles = null;
    // Index into titles: 0 is the profit account, 1 other, 2 itoc (a tab that exists only for the
    // itoc role).
    private int currentTab = 0;

    private String intentFlag = "";

    @Override
    protected void initView() {
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata, null);
        emptyView = createEmptyView(lvDataMxquery, "暂无数据~");

        // The flag picks the data source. jpush_balance means the bundle carries no account data,
        // so it is fetched and the rest of setup waits for showMyAccount; any other value expects
        // a NewMyAccountRsBean.DataBean in the bundle under newMyAccount.
        intentFlag = bundle.getString("intent_flag","");
        if (TextUtils.equals(intentFlag,"jpush_balance")){//极光通知进来
            model.requestMyAccount();
        }else{
            accountData = (NewMyAccountRsBean.DataBean) bundle.getSerializable("newMyAccount");
            loadBalanceData();
            initAdapter();
        }
    }

    private void loadBalanceData() {
        // The role sets the layout: itoc gets three tabs and the itoc balance row, and any other
        // role, including a null one, gets two tabs with that row hidden. The order of titles must
        // match the index mapping in requestAccountList.
        if (UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
            //itoc
            itocBalance = accountData.getItocBalance();
            itocBalanceNo = accountData.getItocBalanceNo();
            otherBalance = accountData.getOtherBalance();
            otherBalanceNo = accountData.getOtherBalanceNo();
            profitBalance = accountData.getProfitBalance();
            profitBalanceNo = accountData.getProfitBalanceNo();
            tabCount = 3;
            titles = new String[]{"交易分润账户", "其他账户", "机构账户"};
            rlBalanceItocAccountContainer.setVisibility(View.VISIBLE);
            // Each balance string goes through truncateAndStrip and then formatThousands before
            // display.
            tvBalanceItocaccountValue.setText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(itocBalance)));
        } else {
            otherBalance = accountData.getOtherBalance();
            otherBalanceNo = accountData.getOtherBalanceNo();
            profitBalance = accountData.getProfitBalance();
            profitBalanceNo = accountData.getProfitBalanceNo();
            rlBalanceItocAccountContainer.setVisibility(View.GONE);
            tabCount = 2;
            titles = new String[]{"交易分润账户", "其他账户"};
        }
        rlBalanceProfitContainer.setVisibility(View.VISIBLE);
        tvBalanceProfitValue.setText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(profitBalance)));
        rlBalanceOtherAccountContainer.setVisibility(View.VISIBLE);
        tvBalanceOtheraccountValue.setText(BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(otherBalance)));
        // Starts on the profit account, matching tab 0.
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
    protected void initData() {


    }

    @Override
    protected String setTitle() {
        return "余额";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    // All three links open the same withdrawal route and differ only in title and in balanceType,
    // which carries that account's number.
    @OnClick({R.id.tv_itoc_account_totx, R.id.tv_other_account_totx, R.id.tv_profit_totx})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_itoc_account_totx:
                bundle = new Bundle();
                bundle.putString("title", "机构账户提现");
                bundle.putString("balanceType", itocBalanceNo);
                goActivity("/me/AccountProfitTixianActivity",bundle);
                break;
            case R.id.tv_other_account_totx:
                bundle = new Bundle();
                bundle.putString("title", "其他账户提现");
                bundle.putString("balanceType", otherBalanceNo);
                goActivity("/me/AccountProfitTixianActivity",bundle);
                break;
            case R.id.tv_profit_totx:
                bundle = new Bundle();
                bundle.putString("title", "分润账户提现");
                bundle.putString("balanceType", profitBalanceNo);
                goActivity("/me/AccountProfitTixianActivity",bundle);
                break;
        }
    }

    /**
     * 当TabSelect页面切换时从网络刷新数据
     *
     * @param selectPosition
     */
    private void refreshOnSelect(int selectPosition) {
        Logger.d("========setRefresh:selectPosition:" + selectPosition);
        resetPageAndLoad();
    }

    /**
     * 重置页码并重新加载列表
     *
     */
    private void resetPageAndLoad() {
        // Requesting page 1 makes showProfitDetails replace the list rather than append to it.
        pageNo = 1;
        requestAccountList();
    }

    private void initAdapter() {
        // Each call makes a fresh adapter and sets it on the list, so calling it again through
        // showMyAccount starts the list from empty.
        adapter = new BalanceAccountSwitchAdapter(mContext);
        lvDataMxquery.setAdapter(adapter);
        initRefreshLayout();
        adapter.setListener(new BalanceAccountSwitchAdapter.OnDetailClickListener() {
            @Override
            public void onItemClick(AccountProfitDetailRsBean.DataBean data, int postion) {
                // A detail row opens the chain-record screen, keyed by the row's chainTxId and
                // hisNo.
                String chainTxId = data.getChainTxId();
                String hisNo = data.getHisNo();
                Bundle mbundle = new Bundle();
                mbundle.putString("txId",chainTxId);
                mbundle.putString("baseKey",hisNo);
                goActivity("/blockchain/BlockChainDetailsAct",mbundle);
            }
        });
    }

    @Override
    public void showProfitDetails(List<AccountProfitDetailRsBean.DataBean> dataList) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(dataList));
        // On a null or empty page, page 1 calls the empty view's e(), and a later page shows the
        // no-data footer, removing it first so it is never added twice. nextPage keeps the empty
        // page's number: if page 3 is empty, nextPage becomes 3 and the next load-more asks for
        // page 3 again, not 4.
        if (dataList == null || dataList.isEmpty()) {
            nextPage = pageNo;
            if (nextPage == 1) {
                emptyView.e();

            } else {
                lvDataMxquery.removeFooterView(footerView);
                lvDataMxquery.addFooterView(footerView);
            }
        } else {
            // On a non-empty page, the footer goes and nextPage becomes -1 so load-more steps on
            // by one; page 1 replaces the adapter contents and later pages append.
            lvDataMxquery.removeFooterView(footerView);
            emptyView.a();
            nextPage = -1;
            if (pageNo == 1) {
                adapter.replaceAll(dataList);
                lvDataMxquery.setAdapter(adapter);
            } else {
                adapter.addAll(dataList);
            }

        }
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    // titles must already be set by loadBalanceData, because both icon arrays are sized from it;
    // every entry is zero.
    @Override
    protected int[] getIconSelectIds() {
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    // Stores the chosen index and reloads page 1 for that tab's account.
    @Override
    protected void getCurrentTab(int index) {
        currentTab = index;
        refreshOnSelect(index);
    }

    @Override
    protected int setCurrentTab() {
        //当前选中的tab：0:交易分润账户，1:其他账户，2:机构账户
        return currentTab;
    }

    private void initRefreshLayout() {
        // The autoRefresh call at the end fires onRefresh, which makes the first page request, so
        // no other initial load is needed.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                requestAccountList();
                // The 1000 delays closing the refresh header by a second; it does not wait for the
                // response.
                refreshLayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after a full page 2, nextPage is -1 and pageNo moves to 3; if page 3
                // then comes back empty, nextPage is 3 and page 3 is requested again.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                requestAccountList();
                BalanceActivity.this.refreshLayout.finishLoadMore(1000);
            }
        });
        refreshLayout.autoRefresh();
    }

    private void requestAccountList() {
        // An index outside 0 to 2 leaves selectedBalanceNo at its last value.
        if (currentTab == 0 ){
            selectedBalanceNo = profitBalanceNo;
        }else if (currentTab == 1){
            selectedBalanceNo = otherBalanceNo;
        }else if (currentTab == 2){
            selectedBalanceNo = itocBalanceNo;
        }
        params.put("singleString", selectedBalanceNo);
        presenter.loadProfitDetails(pageNo, pageSize, params);
    }


    // Inflates the white empty-state layout and puts msg on its text. It then passes that view,
    // layout_error and the white colour into the builder chain for srcView; initView keeps the
    // result as emptyView.
    public static me.a.a.a.f_2 createEmptyView(@NonNull View srcView, String msg) {
        View emptyView = LayoutInflater.from(App.getAppContext()).inflate(R.layout.layout_empty_white, null);
        TextView mTv = (TextView) emptyView.findViewById(R.id.tv_empty);
        mTv.setText(msg);
        mTv.setBackgroundColor(App.getAppContext().getResources().getColor(R.color.white));
        return new me.a.a.a.f_2.a_2(srcView)
                .b(emptyView)
                .i(R.layout.layout_error)
                .o(App.getAppContext().getResources().getColor(R.color.white))
                .a();
    }

    @Override
    public void showMyAccount(NewMyAccountRsBean.DataBean data, int totalSize) {
        // A null result leaves the screen without balances, tabs or list, since on this path all
        // of that setup happens only here.
        if (data == null){
            return;
        }
        LogUtils2.log("=======showNewMyAccountData：："+new Gson().toJson(data));
        accountData = data;
        loadBalanceData();
        // initTabs runs after loadBalanceData so the tabs read the titles just set.
        initTabs();
        initAdapter();
    }

}
