/*
 * Shows a paged list of activated devices for the host LimitActivesActivity, with pull-to-refresh,
 * load-more and a separate filter screen. setupViews wires the list and its listeners, then calls
 * loadData, which builds queryParams from the filter fields and sends them to the presenter. The
 * presenter answers through showActiveListNewly, which sets the total, fills or appends to the
 * adapter, and records in nextPage whether the last page had rows. The filter screen is started
 * with request code 16, and onActivityResult copies its choices back into the same fields before
 * reloading page 1.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.albeza_v2.adapter.ActiveQueryNewlyListAdapter;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.reward2.ActiveListNewlyPresenter;
import com.albeza.albeza_v2.reward2.ActiveListNewlyView;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryNewlyFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.LimitActivesActivity;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.a.a.a.f_2;

/**
 * 激活查询列表，支持筛选与分页加载
 */
@PresenterBinding(presenters = ActiveListNewlyPresenter.class)
public class ActiveThTargetFragment extends BaseFilterFragment implements ActiveListNewlyView {

	Unbinder binder;

	/**
	 * Not assigned anywhere in this class; loadData checks it for null before each request.
	 */
	@PresenterField
	ActiveListNewlyPresenter presenter;

	@BindView(R.id.tv_total_value)
	TextView tvTotalValue;
	@BindView(R.id.tv_tofilter)
	TextView tvTofilter;
	@BindView(R.id.lv_data_active_query)
	ListView lvDataActiveQuery;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;

	/**
	 * Returned by EmptyViewUtils.showEmptyView for the list; showActiveListNewly calls e() on it
	 * when page 1 is empty and a() when rows arrive.
	 */
	private f_2 statusLayout;

	private ActiveQueryNewlyListAdapter adapter;
	/**
	 * Sent to the filter screen and read back under the key "frozenTypeIndex"; starts at 0, while
	 * resetFilters sets it to -1.
	 */
	private int filterTypeIndex = 0;
	/**
	 * Filter state, carried to and from the filter screen under matching keys; loadData sends only
	 * some of these fields, so the *Name fields, frozenType, activDevType and activityName travel
	 * only between this fragment and the filter screen.
	 */
	private String frozenType = "";// 状态筛选
	private String activDevType = "";// 机具类型
	private String activDevTag = "";// 机具标签
	private String activDevBelongCompanyNo = "";// 所属组织编号
	private String activeMerchantNum = "";// 激活商户编号
	private String activeMerchantPhone = "";// 激活商户手机号
	private String isActiveJl = "";// 是否已领取激活奖励
	private String isActiveJlName = "";// 是否已领取激活奖励
	private String activeOneJlStatus = "";// 激活一级奖励状态
	private String activeOneJlStatusName = "";// 激活一级奖励状态
	private String activeTwoJlStatus = "";// 激活二级奖励状态
	private String activeTwoJlStatusName = "";// 激活二级奖励状态
	private String activeThreeJlStatus = "";// 激活三级奖励状态
	private String activeThreeJlStatusName = "";// 激活三级奖励状态
	private String activeFourJlStatus = "";// 激活四级奖励状态
	private String activeFourJlStatusName = "";// 激活四级奖励状态
	private String activeKKStatus = "";// 不达标减收状态
	private String activeKKStatusName = "";// 不达标减收状态
	private String beginTime = "";// 开始时间
	private String endTime = "";// 结束时间
	private String activityNo = "";// 机具所参与的活动
	private String activityName = "";// 机具所参与的活动
	private String changeActivity = "";// 是否转活动

	/**
	 * pageNo is the page being requested; nextPage is -1 after a page that had rows, otherwise the
	 * number of the page that came back empty.
	 */
	private int pageNo = 1;
	private int pageSize = 10;
	private int nextPage = 1;
	/**
	 * Updated only from page-1 responses and passed to the filter screen.
	 */
	private int totalCount = 0;
	/**
	 * Reused for every request; loadData clears it first so no stale key survives a filter change.
	 */
	private Map<String, Object> queryParams = new HashMap();
	private boolean hasLoaded = false;



