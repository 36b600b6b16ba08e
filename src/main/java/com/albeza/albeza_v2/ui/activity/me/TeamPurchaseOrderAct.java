/*
 * Shows a paged, tab-filtered list of team purchase orders and opens the detail, shipping and
 * filter screens from it. listPresenter loads pages and answers through showOrderList or
 * showOrderListError. deliveryPresenter loads one order's detail and answers through
 * showOrderDetail. shipPresenter loads shipping parameters and answers through
 * onOrderOpera(GetTranslateParamInfo). The filter fields, devState and pageIndex are shared state:
 * tab switches, pull-to-refresh, load-more and results from the filter screen (request code 101)
 * all change them and then call loadOrders.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.TeamPurOrderAdapter;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.purchase2.TeamPurchaseOrderDetailPresenter;
import com.albeza.albeza_v2.purchase2.TeamPurchaseOrderDetailView;
import com.albeza.albeza_v2.purchase2.TeamPurchaseOrderListPresenter;
import com.albeza.albeza_v2.purchase2.TeamPurchaseOrderListView;
import com.albeza.albeza_v2.purchase2.TranslateParamPresenter;
import com.albeza.albeza_v2.purchase2.TranslateParamView;
import com.albeza.albeza_v2.utils.ActivityStack;
import com.albeza.albeza_v2.utils.ClickGuard;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/me/TeamPurchaseOrderAct")
@PresenterBinding(presenters = {
        TeamPurchaseOrderListPresenter.class, TeamPurchaseOrderDetailPresenter.class, TranslateParamPresenter.class
})
public class TeamPurchaseOrderAct extends AbstractCommonTabLayout3
        implements GroupedRecyclerViewAdapter.OnChildClickListener, TeamPurOrderAdapter.OnOrderOperaListener, TranslateParamView, TeamPurchaseOrderListView, TeamPurchaseOrderDetailView {
    // Filled in by the presenter annotations on this class; it is used before any view callback so
    // it must be set by then.
    @PresenterField
    TeamPurchaseOrderListPresenter listPresenter;
    @PresenterField
    TeamPurchaseOrderDetailPresenter deliveryPresenter;
    @PresenterField
    TranslateParamPresenter shipPresenter;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * 团队采购订单列表数据
     */
    private TeamPurOrderAdapter adapter;
    // Empty until loadTitles fills it from the team_order_status string array; the tab callbacks
    // size their arrays from it.
    private String[] titles = new String[0];
    private List<TeamPurchaseOrdeInfo.DataBean> orders = new ArrayList<>();
    private Map<String, Object> queryParams = new HashMap<>();
    // pageIndex is the page being requested; showOrderList and showOrderListError read it to tell
    // a first page from a later one.
    private int pageIndex = 1, pageSize = 10;
    // totalCount comes from the last successful page and stops load-more once orders holds that
    // many. nextPageIndex is only read, never assigned here, so load-more always takes the
    // increment branch.
    private int totalCount = 0, nextPageIndex = -1;
    // Set by a row tap or a ship action, and read later when the async shipping parameters arrive.
    private TeamPurchaseOrdeInfo.DataBean selectedOrder;
    private String statusFilter = "0";
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    protected boolean hasData = false;
    private boolean firstResume = true;

    /**
     * 筛选条件数据
     */
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    private String commodityTitle = "";
    private String devType = "";
    private String devTypeName = "";
    private String buyerUserNo = "";
    private String buyerPhone = "";
    private String startTime = "";
    private String endTime = "";
    private String devState = "";//订单状态
    private int tabIndex = 0;

    @Override
    protected void initData() {
        // The activity is passed twice, once as context and once as the OnOrderOperaListener, so
        // the adapter's ship button calls back into onOrderOpera.
        adapter = new TeamPurOrderAdapter(this, this);
        listView.setAdapter(adapter);
        adapter.setOnChildClickListener(this);
    }

    // Clears the text and time filters but not devState, which each caller sets on its own.
    private void resetFilters() {
        commodityTitle = "";// title
        devType = "";// 设备类型
        devTypeName = "";
        buyerUserNo = "";// 采购账号
        buyerPhone = "";// 采购手机号
        startTime = "";// 开始时间
        endTime = "";// 结束时间
    }

    private void loadOrders() {
        // Only a first-page load clears the map; all seven keys are written again below anyway, so
        // queryParams always holds exactly these filters.
        if (pageIndex == 1) {
            queryParams.clear();
        }
        queryParams.put("orderStatus", devState);
        queryParams.put("goodsName", commodityTitle);
        queryParams.put("hardwareNo", devType);
        queryParams.put("buyerUserNo", buyerUserNo);
        queryParams.put("buyerUserMobilePhone", buyerPhone);
        queryParams.put("startCreateTime", startTime);
        queryParams.put("endCreateTime", endTime);
        // Asynchronous; the result comes back through showOrderList or showOrderListError.
        listPresenter.loadOrderList(pageIndex, pageSize, queryParams);
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Zero-filled icon ids, one per title, so the tabs show text only.
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected void getCurrentTab(int position) {
        tabIndex = position;
        resetFilters();
        // Tab 0 clears the status filter and tab 1 filters on status "1"; any other position keeps
        // whatever devState was before.
        switch (position) {
            case 0:
                devState = "";
                break;
            case 1:
                devState = "1";
                break;
        }

        // A tab switch always restarts at page one, so showOrderList replaces the list instead of
        // appending.
        pageIndex = 1;
        loadOrders();
    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    @Override
    protected String setTitle() {
        return "团队采购订单";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_team_purchase_order;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView() {
        ActivityStack.push(this);
        loadTitles();
    }

    private void loadTitles() {
        Resources res = getResources();
        titles = res.getStringArray(R.array.team_order_status);
    }

    @Override
    public void eventOnClick() {
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with an empty bundle, so it receives no order data or
                // intent_flag.
                bundle = new Bundle();
                goActivity("/me/TeamOrderDetailsAct", bundle);
            }
        });
        // autoRefresh starts a refresh that runs the refresh listener set below, which loads page
        // one.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout rl) {
                // Resets to page one so showOrderList replaces the list; finishRefresh(1000) only
                // hides the spinner after a delay, without waiting for the response.
                pageIndex = 1;
                loadOrders();
                rl.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout rl) {
                // Stops paging once every order is loaded. For example, with totalCount 25 and
                // pages of 10, after pages 1 to 3 orders holds 25 and load-more returns here.
                if (totalCount == orders.size()) {
                    rl.finishLoadMore();
                    return;
                }
                if (nextPageIndex == -1) {
                    pageIndex++;
                } else {
                    pageIndex = nextPageIndex;
                }
                loadOrders();
                rl.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        // ClickGuard returns false for a tap that comes too soon after the previous one, and that
        // tap is dropped.
        if (!ClickGuard.isIntervalPassed()) return;//在有效范围内再允许操作
        // Looks up orders by childPosition alone, so this relies on the adapter showing orders in
        // the same order as this list.
        selectedOrder = orders.get(childPosition);
        deliveryPresenter.loadOrderDetail(selectedOrder.getOrderNo());
    }

    @Override
    public void showOrderDetail(TeamPurchaseOrdeInfo.DataBean dataBean) {
        // Sends the freshly loaded order, not the list row, to the detail screen under the
        // team_order_info flag.
        bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo", dataBean);
        goActivity("/me/TeamOrderDetailsAct", bundle);
    }

    @Override
    public void onOrderOpera(TeamPurchaseOrdeInfo.DataBean dataBean) {//发货
        // Remembers the order now, because the shipping parameters arrive later through the other
        // onOrderOpera overload.
        selectedOrder = dataBean;
        shipPresenter.loadTranslateParam();
    }

    @Override
    public void onOrderOpera(GetTranslateParamInfo.DataBean info) {//发货
        bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        // Pairs the order stored by the ship action with the parameters just loaded; both go to
        // the shipping screen.
        bundle.putSerializable("teampurchaseOrdeInfo", selectedOrder);
        bundle.putSerializable("getTranslateParamInfo", info);
        goActivity("/me/TeamSendOutAct", bundle);
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                Bundle bundle = new Bundle();
                bundle.putString("commodityTitle", commodityTitle);
                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("purchaseNumber", buyerUserNo);
                bundle.putString("purchasePhone", buyerPhone);
                bundle.putString("beginTime", startTime);
                bundle.putString("endTime", endTime);
                bundle.putString("devState", devState);
                bundle.putInt("tabLayoutIndex", tabIndex);
                // Sends the current filters and tab to the filter screen; 101 is the request code
                // checked in onActivityResult.
                goActivityForResult("/me/TeamPurchaseScreenAct", bundle, 101);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //接受数据
        if (resultCode == RESULT_OK && data != null) {
            // Copies every filter back from the screen. autoRefresh then runs the refresh
            // listener, which loads page one with them.
            if (requestCode == 101) {
                Bundle bundle = data.getExtras();
                commodityTitle = bundle.getString("commodityTitle");
                devType = bundle.getString("devType");
                devTypeName = bundle.getString("devTypeName");
                buyerUserNo = bundle.getString("purchaseNumber");
                buyerPhone = bundle.getString("purchasePhone");
                startTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");
                devState = bundle.getString("devState");
                tabIndex = bundle.getInt("tabLayoutIndex");
                pageIndex = 1;
                refreshLayout.autoRefresh();//执行刷新
            }
        } else if (resultCode == RESULT_CANCELED && data != null) {
            // On cancel only the tab and its status are restored; the other filters keep their
            // earlier values.
            Bundle bundle = data.getExtras();
            tabIndex = bundle.getInt("tabLayoutIndex");
            tabLayout.setCurrentTab(tabIndex);
            pageIndex = 1;
            //重置筛选数据--状态传1
            if (tabIndex == 1) {
                devState = "1";
            } else {
                devState = "";
            }
            refreshLayout.autoRefresh();//执行刷新

        }
    }

    //显示或隐藏空白布局
    private void updateEmptyView() {
        // Only the first page decides whether the empty view shows; an empty later page leaves the
        // loaded list visible.
        if (pageIndex == 1) {
            // The views are null once the bindings are cleared, so a late presenter callback
            // returns here without touching them.
            if (tvNoData == null || listView == null || refreshLayout == null) {
                // 如果任一视图为null，可以在这里记录日志或者做一些错误处理
                return; // 提前返回，避免执行后续代码
            }
            if (hasData) {
                tvNoData.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂时没有采购订单");
                listView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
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
        // Only the first back-key event finishes the activity; repeated events from holding the
        // key go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取采购订单列表数据
     *
     * @param data
     * @param totalCount
     */
    @Override
    public void showOrderList(List<TeamPurchaseOrdeInfo.DataBean> data, int totalCount) {
        // An empty or null page leaves orders and totalCount unchanged; on page one it shows the
        // no-data text.
        if (data == null || data.size() == 0) {
            hasData = false;

            updateEmptyView();
            return;
        }
        hasData = true;
        updateEmptyView();
        this.totalCount = totalCount;
        if (pageIndex == 1) {
            orders.clear();
            // On page one the list is replaced by the presenter's list itself, so later pages are
            // appended to that list object.
            orders = data;
        } else {
            orders.addAll(data);
        }
        adapter.replaceOrders(orders);
    }

    /**
     * 判断采购订单列表数据获取失败
     *
     * @param error
     */
    @Override
    public void showOrderListError(String error) {
        updateEmptyView();
        // Steps back after a failed later page so the next load-more asks for the same page again.
        // For example, if page 3 fails, pageIndex goes back to 2 and the next load-more requests 3
        // again.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }


}
