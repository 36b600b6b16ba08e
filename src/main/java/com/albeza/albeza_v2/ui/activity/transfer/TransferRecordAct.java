/*
 * Shows a paged list of device transfer records in two tabs: inbound (index 0, type "IN") and
 * outbound (index 1, type "OUT"), with a separate filter screen. Tab changes, pull-to-refresh,
 * load-more and filter results all end in requestRecords. That method builds the query map from
 * the filter fields and the current tab, then asks TransferRecordPresenter for one page. The
 * presenter answers through showTransferRecords, which replaces the list on page 1 and appends on
 * later pages. pageNo, tabIndex and the filter fields are shared state: each path sets them before
 * requesting, and the response handling reads pageNo to choose between replacing and appending.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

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
import com.albeza.albeza_v2.adapter.IntegralTransferRecordListAdapter;
import com.albeza.albeza_v2.adapter.TransferRecordListAdapter;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.mvp.hardware.TransferRecordPresenter;
import com.albeza.albeza_v2.mvp.hardware.TransferRecordView;
import com.albeza.albeza_v2.ui.view.TransferListShowDialog;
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
 * 划拨记录
 */
@Route(path = "/transfer/TransferRecordAct")
@PresenterBinding(presenters = {TransferRecordPresenter.class})
public class TransferRecordAct extends AbstractCommonTabLayout3 implements TransferRecordView {
    @PresenterField
    TransferRecordPresenter presenter;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;   //   暂无数据
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TransferRecordListAdapter adapter;

    // Empty until loadStatusTitles runs from initView. The tab titles and both icon arrays are all
    // sized from it, so there are no tabs before that.
    private String[] statusTitles = {};

    private Map<String, Object> requestParams = new HashMap<String, Object>();
    // 1-based page number. A tab change, a refresh or a filter result resets it to 1, and
    // load-more advances it.
    private int pageNo = 1;
    private int pageSize = 10;
    // Total record count reported with the last non-empty page. Load-more compares it with the
    // list size to decide whether another page exists.
    private int totalCount = 0;
    // At -1, load-more moves to the next page; any other value makes load-more request that page
    // directly.
    private int jumpPage = -1;

    protected boolean hasData = false;
    private boolean firstResume = true;
    //筛选功能字段
    private String commodityTitle = "";  //商品信息
    private String orderStatus = "";     //划拨状态
    private String orderStatusName = ""; //划拨状态名称
    private String devType = "";         //机具型号
    private String devTypeName = "";     //机具型号名称
    private String devCompanyNo = "";    //机具厂商
    private String purchaseName = "";    //购买人名称
    private String purchaseNumber = "";  //购买人邀请码
    private String purchasePhone = "";   //购买人手机号
    private String beginTime = "";       //起始时间
    private String endTime = "";         //结束时间
    private String devState = "";        //机具状态 status
    /*
     * 页签索引
     * 0:调入入库记录
     * 1:调拨出库记录
     * */
    private int tabIndex = 0;
    // showTransferRecords sets this to the first page's list. Its size is what load-more compares
    // against totalCount.
    private List<TransferRecordRsBean.DataBean> records = new ArrayList<TransferRecordRsBean.DataBean>();
    // requestRecords derives this from tabIndex before every query, so values assigned elsewhere
    // matter only for the bundle sent to the filter screen.
    private String devTransferType = "";  // 划拨类型

    @Override
    public int getContentView() {
        return R.layout.activity_transfer_record;
    }

    @Override
    protected String setTitle() {
        return "划拨记录";
    }

    @Override
    protected void initData() {
        adapter = new TransferRecordListAdapter(this);
        listView.setAdapter(adapter);
        // Tapping an item's detail opens a dialog for that record's order number. The position is
        // looked up through the adapter, not through records.
        adapter.setListener(new IntegralTransferRecordListAdapter.OnDetailClickListener() {
            @Override
            public void onDetailClick(int pos) {
                TransferRecordRsBean.DataBean bean = (TransferRecordRsBean.DataBean) adapter.getItem(pos);
                // 弹框展示划拨详情
                new TransferListShowDialog(mContext, bean.getOrderNo()).setCloseListener(null)
                        .show();
            }
        });
        // autoRefresh triggers the refresh listener set in eventOnClick, so the first page loads
        // through the same path as a pull-down.
        refreshLayout.autoRefresh();
    }

    /**
     * 重置筛选字段
     */
    private void resetFilters() {
        // Clears nine filter fields. commodityTitle, devCompanyNo and devState keep their values,
        // so the manufacturer code still goes into the next query after a tab switch.
        orderStatus = "";
        orderStatusName = "";
        devType = "";
        devTypeName = "";
        purchaseName = "";
        purchaseNumber = "";
        purchasePhone = "";
        beginTime = "";
        endTime = "";
    }

