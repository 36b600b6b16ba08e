/*
 * Shows a paged, date-grouped list of settlement (arrival) records and lets the user open a
 * record's detail screen. A filter event from the bus, a pull-to-refresh or a load-more sets the
 * filter fields and pageNo, then calls loadSettleList, which sends them to the presenter. The
 * presenter answers through showQuerySettle, which reads the current pageNo to decide between
 * replacing the list and merging the new page into it. For that reason pageNo must still hold the
 * requested page when the response arrives. The bus registration made in initView is undone in
 * onDestroyView.
 */
package com.albeza.albeza_v2.ui.fragment.gangshua;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.RecordEvent;
import com.albeza.albeza_v2.adapter.gangshua.QuerySettleAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.albeza_v2.presenter.merchant2.QuerySettlePresenter;
import com.albeza.albeza_v2.presenter.merchant2.QuerySettleView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.squareup.otto.Subscribe;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.a.a.a.f_2;

/**
 * 到账记录查询
 */
@PresenterBinding(presenters = QuerySettlePresenter.class)
@Route(path = "/home/ArrivalRecordFragment")
public class ArrivalRecordFragment extends BaseMvpFragment implements QuerySettleView {

    /**
     * Not assigned in this class; loadSettleList dereferences it, first from initView.
     */
    @PresenterField
    QuerySettlePresenter presenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rv_list;

    //空视图
    private f_2 emptyView;

    private QuerySettleAdapter adapter;

    /**
     * Filters start empty, so the first load from initView sends empty strings for type, merge
     * flag and both times.
     */
    private String settleType = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * One-based page number sent as "p"; the value 1 also tells showQuerySettle to replace rather
     * than merge.
     */
    private int pageNo = 1;
    private String mergeSettle = "";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_transaction;
    }

    public static ArrivalRecordFragment newInstance() {
        ArrivalRecordFragment fragment = new ArrivalRecordFragment();
        return fragment;
    }

    @Subscribe
    public void onRecordEvent(RecordEvent event) {
        //收到事件后 请求接口
        String myEvent = event.getEvent();
        Map<Object, String> dataMap = event.getDataMap();
        // Only event "1" triggers a reload; any other event is ignored. A missing key becomes "",
        // so an event without "endTime" sends endTime "".
        if (TextUtils.equals(myEvent, "1")) {
            settleType = dataMap.get("getType") == null ? "" : dataMap.get("getType");
            mergeSettle = dataMap.get("consolidatedPayment") == null ? "" : dataMap.get("consolidatedPayment");
            beginTime = dataMap.get("beginTime") == null ? "" : dataMap.get("beginTime");
            endTime = dataMap.get("endTime") == null ? "" : dataMap.get("endTime");
            // Clearing the list and resetting to page 1 before the request makes the response
            // replace the list instead of being merged into stale groups.
            adapter.clear();
            pageNo = 1;
            loadSettleList();
        }

    }

    /**
     * 加载分页数据
     *
     */
    private void loadSettleList() {
        // The page number is sent as text, so page 3 becomes "3"; newVersionNum is always "1".
        Map map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        map.put("settleType", settleType);
        map.put("isMergeSettle", mergeSettle);
        map.put("startTime", beginTime);
        map.put("endTime", endTime);
        map.put("p", pageNo + "");
        map.put("newVersionNum", "1");
        LogUtils2.log("params= " + new Gson().toJson(map));
        presenter.loadQuerySettle(map);
    }

    @Override
    protected void initView() {
        // RecordActivity posts its filters on AppBus; unregistered in onDestroyView.
        AppBus.getInstance().register(this);
        //   初始化空视图
        final Drawable drawable = getResources().getDrawable(R.mipmap.not_available);
        // The empty view is attached to rv_list before the adapter is set.
        emptyView = EmptyViewUtils.showCustomEmptyView(rv_list, drawable, "暂无记录~");
        //初始化 adapter
        adapter = new QuerySettleAdapter(mContext);
        rv_list.setAdapter(adapter);

        //给list 设置条目点击事件监听
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // Assumes the adapter's items are BodyBean groups, as given by setItems or
                // mergeByTransDate; childPosition indexes that group's listCount.
                QuerySettleInfo.BodyBean.ListCountBean listCountBean = (QuerySettleInfo.BodyBean.ListCountBean) ((QuerySettleInfo.BodyBean) ArrivalRecordFragment.this.adapter.getItems()
                        .get(groupPosition)).getListCount().get(childPosition);
                Bundle bundle = new Bundle();
                bundle.putInt("selectType", 1);
                bundle.putString("settleId", listCountBean.getId());
                // Settle type "8" opens the consolidated-payment detail with the trans id as
                // settleOrder; every other type opens the record detail with only settleId and
                // selectType 1.
                if (TextUtils.equals("8", listCountBean.getSettle_type())) {
                    bundle.putString("settleOrder", listCountBean.getTrans_id());
                    goActivity("/ui/activity/gangshua/ConsolidatedPaymentDetailActivity", bundle);
                } else {
                    goActivity("/resterpwd/RecordDetailActivity", bundle);
                }

            }
        });
        //设置刷新、加载更多监听
        setupRefresh();
        //请求列表数据
        loadSettleList();
    }

    private void setupRefresh() {

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //设置刷新事件监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //设置页码为1
                pageNo = 1;
                //重新加载列表数据
                loadSettleList();
                // The refresh animation ends after a fixed 1000 ms, whether or not the response
                // has come back.
                refreshlayout.finishRefresh(1000);
            }
        });
        //设置加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //页码加1
                pageNo++;
                //获取列表更多数据
                loadSettleList();
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void showQuerySettle(List<QuerySettleInfo.BodyBean> body) {
        // An empty answer only changes the view on page 1. An empty later page leaves the current
        // list as it is.
        if (null == body || body.isEmpty()) {
            if (pageNo == 1) {
                emptyView.e();
            }
        } else {
            //移除空视图
            emptyView.a();
            // 列表数据
            if (pageNo == 1) {
                // Page 1 replaces all groups.
                adapter.setItems(body);
            } else {
                // Mutates the adapter's own data list in place, then redraws the whole list.
                mergeByTransDate(adapter.getData(), body);
                adapter.notifyDataSetChanged();
            }
        }
    }

    // 按日期分组  合并数据
    private List<QuerySettleInfo.BodyBean> mergeByTransDate(List<QuerySettleInfo.BodyBean> oldData, List<QuerySettleInfo.BodyBean> moreData) {
        if (null != moreData && !moreData.isEmpty()) {
            int position = 0;
            boolean isChangeDate = false;
            for (QuerySettleInfo.BodyBean bodyBean : moreData) {
                for (int i = 0; i < oldData.size(); i++) {
                    if (bodyBean.getTrans_date().equals(oldData.get(i).getTrans_date())) {
                        isChangeDate = true;
                        position = i;
                        break;
                    }
                }
                if (isChangeDate) {
                    oldData.get(position).getListCount().addAll(bodyBean.getListCount());
                    // Reset so the next group does its own search; position is only read while the
                    // flag is true.
                    isChangeDate = false;
                } else if (!isChangeDate) {
                    oldData.add(bodyBean);
                }
            }
        }
        return oldData;
    }
    @Override
    public void onDestroyView() {
        // Unregistering before super matches the register call in initView.
        AppBus.getInstance().unregister(this);
        super.onDestroyView();
    }
}
