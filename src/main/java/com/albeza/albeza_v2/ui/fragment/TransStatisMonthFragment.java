/*
 * Shows monthly transaction statistics in a paged, pull-to-refresh list that switches between the
 * user's own figures and a team list. A bus event picks the mode and resets the filters; a filter
 * popup sets name, month, sort order and member scope. Both paths end in autoRefresh, whose
 * refresh listener resets to page 1 and calls loadData. loadData sends page number, size and a
 * query map to one of two presenters, whose callbacks feed refreshList, which replaces or appends
 * adapter data or shows an empty state or footer. A broadcast receiver toggles one child row's
 * expanded flag, collapsing every child first when another row is marked expanded.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.TransStatisAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.presenter.personcount.PersonTransCountListPresenter;
import com.albeza.albeza_v2.presenter.personcount.PersonTransCountListView;
import com.albeza.albeza_v2.presenter.personcount.PersonTransCountPresenter;
import com.albeza.albeza_v2.presenter.personcount.PersonTransCountView;
import com.albeza.albeza_v2.ui.fragment.dev.BaseDevFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.DateUtils;
import com.albeza.albeza_v2.utils.DropDownPopups;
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

import me.statelayout.lib.core.EmptyStateHelper;

/**
 * 交易统计 按月: the month tab of TransStatisAct, in the form of TransStatisDaysFragment.
 */
