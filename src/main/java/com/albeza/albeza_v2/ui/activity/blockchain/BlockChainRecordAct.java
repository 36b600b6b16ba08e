/*
 * Paged list of account blockchain records, filtered by tab and an optional date range. Each tab
 * index maps to a balance type. requestData builds the query from tabIndex, beginTime, endTime and
 * pageNo and hands it to ChainListPresenter. The ChainListView callback showChainList either
 * replaces or extends the shown list. The fields pageNo, dataList and listTotal are shared by
 * pull-to-refresh, load-more, the empty view and the result from the filter screen, so all of them
 * must reset pageNo to 1 before a fresh load.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.BlockChainRecordListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.chain2.ChainListPresenter;
import com.albeza.albeza_v2.chain2.ChainListView;
import com.albeza.albeza_v2.utils.ActivityStack;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账户区块链记录
 */
@Route(path = "/blockchain/BlockChainRecordAct")
@PresenterBinding(presenters = ChainListPresenter.class)
public class BlockChainRecordAct extends AbstractCommonTabLayout3 implements ChainListView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_blockchain_totalnum)
    TextView tvBlockchainTotalnum;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @PresenterField
    ChainListPresenter presenter;

    private String[] tabTitles = new String[]{};
    private BlockChainRecordListAdapter adapter;
    /**
     * Reused across requests; it is cleared only on page 1, and every request rewrites the same
     * three keys.
     */
    private Map<String, Object> queryParams = new HashMap<String, Object>();
    private int pageNo = 1;
    /**
     * Page size sent with every request; load-more stops when dataList.size() reaches listTotal
     * rather than by checking page length.
     */
    private int pageSize = 10;
    private int listTotal = 0;
    /**
     * At -1, load-more moves to the next page; any other value makes load-more request that page
     * number instead.
     */
    private int jumpPage = -1;
    /**
     * Reflects only the last page received and is read by updateEmptyView.
     */
    protected boolean hasData = false;
    private String beginTime = "";
    private String endTime = "";
    private int tabIndex = 0;
    private List<AccountChainListRsBean.DataBean> dataList = new ArrayList<AccountChainListRsBean.DataBean>();
    private String balanceType = "";
    private int totalCount = 0;

    @Override
    protected void initData() {
        adapter = new BlockChainRecordListAdapter(this);
        listView.setAdapter(adapter);
        // A row tap opens the detail screen with that record's chain transaction id and base key.
        adapter.setListener(new BlockChainRecordListAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(final int position, AccountChainListRsBean.DataBean data) {
                String txId = data.getChainTxId();
                String baseKey = data.getBaseKey();
                Bundle bundle = new Bundle();
                bundle.putString("txId", txId);
                bundle.putString("baseKey", baseKey);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
    }

    private void resetTimeFilter() {
        beginTime = "";
        endTime = "";
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected void getCurrentTab(int position) {
        // Changing tab drops any date filter and restarts at page 1 with a direct request.
        tabIndex = position;
        resetTimeFilter();
        pageNo = 1;
        requestData();
    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    @Override
    public void initView() {
        // The activity is pushed onto ActivityStack here; it is not popped in onDestroy.
        ActivityStack.push(this);
        loadTitles();
    }

    private void loadTitles() {
        // The title array depends on the stored user role, so the tab set is fixed when the view
        // is built.
        if (isItocRole()) {
            tabTitles = getResources().getStringArray(R.array.blockchain_itoc_screen);
        } else {
            tabTitles = getResources().getStringArray(R.array.blockchain_screen);
        }
    }

    @Override
    public void eventOnClick() {
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(true);//启用加载
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                requestData();
                // finishRefresh(1000) ends the refresh indicator after 1000 ms whether or not the
                // page has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });

        //上拉加载下一页
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops once every record counted by the server is loaded. For example, with
                // listTotal 25, page size 10 and 20 rows loaded, pageNo goes from 2 to 3 and the
                // last 5 rows come in. Before any page has arrived, listTotal and the size are
                // both 0, so load-more does nothing.
                if (listTotal == dataList.size()) {
                    refreshlayout.finishLoadMore();
                    return;
                } else {
                    if (jumpPage == -1) {
                        pageNo++;
                    } else {
                        pageNo = jumpPage;
                    }

                    requestData();
                    refreshlayout.finishLoadMore(1000);
                }
            }
        });
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                Bundle bundle = new Bundle();
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("totalCount", totalCount);
                // The current tab, dates and count are sent so the filter screen opens showing
                // what is on screen now.
                bundle.putInt("tabLayoutIndex", tabIndex);
                bundle.putStringArray("tabs", tabTitles);
                // Request code 101 must match the check in onActivityResult, or an OK result from
                // this screen is ignored.
                goActivityForResult("/blockchain/BlockChainRecordScreenAct", bundle, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK, balanceType is taken from the result, but requestData recomputes it from
        // tabIndex anyway. The reload happens through refreshLayout.autoRefresh(), which fires onRefresh.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 101) {
                Bundle bundle = data.getExtras();
                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");
                tabIndex = bundle.getInt("tabLayoutIndex");
                tabLayout.setCurrentTab(tabIndex);
                balanceType = bundle.getString("balanceType");
                pageNo = 1;
                refreshLayout.autoRefresh();
            }
        } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
            Bundle bundle = data.getExtras();
            tabIndex = bundle.getInt("tabLayoutIndex");
            tabLayout.setCurrentTab(tabIndex);
            pageNo = 1;
            refreshLayout.autoRefresh();
        }
    }

    /**
     * 更新缺省图
     */
    private void updateEmptyView() {
        // Only the first page decides between the list and the empty view. An empty later page
        // leaves the already loaded rows visible.
        if (pageNo != 1) {
            return;
        }
        // The views may be null if this runs after they are unbound, so it does nothing then.
        if (tvNoData == null || listView == null || refreshLayout == null) {
            return;
        }
        if (hasData) {
            tvNoData.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("暂无数据~");
            listView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the list directly, keeping the default exit animation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * 按当前标签和时间条件请求一页记录
     */
    private void requestData() {
        // Page 1 starts from an empty map so no stale entries carry over; later pages reuse it.
        if (pageNo == 1) {
            queryParams.clear();
        }
        // Tab 2 sends "1007", tab 1 sends "1006", and any other index, including 0, sends "1003".
        // Any balanceType set elsewhere is overwritten here.
        if (tabIndex == 2) {
            balanceType = "1007";
        } else if (tabIndex == 1) {
            balanceType = "1006";
        } else {
            balanceType = "1003";
        }
        queryParams.put("createTimeBegin", beginTime);
        queryParams.put("createTimeEnd", endTime);
        queryParams.put("balanceType", balanceType);

        // pageNo is read at call time, so showChainList must see the same pageNo for its
        // first-page checks to hold.
        presenter.loadChainList(pageNo, pageSize, queryParams);
    }

    @Override
    public void showChainList(List<AccountChainListRsBean.DataBean> dataList, int total) {
        // The header and the totalCount passed to the filter screen are set only from first-page
        // responses.
        if (pageNo == 1) {
            totalCount = total;
            tvBlockchainTotalnum.setText("共计" + total + "条");
        }
        // On an empty page listTotal is left as it was.
        if (dataList == null || dataList.size() == 0) {
            hasData = false;
            updateEmptyView();
            return;
        }

        hasData = true;
        updateEmptyView();
        // The server total for this query, compared against dataList.size() in load-more.
        listTotal = total;
        if (pageNo == 1) {//第一页
            this.dataList.clear();
            // The page list is copied, so this.dataList does not alias the list the presenter
            // passed in. The size check in load-more depends on this list.
            this.dataList = new ArrayList<AccountChainListRsBean.DataBean>(dataList);
            adapter.replaceAll(this.dataList);
            // The adapter is attached again after a first-page replace, which starts the list
            // over.
            listView.setAdapter(adapter);
        } else {
            // Later pages are appended to both the adapter and dataList, so the dataList size
            // counts every row loaded.
            this.dataList.addAll(dataList);
            adapter.addAll(dataList);
        }
    }

    private boolean isItocRole() {
        // The stored user is read twice; only the exact role string "itoc" selects the itoc tab
        // titles.
        return  UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole());
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_blockchain_record;
    }

    @Override
    protected String setTitle() {
        return "账户区块链记录";
    }
}
