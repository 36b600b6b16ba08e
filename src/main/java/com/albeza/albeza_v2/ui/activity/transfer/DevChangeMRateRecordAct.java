/*
 * Shows a paged list of merchant rate-change records with a total count, filtered by criteria
 * chosen on a separate filter screen. initData attaches the adapter and starts a refresh. The
 * refresh and load-more listeners set pageNum and call loadData, which builds the query map and
 * asks TerminalChangeRateLogPresenter for that page. showChangeRateLog sets the total on page 1,
 * replaces or appends rows, and records in nextPage whether the next load-more should advance or
 * retry the same page. The filter button passes the current criteria out under request code 101,
 * and onActivityResult reads them back and refreshes from page 1.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ChangeDevRateListAdapter;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.mvp.hardware.TerminalChangeRateLogPresenter;
import com.albeza.albeza_v2.mvp.hardware.TerminalChangeRateLogView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更改商户费率记录列表，支持筛选与分页加载
 */
@PresenterBinding(presenters = TerminalChangeRateLogPresenter.class)
@Route(path = "/transfer/DevChangeMRateRecordAct")
public class DevChangeMRateRecordAct extends BaseMvpActivity implements TerminalChangeRateLogView{


    @PresenterField
    TerminalChangeRateLogPresenter presenter;
    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_devchangerate_total_count)
    TextView tvDevchangerateTotalCount;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    /**
     * Set in initView from EmptyViewUtils for the list; showChangeRateLog calls it to switch the
     * empty state when results arrive.
     */
    private me.a.a.a.f_2 emptyStateHelper;
    /**
     * Footer added to the list when a later page returns no rows; it is removed before each add so
     * it never appears twice.
     */
    private View noDataView;
    private ChangeDevRateListAdapter adapter;
    private List<ListTerminalChangeActivesLogRsBean.DataBean> logList = new ArrayList<>();
    private Map<String, Object> params = new HashMap<>();

    private String businessName = "";
    private String merchantId = "";
    private String devType = "";
    private String devTypeName = "";
    private String companyName = "";
    private String companyNo = "";
    private String devSnNo = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Starts at -1 before any filter is applied and travels to and from the filter screen with the
     * other criteria.
     */
    private int devStatusTypeIndex = -1;
    private String devStatusType = "";
    private String devStatusName = "";
    /**
     * pageNum is the page last requested and pageSize is fixed at 10. nextPage is -1 after a page
     * with rows, or holds the number of a page that came back empty or failed. totalCount keeps
     * the total from the latest page 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int nextPage = 1;
    private int totalCount = 0;



    @Override
    protected String setTitle() {
        return "更改商户费率记录";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_devchangerate_record;
    }

    @Override
    protected void initView() {
        emptyStateHelper =EmptyViewUtils.showEmptyView(lvChangeDevQuery,getResources().getString(R.string.status_empty_msg));
        // The footer is inflated once with no parent so the same view can be added and removed
        // repeatedly.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    @Override
    protected void eventOnClick() {
        setupRefresh();
    }

    private void setupRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout layout) {
                // A pull-to-refresh drops the shown rows and restarts at page 1, where loadData
                // also clears stale keys from params.
                adapter.clear();
                pageNum = 1;
                loadData();
                // finishRefresh(1000) ends the spinner after a fixed delay rather than on the
                // result, so it can stop before the data arrives.
                layout.finishRefresh(1000);
            }

            // For example, after page 2 returned rows nextPage is -1 and the next load-more asks
            // for page 3; if page 3 came back empty nextPage is 3, so the following load-more asks
            // for page 3 again instead of 4.
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (nextPage == -1) {   // -1 表示上一页已加载到数据，继续加载下一页；否则重新加载无数据的那一页
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter is created here, and the refresh listener's adapter.clear() needs it to
        // exist before any refresh fires; autoRefresh(500) starts that first refresh after a short
        // delay.
        adapter = new ChangeDevRateListAdapter(mContext);
        lvChangeDevQuery.setAdapter(adapter);
        refreshLayout.autoRefresh(500);

    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                Bundle bundle = new Bundle();
                // The filter screen receives every current criterion so it can show them;
                // totalCount is passed as a string.
                bundle.putString("totalCount","" + totalCount);
                bundle.putString("businessName",businessName);
                bundle.putString("merchantID",merchantId);
                bundle.putString("devType",devType);
                bundle.putString("devTypeName",devTypeName);
                bundle.putString("companyName",companyName);
                bundle.putString("companyNo",companyNo);
                bundle.putString("devSnNo",devSnNo);
                bundle.putString("beginTime",beginTime);
                bundle.putString("endTime",endTime);
                bundle.putInt("devStatusTypeIndex",devStatusTypeIndex);
                bundle.putString("devStatusType",devStatusType);
                bundle.putString("devStatusName",devStatusName);
                // Request code 101 is the one onActivityResult checks before reading the criteria
                // back.
                goActivityForResult("/transfer/DevChangeMRateRecoreFilterAct",bundle,101);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or empty result leaves the current filters and list untouched.
        if(resultCode== Activity.RESULT_OK){
            if(data!=null){
                if (requestCode==101){
                    //筛选返回条件
                    Bundle bundle = data.getExtras();
                    businessName = bundle.getString("businessName");
                    merchantId = bundle.getString("merchantID");
                    devType = bundle.getString("devType");
                    devTypeName = bundle.getString("devTypeName");
                    companyName = bundle.getString("companyName");
                    companyNo = bundle.getString("companyNo");
                    devSnNo = bundle.getString("devSnNo");
                    beginTime = bundle.getString("beginTime");
                    endTime = bundle.getString("endTime");
                    devStatusTypeIndex = bundle.getInt("devStatusTypeIndex");
                    devStatusType = bundle.getString("devStatusType");
                    devStatusName = bundle.getString("devStatusName");
                    // Resetting to page 1 makes the next loadData clear params; autoRefresh then
                    // runs onRefresh, which empties the adapter and reloads.
                    pageNum = 1;
                    refreshLayout.autoRefresh();
                }
            }
        }
    }

    private void loadData(){
        // On later pages the map is kept and each key is overwritten with the same criteria.
        if(pageNum == 1){
            params.clear();
        }
        params.put("outMerchantName",businessName);
        params.put("merchantNo",merchantId);
        params.put("hardwareNo",devType);
        params.put("hardwareModel",devTypeName);
        params.put("belongCompanyNo",companyNo);
        params.put("sn",devSnNo);
        params.put("status",devStatusType);
        params.put("startCreateTime",beginTime);
        params.put("endCreateTime",endTime);
        // The presenter gets page and size separately from the filter map.
        presenter.loadChangeRateLog(pageNum, pageSize, params);
    }

    @Override
    public void showChangeRateLog(List<ListTerminalChangeRateLogRsBean.DataBean> dataBeans, int totalCount1) {
        // The total label only changes on page 1, so appended pages never overwrite it.
        if(pageNum == 1){
            totalCount = totalCount1;
            tvDevchangerateTotalCount.setText("共计"+totalCount+"条");
        }
        if (dataBeans != null && !dataBeans.isEmpty()) {
            lvChangeDevQuery.removeFooterView(noDataView);
            emptyStateHelper.a();
            // A page with rows sets nextPage to -1 so load-more moves forward.
            nextPage = -1;
            if (pageNum == 1) {
                adapter.setList(dataBeans);
                // Setting the adapter again on page 1 returns the list to its top.
                lvChangeDevQuery.setAdapter(adapter);
            } else {
                adapter.addAll(dataBeans);
            }
        } else {
            // An empty page keeps its number so the next load-more requests it again; on page 1
            // the empty-state helper is used, and on later pages the no-data footer is shown.
            nextPage = pageNum;
            if (pageNum == 1) {
                emptyStateHelper.e();
            } else {

                lvChangeDevQuery.removeFooterView(noDataView);
                lvChangeDevQuery.addFooterView(noDataView);
            }
        }
    }

    @Override
    public void showChangeRateError(String errorMsg) {
        // A failed page is remembered so the next load-more asks for the same page again.
        nextPage = pageNum;
        showError(errorMsg);
    }
}
