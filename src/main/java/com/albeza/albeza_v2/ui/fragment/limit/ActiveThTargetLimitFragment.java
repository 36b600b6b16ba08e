/*
 * Shows a paged list of limited-time activation rewards for the host LimitActivesActivity, with
 * pull-to-refresh, load-more, a filter screen and a detail page. loadData sends the five query
 * fields to the list presenter, and showLimitedTimeRewardList fills or appends to the adapter,
 * tracking in nextPage whether the last page had rows. Tapping a row asks the second presenter for
 * that reward's details, and showLimitedTimeRewardDetail opens the detail route with the returned
 * bean. The filter screen uses request code 17, and onActivityResult maps its returned values onto
 * the query fields before reloading page 1.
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
import com.albeza.albeza_v2.adapter.ActiveTheTargetALimitListAdapter;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.reward2.LimitedTimeRewardDetailPresenter;
import com.albeza.albeza_v2.reward2.LimitedTimeRewardDetailView;
import com.albeza.albeza_v2.reward2.LimitedTimeRewardListPresenter;
import com.albeza.albeza_v2.reward2.LimitedTimeRewardListView;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryLimitRewardFilterAct;
import com.albeza.albeza_v2.ui.activity.limit.LimitActivesActivity;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.a.a.a.f_2;

/**
 * 限时激活奖励列表，支持筛选与分页加载
 */
@PresenterBinding(presenters = {LimitedTimeRewardListPresenter.class, LimitedTimeRewardDetailPresenter.class})
public class ActiveThTargetLimitFragment extends BaseFilterFragment implements LimitedTimeRewardDetailView, LimitedTimeRewardListView {

	Unbinder binder;

	// Serves the list; it is not assigned anywhere in this class, and loadData checks it for null.
	@PresenterField
	LimitedTimeRewardListPresenter presenter;
	// Serves the single-row detail request made from the item click listener.
	@PresenterField
	LimitedTimeRewardDetailPresenter rewardDetailPresenter;

	@BindView(R.id.tv_total_value)
	TextView tvTotalValue;
	@BindView(R.id.tv_tofilter)
	TextView tvTofilter;
	@BindView(R.id.lv_data_active_thetarget_limit_query)
	ListView lvDataActiveThetargetLimitQuery;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;

	// Returned by EmptyViewUtils.showEmptyView; showLimitedTimeRewardList calls e() on it when
	// page 1 is empty and a() when rows arrive.
	private f_2 statusLayout;

	protected boolean initialized = false;

	private ActiveTheTargetALimitListAdapter adapter;
	private int pageNo = 1;
	private int pageSize = 10;
	// Starts at -1, so a load-more before any empty page moves from page 1 to page 2.
	private int nextPage = -1;
	private int totalCount = 0;
	private List<LimitedTimeRewardListRsBean.DataBean> rewardList = new ArrayList<>();
	// companyNo, hardwareNo, rechargeTimeStart, rechargeTimeEnd and rechargeStatus are the only
	// fields sent to the server; the others are carried to and from the filter screen.
	private String companyNo = "";// 所属组织编号
	private String hardwareNo = "";// 设备标签
	private String rechargeTimeStart = "";//充值时间,开始
	private String rechargeTimeEnd = "";//充值时间,结束
	private String rechargeStatus = "";// 状态
	private String devTypeName = "";
	private String devTypeValue = "";
	private String companyName = "";// 所属组织名称
	private String jZStatusName = "";
	private String jZStatusValue = "";
	private String beginTime = "";//	充值时间,开始
	private String endTime = "";//		充值时间,结束

	private Map<String, Object> queryParams = new HashMap();


	// Stores id and str as arguments under "team_id" and "agentNo"; this class itself never reads
	// them back.
	public static BaseFilterFragment newInstance(String id, String str) {
		ActiveThTargetLimitFragment fragment = new ActiveThTargetLimitFragment();
		Bundle bundle = new Bundle();
		bundle.putString("team_id", id);
		bundle.putString("agentNo", str);
		fragment.setArguments(bundle);
		return fragment;
	}

