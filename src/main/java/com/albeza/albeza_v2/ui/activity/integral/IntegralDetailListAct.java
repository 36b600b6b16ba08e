/*
 * Shows a paged list of points records, filtered by criteria picked on a separate filter screen,
 * and opens a record's detail when a row is tapped. The filter fields start empty;
 * associatedOrderNo can also come from the launch extras. The filters are sent to the filter
 * screen with request code 101, and onActivityResult replaces them with its answer and restarts
 * from page 1 through autoRefresh. onRefresh and onLoadMore set pageIndex and call loadData, which
 * sends every filter to the presenter. showIntegralRecords applies the results and sets
 * lastPageIndex for the next load-more.
 */
package com.albeza.albeza_v2.ui.activity.integral;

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
import com.albeza.albeza_v2.adapter.IntegralDetailsListAdapter;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.integral2.IntegralRecordListPresenter;
import com.albeza.albeza_v2.integral2.IntegralRecordListView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = IntegralRecordListPresenter.class) //①.通过注解的形式，绑定presenter(下面通过代码形式进行成员变量赋值)
@Route(path = "/integral/IntegralDetailListAct")
public class IntegralDetailListAct extends BaseMvpActivity implements IntegralRecordListView {
    @PresenterField
    IntegralRecordListPresenter presenter;//②申明presenter变量类型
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
    @BindView(R.id.lv_data_trade_query)
    ListView lvDataTradeQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_integrallist_tofilter)
    TextView tvIntegrallistTofilter;
    private View noDataView;
    private me.a.a.a.f_2 emptyView;
    private IntegralDetailsListAdapter adapter;
    /**
     * Page asked for by the next loadData; refresh and a new filter result set it back to 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * -1 after a page with rows, meaning load-more advances; otherwise the empty page, which
     * load-more asks for again.
     */
    private int lastPageIndex = 1;
    Map<String, Object> extraParams = new HashMap<>();
    private String changeType = "";//积分变动类型
    private String changeTypeName = "";//积分变动类型名称
    private String changeReason = "";//积分变动原因
    private String changeReasonName = "";//积分变动原因名称
    private String associatedOrderNo = "";//关联订单号
    private String beginTime = "";//开始时间
    private String endTime = "";//结束时间
    private String orderNoFilter = "";
    private int flag = 0;
    private String intentFlag = "";
    /**
     * Cleared only when pageIndex is 1, but loadData writes all seven keys on every call, so later
     * pages send the same filters as page 1.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    @Override
    protected int getContentView() {
        return R.layout.activity_integral_details_list;
    }

    @Override
    protected String setTitle() {
        return "积分明细";
    }

    @Override
    protected void initView() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyView = EmptyViewUtils.showEmptyView(lvDataTradeQuery, "暂无数据~");
        // When launch extras are present they can preset the order number filter; a missing key
        // gives an empty string.
        if (bundle != null) {
            associatedOrderNo = bundle.getString("associatedOrderNo", "");
            intentFlag = bundle.getString("intent_flag", "");
        }
    }

    @Override
    protected void eventOnClick() {
        setupRefresh();
        // The current filters are sent so the filter screen can show them; its answer comes back
        // in onActivityResult under request code 101.
        tvIntegrallistTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("changeType", changeType);
                bundle.putString("changeTypeName", changeTypeName);
                bundle.putString("changeReason", changeReason);
                bundle.putString("changeReasonName", changeReasonName);
                bundle.putString("associatedOrderNo", associatedOrderNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                goActivityForResult("/integral/IntegralDetailsListScreenAct", bundle, 101);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        adapter = new IntegralDetailsListAdapter(mContext);
        // The first load runs through onRefresh after a 500 ms delay instead of calling loadData
        // directly.
        refreshLayout.autoRefresh(500);
        lvDataTradeQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null row is ignored; the detail screen gets only the recordNo.
                ListIntegralRecordRsBean.DataBean bean = (ListIntegralRecordRsBean.DataBean) adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                String recordNo = bean.getRecordNo();
                Bundle bundle = new Bundle();
                bundle.putString("recordNo", recordNo);
                goActivity("/integral/IntegralDetailsAct", bundle);
            }
        });
    }

    private void setupRefresh() {
        // Both pull-to-refresh and load-more are on: refresh starts again at page 1, and load-more
        // pages forward.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                loadData();//分页
                refreshlayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 returned rows, so lastPageIndex is -1 and this requests page 3;
                // if page 3 came back empty, the next load-more asks for page 3 again.
                if (lastPageIndex == -1) {
                    pageIndex++;
                } else {
                    pageIndex = lastPageIndex;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer with data for request 101 replaces the filters; cancelling keeps
        // the current ones.
        if (resultCode == RESULT_OK  && data != null) {
            if(requestCode == 101) {
                Bundle bundle = data.getExtras();
                // Values are taken as returned; a missing key gives null, which loadData then puts
                // into queryParams.
                changeType = bundle.getString("changeType");
                changeTypeName = bundle.getString("changeTypeName");
                changeReason = bundle.getString("changeReason");
                changeReasonName = bundle.getString("changeReasonName");
                associatedOrderNo = bundle.getString("associatedOrderNo");
                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");
                pageIndex = 1;
                refreshLayout.autoRefresh(500);//已经进入下拉刷新状态，调用此方法会回调onRefresh方法
            }
        }
    }


    @Override
    public void showIntegralRecords(List<ListIntegralRecordRsBean.DataBean> list) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(list));
        // Empty or null result: lastPageIndex keeps this page. On page 1, e() is called on
        // emptyView; on a later page, the no-data footer is shown.
        if(list == null || list.isEmpty()){
            lastPageIndex = pageIndex;
            if (pageIndex == 1) {
                emptyView.e();
            } else {
                //显示了暂无数据又进行了上拉加载，没数据时移除“暂无数据”布局
                lvDataTradeQuery.removeFooterView(noDataView);
                // The footer is removed before being added, so it appears only once even after
                // several empty load-mores.
                lvDataTradeQuery.addFooterView(noDataView);
            }
            return;
        }
        lvDataTradeQuery.removeFooterView(noDataView);
        emptyView.a();//让“暂无数据”布局隐藏
        // A page with rows sets -1 so the next load-more moves forward. Page 1 replaces the data
        // and sets the adapter on the list; later pages append.
        lastPageIndex = -1;
        if (pageIndex == 1) {
            adapter.setData(list);
            lvDataTradeQuery.setAdapter(adapter);
        } else {
            adapter.addData(list);//增加数据
        }
    }

    private void loadData() {
        // Example: a new filter sets pageIndex to 1, so the map is cleared and refilled; on page 2
        // the same keys are only overwritten.
        if(pageIndex == 1) {
            queryParams.clear();
        }
        queryParams.put("type", changeType);
        queryParams.put("typeName", changeTypeName);
        queryParams.put("serviceType", changeReason);
        queryParams.put("serviceTypeName", changeReasonName);
        queryParams.put("serviceOrderNo", associatedOrderNo);
        queryParams.put("startCreateTime", beginTime);
        queryParams.put("endCreateTime", endTime);
        presenter.loadIntegralRecords(pageIndex, pageSize, queryParams);
    }

}