    @Override
    protected String[] getTitles() {
        return this.statusTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Zero-filled arrays with one entry per title, so the base tab layout gets a matching icon
        // array for every tab.
        return new int[this.statusTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[this.statusTitles.length];
    }

    @Override
    protected void getCurrentTab(int tabIndex) {
        // Runs when a tab is chosen: it stores the index, drops the filters and reloads page 1 for
        // the new tab. An index other than 0 or 1 leaves devTransferType unchanged here, though
        // requestRecords then maps it to "IN".
        this.tabIndex = tabIndex;
        resetFilters();
        switch (tabIndex) {
            case 0:
                devTransferType = "IN";
                break;
            case 1:
                devTransferType = "OUT";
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
    public void initView() {
        loadStatusTitles();
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    /**
     * 加载状态列表
     */
    private void loadStatusTitles() {
        statusTitles = getResources().getStringArray(R.array.dev_transfer_record_status);
    }


    @Override
    public void eventOnClick() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // 刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at page 1 so showTransferRecords replaces the list. finishRefresh(1000)
                // closes the header after one second, whether or not the response has arrived.
                pageNo = 1;
                requestRecords();
                refreshLayout.finishRefresh(1000);
            }
        });
        // 加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends no request when the list already holds totalCount records. For example,
                // with totalCount 25 and 10 records loaded, pageNo goes from 1 to 2 and the next
                // ten are requested.
                if (totalCount == records.size()) {
                    refreshLayout.finishLoadMore();// 没有更多数据
                } else {
                    if (jumpPage == -1) {
                        pageNo++;
                    } else {
                        pageNo = jumpPage;
                    }
                    requestRecords();
                    refreshLayout.finishLoadMore(1000);
                }
            }
        });
    }


    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // Sends every filter value, plus the tab index and transfer type, to the filter
                // screen under request code 101; onActivityResult reads the same keys back.
                Bundle bundle = new Bundle();
                bundle.putString("commodityTitle", commodityTitle);
                bundle.putString("orderStatus", orderStatus);
                bundle.putString("orderStatusName", orderStatusName);
                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devCompanyNo", devCompanyNo);
                bundle.putString("purchaseName", purchaseName);
                bundle.putString("purchaseNumber", purchaseNumber);
                bundle.putString("purchasePhone", purchasePhone);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("devState", devState);
                bundle.putInt("tabLayoutIndex", tabIndex);
                bundle.putString("devTransferType", devTransferType);

                goActivityForResult("/transfer/TransferRecordScreenAct", bundle, 101);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On OK with data, it adopts all the returned filters and the tab, restarts at page 1 and
        // reloads through autoRefresh. A key missing from the extras sets its field to null.
        if (Activity.RESULT_OK == resultCode && data != null) {
            if (requestCode == 101) {
                Bundle bundle = data.getExtras();
                orderStatus = bundle.getString("orderStatus");
                orderStatusName = bundle.getString("orderStatusName");
                devType = bundle.getString("devType");
                devTypeName = bundle.getString("devTypeName");
                devCompanyNo = bundle.getString("devCompanyNo");
                purchaseName = bundle.getString("purchaseName");
                purchaseNumber = bundle.getString("purchaseNumber");
                purchasePhone = bundle.getString("purchasePhone");
                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");
                devState = bundle.getString("devState");
                tabIndex = bundle.getInt("tabLayoutIndex");
                devTransferType = bundle.getString("devTransferType");
                pageNo = 1;

                // 请求列表
                refreshLayout.autoRefresh();
            }
        } else {
            // On cancel with data, it keeps the filters and takes back only the tab index. It then
            // switches the visible tab to that index and reloads page 1 for it.
            if (Activity.RESULT_CANCELED == resultCode && data != null) {
                Bundle bundle = data.getExtras();
                tabIndex = bundle.getInt("tabLayoutIndex");
                tabLayout.setCurrentTab(tabIndex);
                pageNo = 1;
                if (tabIndex == 1) {
                    devTransferType = "OUT";
                } else {
                    devTransferType = "IN";
                }
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 更新界面
     */
    private void updateEmptyView() {
        // Only the first page decides between the list and the empty text, so an empty later page
        // leaves the loaded rows visible. The null checks cover calls made while the views are not
        // bound.
        if (pageNo == 1) {
            if (tvNoData != null && listView != null && refreshLayout != null) {
                if (hasData) {
                    tvNoData.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.VISIBLE);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("暂无数据~");
                    listView.setVisibility(View.GONE);
                    // Hides the refresh layout itself as well, so pull-to-refresh cannot be
                    // reached while the empty text is showing.
                    refreshLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) closes the screen directly; repeat events
        // from a held key fall through to the default handling.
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
     * 划拨记录列表查询
     */
    private void requestRecords() {
        // The map is cleared on page 1 only, and every key is put again below, so later pages send
        // the same query with a new page number.
        if (pageNo == 1) {
            requestParams.clear();
        }
        // Recomputed from tabIndex so the type sent always matches the current tab: 1 gives "OUT",
        // and anything else gives "IN".
        if (tabIndex == 1) {
            devTransferType = "OUT";
        } else {
            devTransferType = "IN";
        }
        requestParams.put("orderStatus", "1");        //状态
        requestParams.put("companyNo", devCompanyNo);      //厂商编码
        requestParams.put("hardwareNo", devType);     //机具类型
        requestParams.put("userName", purchaseName);  //用户姓名
        requestParams.put("inviteCode", purchaseNumber);   //用户邀请码
        requestParams.put("mobileNo", purchasePhone);    //用户手机号
        requestParams.put("createTimeBegin", beginTime);  //开始时间
        requestParams.put("createTimeEnd", endTime);      //结束时间
        requestParams.put("type", devTransferType);  // 调拨类型  OUT  IN
        presenter.loadTransferRecords(pageNo, pageSize, requestParams);
    }

    /**
     * 展示划拨记录列表
     */
    @Override
    public void showTransferRecords(List<TransferRecordRsBean.DataBean> data, int totalSize) {
        // A null or empty page only updates hasData and the empty view; totalCount and the list
        // stay as they were.
        if (null == data || data.size() == 0) {
            hasData = false;
            updateEmptyView();
        } else {
            hasData = true;
            updateEmptyView();
            totalCount = totalSize;
            // Page 1 replaces the records list with the response list and points the adapter at it
            // again; later pages are appended through addItems.
            if (pageNo == 1) {
                this.records.clear();
                this.records = data;
                adapter.setItems(this.records);
                listView.setAdapter(adapter);
            } else {
                adapter.addItems(data);
            }
        }
    }
}
