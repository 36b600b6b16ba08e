/*
 * Shows device purchase orders as a paged list under five status tabs, with a drop-down filter and
 * per-order pay, cancel and confirm-receipt actions. Tab changes, pull-to-refresh, load-more and
 * filter choices all write to shared fields such as pageIndex, tabIndex and the filter strings.
 * requestOrders then turns those fields into one query map for the order-page presenter, and
 * showPurchaseOrderPage merges each result into orders. Hardware and payment-type lists are
 * fetched in initView and must arrive before the filter popup can open. Cancel and receipt go
 * through a confirm dialog, and their success callbacks reload page one; paying first queries the
 * order, then opens the payment screen.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.os.Bundle;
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
import com.albeza.albeza_v2.adapter.RecDevAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.contract.order.BuyingTypePresenter;
import com.albeza.albeza_v2.contract.order.BuyingTypeView;
import com.albeza.albeza_v2.contract.order.PurchaseDetailsPresenter;
import com.albeza.albeza_v2.contract.order.PurchaseDetailsView;
import com.albeza.albeza_v2.contract.order.PurchaseOrderPagePresenter;
import com.albeza.albeza_v2.contract.order.PurchaseOrderPageView;
import com.albeza.albeza_v2.contract.order.PurchaseStringPresenter;
import com.albeza.albeza_v2.contract.order.PurchaseStringView;
import com.albeza.albeza_v2.contract.order.SnPresenter;
import com.albeza.albeza_v2.contract.order.SnView;
import com.albeza.albeza_v2.contract.team.QueryOrderPresenter;
import com.albeza.albeza_v2.contract.team.QueryOrderView;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.ClickGuard;
import com.albeza.albeza_v2.utils.DialogUtils;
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
 * 领取设备/我的，订单列表
 */
