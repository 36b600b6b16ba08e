/*
 * Shows a paged list of device activity-change log records with pull-to-refresh and load-more. The
 * filter criteria live in fields. Tapping the filter label sends them to the filter screen with
 * request code 101, and the edited values come back in onActivityResult. A refresh resets to page
 * 1 and a load-more picks the next page. Either way loadData writes the criteria into queryParams
 * and asks logPresenter for that page. The answer comes back through showChangeActivesLog, which
 * fills or extends the adapter and sets nextPageNo for the next load-more.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ChangeDevActivesListAdapter;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.TerminalChangeActivesLogPresenter;
import com.albeza.albeza_v2.mvp.hardware.TerminalChangeActivesLogView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 功能模块
 * 更改机具活动记录
 */
@PresenterBinding(presenters = {ComHardwareTypePresenter.class, TerminalChangeActivesLogPresenter.class})
@Route(path = "/transfer/DevChangeActivesRecordAct")
public class DevChangeActivesRecordAct extends BaseMvpActivity implements TerminalChangeActivesLogView {
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;//机具查询记录listview
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//上拉加载下拉刷新控件
    private ChangeDevActivesListAdapter adapter;
    // Built in initView around the list view; showChangeActivesLog switches it depending on
    // whether a page came back with rows.
    private me.a.a.a.f_2 statusHelper;
    // Footer added to the list when a page after the first comes back empty.
    private View emptyFooterView;

    private List<ListTerminalChangeActivesLogRsBean.DataBean> devActiveList = new ArrayList<>();
    private Map<String, Object> queryParams = new HashMap<>();

    // Filter criteria start empty, with status index -1 for no status chosen; they go to the
    // filter screen and come back under the same bundle keys.
    private String devType = "";
    private String devTypeName = "";
    private String devSnNo = "";
    private String beginTime = "";
    private String endTime = "";
    private int devStatusTypeIndex = -1;
    private String devStatusType = "";
    private String devStatusName = "";

    // pageNo is the page being requested; nextPageNo is -1 after a page with rows, or the number
    // of a page that came back empty, so the next load-more asks for that page again.
    private int pageNo = 1;
    private int pageSize = 10;
    private int nextPageNo = 1;
    private int totalCount = 0;
    private List<String> statusNames = new ArrayList<>();

    @PresenterField
    ComHardwareTypePresenter presenter;
    @PresenterField
    TerminalChangeActivesLogPresenter logPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_devchangeactives_record;
    }

    @Override
    protected void initView() {
        statusHelper = EmptyViewUtils.showEmptyView(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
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
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Clears the rows and starts over at page 1; the indicator is closed after a fixed
                // delay whether or not the response has arrived.
                adapter.clearData();
                pageNo = 1;
                loadData();
                refreshlayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Trace: page 2 returns rows, nextPageNo becomes -1, and load-more requests page
                // 3; page 3 comes back empty, nextPageNo becomes 3, and the next load-more
                // requests page 3 again.
                if (nextPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPageNo;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter must exist before any refresh fires, because onRefresh clears it.
        adapter = new ChangeDevActivesListAdapter(mContext);
        lvChangeDevQuery.setAdapter(adapter);
        // Starts a refresh, which runs onRefresh and loads page 1 for the first display.
        refreshLayout.autoRefresh(500);

    }

    @Override
    protected String setTitle() {
        return "更改机具活动记录";
    }

    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                Bundle bundle = new Bundle();
                bundle.putString("devType", devType);
                Logger.d("===========onViewClicked: devTypeName::" + devTypeName);
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devSnNo", devSnNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("devStatusTypeIndex", devStatusTypeIndex);
                bundle.putString("devStatusType", devStatusType);
                bundle.putString("devStatusName", devStatusName);
                // Request code 101 is matched in onActivityResult; the keys must match those the
                // filter screen reads and returns.
                goActivityForResult("/transfer/DevChangeActivesRecoreFilterAct", bundle, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled filter screen or a result without data leaves the current criteria and list
        // unchanged.
        if (RESULT_OK == resultCode && null != data) {
            if (requestCode == 101) {
                //获取筛选界面的数据,请求接口得到结果刷新列表
                Bundle extras = data.getExtras();
                devType = extras.getString("devType");
                devTypeName = extras.getString("devTypeName");
                Logger.d("===========onActivityResult: devTypeName::" + devTypeName);
                devSnNo = extras.getString("devSnNo");
                beginTime = extras.getString("beginTime");
                endTime = extras.getString("endTime");
                devStatusTypeIndex = extras.getInt("devStatusTypeIndex");
                devStatusType = extras.getString("devStatusType");
                devStatusName = extras.getString("devStatusName");
                // Page is reset before autoRefresh, whose onRefresh clears the adapter and reloads
                // with the new criteria.
                pageNo = 1;
                refreshLayout.autoRefresh();
            }
        }
    }

    private void loadData() {
        // The map is emptied only for page 1; all five keys are written again on every call
        // anyway, so later pages carry the same criteria.
        if (pageNo == 1) {
            queryParams.clear();
        }
        queryParams.put("hardwareNo", devType);
        queryParams.put("sn", devSnNo);
        queryParams.put("status", devStatusType);
        queryParams.put("startUpdateTime", beginTime);
        queryParams.put("endUpdateTime", endTime);
        // Results return through showChangeActivesLog, which relies on pageNo still being the
        // requested page.
        logPresenter.loadChangeActivesLog(pageNo, pageSize, queryParams);
    }

    @Override
    public void showChangeActivesLog(List<ListTerminalChangeActivesLogRsBean.DataBean> list, int totalCount) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(list));
        // The total is taken only from the first page's response.
        if (pageNo == 1) {
            this.totalCount = totalCount;
        }
        if (null != list && !list.isEmpty()) {
            // A page with rows removes the no-more-data footer added after an earlier empty page.
            lvChangeDevQuery.removeFooterView(emptyFooterView);
            statusHelper.a();
            nextPageNo = -1;
            if (pageNo == 1) {
                adapter.replaceData(list);
                // Page 1 replaces the rows and sets the adapter again; later pages append.
                lvChangeDevQuery.setAdapter(adapter);
            } else {
                adapter.addData(list);
            }
        } else {
            nextPageNo = pageNo;
            if (pageNo == 1) {
                statusHelper.e();
            } else {
                // Removing before adding keeps at most one footer when several empty load-mores
                // happen in a row.
                lvChangeDevQuery.removeFooterView(emptyFooterView);
                lvChangeDevQuery.addFooterView(emptyFooterView);
            }
        }
    }
}