	// Same order as the other list: empty views first, then the adapter and listeners, then the
	// first request.
	@Override
	protected void setupViews() {

		initEmptyViews();

		adapter = new ActiveTheTargetALimitListAdapter(mContext);
		lvDataActiveThetargetLimitQuery.setAdapter(adapter);

		refreshLayout.setEnableRefresh(true);
		refreshLayout.setEnableLoadMore(true);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				pageNo = 1;
				ActiveThTargetLimitFragment.this.loadData();
				refreshLayout.finishRefresh(1000);
			}
		});
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

			// Example: page 2 returns rows, so nextPage is -1 and the next pull requests page 3;
			// if page 3 is empty, nextPage becomes 3 and the following pull asks for page 3 again.
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// nextPage 为 -1 时加载下一页，否则重新请求上次无数据的页
				if (nextPage == -1) {
					pageNo++;
				} else {
					pageNo = nextPage;
				}
				ActiveThTargetLimitFragment.this.loadData();
				refreshLayout.finishLoadMore(1000);
			}
		});

		lvDataActiveThetargetLimitQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
				// A tap on the footer row gives a null item from the wrapping adapter and is
				// ignored.
				LimitedTimeRewardListRsBean.DataBean item = (LimitedTimeRewardListRsBean.DataBean) parent.getAdapter().getItem(position);
				if (item == null)
					return;
				String id = item.getId();
				Map<String, Object> params = new HashMap();
				// Sends only the row id with an empty map; the answer arrives in
				// showLimitedTimeRewardDetail.
				rewardDetailPresenter.loadLimitedTimeRewardDetail(id, params);
			}
		});
		tvTofilter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				Intent intent = new Intent();
				bundle.putString("devTypeName", devTypeName);
				bundle.putString("devTypeValue", devTypeValue);
				bundle.putString("companyName", companyName);
				bundle.putString("companyNo", companyNo);
				// The key "jZStatusNme" is spelled the same here and where onActivityResult reads
				// it back.
				bundle.putString("jZStatusNme", jZStatusName);
				bundle.putString("jZStatusValue", jZStatusValue);
				bundle.putString("beginTime", beginTime);
				bundle.putString("endTime", endTime);
				bundle.putInt("totalCount", totalCount);
				bundle.putStringArray("mTitles", getFilterTitles());
				intent.setClass(getActivity(), ActivateQueryLimitRewardFilterAct.class);
				intent.putExtras(bundle);
				// Request code 17 must match the check in onActivityResult.
				startActivityForResult(intent, 17);
				getActivity().overridePendingTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out);
			}
		});

		loadData();
	}

	private void initEmptyViews() {
		statusLayout = EmptyViewUtils.showEmptyView(lvDataActiveThetargetLimitQuery, getResources().getString(R.string.status_empty_msg));

		emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

	}

	// Only the five query fields go into the map; page number and size are passed as separate
	// arguments.
	private void loadData() {

		queryParams.clear();
		queryParams.put("companyNo", companyNo);
		queryParams.put("hardwareNo", hardwareNo);
		queryParams.put("rechargeTimeStart", rechargeTimeStart);
		queryParams.put("rechargeTimeEnd", rechargeTimeEnd);
		queryParams.put("rechargeStatus", rechargeStatus);

		if (presenter != null) {
			presenter.loadLimitedTimeRewardList(pageNo, pageSize, queryParams);
		}
	}

	View emptyFooterView;

	@Override
	public void showLimitedTimeRewardList(List<LimitedTimeRewardListRsBean.DataBean> list, int totalCount) {

		// Only a page-1 response sets the total, shown as a count of orders.
		if (pageNo == 1) {
			this.totalCount = totalCount;
			tvTotalValue.setText("总数: " + totalCount + "单");
		}

		if (list == null || list.isEmpty()) {
			// Remembers the empty page so the next load-more requests it again.
			nextPage = pageNo;

			if (nextPage == 1)
				statusLayout.e();
			else {
				// Removing before adding keeps a single footer on screen after repeated empty
				// pages.
				lvDataActiveThetargetLimitQuery.removeFooterView(emptyFooterView);
				lvDataActiveThetargetLimitQuery.addFooterView(emptyFooterView);
			}

		} else {

			lvDataActiveThetargetLimitQuery.removeFooterView(emptyFooterView);

			statusLayout.a();

			// Marks that the next load-more should move on to pageNo + 1.
			nextPage = -1;


			if (pageNo == 1) {
				// Page 1 replaces the contents and sets the adapter again; later pages are
				// appended.
				adapter.setAll(list);
				lvDataActiveThetargetLimitQuery.setAdapter(adapter);
			} else {
				adapter.addAll(list);
			}


		}

	}

	@Override
	public void showLimitedTimeRewardDetail(LimitedTimeRewardDetailRsBean.DataBean data) {

		// A null detail shows an error message and opens no page.
		if (data == null) {
			showError("数据异常，请重试");
			return;
		}

		Bundle bundle = new Bundle();
		// The bean is passed whole as a Serializable, so its type must stay serializable.
		bundle.putSerializable("REWARD_DETAIL_BEAN", data);
		navigateTo("/limit/LimitedTimeActivationRewardDetailAct", bundle);

	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Ignores cancelled results, missing data and other request codes.
		if (resultCode == Activity.RESULT_OK && data != null && requestCode == 17) {

			Bundle bundle = data.getExtras();
			devTypeName = bundle.getString("devTypeName");
			devTypeValue = bundle.getString("devTypeValue");
			companyName = bundle.getString("companyName");
			companyNo = bundle.getString("companyNo");
			jZStatusName = bundle.getString("jZStatusNme");
			jZStatusValue = bundle.getString("jZStatusValue");
			beginTime = bundle.getString("beginTime");
			endTime = bundle.getString("endTime");

			// Maps the filter screen's values onto the query fields: device type becomes
			// hardwareNo, the time range becomes the recharge range and the status value becomes
			// rechargeStatus.
			hardwareNo = devTypeValue;
			rechargeTimeStart = beginTime;
			rechargeTimeEnd = endTime;
			rechargeStatus = jZStatusValue;
			pageNo = 1;

			loadData();
		}
	}

	// Assumes the host is LimitActivesActivity; any other host throws ClassCastException here.
	private String[] getFilterTitles() {
		return ((LimitActivesActivity) getActivity()).getTabTitles();
	}


	//-------------lazy-----------------------------------
	@Override
	protected void lazyLoadData2() {
		super.lazyLoadData2();
		Logger.d("=====ActiveThTargetLimitFragment lazyLoadData()");
	}

	// Clears the filter-screen fields and then copies them into the query fields, so all five
	// query values end up empty.
	private void resetFilters() {

		devTypeName = "";
		devTypeValue = "";
		companyName = "";// 所属组织名称
		companyNo = "";// 所属组织编号
		jZStatusName = "";
		jZStatusValue = "";
		beginTime = "";
		endTime = "";

		hardwareNo = devTypeValue;
		rechargeTimeStart = beginTime;
		rechargeTimeEnd = endTime;
		rechargeStatus = jZStatusValue;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_actives_thetarget_limit;
	}

	@Override
	public void onStart() {
		super.onStart();
		Logger.d("switch=====ActiveThTargetLimitFragment onStart()");
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.d("switch=====ActiveThTargetLimitFragment onResume()");
	}


	// Requests again with the current pageNo; switchRefresh2 sets it to 1 before calling this.
	public void reload() {
		resetFilters();
		loadData();
	}

	@Override
	public void switchRefresh2() {
		Logger.d("switch=====ActiveThTargetLimitFragment switchRefresh()");
		pageNo = 1;
		reload();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			LogUtils2.show("switch===ActiveThTargetLimitFragment==onHiddenChanged:" + hidden);
		}
	}
}