@PresenterBinding(presenters = {PersonTransCountPresenter.class, PersonTransCountListPresenter.class})
public class TransStatisMonthFragment extends BaseDevFragment implements PersonTransCountView, PersonTransCountListView {
    // Set in onCreateView and released in onDestroyView.
    Unbinder unbinder;
    // Serves the own-figures mode through loadPersonTransCount.
    @PresenterField
    PersonTransCountPresenter transPresenter;
    // Serves the team mode through loadPersonTransCountList.
    @PresenterField
    PersonTransCountListPresenter teamPresenter;

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.rl_team_screen)
    RelativeLayout rlTeamScreen;
    @BindView(R.id.tv_team_time)
    TextView tvTeamTime;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    // Footer added under the list when a later page comes back empty; an empty first page uses
    // emptyStateHelper instead.
    private View emptyFooterView;

    private EmptyStateHelper emptyStateHelper;

    // Both maps are reused across loads, and each loadData overwrites only the keys it sets.
    private Map<String, Object> transQueryParams = new HashMap<>();
    private Map<String, Object> teamQueryParams = new HashMap<>();
    protected boolean loading = false;
    // One-based page requested by the next loadData; reset to 1 by refresh, filter confirm and
    // mode switch.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 while the last page returned data; otherwise the number of the page that came back empty,
    // which load-more requests again instead of advancing. Example: pages 1 and 2 return rows and
    // page 3 is empty, so this becomes 3 and the next load-more asks for page 3 again, not 4.
    private int refreshPageNo = -1;
    private String teamId = "";
    // Default from stored user data, replaced in initView by the argument when one was given.
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    // Either trans_zy (own figures, team filter row hidden) or trans_team (team list, row shown);
    // loadData picks the presenter by it.
    private String transType = "trans_zy";
    private String dateType = "MONTH";
    // Sent as directly in team queries; true unless the member filter picks value 0.
    private boolean directlyOnly = true;
    private String sortOrder = "DESC";
    private String userName = "";
    private String searchDate = "";
    private TransStatisAdapter transAdapter;
    // The popup returns indexes into these two lists, and showFilterDialog maps them back to
    // values.
    private List<AutoSelectItem> sortItems = new ArrayList<>();
    private List<AutoSelectItem> memberItems = new ArrayList<>();
    // Current popup state under the keys search, query_time, trans_number_postion and
    // team_member_postion; replaced by the popup's result on confirm.
    private Map<String, Object> filterParams = new HashMap<>();
    private TransMonthPositionReceiver positionReceiver;
    // Taken from the adapter after each load that returned rows; the receiver reads groups and
    // children from it by position.
    private List<PersonTransCountInfo.Data> transDataList = new ArrayList<>();
    private boolean hasExpandedItem = false;// 判断是否有展开的列表项
    // Stays empty until the first bus event; a filter confirm with no month falls back to it.
    private String defaultSearchDate = "";

    // initView reads these back under the same keys, team_id and agentNo.
    public static TransStatisMonthFragment newInstance(String teamId, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        TransStatisMonthFragment transStatisMonthFragment = new TransStatisMonthFragment();
        transStatisMonthFragment.setArguments(bundle);
        return transStatisMonthFragment;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, matching the view's lifetime.
        AppBus.getInstance().register(this);
        emptyFooterView = LayoutInflater.from(context).inflate(R.layout.layout_nodata_gravy, null);
        emptyStateHelper = EmptyViewUtils.showEmptyView(listView, getResources().getString(R.string.status_empty_msg));
        IntentFilter filter = new IntentFilter();
        filter.addAction("transMonthAdapterPostion");
        positionReceiver = new TransMonthPositionReceiver();
        // Unregistered in onDestroy, not together with the views.
        context.registerReceiver(positionReceiver, filter);
        resetFilterParams();
        // Cleared before adding so a repeated initView does not duplicate options. Index 0 is DESC
        // and index 1 ASC, which matches the trans_number_postion default of 0.
        sortItems.clear();
        sortItems.add(new AutoSelectItem("交易量由高到低", "DESC"));
        sortItems.add(new AutoSelectItem("交易量由低到高", "ASC"));
        // Index 0 is all members (value 0) and index 1 is direct only (value 1); the default
        // team_member_postion of 1 matches directlyOnly being true.
        memberItems.clear();
        memberItems.add(new AutoSelectItem("全部", "0"));
        memberItems.add(new AutoSelectItem("直属", "1"));

        searchDate = DateUtils.getMonthOffset(0, 0);
        tvTeamTime.setText(searchDate);

        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", "");
        // Falls back to the stored user number when no agentNo argument was given.
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        // Hidden because the fragment starts in trans_zy mode.
        rlTeamScreen.setVisibility(View.GONE);
        transAdapter = new TransStatisAdapter(context);
        transAdapter.setDateFilter(transType, dateType);
        listView.setAdapter(transAdapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always reloads from page 1.
                pageNo = 1;
                // Also marks page 1 as the retry point; refreshList resets it to -1 when rows
                // arrive, while an empty first page keeps it so load-more retries page 1.
                refreshPageNo = 1;
                loadData();
                // Ends the animation after a fixed delay rather than waiting for the presenter's
                // reply.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a page with rows, advance; after an empty one, retry that page.
                if (refreshPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = refreshPageNo;
                }
                loadData();
                refreshlayout.finishLoadMore(1000);
            }
        });
        // Triggers the refresh listener, which performs the first load.
        refreshLayout.autoRefresh();
    }

    // Default popup state: no search text, no month, sort index 0 (DESC) and member index 1
    // (direct).
    private void resetFilterParams() {
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", "");
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "1");
    }

    @Override
    public int getLayoutId() {
        // Reuses the day tab's layout, so the view ids bound here must exist in it.
        return R.layout.fragment_trans_statis_days;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view returned by the base class.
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
        // An event with any other name leaves transType as it is but still resets the filters and
        // reloads.
        String eventName = event.getEvent();
        if (TextUtils.equals(eventName, "reqEventTransZy")) {
            transType = "trans_zy";
            transAdapter.setDateFilter(transType, dateType);
            rlTeamScreen.setVisibility(View.GONE);
        } else if (TextUtils.equals(eventName, "reqEventTransTeam")) {
            transType = "trans_team";
            transAdapter.setDateFilter(transType, dateType);
            rlTeamScreen.setVisibility(View.VISIBLE);
        }
        // Closes any open popup before the filter state under it is reset.
        dropDownView.collapseDropDown();
        pageNo = 1;
        resetFilterParams();
        // This reset month becomes the fallback used when a later filter confirm leaves the month
        // empty.
        defaultSearchDate = DateUtils.getMonthOffset(0, 0);
        searchDate = defaultSearchDate;
        tvTeamTime.setText(searchDate);
        sortOrder = "DESC";
        directlyOnly = true;
        userName = "";
        searchDate = DateUtils.getMonthOffset(0, 0);
        // Reloads from page 1 through the refresh listener.
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                showFilterDialog();
                break;
            default:
                break;
        }
    }

    // On confirm, the popup result is mapped back to the query fields and the list reloads from
    // page 1.
    private void showFilterDialog() {
        DropDownPopups.showTransMonthSearchPopup(context, dateType, filterParams, tvTofilter, dropDownView, sortItems, memberItems,
                new DropDownPopups.PopupConfirmListener() {
            @Override
            public void onPopupConfirm(String clickTag, Map<String, Object> resultValue) {
                filterParams = resultValue;
                // The result must carry all four keys with non-null values, and both positions
                // must be numeric indexes within sortItems and memberItems.
                String entrySearch = resultValue.get("search").toString();
                String dateStr = resultValue.get("query_time").toString();
                // Example: a trans_number_postion of "1" selects sortItems[1], so sortOrder
                // becomes ASC.
                String sort = sortItems.get(Integer.valueOf(resultValue.get("trans_number_postion").toString())).getValue();
                String direct = memberItems.get(Integer.valueOf(resultValue.get("team_member_postion").toString())).getValue();

                userName = entrySearch;
                searchDate = dateStr;
                if (TextUtils.isEmpty(dateStr)) {
                    searchDate = defaultSearchDate;
                }
                tvTeamTime.setText(searchDate);

                sortOrder = sort;
                // Value 0 (全部) widens the query to all members; any other value keeps direct
                // members only.
                if ("0".equals(direct)) {
                    directlyOnly = false;
                } else {
                    directlyOnly = true;
                }
                pageNo = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    // Own-figure queries send only dateType; the name, month, sort and scope filters apply only to
    // team queries.
    private void loadData() {
        if (transType.equals("trans_zy")) {
            transQueryParams.put("dateType", dateType);
            transPresenter.loadPersonTransCount(pageNo, pageSize, transQueryParams);
        } else {
            teamQueryParams.put("dateType", dateType);
            teamQueryParams.put("directly", directlyOnly);
            teamQueryParams.put("sort", sortOrder);
            teamQueryParams.put("userName", userName);
            teamQueryParams.put("searchDate", searchDate);
            teamPresenter.loadPersonTransCountList(pageNo, pageSize, teamQueryParams);
        }
    }

    @Override
    public void showPersonTransCount(List<PersonTransCountInfo.Data> data, int countTotal) {
        // A null list is ignored entirely, so neither the empty state nor the footer changes.
        if (data == null) {
            return;
        }
        refreshList(data);
    }

    @Override
    public void showPersonTransCountList(List<PersonTransCountInfo.Data> data, int countTotal) {
        if (data == null) {
            return;
        }
        refreshList(data);
    }


    // An empty result records the page for a load-more retry, then shows the empty state on page 1
    // or the no-data footer on later pages. Otherwise page 1 replaces the adapter data and
    // reattaches the adapter, and later pages append.
    private void refreshList(List<PersonTransCountInfo.Data> data) {
        if (data == null || data.isEmpty()) {
            refreshPageNo = pageNo;
            if (refreshPageNo == 1) {
                emptyStateHelper.showEmpty();
            } else {
                // Removed before adding so the footer is never attached twice.
                listView.removeFooterView(emptyFooterView);
                listView.addFooterView(emptyFooterView);
            }
        } else {
            // Rows arrived, so any earlier no-data footer is removed and the content is shown.
            listView.removeFooterView(emptyFooterView);
            emptyStateHelper.showContent();
            refreshPageNo = -1;
            if (pageNo == 1) {
                if (transType == "trans_team") {
                    transAdapter.setShowDirectOnly(directlyOnly);
                }
                transAdapter.setData(data);
                listView.setAdapter(transAdapter);
            } else {
                transAdapter.addData(data);
            }

            // Keeps the receiver's list in step with what the adapter now holds.
            transDataList = transAdapter.getData();
            transAdapter.refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null only when initView never ran.
        if (positionReceiver != null) {
            context.unregisterReceiver(positionReceiver);
        }
    }

    @Override
    public void collapseDropDown() {
        collapseDropDownIfExpanded();
    }

    private void collapseDropDownIfExpanded() {
        // dropDownView is null once unbind has run.
        if (dropDownView != null) {
            if (dropDownView.isExpanded()) {
                dropDownView.collapseDropDown();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("=====onHiddenChanged:" + hidden);
        if (!hidden) {
            Logger.d("=====onHiddenChanged:" + hidden);
        } else {
            // Hiding the tab closes an open drop-down.
            collapseDropDownIfExpanded();
        }
    }

    // Reads the string extras groupPostion and expAdapterPostion as indexes into transDataList and
    // into that group's children.
    private class TransMonthPositionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("transMonthAdapterPostion".equals(intent.getAction())) {
                int groupPostion;
                int expAdapterPostion;
                try {
                    groupPostion = Integer.valueOf(intent.getStringExtra("groupPostion"));
                    expAdapterPostion = Integer.valueOf(intent.getStringExtra("expAdapterPostion"));
                } catch (NumberFormatException e) {
                    return;
                }
                // Out-of-range indexes are ignored, so a broadcast that arrives after a reload
                // cannot index past the list.
                if (transDataList == null || groupPostion < 0 || groupPostion >= transDataList.size()) {
                    return;
                }
                PersonTransCountInfo.Data groupData = transDataList.get(groupPostion);
                if (groupData == null) {
                    return;
                }
                List<PersonTransCountInfo.Data.Children1> children = groupData.getChildren();
                if (children == null || expAdapterPostion < 0 || expAdapterPostion >= children.size()) {
                    return;
                }
                PersonTransCountInfo.Data.Children1 child = children.get(expAdapterPostion);
                if (child == null) {
                    return;
                }
                // A tap on the expanded child collapses it and clears the flag.
                if (child.isShowExp()) {
                    hasExpandedItem = false;
                    child.setShowExp(false);
                } else {
                    // Another child is marked expanded, so every child in every group is collapsed
                    // before the new one opens. Example: group 0 child 2 is open and group 1 child
                    // 0 is tapped; all children are set false, then group 1 child 0 is set true.
                    if (hasExpandedItem) {
                        for (PersonTransCountInfo.Data group : transDataList) {
                            // Groups without a children list have nothing to collapse.
                            if (group.getChildren() == null) {
                                continue;
                            }
                            for (PersonTransCountInfo.Data.Children1 childs : group.getChildren()) {
                                childs.setShowExp(false);
                            }
                        }
                    }
                    hasExpandedItem = true;
                    child.setShowExp(true);
                }
                Logger.d("" + transDataList.size());
                // Pushes the toggled flags back into the adapter and redraws.
                transAdapter.setData(transDataList);
                transAdapter.refresh();
            }
        }
    }

}
