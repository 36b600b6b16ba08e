/*
 * Shows a paged list of point-transfer records in two tabs: tab 0 is incoming ("IN") and tab 1 is
 * outgoing ("OUT"). Tab switches, pull-to-refresh, load-more and results from the filter screen
 * set pageNo and the filter fields, then call requestRecords. requestRecords builds the query map
 * and asks TransferIntegralPresenter for one page, and the answer comes back through
 * showTransferIntegral. Page 1 replaces the adapter rows and the records list, later pages append
 * to both, and the total from the response decides when load-more stops. The filter screen is
 * opened with request code 101 and sends back either the chosen filters (RESULT_OK) or only a tab
 * index (RESULT_CANCELED).
 */
package com.albeza.albeza_v2.ui.activity.integral;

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
import com.albeza.albeza_v2.adapter.IntegralTransferRecordListAdapter;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.integral2.TransferIntegralPresenter;
import com.albeza.albeza_v2.integral2.TransferIntegralView;
import com.albeza.albeza_v2.purchase2.TranslateParamPresenter;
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
 * 积分转让记录
 */

@Route(path = "/integral/IntegralTransferRecordAct")
@PresenterBinding(presenters = {
        TransferIntegralPresenter.class,
        TranslateParamPresenter.class
})
public class IntegralTransferRecordAct extends AbstractCommonTabLayout3 implements TransferIntegralView {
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
    // Filled from the integral_transfer_record_status string array in loadTitles; the icon-id
    // arrays are built from its length.
    private String[] titles = {};
    private IntegralTransferRecordListAdapter adapter;
    @PresenterField
    TranslateParamPresenter translateParamPresenter;
    @PresenterField
    TransferIntegralPresenter presenter;

    /*---------------------内容请求参数---------------------*/
    private Map<String, Object> params = new HashMap<>();
    // Page numbers start at 1, and page 1 means "replace the list" in showTransferIntegral rather
    // than append.
    private int pageNo = 1;
    private int pageSize = 10;
    // Taken from the last non-empty response; load-more stops once records.size() reaches it.
    private int total = 0;
    private int pendingPage = -1;

    /*---------------------分页逻辑处理参数---------------------*/
    protected boolean hasData = false; //是否有数据
    private boolean firstLoad = true;  //第一次加载

    // 0 maps to "IN" and 1 to "OUT"; requestRecords derives transferType from this value, not from
    // the field itself.
    private int tabIndex = 0; //默认打开第一个
    // Sent as userName, inviteCode, mobilePhone, startTransferTime and endTransferTime; empty
    // strings are sent as they are.
    private String name = "", number = "", phone = "", beginTime = "", endTime = "", transferType = "";

    // Compared against total in onLoadMore; holds the same rows that are given to the adapter.
    private List<ListTransferIntegralRsBean.DataBean> records = new ArrayList<>();

    @Override
    protected void initData() {
        adapter = new IntegralTransferRecordListAdapter(this);
        // Opens the detail list for the tapped row, passing that row's recordNo as
        // associatedOrderNo.
        adapter.setOnDetailClickListener(new IntegralTransferRecordListAdapter.OnDetailClickListener() {
            @Override
            public void onDetailClick(int pos) {
                ListTransferIntegralRsBean.DataBean bean = adapter.getItem(pos);
                String orderNo = bean.getRecordNo();
                Bundle bundle = new Bundle();
                bundle.putString("associatedOrderNo", orderNo);
                goActivity("/integral/IntegralDetailListAct", bundle);
            }
        });
        // autoRefresh shows the refresh header and fires the OnRefreshListener set in
        // eventOnClick, which loads page 1.
        refreshLayout.autoRefresh();
    }