	/**
	 * Stores id and str as arguments under "team_id" and "agentNo"; this class itself never reads
	 * them back.
	 */
	public static BaseFilterFragment newInstance(String id, String str) {
		ActiveThTargetFragment fragment = new ActiveThTargetFragment();
		Bundle bundle = new Bundle();
		bundle.putString("team_id", id);
		bundle.putString("agentNo", str);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Builds the empty views first so statusLayout and emptyFooterView exist before any response
	 * arrives, then attaches listeners and finally issues the first request with the default
	 * filters.
	 */
	@Override
	protected void setupViews() {

		initEmptyViews();

		adapter = new ActiveQueryNewlyListAdapter(mContext);
		lvDataActiveQuery.setAdapter(adapter);

		refreshLayout.setEnableRefresh(true);
		refreshLayout.setEnableLoadMore(true);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {

			// Restarts at page 1; finishRefresh(1000) closes the indicator after a one-second
			// delay, whether or not the response has arrived.
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				pageNo = 1;
				ActiveThTargetFragment.this.loadData();
				refreshLayout.finishRefresh(1000);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

			// Example: pages 1 and 2 return rows, so nextPage is -1 and the next pull asks for
			// page 3; page 3 comes back empty, so nextPage becomes 3 and the following pull
			// requests page 3 again instead of 4.
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// nextPage 为 -1 时加载下一页，否则重新请求上次无数据的页
				if (nextPage == -1) {
					pageNo++;
				} else {
					pageNo = nextPage;
				}
				ActiveThTargetFragment.this.loadData();
				refreshLayout.finishLoadMore(1000);
			}
		});

		lvDataActiveQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// The adapter is taken from parent because the list may wrap it once the footer is
			// added; a tap on the footer row yields a null item, which the guard below ignores.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ActiveListNewlyRsBean.DataBean.SnActiveListBean item = (ActiveListNewlyRsBean.DataBean.SnActiveListBean) parent.getAdapter().getItem(position);
				if (item == null)
					return;
				String sn = item.getActiveSn();
				String merchantNo = item.getMerchantNo();
				Bundle bundle = new Bundle();
				bundle.putString("sn", sn);
				bundle.putString("merchantNo", merchantNo);
				// Opens the detail route with the tapped row's device serial and merchant number.
				navigateTo("/home/ActivateQueryDetailsAct", bundle);
			}
		});
		tvTofilter.setOnClickListener(new View.OnClickListener() {

			// Hands the whole current filter state, the host's tab titles and the tab-layout
			// visibility to the filter screen; request code 16 must match the check in
			// onActivityResult.
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("frozenTypeIndex", filterTypeIndex);
				bundle.putString("frozenType", frozenType);
				bundle.putString("activDevType", activDevType);
				bundle.putString("activDevTag", activDevTag);
				bundle.putString("activDevbelongCompanyNo", activDevBelongCompanyNo);
				bundle.putString("activeMerchantNum", activeMerchantNum);
				bundle.putString("activeMerchantPhone", activeMerchantPhone);
				bundle.putString("isActiveJl", isActiveJl);
				bundle.putString("isActiveJlName", isActiveJlName);
				bundle.putString("activeOneJlStatus", activeOneJlStatus);
				bundle.putString("activeOneJlStatusName", activeOneJlStatusName);
				bundle.putString("activeTwoJlStatus", activeTwoJlStatus);
				bundle.putString("activeTwoJlStatusName", activeTwoJlStatusName);
				bundle.putString("activeThreeJlStatus", activeThreeJlStatus);
				bundle.putString("activeThreeJlStatusName", activeThreeJlStatusName);
				bundle.putString("activeFourJlStatus", activeFourJlStatus);
				bundle.putString("activeFourJlStatusName", activeFourJlStatusName);
				bundle.putString("activeKKStatus", activeKKStatus);
				bundle.putString("activeKKStatusName", activeKKStatusName);
				bundle.putInt("totalCount", totalCount);
				bundle.putString("beginTime", beginTime);
				bundle.putString("endTime", endTime);
				bundle.putString("activityNo", activityNo);
				bundle.putString("activityName", activityName);
				bundle.putString("changeActivity", changeActivity);
				bundle.putInt("totalCount", totalCount);
				bundle.putStringArray("mTitles", getFilterTitles());
				bundle.putBoolean("showOther", isShowOther());
				Intent intent = new Intent();
				intent.setClass(getActivity(), ActivateQueryNewlyFilterAct.class);
				intent.putExtras(bundle);
				startActivityForResult(intent, 16);
				// Applies the slide-in animation to the transition just started; getActivity must
				// be non-null here.
				getActivity().overridePendingTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out);
			}
		});

		loadData();
	}

	/**
	 * The footer view is inflated once without a parent and reused for every empty later page.
	 */
	private void initEmptyViews() {
		statusLayout = EmptyViewUtils.showEmptyView(lvDataActiveQuery, getResources().getString(R.string.status_empty_msg));

		emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

	}

	/**
	 * Rebuilds the query from the current filter fields and pageNo on every call, so callers set
	 * pageNo and the filters before calling.
	 */
	private void loadData() {

		queryParams.clear();

		// Concatenating with "" turns each value into a String before it goes into the map.
		queryParams.put("hardwareNo", "" + activDevTag);
		queryParams.put("belongCompanyNo", activDevBelongCompanyNo);
		queryParams.put("outMerchantNo", activeMerchantNum);
		queryParams.put("outMobileNo", activeMerchantPhone);
		queryParams.put("activeRewardStatus", "" + isActiveJl);
		queryParams.put("examineRewardStatus1", "" + activeOneJlStatus);
		queryParams.put("examineRewardStatus2", "" + activeTwoJlStatus);
		queryParams.put("examineRewardStatus3", "" + activeThreeJlStatus);
		queryParams.put("examineRewardStatus4", "" + activeFourJlStatus);
		queryParams.put("unstandardReduceStandardStatus", "" + activeKKStatus);
		// Page number and size go into the map and are also passed as separate arguments below.
		queryParams.put("pageNo", pageNo);
		queryParams.put("pageSize", pageSize);
		queryParams.put("activeTimeBegin", beginTime);
		queryParams.put("activeTimeEnd", endTime);
		queryParams.put("activityNo", activityNo);
		queryParams.put("changeActivity", changeActivity);

		if (presenter != null) {

		presenter.loadActiveListNewly(pageNo, pageSize, queryParams);}
	}

	View emptyFooterView;

	@Override
	public void showActiveListNewly(ActiveListNewlyRsBean.DataBean data, int totalCount) {

		// With null data nothing changes, so nextPage keeps its previous value and the next pull
		// repeats the same choice.
		if (data == null) return;

		boolean show = data.isShow();

		// Only a page-1 response sets the total, so loading later pages leaves the header count
		// unchanged.
		if (pageNo == 1) {
			this.totalCount = totalCount;
			tvTotalValue.setText("总数: " + totalCount + "台");
		}

		//隐藏或显示 tab block
		if (pageNo==1 && getActivity() != null && !getActivity().isFinishing())
			((LimitActivesActivity) getActivity()).showTabs(show);


		// Rows for this page; null and an empty list are treated the same.
		List<ActiveListNewlyRsBean.DataBean.SnActiveListBean> snActiveList = data.getSnActiveList();

		if (snActiveList == null || snActiveList.isEmpty()) {
			// Remembers the empty page so the next load-more asks for it again.
			nextPage = pageNo;

			if (nextPage == 1)
				statusLayout.e();
			else {
				// Removing before adding keeps a single footer on screen even after several empty
				// pages in a row.
				lvDataActiveQuery.removeFooterView(emptyFooterView);
				lvDataActiveQuery.addFooterView(emptyFooterView);
			}

		} else {

			// A page with rows removes any footer left over from an earlier empty page.
			lvDataActiveQuery.removeFooterView(emptyFooterView);

			statusLayout.a();

			// Marks that the next load-more should move on to pageNo + 1.
			nextPage = -1;


			if (pageNo == 1) {
				// Page 1 replaces the adapter contents and sets the adapter on the list again, so
				// the list rebuilds its rows from the first item; later pages are appended.
				adapter.setAll(snActiveList);

				lvDataActiveQuery.setAdapter(adapter);
			} else {
				adapter.addAll(snActiveList);
			}


		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Ignores cancelled results, missing data and other request codes; 16 is the code used
		// when starting the filter screen.
		if (resultCode == Activity.RESULT_OK && data != null && requestCode == 16) {

			// Keys must match those written when starting the filter screen, including the
			// lower-case "activDevbelongCompanyNo".
			Bundle bundle = data.getExtras();
			filterTypeIndex = bundle.getInt("frozenTypeIndex");
			frozenType = bundle.getString("frozenType");
			activDevType = bundle.getString("activDevType");
			activDevTag = bundle.getString("activDevTag");
			activDevBelongCompanyNo = bundle.getString("activDevbelongCompanyNo");
			activeMerchantNum = bundle.getString("activeMerchantNum");
			activeMerchantPhone = bundle.getString("activeMerchantPhone");
			isActiveJl = bundle.getString("isActiveJl");
			isActiveJlName = bundle.getString("isActiveJlName");
			activeOneJlStatus = bundle.getString("activeOneJlStatus");
			activeOneJlStatusName = bundle.getString("activeOneJlStatusName");
			activeTwoJlStatus = bundle.getString("activeTwoJlStatus");
			activeTwoJlStatusName = bundle.getString("activeTwoJlStatusName");
			activeThreeJlStatus = bundle.getString("activeThreeJlStatus");
			activeThreeJlStatusName = bundle.getString("activeThreeJlStatusName");
			activeFourJlStatus = bundle.getString("activeFourJlStatus");
			activeFourJlStatusName = bundle.getString("activeFourJlStatusName");
			activeKKStatus = bundle.getString("activeKKStatus");
			activeKKStatusName = bundle.getString("activeKKStatusName");
			beginTime = bundle.getString("beginTime");
			endTime = bundle.getString("endTime");
			activityNo = bundle.getString("activityNo");
			activityName = bundle.getString("activityName");
			changeActivity = bundle.getString("changeActivity");


			// New filters always restart paging at page 1 before the request.
			pageNo = 1;

			loadData();
		}
	}

	/**
	 * Assumes the host is LimitActivesActivity; any other host throws ClassCastException here.
	 */
	private String[] getFilterTitles() {
		return ((LimitActivesActivity) getActivity()).getTabTitles();
	}

	/**
	 * Returns false when the host is gone or finishing, otherwise whether its tab layout is
	 * visible.
	 */
	private Boolean isShowOther() {
		LimitActivesActivity act = ((LimitActivesActivity) getActivity());
		if (act != null && !act.isFinishing())
		return act.isTabLayoutVisible();
		else
		  return false;
	}


	//-------------lazy-----------------------------------
	@Override
	protected void lazyLoadData2() {
		super.lazyLoadData2();
		Logger.d("=====ActiveThTargetFragment lazyLoadData()");
	}

	/**
	 * Returns every filter field to empty text and the filter index to -1.
	 */
	private void resetFilters() {
		filterTypeIndex = -1;
		frozenType = "";// 状态筛选
		activDevType = "";// 机具类型
		activDevTag = "";// 机具标签
		activDevBelongCompanyNo = "";// 所属组织编号
		activeMerchantNum = "";// 激活商户编号
		activeMerchantPhone = "";// 激活商户手机号
		isActiveJl = "";// 是否已领取激活奖励
		isActiveJlName = "";// 是否已领取激活奖励
		activeOneJlStatus = "";// 激活一级奖励状态
		activeOneJlStatusName = "";// 激活一级奖励状态
		activeTwoJlStatus = "";// 激活二级奖励状态
		activeTwoJlStatusName = "";// 激活二级奖励状态
		activeThreeJlStatus = "";// 激活三级奖励状态
		activeThreeJlStatusName = "";// 激活三级奖励状态
		activeFourJlStatus = "";// 激活四级奖励状态
		activeFourJlStatusName = "";// 激活四级奖励状态
		activeKKStatus = "";// 不达标减收状态
		activeKKStatusName = "";// 不达标减收状态
		beginTime = "";// 开始时间
		endTime = "";// 结束时间
		activityNo = "";// 机具所参与的活动
		activityName = "";// 机具所参与的活动
		changeActivity = "";// 是否转活动
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_actives_thetarget;
	}

	@Override
	public void onStart() {
		super.onStart();
		Logger.d("switch=====ActiveThTargetFragment onStart()");
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.d("switch=====ActiveThTargetFragment onResume()");
	}


	/**
	 * Clears the filters and requests again with the current pageNo; switchRefresh2 sets pageNo to
	 * 1 before calling this.
	 */
	public void reload() {
		resetFilters();
		loadData();
	}

	@Override
	public void switchRefresh2() {
		Logger.d("switch=====ActiveThTargetFragment switchRefresh()");
		pageNo = 1;
		reload();
	}


	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		LogUtils2.show("switch===ActiveThTargetFragment==onHiddenChanged:" + hidden);

		if (!hidden) {
			LogUtils2.show("switch===ActiveThTargetFragment==onHiddenChanged:" + hidden);
		}
	}
}
