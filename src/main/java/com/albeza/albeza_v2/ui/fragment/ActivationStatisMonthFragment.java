/*
 * Shows a paged, pull-to-refresh list of monthly activation counts that switches between the
 * user's own figures and team figures. Otto bus events pick the mode, swap the list adapter and
 * show or hide the team filter bar. Every reload goes through the refresh listener, which calls
 * requestData, and one of the two presenters answers through showActiveCount or showTeamCount.
 * Those feed showZyList or showTeamList, which share pageNo and pendingPage with the load-more
 * listener, so a page that comes back empty is requested again rather than skipped. The filter
 * popup sets sort, member scope, name and date, which only team requests send.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.activecount.PersonActiveCountPresenter;
import com.albeza.albeza_v2.activecount.PersonActiveCountView;
import com.albeza.albeza_v2.activecount.PersonActiveCountTeamPresenter;
import com.albeza.albeza_v2.activecount.PersonActiveCountTeamView;
import com.albeza.albeza_v2.adapter.ActivationStatisAdapter;
import com.albeza.albeza_v2.adapter.ActivationStatisTeamAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2.ui.fragment.dev.BaseDevFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.DateUtils;
import com.albeza.albeza_v2.utils.DropDownPopups;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.squareup.otto.Subscribe;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import me.a.a.a.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = {PersonActiveCountPresenter.class, PersonActiveCountTeamPresenter.class})
public class ActivationStatisMonthFragment extends BaseDevFragment implements PersonActiveCountView, PersonActiveCountTeamView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.rl_team_screen)
    RelativeLayout rlTeamScreen;
    @BindView(R.id.tv_team_time)
    TextView tvTeamTime;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    Unbinder unbinder;
    private int totalCount;
    private ActivationStatisAdapter zyAdapter;
    private ActivationStatisTeamAdapter teamAdapter;
    // Set from EmptyViewUtils.showEmptyView for the list; showZyList and showTeamList call it on
    // both the data path and the empty path.
    private f_2 statusView;
    private View footerView;
    private Map<String, Object> zyParams = new HashMap<>();
    private Map<String, Object> teamParams = new HashMap<>();
    protected boolean loading = false;
    // Page to request next; at 1 the list contents are replaced rather than appended to.
    private int pageNo = 1;
    private int pageSize = 10;
    // Holds -1 when the last page returned rows, otherwise the number of the page that came back
    // empty, so the next load-more repeats that page. Example: page 3 returns nothing, this
    // becomes 3, and the following load-more asks for page 3 again instead of 4.
    private int pendingPage = -1;
    private String teamId = "";
    // Starts as the stored user's number and is replaced in initView by the fragment argument,
    // with the same stored number as the fallback.
    private String agentNo = UserData.getUserDataInSP().getUserNo();
    private String activationType = "activation_zy";  //activation_zy 我的月激活 ；  activation_team 团队月激活
    private String dateType = "MONTH";
    private boolean directly = true;   //     boolean    true：直属，  false：全部
    private String sort = "DESC";      //    string    排序方式  DESC从高到低  ASC从低到高
    private String userName = "";
    private String searchDate = "";
    private String hardwareNo = "";   //    string    设备号
    private String defaultDate = "";
    List<AutoSelectItem> transTypeItems = new ArrayList<>();
    List<AutoSelectItem> teamTypeItems = new ArrayList<>();
    // Values the filter popup opens with. The keys match those read back in showFilterDialog, and
    // the two position entries are string indexes into transTypeItems and teamTypeItems.
    private Map<String, Object> filterParams = new HashMap<>();

    @PresenterField
    PersonActiveCountPresenter activationZyPresenter;
    @PresenterField
    PersonActiveCountTeamPresenter activationTeamPresenter;

    // initView reads both values from these arguments and calls getArguments without a null check,
    // so the fragment is expected to be created through this method.
    public static ActivationStatisMonthFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        ActivationStatisMonthFragment fragment = new ActivationStatisMonthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Registered so onReqEvent receives mode-switch events; onDestroyView unregisters it.
        AppBus.getInstance().register(this);
        //初始化提示空布局
        statusView = EmptyViewUtils.showEmptyView(listView,getResources().getString(R.string.status_empty_msg));
        // Footer shown below the list when a later page comes back empty; it is inflated without a
        // parent so it can be added and removed repeatedly.
        footerView = LayoutInflater.from(context).inflate(R.layout.layout_nodata_gravy, null);

        // Puts the popup defaults in place: position 0 (DESC) and position 1 (直属) agree with the
        // initial sort and directly values.
        resetFilter();
        transTypeItems.clear();
        transTypeItems.add(new AutoSelectItem("激活数由高到低", "DESC"));
        transTypeItems.add(new AutoSelectItem("激活数由低到高", "ASC"));
        teamTypeItems.clear();
        teamTypeItems.add(new AutoSelectItem("全部", "0"));
        teamTypeItems.add(new AutoSelectItem("直属", "1"));

        // The value DateUtils gives for offsets 0,0 becomes both the shown date and the fallback
        // used when the popup returns no date.
        defaultDate = DateUtils.getMonthOffset(0,0);
        searchDate = defaultDate;
        tvTeamTime.setText(searchDate);

        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", "");
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        // Starts in personal mode, so the team filter bar stays hidden until a team event arrives.
        rlTeamScreen.setVisibility(View.GONE);

        zyAdapter = new ActivationStatisAdapter(context);
        zyAdapter.setDateParams(activationType, dateType);
        teamAdapter = new ActivationStatisTeamAdapter(context);
        // The team adapter gets the team type up front, so the first switch to team mode already
        // has its parameters.
        teamAdapter.setDateParams("activation_team", dateType);
        listView.setAdapter(zyAdapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at page 1 and stores 1 as pending, so a load-more fired
                // before any rows arrive asks for page 1 again rather than page 2.
                pageNo = 1;
                pendingPage = 1;
                requestData();
                // The refresh animation ends after 1000 ms whatever the response; the list is
                // updated later by the presenter callbacks.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advance only if the previous page had rows; otherwise retry the page that was
                // empty.
                if (pendingPage == -1) {
                    pageNo++;
                } else {
                    pageNo = pendingPage;
                }
                requestData();
                refreshlayout.finishLoadMore(1000);
            }
        });
        // Triggers the refresh listener, which makes the first request.
        refreshLayout.autoRefresh();
    }

    private void resetFilter() {
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", "");
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "1");
    }

    // Only the two named events change the mode. Any other event name still collapses the
    // drop-down, resets paging, the popup defaults and the date, and then refreshes in the current
    // mode.
    @Subscribe
    public void onReqEvent(ReqEvent reqEvent){
        String eventName = reqEvent.getEvent();
        if (TextUtils.equals(eventName, "reqEventActivationZy")) {
            activationType = "activation_zy";
            zyAdapter.setDateParams(activationType, dateType);
            listView.setAdapter(zyAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        }else if (TextUtils.equals(eventName, "reqEventActivationTeam")) {
            activationType = "activation_team";
            teamAdapter.setDateParams(activationType, dateType);
            listView.setAdapter(teamAdapter);
            rlTeamScreen.setVisibility(View.VISIBLE);
        }
        dropDownView.collapseDropDown();
        pageNo = 1;
        resetFilter();
        // The date is recomputed on every mode switch, so a date picked in one mode does not carry
        // into the other.
        defaultDate = DateUtils.getMonthOffset(0,0);
        searchDate = defaultDate;
        tvTeamTime.setText(searchDate);
        refreshLayout.autoRefresh();
    }

    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                showFilterDialog();
                break;
        }
    }

    private void showFilterDialog() {
        // The popup is given filterParams so it opens with the last confirmed choices, and its
        // confirm callback replaces filterParams with the map it returns.
        DropDownPopups.showActivationTeamSearchPopup(context,dateType, filterParams, tvTofilter, dropDownView, transTypeItems,teamTypeItems,new DropDownPopups.PopupConfirmListener() {
            @Override
            public void onPopupConfirm(String mTitle, Map<String, Object> datas) {
                filterParams = datas;
                // The returned map must hold all four keys with non-null values. The two positions
                // are parsed as ints and used as list indexes, so anything other than 0 or 1
                // throws an IndexOutOfBoundsException.
                String name = datas.get("search").toString();
                String dates = datas.get("query_time").toString();
                String typeName = transTypeItems.get(Integer.valueOf(datas.get("trans_number_postion").toString())).getValue();
                String teamTypeName = teamTypeItems.get(Integer.valueOf(datas.get("team_member_postion").toString())).getValue();
                userName = name;
                searchDate = dates;
                // An empty date from the popup falls back to defaultDate, so team requests always
                // carry a date.
                if(TextUtils.isEmpty(searchDate)){
                    searchDate = defaultDate;
                }
                tvTeamTime.setText(searchDate);
                sort = typeName;
                // Position 0 maps to value "0" (全部) and sets directly to false; position 1 maps to
                // "1" (直属) and sets it to true.
                if ("0".equals(teamTypeName)) {
                    directly = false;
                }else {
                    directly = true;
                }

                // Setting page 1 before autoRefresh makes both the refresh listener and the list
                // builders treat the answer as a fresh first page.
                pageNo = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    private void requestData() {
        // Both maps are reused across calls and overwritten key by key. Personal requests send
        // only dateType, while team requests also send scope, sort, name, date and device number.
        if (activationType.equals("activation_zy")) {
            zyParams.put("dateType", dateType);
            activationZyPresenter.loadActiveCount(pageNo, pageSize, zyParams);
        }else {
            teamParams.put("dateType", dateType);
            teamParams.put("directly", directly);
            teamParams.put("sort", sort);
            teamParams.put("userName", userName);
            teamParams.put("searchDate", searchDate);
            teamParams.put("hardwareNo", hardwareNo);
            activationTeamPresenter.loadTeamCount(pageNo, pageSize, teamParams);
        }
    }

    @Override
    public void showActiveCount(List<PersonActiveCountInfo.Data> data, int page) {
        // A null response changes nothing, so the list and paging state stay as they were before
        // the request.
        if (data == null) {
            return;
        }
        showZyList(data);
    }

    @Override
    public void showTeamCount(PersonActiveCountTeamInfo.Data data, int page) {
        if (data == null) {
            return;
        }
        List<PersonActiveCountTeamInfo.Data.ListBean> lists = data.getList();
        // The line with the member and terminal totals is updated only when the page has rows; an
        // empty page keeps the previous text.
        if (lists.size() > 0) {
            tvNumber.setText("共" + data.getUserCount() + "个成员，激活" + data.getTerminalCount() + "台");
        }
        showTeamList(lists);
    }

    private void showZyList(List<PersonActiveCountInfo.Data> mDatas) {
        // Rows remove the no-more footer and clear pendingPage. Page 1 replaces the adapter
        // contents and reattaches the adapter; later pages append.
        if (mDatas != null && !mDatas.isEmpty()) {   // 数据不为空
            listView.removeFooterView(footerView);
            statusView.a();
            pendingPage = -1;
            if (pageNo == 1) {
                zyAdapter.replaceAll(mDatas);
                listView.setAdapter(zyAdapter);
            }else {
                zyAdapter.addAll(mDatas);
            }
            zyAdapter.refresh();
        }else {
            // An empty result stores this page for the next load-more. On page 1 the status view
            // is updated; on later pages the footer is shown, removed first so it is never added
            // twice.
            pendingPage = pageNo;
            if (pageNo == 1) { //如果第一页就无数据，显示无数据状态
                statusView.e();
            }else {
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }
        }
    }

    private void showTeamList(List<PersonActiveCountTeamInfo.Data.ListBean> mDatas) {
        if (mDatas != null && !mDatas.isEmpty()) {   // 数据不为空
            listView.removeFooterView(footerView);
            statusView.a();
            pendingPage = -1;
            if (pageNo == 1) {
                // Page 1 also passes the current directly flag to the adapter, so the scope from
                // the last filter applies to the rows.
                teamAdapter.clear();
                teamAdapter.replaceAll(mDatas);
                if(teamAdapter != null) {
                    teamAdapter.setDirectOnly(directly);
                }
                listView.setAdapter(teamAdapter);
            } else {
                teamAdapter.addAll(mDatas);
            }
            teamAdapter.refresh();
        }else {
            pendingPage = pageNo;
            if (pageNo == 1) { //如果第一页就无数据，显示无数据状态
                statusView.e();
            }else {
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }
        }
    }

    @Override
    public void collapseDropDown() {
        // The null check covers calls made before the views are bound or after they are released;
        // the drop-down is collapsed only when it is expanded.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so the bus stops delivering events to this
        // fragment.
        AppBus.getInstance().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acttvation_statis_month;
    }
}