@PresenterBinding(presenters = {
        PurchaseDetailsPresenter.class,
        BuyingTypePresenter.class,
        ComHardwareTypePresenter.class,
        PurchaseOrderPagePresenter.class,
        PurchaseDetailsPresenter.class,
        PurchaseStringPresenter.class,
        SnPresenter.class,
        QueryOrderPresenter.class
})
public class RecDevDetailMineFragment extends BaseMvpFragment
        implements GroupedRecyclerViewAdapter.OnChildClickListener, RecDevAdapter.OnRecDevActionListener, SnView, BuyingTypeView, PurchaseOrderPageView, PurchaseDetailsView, PurchaseStringView, QueryOrderView, ComHardwareTypeView {

    // Set only by showHardwareTypes with a non-empty list and null until then, which makes
    // showFilterDialog fetch it instead of opening.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;
    // Set only by showBuyingTypes with a non-empty list; null until then, with the same effect on
    // showFilterDialog.
    private List<ListBuyingTypeRsBean.DataBean> payTypes;
    @BindView(R.id.atb_recdev_mine)
    AutoTabLayout atbRecdevMine;

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @PresenterField
    PurchaseOrderPagePresenter orderListPresenter;
    @PresenterField
    ComHardwareTypePresenter hardwarePresenter;
    @PresenterField
    PurchaseDetailsPresenter confirmPresenter;
    // Used in onRecDevAction to query a status-0 order before paying; the payment screen is opened
    // from showPurchaseDetails(QueryOrderInfo.DataBean).
    @PresenterField
    QueryOrderPresenter payOrderPresenter;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    // Used only in onRecDevAction's confirm dialog, to confirm receipt of a status-2 order.
    @PresenterField
    PurchaseStringPresenter shipPresenter;
    // Called from the confirm dialog for every action type other than 1, which for a status-0
    // order is the cancel path.
    @PresenterField
    SnPresenter cancelPresenter;
    Unbinder unbinder;
    @PresenterField
    BuyingTypePresenter buyingTypePresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    private RecDevAdapter adapter;
    //tab title
    List<String> tabTitles = new ArrayList<>();
    //分页请求的pageIndex/pageSize
    private int pageIndex = 1;
    // Fixed page size sent with every order request.
    private int pageSize = 10;
    //查询参数
    private Map<String, Object> queryParams = new HashMap<>();
    //加载更多时指定的页码，-1 表示按顺序翻页
    private int forcedPage = -1;
    //订单总数
    private int totalCount = 0;
    // Selected status tab, 0 to 4; requestOrders maps it to orderStatus.
    private int tabIndex = 0;
    private String orderStatus = "";
    private String goodsName = "";
    private String hardwareNo = "";
    private String typeName = "";
    private String buyerUserNo = "";
    private String buyerMobile = "";
    private String filterText = "";
    private String filterCode = "";
    private String filterLabel = "";
    private String filterKey = "";
    private String orderNoSearch = "";
    private String payType = "";
    private String filterName = "";
    private int filterIndex = 0;
    private int filterPosition = 0;
    private String filterValue = "";
    // beginTime and endTime come from the filter popup and are sent as startCreateTime and
    // endCreateTime.
    private String beginTime = "";
    private String endTime = "";
    // orderNo, cashMode, totalIntegral and transIntegral snapshot the order last acted on in
    // onRecDevAction; showPurchaseDetails reads orderNo, cashMode and totalIntegral from here, so
    // a second action before the query returns changes what gets paid.
    private String orderNo = "";
    private String filterState = "";
    private String cashMode = "";
    private String totalIntegral = "";
    private String transIntegral = "";
    //加载过数据
    protected boolean hasData = false;

    // All loaded pages in display order; onChildClick indexes into this list by child position.
    private List<PurchaseOrdeInfo.DataBean> orders = new ArrayList<>();


    /**
     * 工厂方法
     */
    public static Fragment newInstance() {
        return new RecDevDetailMineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rec_dev_mine;
    }


    // The result is kept by showHardwareTypes.
    private void requestHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        hardwarePresenter.loadHardwareTypes(params);
    }

    private void requestBuyingTypes() {
        Map<String, Object> params = new HashMap<>();
        // loadBuyingTypes takes no arguments; its result is kept by showBuyingTypes.
        buyingTypePresenter.loadBuyingTypes();
    }


    @Override
    protected void initView() {
        //获取所有硬件、支付方式列表
        requestHardwareTypes();
        requestBuyingTypes();

        // The adapter gets this fragment as its action listener, so its order buttons call
        // onRecDevAction.
        adapter = new RecDevAdapter(context, this);
        rvList.setAdapter(adapter);
        adapter.setOnChildClickListener(this);
        // Cleared first so a repeated initView does not duplicate titles.
        tabTitles.clear();
        tabTitles.add("全部");
        tabTitles.add("待付款");
        tabTitles.add("待发货");
        tabTitles.add("待收货");
        tabTitles.add("已收货");
        // The title order fixes the index-to-status mapping in requestOrders; reordering titles
        // means changing that switch too.
        atbRecdevMine.setTitle(tabTitles);
        atbRecdevMine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                tabIndex = position;

                // A tab switch resets the popup state, collapses the drop-down and restarts from
                // page one.
                resetAndReload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //首屏数据加载 - 请求订单列表
        loadFirstPage();
        //初始化下拉刷新
        initRefresh();
        // Runs last and seeds the popup state map from the current fields, which are all empty
        // strings at this point.
        resetFilterValues();
    }

    private void resetFilterValues() {
        // filterValues is both the popup's starting state and the map it hands back, so these keys
        // must match the ones read in showFilterDialog's callback; the *_position values of "0"
        // point at the leading "全部" row built by buildFilterItems.
        filterValues.put("inputsearch", orderNoSearch);
        filterValues.put("beginTime", beginTime);
        filterValues.put("endTime", endTime);
        filterValues.put("payType", "");
        filterValues.put("payType_position", "0");
        filterValues.put("jjmcType", hardwareNo);
        filterValues.put("jjmcName", typeName);
        filterValues.put("jjmcType_position", "0");
    }

    private void resetAndReload() {
        resetFilterValues();
        //收起筛选
        collapseFilter();
        // Page one makes requestOrders clear its params and makes showPurchaseOrderPage replace
        // the list rather than append.
        pageIndex = 1;
        requestOrders();
    }


    private void initRefresh() {
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) ends the indicator after a fixed delay, not when the data
                // arrives.
                pageIndex = 1;
                requestOrders();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops once every counted order is loaded. Example: totalCount 23 with 20 loaded
                // moves pageIndex from 2 to 3; once 3 more arrive, 23 equals 23 and the next pull
                // only finishes.
                if (totalCount == orders.size()) {
                    refreshLayout.finishLoadMore();
                } else {
                    // -1 means step to the next page; any other value jumps straight to that page.
                    if (forcedPage == -1) {
                        pageIndex++;
                    } else {
                        pageIndex = forcedPage;
                    }
                    requestOrders();

                    refreshLayout.finishLoadMore(1000);
                }
            }
        });
    }

    private void loadFirstPage() {
        requestOrders();
    }

    @Override
    public void onClick(View view) {

    }

    private PurchaseOrdeInfo.DataBean selectedOrder;

    @Override
    public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        // Rejected clicks are dropped before any lookup.
        if (!ClickGuard.canClick()) {
            return;
        }
        // childPosition is used directly as the index and groupPosition is ignored, so the
        // adapter's child positions must follow the order of orders.
        selectedOrder = orders.get(childPosition);
        if (selectedOrder == null) {
            showError("订单数据异常,请重试!");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "order_info");
        bundle.putString("order_id", selectedOrder.getOrderNo());
        // The detail screen receives the order number under the "order_id" key.
        openActivity("/home/OrderDetailsAct", bundle);
    }

    @Override
    public void showSn(String sn) {
        // Reloads page one; autoRefresh fires the refresh listener, which calls requestOrders.
        pageIndex = 1;
        refreshLayout.autoRefresh();
    }

    @Override
    public void showSnError(String msg) {
        showError(msg);
    }


    @Override
    public void showPurchaseOrderPage(List<PurchaseOrdeInfo.DataBean> orderInfos, int countPageNum) {
        // The header count is taken only from page-one responses; later pages update totalCount
        // below but leave the label as it is.
        if (pageIndex == 1) {
            totalCount = countPageNum;
            tvTotalValue.setText("总计: " + totalCount + "笔");
        }
        // An empty page sets hasData false, but updateEmptyView acts only on page one, so an empty
        // later page leaves both the list and orders unchanged.
        if (orderInfos == null || orderInfos.size() == 0) {
            hasData = false;
            updateEmptyView();
            return;
        }
        hasData = true;
        updateEmptyView();
        totalCount = countPageNum;

        // Page one clears the old list, then adopts the returned list object itself; later pages
        // append into that same object.
        if (pageIndex == 1) {
            orders.clear();
            orders = orderInfos;
        } else {
            orders.addAll(orderInfos);
        }
        hasData = true;
        adapter.setItems(orders);
        updateEmptyView();
    }

    @Override
    public void showPurchaseOrderPageError(String msg) {
        // The empty view appears only when the error is for page one, and the message itself is
        // not shown.
        hasData = false;
        updateEmptyView();
    }

    @Override
    public void showPurchaseString(String sn) {
        // Same reload as showSn, here after the receipt request succeeds.
        pageIndex = 1;
        refreshLayout.autoRefresh();
    }

    @Override
    public void showPurchaseStringError(String msg) {
        showError(msg);
    }


    @Override
    public void showQueryError(String msg) {
        // Also hides the loading state that the payment-query flow uses.
        hideLoading();
        showError(msg);
    }


    private void requestOrders() {
        // Params are cleared only on page one; later pages overwrite the same keys, so the map
        // always reflects the current fields.
        if (pageIndex == 1) {
            queryParams.clear();
        }
        // Tab to status: 0 sends "", 1 sends "0", 2 sends "1", 3 sends "2" and 4 sends "3"; for
        // example the third tab requests status "1". Any other index keeps the previous
        // orderStatus.
        switch (tabIndex) {
            case 0:
                orderStatus = "";
                break;
            case 1:
                orderStatus = "0";
                break;
            case 2:
                orderStatus = "1";
                break;
            case 3:
                orderStatus = "2";
                break;
            case 4:
                orderStatus = "3";
                break;
            default:
                break;
        }
        queryParams.put("orderStatus", orderStatus);
        queryParams.put("goodsName", goodsName);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("buyerUserNo", buyerUserNo);
        queryParams.put("buyerUserMobilePhone", buyerMobile);
        queryParams.put("startCreateTime", beginTime);
        queryParams.put("endCreateTime", endTime);
        queryParams.put("orderNo", orderNoSearch);
        queryParams.put("payType", payType);
        orderListPresenter.loadPurchaseOrderPage(pageIndex, pageSize, queryParams);
    }


    /**
     * 显示列表与暂无数据提示的切换，仅在加载第一页时处理
     */
    private void updateEmptyView() {
        // The null checks skip view updates once unbind has cleared the fields, and only page-one
        // loads switch between the list and the message.
        if (pageIndex == 1 && tvNoData != null && rvList != null && refreshLayout != null) {
            if (hasData) {
                tvNoData.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("暂无数据");
                rvList.setVisibility(View.GONE);
                // The refresh layout is hidden as well, so while it is empty the whole list area,
                // pull gesture included, gives way to the message.
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    List<AutoSelectItem> payTypeItems = new ArrayList<>();
    private Map<Object, String> filterValues = new HashMap<>();
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    private List<RequestParams> extraItems = new ArrayList<>();

    // Each option list starts with a "全部" entry whose code is empty, so choosing it sends an empty
    // hardwareNo or payType. Both source lists must be non-null; showFilterDialog checks this
    // first.
    private void buildFilterItems() {
        hardwareItems.clear();
        AutoSelectItem firstHardware = new AutoSelectItem("全部", "");
        hardwareItems.add(firstHardware);
        for (ComHardwareTypeListRsBean.DataBean data : hardwareTypes) {
            // Label is the hardware model and value is the hardware number.
            AutoSelectItem item = new AutoSelectItem(data.getHardwareModel(), data.getHardwareNo());
            hardwareItems.add(item);
        }
        payTypeItems.clear();
        payTypeItems.add(new AutoSelectItem("全部", ""));
        for (ListBuyingTypeRsBean.DataBean data : payTypes) {
            AutoSelectItem item = new AutoSelectItem(data.getPayName(), data.getPayType());
            payTypeItems.add(item);
        }
    }


    @OnClick(R.id.ll_select)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                showFilterDialog();
                break;
        }
    }

    private void showFilterDialog() {
        // If either list has not arrived yet, this requests it and returns without opening, so the
        // user has to tap again after the callback stores it.
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            requestHardwareTypes();
            return;
        }
        if (payTypes == null || payTypes.isEmpty()) {
            requestBuyingTypes();
            return;
        }
        buildFilterItems();
        PopupFilters.showRevDevMineDetailsPopup(context, dropDownView, filterValues, payTypeItems, hardwareItems, new PopupFilters.OnPopupWindowClickListener() {
            @Override
            public void onPopupWindowOnClick(Map<Object, String> selectedValues) {
                // The returned map becomes the next popup's starting state.
                filterValues = selectedValues;

                orderNoSearch = filterValues.get("inputsearch");
                beginTime = filterValues.get("beginTime");
                endTime = filterValues.get("endTime");
                hardwareNo = filterValues.get("jjmcType");
                payType = filterValues.get("payType");

                // Reloads from page one through the refresh listener.
                pageIndex = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    /**
     * 收起筛选
     */
    private void collapseFilter() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }


    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {

        // A null or empty result is ignored and keeps any earlier list.
        if (dataBeans == null || dataBeans.isEmpty()) {
            return;
        }
        hardwareTypes = dataBeans;
    }

    @Override
    public void showBuyingTypes(List<ListBuyingTypeRsBean.DataBean> dataBeans) {
        if (dataBeans == null || dataBeans.isEmpty()) {
            return;
        }
        payTypes = dataBeans;

    }

    @Override
    public void onRecDevAction(PurchaseOrdeInfo.DataBean entity, int type) {
        StringBuilder message = new StringBuilder();
        // Integer.valueOf throws on a null or non-numeric status.
        int status = Integer.valueOf(entity.getOrderStatus());
        // Kept in fields because the payment query's callback reads them later.
        orderNo = entity.getOrderNo();
        cashMode = entity.getCashMode();
        totalIntegral = entity.getTotalIntegral();
        transIntegral = entity.getTransIntegral();
        // Status 0 with type 1 pays, and any other type on status 0 builds a cancel message;
        // status 2 builds a receipt message. Other statuses leave the message empty.
        switch (status) {
            case 0:
                if (1 == type) {//去支付
                    payOrderPresenter.queryOrder(orderNo);
                } else {//取消
                    message.append("确定取消订单");
                    message.append(orderNo);
                }
                break;
            case 2:
                message.append("请确定您已收到订单");
                message.append(orderNo);
                message.append("中的商品再点击确定");
                break;
        }

        // Paying skips the dialog; the flow continues in the query callbacks.
        if (status == 0 && 1 == type) {
            return;
        }
        //二次确认弹出
        CustomShowDialog dialog = DialogUtils.createTwoButtonDialog(context, "温馨提示", message.toString(), "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On confirm, type 1 acts only on status 2 through the receipt request, and any
                // other type calls loadSn. Example: status 0 with type 2 shows "确定取消订单" plus the
                // order number, and confirming sends loadSn(orderNo).
                if (1 == type) {
                    if (status == 2) {
                        shipPresenter.loadPurchaseString(orderNo);
                    }
                } else {
                    cancelPresenter.loadSn(orderNo);
                }
            }
        });
        // Shown only if the dialog exists, the host activity is not finishing and the dialog is
        // not already visible.
        if (dialog != null && !getActivity().isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showPurchaseDetails(QueryOrderInfo.DataBean dataBean) {
        hideLoading();
        if (dataBean == null) {
            return;
        }
        LogUtils2.log(dataBean.getResult() + "");
        Bundle bundle = new Bundle();
        String price = dataBean.getTransAmount();
        // An empty amount stops with an error and no navigation.
        if (TextUtils.isEmpty(price)) {
            showError("订单异常，无法支付");
            return;
        }
        String result = dataBean.getResult();
        String paytime = dataBean.getTransTime();
        String status = dataBean.getTransStatus();

//        0:待支付 1:待发货 2:待收货 3.已收货
        bundle = new Bundle();
        // The order number and points come from the fields stored in onRecDevAction, not from
        // dataBean.
        bundle.putString("intent_flag", "query_pay");
        bundle.putString("price", price);
        bundle.putString("orderNO", orderNo);
        bundle.putString("orderNO", orderNo);
        bundle.putString("cashMode", cashMode);
        bundle.putString("totalIntegral", totalIntegral);
        List<QueryOrderInfo.DataBean.SupportPayMethodBean> list = dataBean.getSupportPayMethod();
        // Each supported method is copied into BuyingGoodsInfo's bean type, five fields apiece; if
        // the list is null or empty the "paymethoelist" key is left out.
        if (list != null && list.size() > 0) {
            List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> list1 = new ArrayList<BuyingGoodsInfo.DataBean.SupportPayMethodBean>();
            for (int i = 0; i < list.size(); i++) {
                QueryOrderInfo.DataBean.SupportPayMethodBean bean = list.get(i);
                BuyingGoodsInfo.DataBean.SupportPayMethodBean method = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
                method.setPayType(bean.getPayType());
                method.setPayName(bean.getPayName());
                method.setBalance(bean.getBalance());
                method.setPayMode(bean.getPayMode());
                method.setChecked(bean.isChecked());
                list1.add(method);
            }
            // The cast holds because ArrayList implements Serializable.
            bundle.putSerializable("paymethoelist", (Serializable) list1);

        }
        goActivity("/home/PayModeAct", bundle);

    }

    @Override
    public void showPurchaseDetails(PurchaseOrdeDetailsInfo.DataBean detailsInfo) {
        // Only a null check; non-null details leave the screen unchanged.
        if (detailsInfo == null) {
            return;
        }

    }
}
