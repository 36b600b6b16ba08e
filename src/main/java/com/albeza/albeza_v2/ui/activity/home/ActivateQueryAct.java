/*
 * Shows a paged list of device activation records, filtered by criteria held in this activity's
 * fields. A pull-to-refresh goes back to page 1 and a pull-up moves to a later page. Both call
 * loadData, which packs the filters and page into a map for the presenter. Results come back
 * through showActiveQueryList, which replaces or appends rows and updates the total. The filter
 * link opens a filter screen with request code 101 and sends every filter field; onActivityResult
 * copies the returned values back and starts a fresh refresh. Tapping a row opens a details screen
 * for that row's serial and merchant number.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ActiveQueryListAdapter;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.reward2.ActiveQueryListPresenter;
import com.albeza.albeza_v2.reward2.ActiveQueryListView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.a.a.a.f_2;

/**
 * @desc 激活查询
 */
@Route(path = "/home/ActivateQueryAct")
@PresenterBinding(presenters = ActiveQueryListPresenter.class)
public class ActivateQueryAct extends BaseMvpActivity implements ActiveQueryListView {

    @PresenterField
    ActiveQueryListPresenter presenter;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_data_active_query)
    ListView lvDataActiveQuery;
    /**
     * Built in initView over the list with the empty-status message; showActiveQueryList switches
     * it depending on whether page 1 came back empty or with rows.
     */
    private f_2 statusView;
    /**
     * Footer shown under the list when a later page returns nothing; inflated once with no parent
     * so the same instance can be removed and re-added.
     */
    private View noDataFooter;

    /**
     * Every filter field is sent to the filter screen and overwritten from its result. Only some
     * reach the query map: frozenTypeIndex, frozenType, deviceType, activityName and all *Name
     * fields are never sent in loadData and only travel to and from the filter screen.
     */
    private int frozenTypeIndex = 0;//冻结类型选中下标
    private String frozenType = "";//冻结类型
    private String deviceType = "";//设备类型
    private String deviceTag = "";//设备标签
    private String deviceBelongCompanyNo = "";//设备归属码
    private String merchantNum = "";//商户编号
    private String merchantPhone = "";//商户手机号
    private String isActiveJl = "";//激活奖励
    private String isActiveJlName = "";//激活奖励描述

    private String activeOneJlStatus = "";//一级审核奖励
    private String activeOneJlStatusName = "";//一级审核奖励描述

    private String activeTwoJlStatus = "";//二级审核奖励
    private String activeTwoJlStatusName = "";//二级审核奖励描述

    private String activeThreeJlStatus = "";//三级审核奖励
    private String activeThreeJlStatusName = "";//三级审核奖励描述

    private String activeFourJlStatus = "";//四级审核奖励
    private String activeFourJlStatusName = "";//四级审核奖励描述

    private String activeKKStatus = "";//扣款
    private String activeKKStatusName = "";//扣款描述

    private String beginTime = "";//开始时间
    private String endTime = "";//结束时间
    private String activityNo = "";//选择的活动编号
    private String activityName = "";//选择的活动名称
    private String changeActivity = "";//更改活动

    private ActiveQueryListAdapter adapter;//列表
    /**
     * Page asked for by the next loadData. Refresh and a new filter result both reset it to 1, and
     * page 1 is the only page that sets the total and replaces rows.
     */
    private int pageNo = 1;//从第一页开始
    private int pageSize = 10;//每页显示10条
    /**
     * Set to -1 after a page that returned rows, so load-more asks for pageNo + 1. After an empty
     * page it holds that page's number, so load-more asks for the same page again. Example: page 3
     * empty sets nextPage to 3, and the next pull-up reloads page 3.
     */
    private int nextPage = 1;
    /**
     * Total from the first page's response, passed on to the filter screen.
     */
    private int totalCount = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_query;
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    @Override
    protected void initView() {
        statusView = EmptyViewUtils.showEmptyView(lvDataActiveQuery, getResources().getString(R.string.status_empty_msg));
        // Kept as a field so removeFooterView later gets the very instance that was added.
        noDataFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    @Override
    protected void eventOnClick() {
        // Installs the refresh and load-more listeners through which every data load runs.
        initRefresh();

        // 绑定点击事件
        lvDataActiveQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Once a footer is added the ListView wraps the adapter, and the footer row has no
                // data item; the null check below ignores taps on it.
                ActiveQueryListRsData.DataBean searchResultDetail = (ActiveQueryListRsData.DataBean)parent.getAdapter().getItem(position);
                if(searchResultDetail == null){
                    return;
                }
                String sn = searchResultDetail.getActiveSn();
                String merchantNo = searchResultDetail.getMerchantNo();

                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                bundle.putString("merchantNo", merchantNo);

                goActivity("/home/ActivateQueryDetailsAct", bundle);
            }
        });

        tvTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These keys are the same names read back in onActivityResult, so renaming one
                // means renaming both.
                Bundle bundle = new Bundle();
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putString("activDevType", deviceType);
                bundle.putString("activDevTag", deviceTag);
                bundle.putString("activDevbelongCompanyNo", deviceBelongCompanyNo);
                bundle.putString("activeMerchantNum", merchantNum);
                bundle.putString("activeMerchantPhone", merchantPhone);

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

                bundle.putString("beginTime",beginTime);
                bundle.putString("endTime",endTime);

                bundle.putString("activityNo",activityNo);
                bundle.putString("activityName",activityName);
                bundle.putString("changeActivity",changeActivity);
                // Request code 101 is the value onActivityResult checks before applying a returned
                // filter.
                goActivityForResult("/home/ActivateQueryFilterAct", bundle, 101);
            }
        });
    }

    @Override
    protected void initData() {
        //初始化ListView
        adapter = new ActiveQueryListAdapter(mContext);
        lvDataActiveQuery.setAdapter(adapter);
        // Starts onRefresh after a 500 ms delay; onRefresh calls adapter.clear(), so the adapter
        // must be set first.
        refreshLayout.autoRefresh(500);
    }

    private void initRefresh() {
        //显示下拉刷新
        refreshLayout.setEnableRefresh(true);
        //显示加载更多
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Old rows disappear at once; the page 1 result then replaces the whole list.
                adapter.clear();
                pageNo = 1;
                loadData();
                // Ends the refresh animation after 1000 ms without waiting for the presenter's
                // reply.
                refreshlayout.finishRefresh(1000);
            }
            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // -1 means the last page had rows, so step forward. Otherwise the last page was
                // empty and is retried.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // Page number and size go into the map and are also passed as separate arguments to the
        // presenter.
        map.put("hardwareNo", ""+deviceTag); //机具标签号
        map.put("belongCompanyNo", deviceBelongCompanyNo);//归属公司码
        map.put("outMerchantNo",merchantNum);//商户编号
        map.put("outMobileNo",merchantPhone);//手机号
        map.put("activeRewardStatus", ""+isActiveJl);//激活奖励
        map.put("examineRewardStatus1", ""+activeOneJlStatus);//一审奖励
        map.put("examineRewardStatus2", ""+activeTwoJlStatus);//二审奖励
        map.put("examineRewardStatus3", ""+activeThreeJlStatus);//三审奖励
        map.put("examineRewardStatus4", ""+activeFourJlStatus);//四审奖励
        map.put("unstandardReduceStandardStatus", ""+activeKKStatus);//不达标扣款
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("activeTimeBegin", beginTime);
        map.put("activeTimeEnd", endTime);
        map.put("activityNo", activityNo);
        map.put("changeActivity",changeActivity);

        presenter.loadActiveQueryList(pageNo,pageSize,map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen, or a result without data, leaves all filters as they were.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 101) {
                Bundle bundle = data.getExtras();
                // Each key mirrors one put in the filter click handler; Bundle.getString gives
                // null for a key that is absent.
                frozenTypeIndex = bundle.getInt("frozenTypeIndex");
                frozenType = bundle.getString("frozenType");
                deviceType = bundle.getString("activDevType");//设备类型
                deviceTag = bundle.getString("activDevTag");//设备标签
                deviceBelongCompanyNo = bundle.getString("activDevbelongCompanyNo");//设备归属码
                merchantNum = bundle.getString("activeMerchantNum");//商户编号
                merchantPhone = bundle.getString("activeMerchantPhone");//商户手机号

                isActiveJl = bundle.getString("isActiveJl");//激活奖励
                isActiveJlName = bundle.getString("isActiveJlName");//激活奖励描述

                activeOneJlStatus = bundle.getString("activeOneJlStatus");//一级审核奖励
                activeOneJlStatusName = bundle.getString("activeOneJlStatusName");//一级审核奖励描述

                activeTwoJlStatus = bundle.getString("activeTwoJlStatus");//二级审核奖励
                activeTwoJlStatusName = bundle.getString("activeTwoJlStatusName");//二级审核奖励描述

                activeThreeJlStatus = bundle.getString("activeThreeJlStatus");//三级审核奖励
                activeThreeJlStatusName = bundle.getString("activeThreeJlStatusName");//三级审核奖励描述

                activeFourJlStatus = bundle.getString("activeFourJlStatus");//四级审核奖励
                activeFourJlStatusName = bundle.getString("activeFourJlStatusName");//四级审核奖励描述

                activeKKStatus = bundle.getString("activeKKStatus");//扣款
                activeKKStatusName = bundle.getString("activeKKStatusName");//扣款描述

                beginTime = bundle.getString("beginTime");//开始时间
                endTime = bundle.getString("endTime");//结束时间
                activityNo = bundle.getString("activityNo"); //选择的活动编号
                activityName = bundle.getString("activityName");//选择的活动名称

                changeActivity = bundle.getString("changeActivity");//更改活动

                // New filters restart paging at page 1, and autoRefresh then runs onRefresh, which
                // also clears the list.
                pageNo = 1;
                refreshLayout.autoRefresh(500);
            }
        }
    }

    @Override
    public void showActiveQueryList(List<ActiveQueryListRsData.DataBean> data,int maxSize) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(data));
        // Only the first page sets the total label, so later pages never overwrite it.
        if (pageNo == 1) {
            totalCount = maxSize;
            tvTotalValue.setText("总数: " +maxSize+ "台");
        }

        if(data == null || data.isEmpty()){
            // Remembering the empty page makes the next load-more ask for it again instead of
            // skipping ahead.
            nextPage = pageNo;
            if (pageNo == 1) {
                statusView.e();
            }else {
                //加载更多页时，加载无数据提示
                lvDataActiveQuery.removeFooterView(noDataFooter);
                // Removing before adding keeps at most one copy of the footer under the list.
                lvDataActiveQuery.addFooterView(noDataFooter);
            }
        }else{
            // Rows arrived, so any no-data footer left from an earlier empty page is taken away.
            lvDataActiveQuery.removeFooterView(noDataFooter);
            statusView.a();
            // Marks this load as having rows, so the next pull-up advances to pageNo + 1.
            nextPage = -1;
            if (pageNo == 1) {
                adapter.replaceAll(data);
                lvDataActiveQuery.setAdapter(adapter);
            } else {
                // Later pages are appended below the rows already shown.
                adapter.addAll(data);
            }
        }
    }
}
