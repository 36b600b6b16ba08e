/*
 * Shows month-level profit statistics as a paged, pull-to-refresh list whose child rows can expand
 * into detail lines. The list presenter answers refreshData through showProfitCount, and the
 * detail presenter answers requestDetail through showProfitCountDetails. A selection arrives as a
 * broadcast with action proExpMonthAdapterPostion carrying group and child positions;
 * PositionReceiver records it in groupPosition, childPosition, groupKey and profitType, then
 * either toggles detail lines already cached on that child or asks for them. dataList is the model
 * that the receiver, the detail callback and the adapter all read and change, and pendingPage
 * links each paging gesture to the outcome of the last list response.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.ProfitStatisDaysAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;
import com.albeza.albeza_v2.profit.MyProfitCountDetailsPresenter;
import com.albeza.albeza_v2.profit.MyProfitCountDetailsView;
import com.albeza.albeza_v2.profit.MyProfitCountPresenter;
import com.albeza.albeza_v2.profit.MyProfitCountView;
import com.albeza.albeza_v2.utils.DateUtils;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = {MyProfitCountPresenter.class, MyProfitCountDetailsPresenter.class})
public class ProfitStatisMonthFragment extends BaseMvpFragment implements MyProfitCountDetailsView, MyProfitCountView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lsitview)
    ListView lsitview;

    @PresenterField
    MyProfitCountPresenter listPresenter;
    @PresenterField
    MyProfitCountDetailsPresenter detailPresenter;

    private ProfitStatisDaysAdapter adapter;
    
    Unbinder unbinder;
    // Handle returned by EmptyViewUtils.showEmptyView for the list; only its a() and e() calls are
    // used, on a non-empty result and on an empty first page.
    private me.a.a.a.f_2 statusLayout;

    private PositionReceiver positionReceiver;
    // Reused across list requests; refreshData overwrites the same three keys each time, so no
    // value from an earlier call is left over.
    private Map<String, Object> listParams = new HashMap<>();
    protected boolean isLoading = false;
    private int pageNum = 1;
    private int pageSize = 10;
    // -1 means the last list response had rows, so load-more advances pageNum; any other value is
    // the page to request next, set to 1 by pull-to-refresh or to the page that just came back
    // empty.
    private int pendingPage = -1;
    private String teamId = "";
    // Default taken from stored user data; initView replaces it with the agentNo argument, falling
    // back to the same stored value.
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    private String dateType = "MONTH";
    // Month value set once in initView and sent with every list request; requestDetail sends
    // groupKey in its place.
    private String searchDate = "";
    // Show key of the selected child row; only detail requests send it, because refreshData always
    // sends an empty profitType.
    private String profitType = "";

    // True after a child was expanded and not collapsed since; while true, expanding any child
    // first collapses every child in dataList.
    private boolean hasExpanded = false;
    private Map<String, Object> detailParams = new HashMap<>();
    private int scrollPosition;

    // Selection stored by PositionReceiver: the group's show key plus its index pair into
    // dataList; showProfitCountDetails writes results only if both indices still point at rows
    // with these keys.
    private String groupKey = "";
    private int groupPosition = 0;
    private int childPosition = 0;

    // Stores the values under team_id and agentNo, the exact keys initView reads back.
    public static ProfitStatisMonthFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        ProfitStatisMonthFragment fragment = new ProfitStatisMonthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Registered so onReqEvent receives ReqEvent posts; onDestroyView unregisters it.
        AppBus.getInstance().register(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("proExpMonthAdapterPostion");
        positionReceiver=new PositionReceiver();

        // Unregistered in onDestroy when positionReceiver is non-null.
        mContext.registerReceiver(positionReceiver, intentFilter);

        searchDate = DateUtils.getMonthOffset(0, 0);

        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusLayout = EmptyViewUtils.showEmptyView(lsitview, "暂无数据~");

        Bundle args = getArguments();
        // getArguments() is used without a null check, so the fragment has to be given arguments,
        // as newInstance does.
        teamId = args.getString("team_id", "");
        agentNo = args.getString("agentNo", UserData.getUserDataInSP().getUserNo());


        adapter = new ProfitStatisDaysAdapter(mContext);
        // The adapter needs the date type before any data arrives; onReqEvent updates it again
        // when the type is reset.
        adapter.setDateType(dateType);
        lsitview.setAdapter(adapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Marks page 1 as pending, so the next load-more asks for page 1 unless a
                // non-empty response resets pendingPage to -1 first; refreshData itself sends the
                // current pageNum.
                pendingPage = 1;
               refreshData();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pages 1 and 2 loaded, load-more asks page 3 and it comes back empty, so
                // pendingPage becomes 3 and the next load-more asks page 3 again instead of 4.
                if (pendingPage == -1) { //除去最后一页，每一页请求结束后重置成-1，刷新某页特定
                    pageNum++;
                } else {
                    pageNum = pendingPage;
                }
                refreshData();
                refreshLayout.finishLoadMore(1000);
            }
        });

        // Starts the first load through the refresh listener set above.
        refreshLayout.autoRefresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppBus.getInstance().unregister(this);
        unbinder.unbind();
    }

    @Subscribe
    public void onReqEvent(ReqEvent event) {
        // Only the reqProfitStatisMonth event resets dateType to MONTH; every ReqEvent still sets
        // pageNum to 1 and triggers a refresh.
        if (TextUtils.equals(event.getEvent(), "reqProfitStatisMonth")) {
            dateType = "MONTH";
            adapter.setDateType(dateType);
        }
        pageNum = 1;
        refreshLayout.autoRefresh();
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        listParams.put("dateType", dateType);
        listParams.put("searchDate", searchDate);
        listParams.put("profitType", "");
        listPresenter.loadProfitCount(pageNum, pageSize, listParams);
    }

    /**
     * 请求详情
     */
    private void requestDetail() {
        detailParams.put("dateType", dateType);
        // The selected group's show key goes out as searchDate, so the detail request is scoped to
        // that group rather than to the fragment's month.
        detailParams.put("searchDate", groupKey);
        detailParams.put("profitType", profitType);
        detailPresenter.loadProfitCountDetails(detailParams);
    }

    @Override
    public void showProfitCount(List<MyProfitCountInfo.Data> result, int maxPage) {
        // A null result leaves pendingPage, the footer and the list unchanged.
        if (result == null) return;

        if (result != null && !result.isEmpty()) {
            lsitview.removeFooterView(noDataView);
            statusLayout.a();
            // A page with rows clears any pending retry, so the next load-more advances pageNum
            // again.
            pendingPage = -1;

            // Page 1 makes dataList refer to the new result and rebinds the adapter; later pages
            // are appended through the adapter only.
            if (pageNum == 1) {
                dataList.clear();
                dataList = result;
                adapter.setDatas(result);
                lsitview.setAdapter(adapter);
            } else {
                adapter.addDatas(result);
            }

            adapter.notifyDataChanged();

        } else {
            // An empty page is kept in pendingPage so the next load-more retries it rather than
            // skipping ahead.
            pendingPage = pageNum;
            if (pendingPage == 1) {
                statusLayout.e();//显示空状态
            } else {
                // Removing before adding keeps the footer from being attached twice when several
                // empty pages arrive in a row.
                lsitview.removeFooterView(noDataView);
                lsitview.addFooterView(noDataView);
            }
        }
    }

    @Override
    public void showProfitCountDetails(List<MyProfitCountDetailsInfo.Data> result, int maxPage) {
        // No detail rows means the selected child stays collapsed and nothing is cached on it.
        if (result == null || result.size() == 0) return;

        // groupPosition and childPosition were checked against dataList when the broadcast
        // arrived. They become stale if a refresh replaces dataList before this response comes
        // back, so they are checked again against the selected keys.
        if (groupPosition >= dataList.size()
                || !TextUtils.equals(groupKey, dataList.get(groupPosition).getShowKey())) return;
        List<MyProfitCountInfo.Data.Children> selChildren = dataList.get(groupPosition).getChildren();
        if (selChildren == null || childPosition >= selChildren.size()
                || !TextUtils.equals(profitType, selChildren.get(childPosition).getShowKey())) return;
        // Checked above, so these indices are in range and name the same group and child that were
        // selected.
        MyProfitCountInfo.Data.Children becan = dataList
                .get(groupPosition)
                .getChildren()
                .get(childPosition);
        // Each detail item becomes a ChildrenExp holding only its show name and amount; the list
        // is cached on the child so a later selection can expand it without a request.
        List<MyProfitCountInfo.Data.Children.ChildrenExp> daan = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            MyProfitCountInfo.Data.Children.ChildrenExp dan = new MyProfitCountInfo.Data.Children.ChildrenExp();
            dan.setShowName(result.get(i).getShowName());
            dan.setAmount(result.get(i).getAmount());
            daan.add(dan);
        }
        becan.setChildrenExpList(daan);

        // Collapses every child in every group before the selected one is expanded.
        if (hasExpanded) {
            for (MyProfitCountInfo.Data proListInfo : dataList) {
                List<MyProfitCountInfo.Data.Children> proInfos = proListInfo.getChildren();
                for (MyProfitCountInfo.Data.Children proInfo : proInfos) {
                    proInfo.setShowExp(false);
                }
            }
        }
        hasExpanded = true;
        becan.setShowExp(true);
        adapter.setDatas(dataList);
        adapter.notifyDataChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Balances the registration made in initView.
        if (positionReceiver != null) {
            mContext.unregisterReceiver(positionReceiver);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_profit_statis_days;
    }

    // Inflated in initView; attached as a list footer when a page after the first comes back
    // empty.
    private View noDataView;
    // Holds the rows of the last page-1 response; PositionReceiver and showProfitCountDetails
    // index into it with the broadcast positions.
    private List<MyProfitCountInfo.Data> dataList = new ArrayList<>();

    // Handles a selection: validates the positions against dataList, stores the selection, then
    // collapses an expanded child, expands a child whose detail lines are cached, or requests
    // them.
    private class PositionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d("proExpMonthAdapterPostion-->" + intent.getAction());
            if ("proExpMonthAdapterPostion".equals(intent.getAction())) {
                int group;
                int child;
                try {
                    // Both extras are strings; a missing or non-numeric value makes parseInt throw
                    // NumberFormatException and the broadcast is dropped. Example: groupPostion
                    // "1" with expAdapterPostion "2" selects the third child of the second group.
                    group = Integer.parseInt(intent.getStringExtra("groupPostion"));
                    child = Integer.parseInt(intent.getStringExtra("expAdapterPostion"));
                } catch (NumberFormatException e) {
                    return;
                }
                // Positions outside dataList or outside the group's children are ignored, so the
                // lookups below stay in range.
                if (dataList == null || dataList.size() == 0) return;
                if (group < 0 || group >= dataList.size()) return;
                List<MyProfitCountInfo.Data.Children> children = dataList.get(group).getChildren();
                if (children == null || child < 0 || child >= children.size()) return;
                groupPosition = group;
                childPosition = child;
                MyProfitCountInfo.Data.Children becanExp = dataList.get(groupPosition).getChildren().get(childPosition);
                if (dataList != null && dataList.size() > 0) {
                    groupKey = dataList.get(groupPosition).getShowKey();
                    profitType = dataList.get(groupPosition).getChildren().get(childPosition).getShowKey();
                }
                // Selecting an expanded child collapses it and clears hasExpanded, so the next
                // expansion skips the collapse-all pass.
                if (becanExp.isShowExp()) {
                    hasExpanded = false;
                    becanExp.setShowExp(false);
                    adapter.setDatas(dataList);
                    adapter.notifyDataChanged();
                } else {
                    List<MyProfitCountInfo.Data.Children.ChildrenExp> daanExp = becanExp.getChildrenExpList();

                    // Without cached detail lines, the child is expanded later in
                    // showProfitCountDetails, after the response arrives.
                    if (daanExp == null || daanExp.size() == 0) {
                        if (dataList != null && dataList.size() > 0) {
                            profitType = dataList.get(groupPosition).getChildren().get(childPosition).getShowKey();
                        }
                        requestDetail();
                    } else {
                        if (hasExpanded) {
                            for (MyProfitCountInfo.Data proListInfo : dataList) {
                                List<MyProfitCountInfo.Data.Children> proInfos = proListInfo.getChildren();
                                for (MyProfitCountInfo.Data.Children proInfo : proInfos) {
                                    proInfo.setShowExp(false);
                                }
                            }
                        }
                        hasExpanded = true;
                        becanExp.setShowExp(true);
                        adapter.setDatas(dataList);
                        adapter.notifyDataChanged();
                    }
                }
            }
        }
    }
}