    // Clears only the text and date filters; transferType is left alone because requestRecords
    // recomputes it from tabIndex.
    private void resetFilters() {
        name = "";
        number = "";
        phone = "";
        beginTime = "";
        endTime = "";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One zero id per title, so the icon arrays always match the tab count.
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected void getCurrentTab(int position) {
        // A tab switch drops every filter and reloads page 1 in the new direction; positions other
        // than 0 and 1 still reach requestRecords, which treats them as "IN".
        tabIndex = position;
        resetFilters();
        switch (tabIndex) {
            case 0: //转帐入账
                transferType = "IN";
                break;
            case 1: //转帐出账
                transferType = "OUT";
                break;
        }
        pageNo = 1;
        requestRecords();
    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_transfer_record;
    }

    @Override
    public void initView() {
        ActivityStack.push(this);
        loadTitles();
    }

    private void loadTitles() {
        titles = getResources().getStringArray(R.array.integral_transfer_record_status);
    }


    @Override
    public void eventOnClick() {
        //设置下拉刷新属性
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // A pull reloads page 1. finishRefresh(1000) closes the header after 1000 ms whether or
        // not the response has arrived.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                requestRecords();
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: total 23 with pages of 10 gives 10, 20 and then 23 rows; at 23 the pull
                // just closes the footer without a request.
                if (total == records.size()) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                // While pendingPage stays at -1, the next page is simply pageNo + 1.
                if (pendingPage == -1) {
                    pageNo++;
                } else {
                    pageNo = pendingPage;
                }
                requestRecords();
                // Like the refresh, the footer closes after a fixed 1000 ms, independent of the
                // request.
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // Hands the current filters and tab to the filter screen so it can prefill them.
                // transferType is sent as "OUT" for tab 1 and "IN" otherwise. The result comes
                // back under code 101.
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("number", number);
                bundle.putString("phone", phone);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                if (tabIndex == 1) {
                    bundle.putString("transferType", "OUT");
                } else {
                    bundle.putString("transferType", "IN");
                }
                bundle.putInt("tabLayoutIndex", tabIndex);
                goActivityForResult("/integral/IntegralTransferRecordScreenAct", bundle, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK carries confirmed filters. The returned transferType is overwritten from the
        // returned tab index, so only the tab decides the direction.
        if (resultCode == RESULT_OK && data != null) { //右上角筛选 “确定”
            switch (requestCode) {
                case 101:
                    Bundle bundle = data.getExtras();
                    name = bundle.getString("name");
                    number = bundle.getString("number");
                    phone = bundle.getString("phone");
                    beginTime = bundle.getString("beginTime");
                    endTime = bundle.getString("endTime");
                    transferType = bundle.getString("transferType");
                    tabIndex = bundle.getInt("tabLayoutIndex");
                    tabLayout.setCurrentTab(tabIndex);
                    if (tabIndex == 1) {
                        transferType = "OUT";
                    } else {
                        transferType = "IN";
                    }
                    // pageNo is reset before autoRefresh so the response replaces the list instead
                    // of appending.
                    pageNo = 1;
                    refreshLayout.autoRefresh();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED && data != null) {
            // RESULT_CANCELED with data comes from a tab switch on the filter screen and carries
            // only the tab index, so the earlier filters stay in effect. A plain back from that
            // screen returns no data, and neither branch runs.
            tabIndex = data.getExtras().getInt("tabLayoutIndex");
            tabLayout.setCurrentTab(tabIndex);

            pageNo = 1;
            if (tabIndex == 1) {
                transferType = "OUT";
            } else {
                transferType = "IN";
            }
            refreshLayout.autoRefresh();
        }
    }

    // Acts only for page 1, so an empty later page leaves the list showing. It returns early if
    // any of the three views is null, as happens after the bindings are cleared.
    private void updateEmptyView() {
        if (pageNo == 1) {
            if (tvNoData == null || listView == null || refreshLayout == null) {
                return;
            }
            if (hasData) {
                tvNoData.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                // With no data the list and the refresh layout are both hidden and only the "no
                // data" text is shown.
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

        if (firstLoad) {
            firstLoad = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The first back press finishes the activity; repeated key events fall through to
                // the default handling.
                if (event.getRepeatCount() == 0) {
                    finish(); //结束退出
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String setTitle() {
        return "积分转让记录";
    }

    private void requestRecords() {
        // The map is cleared each time so no key from a previous request survives.
        params.clear();
        params.put("userName", name);
        params.put("inviteCode", number);
        params.put("mobilePhone", phone);
        params.put("startTransferTime", beginTime);
        params.put("endTransferTime", endTime);
        if (tabIndex == 1) {
            transferType = "OUT";     //出账
        } else {
            transferType = "IN";  //入账
        }

        // The response arrives later through showTransferIntegral; pageNo must not change before
        // then, because that method uses it to choose between replace and append.
        presenter.loadTransferIntegral(transferType, pageNo, pageSize, params);
    }

    @Override
    public void showTransferIntegral(String transferType, List<ListTransferIntegralRsBean.DataBean> dataBeanList, int total) {
        // A null or empty page only toggles the empty view: total, records and the adapter keep
        // their previous contents.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            hasData = false;
            updateEmptyView();
        } else {
            hasData = true;
            updateEmptyView();
            this.total = total;
            // Page 1 clears records and replaces the adapter rows, then sets the adapter on the
            // list again; later pages only append.
            if (pageNo == 1) {
                records.clear();
                adapter.replaceAll(dataBeanList);
                listView.setAdapter(adapter);
            } else {
                adapter.addAll(dataBeanList);
            }
            // records grows by the same rows as the adapter. Example: pages of 10 and 4 leave 14
            // rows in both, and 14 is compared with total.
            records.addAll(dataBeanList);
        }
    }
}
