/*
 * Shows profit totals grouped by day, loading 10 groups per page, where each group has children
 * that can be expanded into detail lines. Refresh, load-more and a bus event all lead to loadDays,
 * whose answer comes back through showProfitCount to replace or extend the list. A broadcast
 * carrying a group and a child index toggles that child's expanded flag and, when the child has no
 * cached lines, calls loadDetails. showProfitCountDetails then attaches the returned lines to that
 * child after checking it still matches the stored keys. dayData, the stored positions, showKey,
 * profitType and detailExpanded are shared by the receiver and both response handlers.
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
import android.widget.ListView;

import butterknife.BindView;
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

import me.a.a.a.f_2;

/**
 * @description: 按天展示的分润数据
 */
@PresenterBinding(presenters = {MyProfitCountPresenter.class, MyProfitCountDetailsPresenter.class})
public class ProfitStatisDaysFragment extends BaseMvpFragment implements MyProfitCountDetailsView,MyProfitCountView {

    Unbinder unbinder;
    @PresenterField
    MyProfitCountPresenter daysPresenter;
    @PresenterField
    MyProfitCountDetailsPresenter detailPresenter;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lsitview)
    ListView lsitview;

    private ProfitStatisDaysAdapter adapter;


    private f_2 emptyHelper;
    private View noDataView;
    // One map reused for every page request; each load overwrites all three keys.
    private Map<String, Object> daysParams = new HashMap<>();

    protected boolean loaded = false;
    private int pageNum = 1;
    private int pageSize = 10;
    // -1 means load-more asks for the page after pageNum; any other value is a page that came back
    // empty and is asked for again.
    private int nextPage = -1;

    private String teamId = "";
    // Starts as the stored user's number and is replaced in initView by the argument of the same
    // name, which falls back to that same number.
    private String agentNo = UserData.getUserDataInSP().getUserNo();


    // Sent with both request kinds and passed to the adapter; the "reqProfitStatisDay" event sets
    // it back to "DAY".
    private String dateType = "DAY";
    private String searchDate = "";
    private String profitType = "";
    // Groups from the last first-page response; the receiver checks its indices against this list,
    // and detail lines are attached to its children.
    private List<MyProfitCountInfo.Data> dayData = new ArrayList<>();
    // True once a child has been expanded and not collapsed since; while true, expanding another
    // child first clears the flag on every child, so only one child at a time shows its lines.
    private boolean detailExpanded = false;
    private Map<String, Object> detailParams = new HashMap<>();
    // Group key and child key of the child whose details were last requested; they are sent as
    // searchDate and profitType and compared again when the answer arrives.
    private String showKey = "";
    // Group and child index from the last broadcast that passed validation.
    private int groupPosition = 0;
    private int childPosition = 0;
    private int selectedIndex;
    private ExpandPositionReceiver receiver;

    // initView reads "team_id" with an empty default and "agentNo" with the stored user number as
    // its default.
    public static ProfitStatisDaysFragment newInstance(String arg1, String arg2) {
        Bundle args = new Bundle();
        args.putString("team_id", arg1);
        args.putString("agentNo", arg2);
        ProfitStatisDaysFragment fragment = new ProfitStatisDaysFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_profit_statis_days;
    }

    @Override
    protected void initView() {
        // Registers this fragment for onReqEvent; onDestroy unregisters it together with the
        // receiver.
        AppBus.getInstance().register(this);
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("proExpDayAdapterPostion");
        receiver = new ExpandPositionReceiver();
        // Registered on mContext, so onDestroy must unregister it from the same context.
        mContext.registerReceiver(receiver, intentFilter);


        searchDate = DateUtils.getDateOffset(0, 0);

        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyHelper = EmptyViewUtils.showEmptyView(lsitview, "暂无数据~");
        Bundle arguments = this.getArguments();

        teamId = arguments.getString("team_id", "");
        agentNo = arguments.getString("agentNo", UserData.getUserDataInSP().getUserNo());

        adapter = new ProfitStatisDaysAdapter(mContext);
        adapter.setDateType(dateType);

        lsitview.setAdapter(adapter);


        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes showProfitCount replace the list instead of appending to it.
                pageNum = 1;
                loadDays();
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same retry rule as the nextPage field: for example, after page 4 came back empty
                // nextPage is 4, so load-more asks for page 4 again.
                if (nextPage == -1) {
                    ++pageNum;
                } else {
                    pageNum = nextPage;
                }
                loadDays();
                refreshLayout.finishLoadMore(1000);
            }
        });
        // Called after both listeners are set, so the first automatic refresh goes through
        // onRefresh and loads page 1.
        refreshLayout.autoRefresh();
    }

    //收到刷新事件后从第一页重新加载
    @Subscribe
    public void onReqEvent(ReqEvent event) {
        // Any event restarts from page 1, but only "reqProfitStatisDay" also sets dateType back to
        // "DAY" here and in the adapter.
        if (TextUtils.equals(event.getEvent(), "reqProfitStatisDay")) {
            dateType = "DAY";
            adapter.setDateType(dateType);
        }
        pageNum = 1;
        refreshLayout.autoRefresh();
    }

    private void loadDays() {
        daysParams.put("dateType", dateType);
        daysParams.put("searchDate", searchDate);
        // Page requests always send an empty profitType; only detail requests send the stored one.
        daysParams.put("profitType", "");
        daysPresenter.loadProfitCount(pageNum, pageSize, daysParams);
    }

    private void loadDetails() {
        detailParams.put("dateType", dateType);
        // The group's showKey goes out as searchDate, so the details cover only that group.
        detailParams.put("searchDate", showKey);
        detailParams.put("profitType", profitType);
        detailPresenter.loadProfitCountDetails(detailParams);
    }


    @Override
    public void showProfitCount(List<MyProfitCountInfo.Data> data, int totalPages) {
        // A null list leaves the list, the footer and nextPage as they were; an empty list is
        // handled below.
        if (data == null) {
            return;
        }

        if (data == null || data.isEmpty()) {
            if ((nextPage = pageNum) == 1) {
                emptyHelper.e();
            } else {
                lsitview.removeFooterView(noDataView);
                // Removed first, so repeated empty pages leave a single footer.
                lsitview.addFooterView(noDataView);
            }
        } else {
            lsitview.removeFooterView(noDataView);
            emptyHelper.a();
            nextPage = -1;
            if (pageNum == 1) {
                //第一次获取数据
                dayData.clear();
                // dayData now refers to the response list, the same list handed to the adapter on
                // the next line.
                dayData = data;
                adapter.setData(data);
                lsitview.setAdapter(adapter);
            } else {
                adapter.addData(data);
            }
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showProfitCountDetails(List<MyProfitCountDetailsInfo.Data> data, int totalPages) {
        // An empty answer attaches nothing, so the child keeps no lines and the next expand
        // requests its details again.
        if (data == null || data.size() == 0) {
            return;
        }
        // Uses the indices saved by the last valid broadcast; a reload between the tap and this
        // response could make them point at a different row, so they are checked again against
        // the selected keys.
        if (groupPosition >= dayData.size()
                || !TextUtils.equals(showKey, dayData.get(groupPosition).getShowKey())) return;
        List<MyProfitCountInfo.Data.Children> selChildren = dayData.get(groupPosition).getChildren();
        if (selChildren == null || childPosition >= selChildren.size()
                || !TextUtils.equals(profitType, selChildren.get(childPosition).getShowKey())) return;
        MyProfitCountInfo.Data.Children childrens = dayData.get(groupPosition).getChildren().get(childPosition);
        List<MyProfitCountInfo.Data.Children.ChildrenExp> childrenExps = new ArrayList<>();
        // Each detail becomes a ChildrenExp holding only its showName and amount; three details
        // give three lines under the selected child.
        for (int i = 0; i < data.size(); i++) {
            MyProfitCountInfo.Data.Children.ChildrenExp childrenExp = new MyProfitCountInfo.Data.Children.ChildrenExp();
            childrenExp.setShowName(data.get(i).getShowName());
            childrenExp.setAmount(data.get(i).getAmount());
            childrenExps.add(childrenExp);
        }

        childrens.setChildrenExpList(childrenExps);
        // Clears every child's flag before expanding this one, keeping the same one-at-a-time rule
        // the receiver follows.
        if (detailExpanded) {
            for (MyProfitCountInfo.Data d : dayData) {
                for (MyProfitCountInfo.Data.Children c : d.getChildren()) {
                    c.setShowExp(false);
                }
            }
        }

        detailExpanded = true;
        childrens.setShowExp(true);
        // Passes dayData back and refreshes so the new lines and flags are drawn.
        adapter.setData(dayData);
        adapter.refresh();

    }


    //接收列表中被点击展开的项的位置
    private  class  ExpandPositionReceiver extends BroadcastReceiver{
        /**
         * Checks both indices against dayData before storing them, then toggles the child: an
         * expanded child is collapsed, and a collapsed one is expanded at once, fetching its lines
         * when none are cached.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("proExpDayAdapterPostion".equals(action)) {
                // Missing or non-numeric extras become -1 and are rejected by the check below.
                int group = parseIndex(intent.getStringExtra("groupPostion"));
                int child = parseIndex(intent.getStringExtra("expAdapterPostion"));
                if (group < 0 || child < 0 || dayData == null || group >= dayData.size()
                        || dayData.get(group) == null) {
                    return;
                }
                List<MyProfitCountInfo.Data.Children> groupChildren = dayData.get(group).getChildren();
                if (groupChildren == null || child >= groupChildren.size() || groupChildren.get(child) == null) {
                    return;
                }
                // Stored only after the checks pass, so a bad broadcast leaves the previous
                // selection in place.
                groupPosition = group;
                childPosition = child;

                MyProfitCountInfo.Data.Children childrens = groupChildren.get(childPosition);

                if (childrens.isShowExp()) {
                    detailExpanded = false;
                    childrens.setShowExp(false);
                } else {
                    List<MyProfitCountInfo.Data.Children.ChildrenExp> childrenExpList = childrens.getChildrenExpList();

                    // Details are requested only when this child has none cached; the child is
                    // expanded right away, and showProfitCountDetails fills in the lines when they
                    // arrive.
                    if (childrenExpList == null || childrenExpList.size() == 0) {
                        if (dayData != null && dayData.size() > 0) {
                            showKey = dayData.get(groupPosition).getShowKey();
                            profitType = dayData.get(groupPosition).getChildren().get(childPosition).getShowKey();
                        }
                        loadDetails();
                    }
                    if (detailExpanded) {
                        for (MyProfitCountInfo.Data d : dayData) {
                            for (MyProfitCountInfo.Data.Children c : d.getChildren()) {
                                c.setShowExp(false);
                            }
                        }
                    }

                    detailExpanded = true;
                    childrens.setShowExp(true);
                }
                Logger.d("" + dayData.size());
                adapter.setData(dayData);
                adapter.refresh();
            }
        }
    }


    // Trims before parsing; null, text such as "x", or a number too large for an int such as
    // "99999999999" all give -1, while " 3 " gives 3.
    private static int parseIndex(String value) {
        if (value == null) {
            return -1;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are unregistered only when initView has created the receiver, since the bus
        // registration happens in that same method.
        if (receiver != null) {
            mContext.unregisterReceiver(receiver);
            AppBus.getInstance().unregister(this);
        }
    }
}
