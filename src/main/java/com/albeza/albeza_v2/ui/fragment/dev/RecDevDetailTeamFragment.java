/*
 * Shows a paged list of team purchase orders, filtered by status tabs and a drop-down filter
 * popup, with pull-to-refresh and load-more. initData builds the adapter and five status tabs,
 * then requests page one. A tab change, a refresh or a confirmed filter resets pageNum to 1 and
 * calls requestOrderList, which maps tabIndex to an orderStatus code and passes pageNum, pageSize
 * and requestParams to listPresenter. Both page callbacks replace orderList on page one and append
 * to it on later pages, and pageNum, totalCount and hasData tie the requests, the responses and
 * the empty view together. A separate query-order callback packs payment data into a Bundle and
 * opens a pay-mode screen.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.RecDevTeamAdapter;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.contract.order.PurchaseDetailsPresenter;
import com.albeza.albeza_v2.contract.order.PurchaseDetailsView;
import com.albeza.albeza_v2.contract.order.PurchaseOrderLoadPresenter;
import com.albeza.albeza_v2.contract.order.PurchaseOrderLoadView;
import com.albeza.albeza_v2.contract.order.PurchaseOrderPagePresenter;
import com.albeza.albeza_v2.contract.order.PurchaseOrderPageView;
import com.albeza.albeza_v2.contract.order.PurchaseStringPresenter;
import com.albeza.albeza_v2.contract.order.PurchaseStringView;
import com.albeza.albeza_v2.contract.order.SnPresenter;
import com.albeza.albeza_v2.contract.order.SnView;
import com.albeza.albeza_v2.contract.team.QueryOrderPresenter;
import com.albeza.albeza_v2.contract.team.QueryOrderView;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.PopupFilters;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds six presenter classes to the view interfaces implemented below; listPresenter is the only
 * presenter this class calls.
 */
