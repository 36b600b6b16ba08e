/*
 * Lists limited-time activation reward records page by page, and lets the user filter them or open
 * one record's detail. setupViews wires pull-to-refresh, load-more, item clicks and the filter
 * button, then makes the first request. Every list request goes through requestData, which builds
 * the query from the filter fields and the shared pageNo; the list presenter answers through
 * showLimTimeRewardList. A click asks the detail presenter, whose answer arrives in
 * showLimTimeRewardInfo and opens the detail route. The filter screen reports back through
 * onActivityResult with request code 18, and a menu switch clears every filter through
 * switchRefresh2.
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
import com.albeza.albeza_v2.adapter.ActiveToolALimitListAdapter;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2.reward2.LimTimeRewardInfoPresenter;
import com.albeza.albeza_v2.reward2.LimTimeRewardInfoView;
import com.albeza.albeza_v2.reward2.LimTimeRewardListPresenter;
import com.albeza.albeza_v2.reward2.LimTimeRewardListView;
import com.albeza.albeza_v2.ui.activity.limit.ActivateQueryLimitToolFilterAct;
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

@PresenterBinding(presenters = {LimTimeRewardListPresenter.class, LimTimeRewardInfoPresenter.class})
public class ActiveToolLimitFragment extends BaseFilterFragment
        implements LimTimeRewardInfoView , LimTimeRewardListView{

    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.lv_data_active_query)
    ListView lvDataActiveQuery;
    // Serves the paged list; requestData skips the call while this field is null.
    @PresenterField
    LimTimeRewardListPresenter presenter;

    // Serves one record's detail when a list item is clicked.
    @PresenterField
    LimTimeRewardInfoPresenter detailPresenter;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    protected boolean hasLoaded = false;
    // Page to request, counted from 1. Refresh, a new filter and a menu switch set it back to 1,
    // and load-more advances it.
    private int pageNo = 1;
    // Records asked for per request, sent with every list call.
    private int pageSize = 10;
    // -1 means no retry is pending. Otherwise it holds the page that last came back empty, and the
    // next load-more asks for that page again instead of moving on.
    private int resumePage = -1;
    private int currentPosition;
    // Total from the most recent first-page response, passed to the filter screen.
    private int totalCount=0;
    private List<LimtimerewardlistRsBean.DataBean> dataList = new ArrayList<>();
    private ActiveToolALimitListAdapter adapter;
    private f_2 emptyView;
    Unbinder unbinder;
    private View footerView;



    // Filter state: each Name field holds what the filter screen displays, and each Value field
    // holds the chosen value; both travel to and from that screen. hardwareNo, standardStatus,
    // rewardStatus, beginTime and endTime are what requestData actually sends, copied from the
    // matching Value fields, while companyNo and sn are sent as they are. Empty strings send no
    // filter.
    private String companyNo="";
    private String companyName="";
    private String hardwareNo="";
    private String standardStatus ="";
    private String rewardStatus ="";
    private String beginTime="";
    private String endTime="";
    private String devTypeName="";
    private String devTypeValue="";
    private String sn="";
    private String devDbRewardStatusName="";
    private String devDbRewardStatusValue="";
    private String rewardSatatueName="";
    private String rewardSatatueValue="";
    private String beginTimeValue="";
    private String endTimeValue="";

    // Reused for every list request; requestData clears and refills it each time.
    private Map<String,Object> queryParams = new HashMap<>();


    // Packs team_id and agentNo into the fragment arguments under those keys.
    public static BaseFilterFragment newInstance(String teamId,String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo",agentNo);
        BaseFilterFragment ts = new ActiveToolLimitFragment();
        ts.setArguments(args);
        return ts;
    }


    @Override
    protected void setupViews() {

        // Must run before any request, because showLimTimeRewardList uses emptyView and
        // footerView.
        initEmptyView();

        getArguments();
        adapter = new ActiveToolALimitListAdapter(mContext);
        lvDataActiveQuery.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() { //刷新事件
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets pageNo to 1, so the list and total are reloaded from the first
                // page.
                pageNo = 1;
                requestData();
                // Ends the refresh animation after 1000 ms, whether or not the request has
                // answered.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pages 1 to 3 are loaded and page 4 comes back empty, so resumePage is
                // 4. The next pull sets pageNo to 4 and asks again rather than jumping to 5.
                if (resumePage == -1) {
                    pageNo++;
                } else {
                    pageNo = resumePage;
                }
                requestData();

                refreshLayout.finishLoadMore(1000);
            }
        });

        lvDataActiveQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads through parent's adapter, which can wrap ours once a footer is added. The
                // footer was added without data, so a click on it gives null and is ignored.
                LimtimerewardlistRsBean.DataBean item = (LimtimerewardlistRsBean.DataBean) parent.getAdapter().getItem(position);
                if(item==null){
                    return;
                }
                String limitRewardId = item.getId();
                Map<String, Object> params = new HashMap<>();
                // The answer arrives in showLimTimeRewardInfo; the params map is sent empty.
                detailPresenter.loadLimTimeRewardInfo(limitRewardId,params);

            }
        });

        tvTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the filter screen the current names and values under the same keys that
                // onActivityResult reads back, plus totalCount and the host's tab titles. Request
                // code 18 routes the result to the matching case.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devTypeValue", devTypeValue);
                bundle.putString("companyName", companyName);
                bundle.putString("companyNo", companyNo);
                bundle.putString("sn", sn);
                bundle.putString("devDbRewardStatusName", devDbRewardStatusName);
                bundle.putString("devDbRewardStatusValue", devDbRewardStatusValue);
                bundle.putString("rewardSatatueName", rewardSatatueName);
                bundle.putString("rewardSatatueValue", rewardSatatueValue);
                bundle.putString("beginTime", beginTimeValue);
                bundle.putString("endTime", endTimeValue);
                bundle.putInt("totalCount",totalCount);
                bundle.putStringArray("mTitles", getTitles());
                intent.putExtras(bundle);
                intent.setClass(getActivity(), ActivateQueryLimitToolFilterAct.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 18);
                getActivity().overridePendingTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out);
            }
        });

        // First load, using the empty filter fields and pageNo 1.
        requestData();
    }


    private void initEmptyView() {
        emptyView = EmptyViewUtils.showEmptyView(lvDataActiveQuery, getResources().getString(R.string.status_empty_msg));
        // Inflated without a parent, and attached to the list only after an empty later page.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }




    private void requestData() {
        // Cleared first so no key from an earlier call survives. Each call sends all seven keys,
        // with beginTime and endTime going out as examineEndTimeStart and examineEndTimeEnd.
        queryParams.clear();

        queryParams.put("companyNo",companyNo);
        queryParams.put("hardwareNo",hardwareNo);
        queryParams.put("sn",sn);
        queryParams.put("standardStatus",standardStatus);
        queryParams.put("rewardStatus",rewardStatus);
        queryParams.put("examineEndTimeStart",beginTime);
        queryParams.put("examineEndTimeEnd",endTime);

        if (presenter != null){
            presenter.loadLimTimeRewardList(pageNo,pageSize,queryParams);
        }
    }


    @Override
    public void showLimTimeRewardList(List<LimtimerewardlistRsBean.DataBean> data, int totalCount) {
        // Only a first-page response sets the total, so load-more responses leave the header count
        // as it was.
        if (pageNo == 1){
            this.totalCount = totalCount;
            tvTotalValue.setText("总数: " + totalCount + "台");
        }
        if (data== null || data.isEmpty()){
            // Remembers the empty page so load-more retries it.
            resumePage = pageNo;
            if (resumePage == 1){
                //下拉刷新数据为空时
                emptyView.e();
            }else{
                // Removed before it is added, so the footer is never attached twice when several
                // later pages come back empty.
                lvDataActiveQuery.removeFooterView(footerView);
                lvDataActiveQuery.addFooterView(footerView);
            }
            return;
        }

        // Data arrived: drop the footer and clear resumePage, so load-more goes back to counting
        // pages up.
        lvDataActiveQuery.removeFooterView(footerView);
        emptyView.a();
        resumePage = -1;
        // Page 1 replaces the list, as after a refresh or a new filter; later pages append to it.
        if (pageNo == 1){
            adapter.replaceAll(data);
            lvDataActiveQuery.setAdapter(adapter);
        }else{
            adapter.addAll(data);
        }
    }

    @Override
    public void showLimTimeRewardInfo(LimTimeRewardInfoRsBean.DataBean bean) {
        // A null bean shows an error and keeps the user on this screen.
        if (bean == null){
            showError("数据异常，请重试");
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("REWARD_INFO_BEAN",bean);
        // The detail screen receives the bean as a Serializable under REWARD_INFO_BEAN.
        navigateTo("/limit/LimitedTimeActivationDevDetailAct",args);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data is applied; cancelling the filter screen keeps the
        // current filter and list.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 18:  //筛选的回调
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        // Reads the same keys the filter button sent; a key missing from the
                        // result sets its field to null.
                        devTypeName = bundle.getString("devTypeName") ;
                        devTypeValue = bundle.getString("devTypeValue") ;
                        companyName = bundle.getString("companyName") ;
                        companyNo = bundle.getString("companyNo") ;
                        sn = bundle.getString("sn") ;
                        devDbRewardStatusName = bundle.getString("devDbRewardStatusName") ;
                        devDbRewardStatusValue = bundle.getString("devDbRewardStatusValue") ;
                        rewardSatatueName = bundle.getString("rewardSatatueName") ;
                        rewardSatatueValue = bundle.getString("rewardSatatueValue") ;
                        beginTimeValue = bundle.getString("beginTime") ;
                        endTimeValue = bundle.getString("endTime") ;

                        // Copies the returned values into the fields requestData sends, then
                        // reloads from page 1.
                        hardwareNo = devTypeValue;
                        standardStatus =devDbRewardStatusValue;
                        rewardStatus = rewardSatatueValue;
                        beginTime = beginTimeValue;
                        endTime = endTimeValue;
                        pageNo=1;
                        requestData();
                        break;
                    }
                default: {
                }                break;
            }
        }
    }

    private String[] getTitles() {
        // Assumes the host is LimitActivesActivity; any other host makes this cast throw
        // ClassCastException.
        LimitActivesActivity activesActivity = ((LimitActivesActivity) getActivity());
        String[] titles = activesActivity.getTabTitles();
        return titles;
    }

    @Override
    protected void lazyLoadData3() {
        // Only logs after the base hook; the first load already happened in setupViews.
        super.lazyLoadData3();
        Logger.d("=====ActiveToolLimitFragment lazyLoadData()");
    }

    /**
     * 重置筛选条件
     */
    private void resetFilters(){
        devTypeName="";
        devTypeValue="";
        companyName="";
        companyNo="";
        sn="";
        devDbRewardStatusName="";
        devDbRewardStatusValue="";
        rewardSatatueName="";
        rewardSatatueValue="";
        beginTimeValue="";
        endTimeValue="";
        // Copies the just-cleared values into the sent fields, so the next request carries no
        // filter.
        hardwareNo = devTypeValue;
        standardStatus =devDbRewardStatusValue;
        rewardStatus = rewardSatatueValue;
        beginTime = beginTimeValue;
        endTime = endTimeValue;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This hook and the lifecycle hooks below it only log.
        Logger.d("switch=====ActiveToolLimitFragment onStart()");
    }



    @Override
    public void onResume() {
        super.onResume();
        Logger.d("switch=====ActiveToolLimitFragment onResume()");
    }

    // Leaves pageNo as it is, so a caller that wants the first page must set it first, as
    // switchRefresh2 does.
    public void resetAndReload() {
        resetFilters();
        requestData();
    }
    /**
     * 切换菜单时重置筛选条件，从第一页重新加载
     */
    @Override
    public void switchRefresh2() {
        Logger.d("switch=====ActiveToolLimitFragment switchRefresh()");
        pageNo = 1;
        resetAndReload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogUtils2.log("switch===ActiveToolLimitFragment==onHiddenChanged:" + hidden);
        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain the four ids that the view binding looks up.
        return R.layout.fragment_actives_tool_limit;
    }
}
