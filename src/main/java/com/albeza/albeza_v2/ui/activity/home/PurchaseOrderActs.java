/*
 * Lists purchase orders page by page under status tabs, with a filter screen, cancel and
 * confirm-receipt actions, and a pay flow. Seven presenters do the network work and call back into
 * the matching view methods here. loadOrders rebuilds queryParams from the filter fields for each
 * page request. Pull-to-refresh resets to page 1, and load-more advances pageNum until the loaded
 * count equals the server's total. The filter screen needs the hardware-type and buying-type
 * lists, which initData requests up front, and returns its choices through onActivityResult with
 * request code 101.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.utils.ActivityManager2;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.PurOrderAdapter;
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
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.ClickGuard;
import com.albeza.albeza_v2.utils.DialogUtils;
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
import java.util.Stack;

@Route(path = "/home/PurchaseOrderActs")
@PresenterBinding(presenters = {BuyingTypePresenter.class
        , PurchaseOrderPagePresenter.class
        , PurchaseDetailsPresenter.class
        , PurchaseStringPresenter.class
        , SnPresenter.class
        , QueryOrderPresenter.class
        , ComHardwareTypePresenter.class
})
public class PurchaseOrderActs extends AbstractCommonTabLayout3 implements GroupedRecyclerViewAdapter.OnChildClickListener,
        PurOrderAdapter.OnOrderActionListener,
        SnView,
        BuyingTypeView,
        PurchaseOrderPageView,
        PurchaseDetailsView,
        PurchaseStringView,
        QueryOrderView,
        ComHardwareTypeView {


	@PresenterField
	PurchaseOrderPagePresenter orderListPresenter;

	@PresenterField
	PurchaseDetailsPresenter purchaseOrderPresenter;

	@PresenterField
	PurchaseStringPresenter confirmReceiptPresenter;

	@PresenterField
	SnPresenter cancelOrderPresenter;

	@PresenterField
	QueryOrderPresenter queryOrderPresenter;//查询单笔订单

	@PresenterField
	ComHardwareTypePresenter hardwareTypePresenter;

	@PresenterField
	BuyingTypePresenter buyingTypePresenter;

	@BindView(R.id.iv_back)
	TextView ivBack;
	@BindView(R.id.rv_list)
	CommonLinerRecyclerView listView;//分组列表
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.tab_layout)
	CommonTabLayout tabLayout;
	@BindView(R.id.tv_no_data)
	TextView tvNoData;

	@BindView(R.id.tv_total_value)
	TextView tvTotalValue;

	// Read once in initView and forwarded unchanged to the order details screen.
	private String intentFlag;

	/**
	 * tab标签
	 */
	private String[] titles = new String[]{
	};

	private PurOrderAdapter orderAdapter;

	// Holds the orders loaded so far across pages; onChildClick indexes straight into it by
	// childPosition, and its size is compared with totalCount to stop load-more.
	private List<PurchaseOrdeInfo.DataBean> orderList = new ArrayList<>();
	// Stays null until a non-empty hardware-type response arrives; until then, the filter button
	// requests the list instead of opening the filter screen.
	private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList;//硬件类型下拉列表
	private List<ListBuyingTypeRsBean.DataBean> buyingTypeList;//采购来源列表


	private PurchaseOrdeInfo.DataBean selectedOrder;

	/*查询参数*/
	private Map<String, Object> queryParams = new HashMap<>();

	// The 1-based page to request. Page 1 also decides whether results replace or extend
	// orderList, and whether the empty view and the total label are updated.
	private int pageNum = 1;
	// When this is not -1, load-more jumps to this page instead of pageNum + 1.
	private int pendingPageNum = -1;
	private int pageSize = 10;
	// The total reported by the server with the latest page; for example, 25 with pageSize 10
	// allows three pages before load-more stops.
	private int totalCount = 0;
	/*查询条件：以下公用*/
	private String orderStatus = "";//订单状态
	private String goodsName = "";//商品名称
	private String hardwareNo = "";//硬件编号
	private String buyerNo = "";//商户编号
	private String buyerUserNo = "";//用户编号
	private String buyerMobile = "";//联系方式

	private String orderStatusName = "";//订单状态名称
	private String payModeName = "";//支付方式名称
	private String devType = "";//设备类型
	private String devTypeName = "";//设备类型名称
	private int devTypeIndex = 0;//设备类型选中的位置
	private String screenOrderNo = "";//筛选的订单编号
	private String screenCashMode = "";//筛选的支付方式
	private String screenName = "";//设备类型名
	private int screenCaseModeIndex = 0;//支付方式选中的
	private int devDepositStateIndex = 0;
	private String devDepositState = "";//筛选的设备押金状态
	private String beginTime = "";
	private String endTime = "";
	// The selected status tab, 0 to 4. loadOrders maps it to orderStatus, and the filter screen
	// receives it and may return a new one.
	private int tabLayoutIndex = 0;

	/**
	 * 是否有数据
	 */
	protected boolean hasData = false;
	// These are set in onOrderAction and read later by the dialog click and by
	// showPurchaseDetails, since the order object is not passed to those callbacks.
	private String currentOrderNo = "";
	private String currentCashMode = "";
	private String currentTotalIntegral = "";
	private String currentTransIntegral = "";

	@Override
	public void initView() {
		// Defaults to "" when the launching bundle has no flag.
		intentFlag = bundle.getString("intent_flag","");
		// The tab count follows this array, because getTitles and both icon-id methods are sized
		// from titles.
		titles = getResources().getStringArray(R.array.order_status);
		Log.i(TAG,"PurchaseOrderActsinitView()=flag="+intentFlag);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
			// Only logs. intentFlag keeps the value read in initView, and the new intent's extras
			// are not read here.
			Log.i(TAG,"PurchaseOrderActsonNewIntent()=flag="+intentFlag);

	}

	@Override
	public int getContentView() {
		return R.layout.activity_purchase_orders;
	}

	@OnClick({R.id.ll_select})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_select://筛选
				// A missing list is requested and the click ends there, so the user must tap again
				// once data arrives. Hardware types are fetched before buying types are even
				// checked.
				if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
					loadHardwareTypes();
					return;
				}
				if (buyingTypeList == null || buyingTypeList.isEmpty()) {
					loadBuyingTypes();
					return;
				}
				goScreenActivity();
				break;
			default:
				break;
		}
	}

	/**
	 * 查询所有硬件类型
	 */
	private void loadHardwareTypes() {
		Map<String, Object> params = new HashMap<>();
		hardwareTypePresenter.loadHardwareTypes(params);
	}

	/**
	 * 查询采购来源列表
	 */
	private void loadBuyingTypes() {
		Map<String, Object> params = new HashMap<>();
		buyingTypePresenter.loadBuyingTypes();
	}

	/**
	 * 前往筛选页
	 */
	private void goScreenActivity() {
		Bundle bundle = new Bundle();
		bundle.putString("screenOrderNo", screenOrderNo);//订单编号
		bundle.putString("beginTime", beginTime);
		bundle.putString("endTime", endTime);
		bundle.putInt("screenCaseModeIndex", screenCaseModeIndex);//支付方式选中的
		bundle.putString("screenCashMode", screenCashMode);//筛选的支付方式
		bundle.putString("devType", devType);//硬件类型编号
		bundle.putString("devTypeName", devTypeName);//硬件类型名称
		bundle.putInt("devTypeIndex", devTypeIndex);//硬件类型选中的位置

		bundle.putInt("devDepositStateIndex", devDepositStateIndex);
		bundle.putString("devDepositState", devDepositState);//押金状态
		bundle.putInt("tabLayoutIndex", tabLayoutIndex);//已选择的分类

		// The casts require the lists delivered by the presenters to be Serializable instances;
		// otherwise they throw ClassCastException.
		bundle.putSerializable("ComHardwareTypeList", (Serializable) hardwareTypeList);//硬件类型列表
		bundle.putSerializable("listBuyingType", (Serializable) buyingTypeList);//采购来源列表

		bundle.putInt("totalCount", totalCount);
		// Request code 101 is the code onActivityResult checks to read the chosen filters back.
		goActivityForResult("/home/PurchaseOrderScreenAct",bundle,101);//要求返回结果
	}

	@Override
	protected String setTitle() {
		return "我的订单";
	}

	/**
	 * 请求采购订单列表
	 */
	private void loadOrders() {
		// A first-page request starts from an empty map; later pages rewrite the same keys, so the
		// values come from the fields either way.
		if (pageNum == 1) {
			queryParams.clear();
		}

		// Maps tab index to status code: 0 sends "" (no status filter), and 1 to 4 send "0" to
		// "3". Any other index leaves orderStatus as it was.
		switch (tabLayoutIndex) {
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
		queryParams.put("orderNo", screenOrderNo);
		queryParams.put("payType", screenCashMode);//支付方式
		// A second put on "hardwareNo" replaces the earlier one, so the request carries devType
		// under that key.
		queryParams.put("hardwareNo", devType);
		queryParams.put("haveDeposit", devDepositState);//押金状态

		orderListPresenter.loadPurchaseOrderPage(pageNum, pageSize, queryParams);
	}

	// Clears the screen's filters and the loaded orders; goodsName, hardwareNo, the buyer fields
	// and devTypeIndex are left as they are.
	private void resetQueryFilters() {
		orderStatus = "";
		screenOrderNo = "";
		beginTime = "";
		endTime = "";
		screenCaseModeIndex  = 0;
		screenCashMode = "";
		devType = "";
		devTypeName = "";
		devDepositStateIndex  = 0;
		devDepositState = "";
		orderList.clear();
		orderAdapter.removeAll();
	}

	@Override
	protected int[] getIconSelectIds() {
		// Returns one zero id per tab title.
		return new int[titles.length];


	}

	@Override
	protected int[] getIconUnselectIds() {
		return new int[titles.length];
	}

	@Override
	protected String[] getTitles() {
		return titles;
	}

	@Override
	protected int getCommonTabLayout() {
		return R.id.tab_layout;
	}

	@Override
	protected void getCurrentTab(int position) {
		// Switching tabs discards the filters and loaded orders, then reloads from page 1 with the
		// new tab's status.
		this.tabLayoutIndex = position;

		resetQueryFilters();
		switch (position) {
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
		pageNum = 1;
		loadOrders();
	}

	@Override
	protected int setCurrentTab() {
		return tabLayoutIndex;
	}


	@Override
	protected void initData() {
		orderAdapter = new PurOrderAdapter(this,this);
		listView.setAdapter(orderAdapter);
		orderAdapter.setOnChildClickListener(this);

		// Both filter lists are requested at start so the filter button can open the screen
		// without waiting on a fetch.
		loadHardwareTypes();
		loadBuyingTypes();


	}

	@Override
	public void eventOnClick() {
		//回退按钮的事件
		ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// The first page is loaded when this autoRefresh reaches the onRefresh listener set below.
		refreshLayout.autoRefresh();
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setEnableLoadMore(true);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				pageNum = 1;
				loadOrders();
				// The header closes after a fixed 1000 ms, regardless of when the page response
				// arrives.
				refreshlayout.finishRefresh(1000);
			}
		});

		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				// Example: with totalCount 25 and pageSize 10, pages 1 to 3 bring orderList to 25,
				// so the next pull only closes the footer.
				if (totalCount == orderList.size()) {
					refreshlayout.finishLoadMore();
					return;
				}
				if (pendingPageNum == -1) {
					pageNum += 1;
				} else {
					pageNum = pendingPageNum;
				}
				loadOrders();
				refreshlayout.finishLoadMore(1000);
			}
		});
	}


	//订单列表点击打开详情页

	@Override
	public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
		// ClickGuard rejects a tap that comes too soon after the last accepted one, so details are
		// not opened twice.
		if (!ClickGuard.isIntervalPassed()) {
			return;
		}
		// Uses childPosition alone as the index into orderList; groupPosition is not consulted.
		selectedOrder = orderList.get(childPosition);
		if (selectedOrder == null) {
			showError("订单数据异常,请重试!");
			return;
		}

		bundle = new Bundle();
		bundle.putString("intent_flag", intentFlag);
		bundle.putString("order_id", selectedOrder.getOrderNo());
		goTopActivity("/home/OrderDetailsAct",bundle);
		// This screen finishes after launching details, so leaving details does not return to this
		// instance.
		finish();
	}

	/**
	 * 1-确认，其他-取消订单
	 */
	@Override
	public void onOrderAction(PurchaseOrdeInfo.DataBean order, int which) {
		StringBuilder content = new StringBuilder();
		// This local int shadows the orderStatus field. The order's status must be a numeric
		// string, because Integer.valueOf throws NumberFormatException otherwise.
		int orderStatus = Integer.valueOf(order.getOrderStatus());
		currentOrderNo = order.getOrderNo();//订单编号
		currentCashMode = order.getCashMode();
		currentTotalIntegral = order.getTotalIntegral();
		currentTransIntegral = order.getTransIntegral();

		// Unpaid with which 1 starts the pay lookup, unpaid with any other which prompts
		// cancellation, and status 2 prompts receipt confirmation. Other statuses leave content
		// empty.
		switch (orderStatus) {
			case 0://待支付
				if(1 == which) {
					// Paying first looks up the order; showPurchaseDetails then opens the pay screen,
					// so no dialog is shown for this case.
					queryOrderPresenter.queryOrder(currentOrderNo);
				}else {
					content.append("确定取消订单").append(currentOrderNo);
				}

				break;
			case 2://待收货
				content.append("请确定您已收到订单").append(currentOrderNo).append("中的商品再点击确定");
				break;
		}
		if (orderStatus == 0 && which == 1) {
			return;
		}

		CustomShowDialog dialog = DialogUtils.createCustomDialog(mContext, "温馨提示", content.toString(), "取消", "确定", new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// which 1 sends a receipt confirmation only when the status is 2; any
						// other which value cancels the order, whatever the status.
						if (1 == which) {//确定
							if (orderStatus == 2) {
								confirmReceiptPresenter.loadPurchaseString(currentOrderNo);
							}
						} else {//取消
							cancelOrderPresenter.loadSn(currentOrderNo);
						}

					}
				}
		);
		// The dialog is shown only when one was built, the activity is not finishing, and it is
		// not already visible.
		if (dialog != null && !isFinishing() && !dialog.isShowing()) {
			dialog.show();
		}
	}

	@Override
	public void showPurchaseDetails(PurchaseOrdeDetailsInfo.DataBean mDataBean) {
		if (mDataBean == null) {
			return;
		}
	}

	@Override
	public void showPurchaseDetails(QueryOrderInfo.DataBean mQueryOrderInfo) {
		// Hidden first so the loading indicator goes away on every exit path, including the null
		// and empty-amount returns.
		hideLoading();
		if (mQueryOrderInfo == null) {
			return;
		}
		LogUtils2.log(mQueryOrderInfo.getResult() + "");
		Bundle bundle = new Bundle();
		String  transAmount = mQueryOrderInfo.getTransAmount();//支付金额
		// An empty amount stops the pay flow with an error, since the pay screen receives this
		// amount as its price.
		if (TextUtils.isEmpty(transAmount)) {
			showError("订单异常，无法支付");
			return;
		}
		String  msg = mQueryOrderInfo.getResult();//查询返回结果
		String  result_time = mQueryOrderInfo.getTransTime();
		String  result_status = mQueryOrderInfo.getTransStatus();



		bundle.putString("intent_flag","query_pay");
		bundle.putString("price", transAmount);//支付金额
		// currentOrderNo, currentCashMode and currentTotalIntegral come from the onOrderAction
		// call that started this query.
		bundle.putString("orderNO", currentOrderNo);//订单编号传入pay activity
		bundle.putString("orderNO", currentOrderNo);//订单编号传入pay activity

		bundle.putString("cashMode", currentCashMode);
		bundle.putString("totalIntegral", currentTotalIntegral);

		// Each supported method is copied field by field into BuyingGoodsInfo's bean type before
		// going under paymethoelist; with no methods, that extra is omitted.
		List<QueryOrderInfo.DataBean.SupportPayMethodBean> mList = mQueryOrderInfo.getSupportPayMethod();
		if (mList != null && mList.size() > 0) {
			List<BuyingGoodsInfo.DataBean.SupportPayMethodBean> dataList =  new ArrayList<>();
			for (int i = 0; i < mList.size(); i++) {
				QueryOrderInfo.DataBean.SupportPayMethodBean item = mList.get(i);
				BuyingGoodsInfo.DataBean.SupportPayMethodBean npm = new BuyingGoodsInfo.DataBean.SupportPayMethodBean();
				npm.setPayType(item.getPayType());
				npm.setPayName(item.getPayName());
				npm.setBalance(item.getBalance());
				npm.setPayMode(item.getPayMode());
				npm.setChecked(item.isChecked());

				dataList.add(npm);

			}
			bundle.putSerializable("paymethoelist",(Serializable) dataList);
		}

		goActivity("/home/PayModeAct", bundle);
		// Called right after starting the pay screen so that screen slides in with the bottom
		// animations.
		overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);


	}

	@Override
	public void showQueryError(String s) {
		hideLoading();
		showError(s);
	}

	@Override
	public void showBuyingTypes(List<ListBuyingTypeRsBean.DataBean> data) {
		// Null or empty data is ignored, keeping any earlier list; if none exists yet, the next
		// filter tap requests it again.
		if (data == null || data.isEmpty()) {
			return;
		}
		buyingTypeList = data;
	}

	@Override
	public void showPurchaseOrderPage(List<PurchaseOrdeInfo.DataBean> data, int totalCount) {
		// The parameter shadows the field; the field is refreshed on every page, but the label
		// changes only on page 1.
		this.totalCount = totalCount;//订单总数
		if (pageNum == 1) {
			tvTotalValue.setText("总计: "+totalCount+"笔");
		}
		if (data == null || data.size() == 0) {
			hasData = false;
			updateEmptyView();
			return;
		}

		hasData = true;
		updateEmptyView();
		// On page 1, the field is pointed at the delivered list itself; later pages append to that
		// same list, and the adapter receives the whole list each time.
		if (pageNum == 1) {
			orderList.clear();
			orderList = data;
		} else {
			orderList.addAll(data);
		}
		hasData = true;
		orderAdapter.setItems(orderList);
		updateEmptyView();
	}

	@Override
	public void showPurchaseOrderPageError(String s) {
		hasData = false;
		updateEmptyView();
	}

	private void updateEmptyView() {
		// Only the first page toggles the empty view, so an empty later page keeps the rows
		// already shown.
		if (pageNum != 1) {//不是第一页
			return;
		}
		// Any null view makes this a no-op.
		if (tvNoData == null || listView == null || refreshLayout == null) {
			return;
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


	@Override
	public void showSn(String obj) {
		// A successful cancel reloads through autoRefresh, whose onRefresh resets to page 1;
		// showPurchaseString does the same after a receipt confirmation.
		refreshLayout.autoRefresh();
	}

	@Override
	public void showSnError(String s) {
		showError(s);
	}


	@Override
	public void showPurchaseString(String obj) {
		refreshLayout.autoRefresh();
	}

	@Override
	public void showPurchaseStringError(String s) {
		showError(s);
	}


	@Override
	public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
		if (data == null || data.isEmpty()) {
			return;
		}
		hardwareTypeList = data;
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Bundle.getString returns null for absent keys, so any filter not sent back becomes null
		// and goes into the query as null.
		if (resultCode == RESULT_OK && data != null) {//筛选请求的数据
			if (requestCode == 101) {//采购订单
				Bundle bundle = data.getExtras();
				screenOrderNo = bundle.getString("screenOrderNo");
				beginTime = bundle.getString("beginTime");
				endTime = bundle.getString("endTime");
				devType = bundle.getString("devType");
				devTypeName = bundle.getString("devTypeName");

				devTypeIndex = bundle.getInt("devTypeIndex");

				screenCaseModeIndex = bundle.getInt("screenCaseModeIndex");
				screenCashMode = bundle.getString("screenCashMode");
				devDepositState = bundle.getString("devDepositState");
				devDepositStateIndex = bundle.getInt("devDepositStateIndex");

				// The returned tab index reaches orderStatus only when loadOrders maps it during
				// the refresh.
				tabLayoutIndex = bundle.getInt("tabLayoutIndex");
				pageNum = 1;
				refreshLayout.autoRefresh();
			}

		} else if (resultCode == RESULT_CANCELED && data != null) {
			Bundle bundle = data.getExtras();
			tabLayoutIndex = bundle.getInt("tabLayoutIndex");
			// Moves the tab strip to the returned tab and reloads page 1, keeping the current
			// filters.
			tabLayout.setCurrentTab(tabLayoutIndex);
			pageNum = 1;
			switch (tabLayoutIndex) {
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
			refreshLayout.autoRefresh();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A first back press finishes at once; repeated key events fall through to the default
		// handling.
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


	private boolean isPreviousMain() {
		// Returns true when the activity just below the top of ActivityManager2's stack has the
		// simple name MainAutoActivity. It also returns true when the stack is null, holds fewer
		// than two entries, or the lookup throws.
		Stack<Activity> activityStack = ActivityManager2.getInstance()
				.getActivityStack();
		boolean isPreviMain = true;
		try {
			if (activityStack != null && activityStack.size() >= 2) {
				Activity activity = activityStack.get(activityStack.size()
						- 1 - 1);
				String activityName = activity.getClass().getSimpleName();
				if (!activityName.equals("MainAutoActivity")) {
					isPreviMain = false;
				}
			}
		} catch (Exception e) {
		}
		return isPreviMain;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Fills the @BindView fields and the @OnClick handler; they stay null until this returns.
		ButterKnife.bind(this);
	}

}