@PresenterBinding(
        presenters = {
                PurchaseOrderLoadPresenter.class,
                PurchaseOrderPagePresenter.class,
                PurchaseDetailsPresenter.class,
                PurchaseStringPresenter.class,
                SnPresenter.class,
                QueryOrderPresenter.class
        }
)
public class RecDevDetailTeamFragment extends BaseMvpFragment implements GroupedRecyclerViewAdapter.OnChildClickListener, SnView,
        PurchaseOrderLoadView, PurchaseOrderPageView, PurchaseDetailsView,PurchaseStringView, QueryOrderView {

    @PresenterField
    PurchaseOrderLoadPresenter listPresenter;
    @PresenterField
    PurchaseOrderPagePresenter orderPresenter;
    Unbinder unbinder;
    Unbinder unbinderBase;
    private RecDevTeamAdapter adapter;
    private List<String> selectedTitles = new ArrayList<>();
    private String orderId;
    private PurchaseOrdeInfo.DataBean selectedOrder;
    List<String> tabTitles = new ArrayList<>();
    @BindView(R.id.atb_recdev_mine)
    AutoTabLayout atbRecdevMine;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    private int pageNum = 1; // 页码
    private int pageSize = 10; // 条数
    private Map<String, Object> requestParams = new HashMap<>();
    // While this is -1, load-more advances pageNum by one; any other value makes load-more jump
    // straight to that page.
    private int nextPageNum = -1; // 下一页码
    // Compared with orderList.size() to decide when load-more has nothing left to fetch.
    private int totalCount = 0;
    // Set by the response callbacks and read by updateEmptyView to switch between the list and the
    // no-data text.
    protected boolean hasData = false;
    // Index 0 to 4 of the status tabs; requestOrderList turns it into an orderStatus code.
    private int tabIndex = 0; // 标签索引值
    private int sortIndex = 0;
    private int sortOrder = 0;
    private String orderStatus = ""; // 订单状态
    private String searchKey = "";
    private String startTime = "";
    private String endTime = "";
    private String shopName = "";
    private String agentName = "";
    private String teamName = "";
    private String mobile = "";
    private String bankCard = "";
    private String merchantNo = "";
    private String productName = "";
    private String status = "";
    private String orderType = "";
    private List<PurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();
    // Passed to the filter popup so it shows the current choices; its "inputSearch" entry is what
    // ends up in userName.
    private Map<Object, String> filterParams = new HashMap<>(); // 筛选项
    private String payMode = "";
    private String channel = "";
    private String orderNo = ""; // 订单编号
    private String cashMode = "";
    private String totalIntegral = "";// 订单支付积分
    private String agentNo = "";
    private String remark = "";

    // Sent as the "userName" request parameter on every request.
    private String userName = "" ;
    private String searchText = "" ;

    public static Fragment newInstance() {
        RecDevDetailTeamFragment fragment = new RecDevDetailTeamFragment();
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_rec_dev_team;
    }

    @Override
    protected void initData() {
        adapter = new RecDevTeamAdapter(mContext);
        rvList.setAdapter(adapter);
        adapter.setOnChildClickListener(this);

        // 设置标签
        tabTitles.clear();
        // The order of these titles must match the switch in requestOrderList: index 0 sends an
        // empty status, and indexes 1 to 4 send "0" to "3".
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待发货");
        tabTitles.add("待收货");
        tabTitles.add("已收货");
        atbRecdevMine.setTitle(tabTitles);
        atbRecdevMine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                int index = tab.getPosition();
                tabIndex = index;
                // reloadOrders clears filters and restarts at page one, so switching tabs never
                // appends to the previous tab's list.
                reloadOrders();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        loadFirstPage();
        initRefresh();
        // Runs last so filterParams holds an empty "inputSearch" entry before the popup is first
        // opened.
        resetFilter();
    }

    /**
     * 重置筛选项
     */
    private void resetFilter() {
        filterParams.clear();
        // Seeds the search key with an empty string so the popup starts with a blank search field.
        filterParams.put("inputSearch","");
    }

    /**
     * 切换标签后刷新数据
     */
    private void reloadOrders() {
        resetFilter();
        // Closes an open filter drop-down before the list reloads for the new tab.
        collapseFilter();
        pageNum = 1;
        requestOrderList();
    }

    private void initRefresh() {
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestOrderList();
                // Ends the refresh animation after a fixed delay, whether or not the response has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops once every order has been loaded; with totalCount 23 and pageSize 10,
                // pages 1 to 3 give 23 rows, so the fourth pull just finishes.
                if (totalCount == orderList.size()) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                if (nextPageNum == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPageNum;
                }
                requestOrderList();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void loadFirstPage() {
        requestOrderList();
    }

    @Override
    public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
    }

    @Override
    public void showPurchaseOrders(List<PurchaseOrdeInfo.DataBean> data, int totalCount) {
        // The total label, "总计: N笔", is updated only from the page-one response.
        if ( pageNum == 1) {
            //维护总数
            this.totalCount = totalCount;
            tvTotalValue.setText("总计: " + this.totalCount + "笔");
        }
        // An empty page hides the list only on page one, because updateEmptyView returns early for
        // later pages and the rows already shown stay.
        if (data == null || data.size() == 0) {
            hasData = false;
            updateEmptyView();
            return;
        }
        hasData = true;
        updateEmptyView();
        this.totalCount = totalCount;
        if (pageNum == 1){
            orderList.clear();
            // orderList now refers to the response's own list, so later pages are appended to that
            // object.
            orderList = data;
        }else {
            orderList.addAll(data);
        }
        hasData = true;
        // The adapter always receives the whole accumulated list, not just the new page.
        adapter.setData(this.orderList);
        updateEmptyView();
    }

    @Override
    public void showPurchaseOrderPage(List<PurchaseOrdeInfo.DataBean> data, int totalCount) {
        // Handles a page response the same way as showPurchaseOrders: the total on page one, then
        // replace or append, then the empty view.
        if ( pageNum == 1) {
            //维护总数
            this.totalCount = totalCount;
            tvTotalValue.setText("总计: " + this.totalCount + "笔");
        }
        if (data == null || data.size() == 0) {
            hasData = false;
            updateEmptyView();
            return;
        }
        hasData = true;
        updateEmptyView();
        this.totalCount = totalCount;
        if (pageNum == 1){
            orderList.clear();
            orderList = data;
        }else {
            orderList.addAll(data);
        }
        hasData = true;
        adapter.setData(this.orderList);
        updateEmptyView();
    }

    @Override
    public void showPurchaseDetails(PurchaseOrdeDetailsInfo.DataBean data) {

    }

    @Override
    public void showSn(String snId) {

    }

    @Override
    public void showSnError(String message) {

    }

    @Override
    public void showPurchaseString(String purchaseString) {

    }

    @Override
    public void showPurchaseStringError(String orderStatus) {

    }

    @Override
    public void showPurchaseOrderPageError(String message) {

    }

    @Override
    public void showPurchaseOrderError(String orderStatus) {
        // A failed request shows the no-data text, but only when it was for page one.
        hasData = false;
        updateEmptyView();
    }

    /**
     * 查询订单结果回调
     */
    @Override
    public void showPurchaseDetails(QueryOrderInfo.DataBean data) {
        // Closes the loading indicator before any early return below.
        hideLoading();
        if (data == null) {
            return;
        }
        LogUtils2.log(""+data.getResult());
        Bundle bundle = new Bundle();
        String price = data.getTransAmount();
        // Without a transaction amount, the payment screen is not opened and an error is shown
        // instead.
        if (TextUtils.isEmpty(price)) {
            showError("订单异常，无法支付");
            return;
        }
        String result = data.getResult();
        String payTime = data.getTransTime();
        String payState = data.getTransStatus();

        bundle = new Bundle();
        // These keys are what the pay-mode screen reads; orderNo, cashMode and totalIntegral come
        // from this fragment's fields, not from the response.
        bundle.putString("intent_flag", "query_pay");
        bundle.putString("price", price);
        bundle.putString("orderNO", orderNo);
        bundle.putString("orderNO", orderNo);
        bundle.putString("cashMode", cashMode);
        bundle.putString("totalIntegral", totalIntegral);
        List<QueryOrderInfo.DataBean.SupportPayMethodBean> mList = data.getSupportPayMethod();
        // Copies each pay method field by field into a BuyingGoodsInfo bean; the list goes into
        // the Bundle only when it has at least one entry.
        if (mList != null && mList.size() > 0) {
            List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> newList = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                QueryOrderInfo.DataBean.SupportPayMethodBean mb = mList.get(i);
                BuyingGoodsInfo.DataBean.SupportPayMethodBean dd = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                dd.setPayType(mb.getPayType());
                dd.setPayName(mb.getPayName());
                dd.setBalance(mb.getBalance());
                dd.setPayMode(mb.getPayMode());
                dd.setChecked(mb.isChecked());
                newList.add(dd);
            }
            bundle.putSerializable("paymethoelist", (Serializable) newList);
        }
        // Opens the pay-mode route with the Bundle built above.
        goActivity("/home/PayModeAct", bundle);

    }

    /**
     * 查询订单异常信息
     */
    @Override
    public void showQueryError(String msg) {
        // Closes the loading indicator and shows the error message as received.
        hideLoading();
        showError(msg);
    }


    /**
     * 通用请求
     */
    private void requestOrderList() {
        // Page one starts from an empty parameter map; later pages reuse it, and the two keys set
        // below are overwritten each time.
        if (pageNum == 1) {
            requestParams.clear();
        }

        // A tabIndex outside 0 to 4 matches no case and leaves the previous orderStatus in place.
        switch (tabIndex) {
            case 0:
                // 全部
                orderStatus = "";
                break;
            case 1:
                // 待付款
                orderStatus = "0";
                break;
            case 2:
                // 待发货
                orderStatus = "1";
                break;
            case 3:
                // 待收货
                orderStatus = "2";
                break;
            case 4:
                // 已收货
                orderStatus = "3";
                break;
        }
        requestParams.put("orderStatus", orderStatus);

        requestParams.put("userName", userName);

        // The presenter reports back through showPurchaseOrders, showPurchaseOrderPage or the
        // matching error callbacks.
        listPresenter.loadPurchaseOrderPage(pageNum, pageSize, requestParams);
    }

    private void updateEmptyView() {
        // Only page-one results switch the empty state, so a short or failed later page never
        // hides rows already shown.
        if (pageNum != 1) return;
        // Guards against a response that arrives after the views have been unbound and set to
        // null.
        if (tvNoData == null || rvList == null || refreshLayout == null) return;
        if (hasData) {
            tvNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            // The empty state hides the refresh layout as well as the list.
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText("暂无数据");
            rvList.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @OnClick({ R.id.ll_select})
    public void onViewClicked(View view) {
        int key = view.getId();
        if (key == R.id.ll_select) {
            showFilterPopup();
        }
    }


    private void showFilterPopup() {
        // The current filterParams go into the popup so that it can show the selections made so
        // far.
        PopupFilters.showRevDevTeamDetailsPopup(mContext, dropDownView,filterParams,  new PopupFilters.OnPopupWindowClickListener() {
            @Override
            public void onPopupWindowOnClick(Map<Object, String> selectedItems) {
                // The popup's map replaces filterParams; its "inputSearch" value becomes userName,
                // and autoRefresh drives the refresh listener, which requests page one.
                filterParams = selectedItems;
                userName = filterParams.get("inputSearch");
                pageNum = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    private void collapseFilter() {
        // Null check, because this can run when no drop-down view is bound.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }
}
