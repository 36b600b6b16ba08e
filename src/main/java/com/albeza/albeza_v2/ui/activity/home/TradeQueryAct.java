/*
 * Lists transactions page by page, with pull-to-refresh, load-more and a separate filter screen.
 * Filter values live in fields. Tapping the filter text packs them into a bundle for
 * "/home/TradeQueryFilterAct", and onActivityResult copies back what that screen returns and
 * reloads from page 1. loadData turns part of those fields, plus pageNo and pageSize, into the
 * presenter request, and showTrans replaces, appends or marks the end of the list using the shared
 * pageNo and nextPage. Row actions either show a fixed toast or open the blockchain detail screen
 * for that row.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.TradesQueryListAdapter;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.presenter.trade.TransListPresenter;
import com.albeza.albeza_v2.presenter.trade.TransListView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.ToastUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/TradeQueryAct")
@PresenterBinding(presenters = TransListPresenter.class)
public class TradeQueryAct extends BaseMvpActivity implements TransListView {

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
    @BindView(R.id.tv_trade_tofilter)
    TextView tvTradeTofilter;
    @BindView(R.id.lv_data_trade_query)
    ListView lvDataTradeQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Footer shown below the existing rows once a later page comes back empty.
     */
    private View noDataView;
    private me.a.a.a.f_2 emptyViewHelper;
    /**
     * Built in initData but attached to the list only when a first page with rows arrives.
     */
    private TradesQueryListAdapter adapter;

    //筛选接口请求参数
    private int frozenTypeIndex = 0;
    private String frozenType = "";
    private String tradeState = "";
    private String devStateTag = "";
    private String beginTime = "";
    private String endTime = "";
    private String tradeSn = "";
    private String tradeNo = "";
    private String devCompanyNo = "";
    private String outMerchantName = "";
    private String outMobileNo = "";
    private String activityNo = "";//营销活动
    private String activityName = "";
    private String changeActivity = "";

    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * -1 after a page with rows means load-more moves to pageNo + 1; otherwise it holds the page
     * that came back empty, so the same page is asked for again.
     */
    private int nextPage = 1;
    /**
     * Not cleared between loads; each call writes the same keys, so earlier values are
     * overwritten.
     */
    Map<String,Object> requestParams = new HashMap<>();

    @PresenterField
    TransListPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_trades_query;
    }

    @Override
    protected String setTitle() {
        return "交易查询";
    }

    @Override
    protected void initView() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy,null);
        emptyViewHelper = EmptyViewUtils.showEmptyView(lvDataTradeQuery,"暂无数据~");
    }

    @Override
    protected void eventOnClick() {

        // The listener set here is what turns each autoRefresh into a loadData call.
        initRefresh();
        tvTradeTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("frozenTypeIndex",frozenTypeIndex);
                bundle.putString("frozenType",frozenType);
                bundle.putString("tradeState",tradeState);
                bundle.putString("devStateTag",devStateTag);
                bundle.putString("devCompanyNo",devCompanyNo);
                bundle.putString("beginTime",beginTime);
                bundle.putString("endTime",endTime);
                bundle.putString("tradeSn",tradeSn);
                bundle.putString("tradeNo",tradeNo);
                bundle.putString("outMerchantName",outMerchantName);
                bundle.putString("outMobileNo",outMobileNo);
                bundle.putString("activityNo",activityNo);
                bundle.putString("activityName",activityName);
                bundle.putString("changeActivity",changeActivity);
                // Request code 101 is the one onActivityResult reads the new filters back from.
                goActivityForResult("/home/TradeQueryFilterAct", bundle,101);
            }
        });
    }

    @Override
    protected void initData() {
        adapter = new TradesQueryListAdapter(mContext);
        // Starts a refresh after 500 ms, and onRefresh then loads page 1.
        refreshLayout.autoRefresh(500);
        adapter.setListener(new TradesQueryListAdapter.OnTradeActionListener() {
            @Override
            public void onFrkcxClick(TransListRsBean.DataBean itemData, int position) {
              showToast("分润扣除项：如商户服务费、流量费等，这部 分金额不参与分润计算");
            }

            @Override
            public void onChainClick(TransListRsBean.DataBean data, int position) {
                // The row's chain transaction id and order number go to the detail screen as txId
                // and baseKey.
                String txId = data.getChainTxId();
                String baseKey = data.getOrderNo();

                Bundle bundle = new Bundle();
                bundle.putString("txId",txId);
                bundle.putString("baseKey",baseKey);
                goActivity("/blockchain/BlockChainDetailsAct",bundle);
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                loadData();
                // The spinner closes after a fixed 1000 ms delay, not when the data arrives.
                refreshlayout.finishRefresh(1000);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 had rows, so nextPage is -1 and page 3 is asked for; if page 3
                // was empty, nextPage becomes 3 and the next load-more asks for page 3 again.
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

    private void loadData(){
        requestParams.put("belongCompanyNo", devCompanyNo);
        // The ""+ prefix turns each value into a String before it is stored.
        requestParams.put("hardwareNo",""+devStateTag);
        requestParams.put("transTimeBegin",""+beginTime);
        requestParams.put("transTimeEnd",""+endTime);
        requestParams.put("orderNo",""+tradeNo);
        requestParams.put("sn",""+tradeSn);
        requestParams.put("outMerchantName",outMerchantName);
        requestParams.put("outMobileNo",outMobileNo);
        requestParams.put("activityNo",activityNo); // 营销活动
        requestParams.put("changeActivity",changeActivity);
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        presenter.loadTrans(pageNo, pageSize, requestParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent leave the filters unchanged.
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case 101:
                    Bundle extras = data.getExtras();
                    // getInt gives 0 when the key is missing.
                    frozenTypeIndex = extras.getInt("frozenTypeIndex");
                    frozenType =  extras.getString("frozenType");
                    tradeState =  extras.getString("tradeState");
                    devStateTag =  extras.getString("devStateTag");
                    devCompanyNo =  extras.getString("devCompanyNo");
                    beginTime =  extras.getString("beginTime");
                    endTime =  extras.getString("endTime");
                    tradeSn =  extras.getString("tradeSn");
                    tradeNo =  extras.getString("tradeNo");
                    outMerchantName =  extras.getString("outMerchantName");
                    outMobileNo =  extras.getString("outMobileNo");
                    activityNo =  extras.getString("activityNo");
                    activityName =  extras.getString("activityName");
                    changeActivity =  extras.getString("changeActivity");
                    //重新加载
                    pageNo = 1;
                    refreshLayout.autoRefresh(500);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void showTrans(List<TransListRsBean.DataBean> data, int count) {
        Log.d("tag","===========showActiveListData:"+new Gson().toJson(data));
        if(data != null && !data.isEmpty()){
            lvDataTradeQuery.removeFooterView(noDataView);
            emptyViewHelper.a();
            nextPage = -1;
            // On page 1 the rows replace the list and the adapter is set on the list; later pages
            // are appended.
            if(pageNo == 1){
                adapter.replaceAll(data);
                lvDataTradeQuery.setAdapter(adapter);
            }else {
                adapter.addAll(data);
            }
        }else {
            // An empty first page goes to the empty-view helper; an empty later page adds the
            // footer, which is removed first so it appears only once.
            nextPage = pageNo;
            if(pageNo == 1){
                emptyViewHelper.e();
            }else {
                lvDataTradeQuery.removeFooterView(noDataView);
                lvDataTradeQuery.addFooterView(noDataView);
            }
        }
    }

    private void showToast(String text){
        ToastUtils.showToast(mContext,text);
    }
}
