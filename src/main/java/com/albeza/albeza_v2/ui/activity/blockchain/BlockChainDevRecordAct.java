/*
 * Lists blockchain records for the sn taken from the opening bundle, split into tabs whose labels
 * come from a string array. Every fetch goes through requestList, which builds params from the
 * time range, the sn and the tab-derived balance type, then asks TransChainListPresenter for page
 * pageNum. showTransChainList then replaces or extends the list and toggles the empty view.
 * Pull-to-refresh, tab changes and the filter screen's result all reset pageNum to 1, while
 * load-more advances it until the loaded count reaches the server total. Tapping a row opens
 * BlockChainDetailsAct with that row's txId and baseKey.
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
import com.albeza.albeza_v2.adapter.BlockChainDevRecordListAdapter;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.chain2.TransChainListPresenter;
import com.albeza.albeza_v2.chain2.TransChainListView;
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

@PresenterBinding(presenters = {
        TransChainListPresenter.class
})
@Route(path = "/blockchain/BlockChainDevRecordAct")
public class BlockChainDevRecordAct extends AbstractCommonTabLayout3 implements TransChainListView{
    @PresenterField
    TransChainListPresenter presenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;


    @BindView(R.id.tv_blockchain_totalnum)
    TextView tvBlockchainTotalnum;
    // Empty until loadTitles runs in initView; the icon arrays are sized from it, so their length
    // follows whatever titles holds when they are requested.
    private String[] titles = new String[]{};
    private BlockChainDevRecordListAdapter adapter;

    private Map<String, Object> params = new HashMap<>();
    // One-based; at 1 the next response replaces the list and updates the total, and at any higher
    // value it is appended.
    private int pageNum = 1;
    private int pageSize = 10;
    // Total from the last non-empty response. Example: a total of 25 with pageSize 10 gives pages
    // of 10, 10 and 5, after which dataList.size() equals it and load-more returns without a
    // request.
    private int serverTotal = 0;
    // Stays -1 in this class, so load-more moves one page at a time.
    private int nextPage = -1;

    protected boolean hasData = false;//列表是否有数据

    private String beginTime = "";//起始时间
    private String endTime = "";//终止时间

    private int tabIndex = 0;//tab 切换索引
    private List<TransChainListRsBean.DataBean> dataList = new ArrayList<>();

    private String balanceType = "";
    private String sn = "";
    // Total from the latest page-1 response, passed on to the filter screen.
    private int totalCount=0;

    @Override
    protected void initData() {
        adapter = new BlockChainDevRecordListAdapter(this);
        listView.setAdapter(adapter);
        adapter.setListener(new BlockChainDevRecordListAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(int position, TransChainListRsBean.DataBean bean) {
                // The clicked row's id and key go into the bundle under the same names
                // BlockChainDetailsAct reads.
                String txId = bean.getChainTxId();
                String baseKey = bean.getBaseKey();
                Bundle bundle = new Bundle();
                bundle.putString("txId", txId);
                bundle.putString("baseKey", baseKey);
                goActivity("/blockchain/BlockChainDetailsAct", bundle);
            }
        });
    }


    /**
     * 重置起始结束时间
     */
    private void clearTimeRange() {
        beginTime = "";
        endTime = "";
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    //选中和未选中的tab 图标 ,不需要

    @Override
    protected int[] getIconSelectIds() {
        // One zero entry per tab, since the tabs carry no icons.
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }


    @Override
    protected void getCurrentTab(int pos) {
        tabIndex = pos;
        clearTimeRange();
        pageNum = 1;
        requestList();

    }

    @Override
    protected int setCurrentTab() {

        return tabIndex;
    }


    @Override
    public void initView() {
        sn = bundle.getString("sn");
        ActivityStack.push(this);
        loadTitles();
    }

    private void loadTitles() {

        titles = getResources().getStringArray(R.array.blockchain_screen);//页签文字

    }

    @Override
    public void eventOnClick() {

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always reloads from page 1; finishRefresh(1000) ends the spinner after
                // a fixed delay, not when the response arrives.
                pageNum = 1;
                requestList();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //已加载条数等于服务器总数时不再加载

                if(serverTotal==dataList.size()){
                    // Before any non-empty response, both serverTotal and the list size are 0, so
                    // load-more does nothing until a first page has arrived.
                    refreshLayout.finishLoadMore();
                    return;
                }

                //没有指定下一页时当前页加1

                if(nextPage==-1){
                    pageNum++;
                }else{

                    pageNum=nextPage;
                }
                requestList();
                refreshLayout.finishLoadMore(1000);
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
                bundle.putInt("tabLayoutIndex", tabIndex);
                // Request code 101 is matched in onActivityResult; the current range, total and
                // tab are sent along so the filter screen can show them.
                goActivityForResult("/blockchain/BlockChainDevRecordScreenAct", bundle, 101);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK with data applies the chosen range and tab and reloads through autoRefresh,
        // which runs the refresh listener. The balanceType read here is replaced in requestList,
        // which derives it from tabIndex.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 101:
                    Bundle extras = data.getExtras();
                    beginTime = extras.getString("beginTime");
                    endTime = extras.getString("endTime");
                    tabIndex = extras.getInt("tabLayoutIndex");
                    balanceType = extras.getString("balanceType");

                    pageNum = 1;
                    refreshLayout.autoRefresh();
                    break;

            }
        } else if (resultCode == 0 && data != null) {
            Bundle extras = data.getExtras();
            tabIndex = extras.getInt("tabLayoutIndex");
            tabLayout.setCurrentTab(tabIndex);
            pageNum = 1;
            refreshLayout.autoRefresh();

        }
    }

    private void updateEmptyView() {
        // Only page-1 results change visibility, so an empty later page leaves the current list on
        // screen; the null checks cover bound views that unbind has already cleared.
        if (pageNum == 1) {
            if (tvNoData == null || listView == null || refreshLayout == null) {
                return;
            }

            if (hasData) {//有数据时
                tvNoData.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                // With no data, the refresh layout is hidden along with the list.
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂无数据~");

                listView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press without key repeat finishes the screen and consumes the event; held-down
        // repeats fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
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
     * 请求交易记录列表
     */
    private void requestList() {
        // Page 1 starts from an empty map, while later pages reuse it; in both cases the puts
        // below overwrite the same four keys.
        if (pageNum == 1) {
            params.clear();
        }
        // Each tab maps to a balance type code, as on the account records: index 1 gives "1006",
        // any other index gives "1003".
        if (tabIndex == 1) {
            balanceType = "1006";
        } else {
            balanceType = "1003";
        }

        params.put("transTimeBegin", beginTime);
        params.put("transTimeEnd", endTime);
        params.put("sn", sn);
        params.put("balanceType", balanceType);
        presenter.loadTransChainList(pageNum, pageSize,params);

    }

    @Override
    public void showTransChainList(List<TransChainListRsBean.DataBean> pageBean, int total) {
        if (pageNum == 1) {
            // The total and its label are refreshed only on page 1, so later pages never change
            // the count on screen.
            this.totalCount=total;
            tvBlockchainTotalnum.setText("共计" + total + "条");
        }
        if (pageBean == null || pageBean.size() == 0) {
            hasData = false;
            updateEmptyView();
        } else {
            hasData = true;
            updateEmptyView();
            serverTotal = total;
            // Page 1 makes the response list itself the new dataList and re-sets the adapter.
            // Later pages append to dataList and add the same items to the adapter, keeping the
            // two in step for the size check in load-more.
            if (pageNum == 1) {
                dataList.clear();
                dataList = pageBean;

                adapter.setData(dataList);
                listView.setAdapter(adapter);
            } else {
                dataList.addAll(pageBean);
                adapter.addData(pageBean);
            }
        }
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_blockchain_dev_record;
    }

    @Override
    protected String setTitle() {
        return "机具区块链记录";

    }
}
