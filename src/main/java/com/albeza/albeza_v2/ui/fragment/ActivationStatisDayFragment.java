/*
 * Shows activation statistics for one day in a single list that switches between the activation_zy
 * mode and the team mode. Bus events pick the mode, swap the list adapter and show or hide the
 * team filter bar. They also reset filters, page and date, then trigger a refresh. The refresh and
 * load-more listeners move pageIndex and emptyPage and call requestData, which sends the query to
 * the presenter for the current mode. The presenters answer through showActiveCount or
 * showTeamCount, which fill the adapter or show the empty view or a no-more-data footer. The
 * filter popup sets the name, date, sort and member fields, which only team requests send.
 */
package com.albeza.albeza_v2.ui.fragment;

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
import com.albeza.albeza_v2.activecount.PersonActiveCountPresenter;
import com.albeza.albeza_v2.activecount.PersonActiveCountTeamPresenter;
import com.albeza.albeza_v2.activecount.PersonActiveCountTeamView;
import com.albeza.albeza_v2.activecount.PersonActiveCountView;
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

/**
 * 激活统计  按日
 */
@PresenterBinding(presenters = {
        PersonActiveCountPresenter.class,
        PersonActiveCountTeamPresenter.class
})
public class ActivationStatisDayFragment extends BaseDevFragment implements
        PersonActiveCountView, PersonActiveCountTeamView {
    // Used only when activationType is activation_zy; every other value goes to teamPresenter.
    @PresenterField
    PersonActiveCountPresenter presenter;
    @PresenterField
    PersonActiveCountTeamPresenter teamPresenter;

    // Set in onCreateView and released in onDestroyView.
    Unbinder unbinder;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.rl_team_screen)
    RelativeLayout rlTeamScreen;
    @BindView(R.id.tv_team_time)
    TextView tvTeamTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;

    // In activation_zy mode only dateType is put here, so the filter fields never reach that
    // presenter.
    private Map<String, Object> queryParams = new HashMap<>();
    private ActivationStatisAdapter zyAdapter;

    //记录没有数据时的页码
    private int emptyPage = -1;

    private me.a.a.a.f_2 statusView;
    // Inflated once in initView and reused as the no-more-data footer. Each add is preceded by a
    // remove, so it appears at most once.
    private View footerView;

    private ActivationStatisTeamAdapter teamAdapter;
    // The same map is reused for every team request; requestData overwrites all six keys each
    // time.
    private Map<String, Object> teamQueryParams = new HashMap<>();
    protected boolean hasData = false;
    private int totalPages;
    private int pageIndex = 1;
    private int pageSize = 10;

    private String teamId = "";
    private String agentNo = UserData.getUserDataInSP().getUserNo();

    // Chooses the presenter in requestData; it changes only in onReqEvent.
    private String activationType = "activation_zy";
    /**
     * dateType : DAY
     * directly : true
     * sort : ASC
     * userName :
     * searchDate :
     * hardwareNo :
     */
    private String dateType = "DAY";
    // When true, the team query is sent with directly=true. The popup's member choice sets it, and
    // the default matches member position 1 in resetFilterParams.
    private boolean directly = true;
    // The default DESC matches sort position 0 in resetFilterParams, which sortItems maps to DESC.
    private String sortOrder = "DESC";
    private String userName = "";
    private String searchDate = "";
    private String hardwareNo = "";
    // Date from DateUtils.getDateOffset(0, 0), taken in initView and on each bus event; used
    // whenever the popup leaves the date blank.
    private String defaultDate = "";
    // The popup stores positions in these lists rather than values, so the order of the items
    // fixes what each stored position means.
    List<AutoSelectItem> sortItems = new ArrayList<>();
    List<AutoSelectItem> memberItems = new ArrayList<>();
    // Holds the popup state as text and string positions; it is replaced by the map the popup
    // confirms with.
    private Map<String, Object> filterParams = new HashMap<>();

    public static ActivationStatisDayFragment newInstance(String team_id, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", team_id);
        args.putString("agentNo", agentNo);
        ActivationStatisDayFragment fragment = new ActivationStatisDayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // The bus is registered with this fragment; events are only received while that
        // registration stands.
        AppBus.getInstance().register(this);// 注册事件总线
        statusView = EmptyViewUtils.showEmptyView(listView, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        resetFilterParams();
        sortItems.clear();
        // Position 0 is DESC and position 1 is ASC; resetFilterParams selects position 0.
        sortItems.add(new AutoSelectItem("激活数由高到低", "DESC"));
        sortItems.add(new AutoSelectItem("激活数由低到高", "ASC"));
        memberItems.clear();
        // Position 0 carries value "0" (all) and position 1 carries value "1" (direct);
        // showFilterDialog maps "0" to directly=false.
        memberItems.add(new AutoSelectItem("全部", "0"));
        memberItems.add(new AutoSelectItem("直属", "1"));

        defaultDate = DateUtils.getDateOffset(0, 0);
        searchDate = defaultDate;
        tvTeamTime.setText(searchDate);

        Bundle bundle = getArguments();
        teamId = bundle.getString("team_id", "");
        // A missing agentNo argument falls back to the stored user number.
        agentNo = bundle.getString("agentNo", UserData.getUserDataInSP().getUserNo());
        // The team filter bar starts hidden because activationType starts as activation_zy.
        rlTeamScreen.setVisibility(View.GONE);

        zyAdapter = new ActivationStatisAdapter(mContext);
        zyAdapter.setDateParams(activationType, dateType);
        teamAdapter = new ActivationStatisTeamAdapter(mContext);
        teamAdapter.setDateParams("activation_team", dateType);

        listView.setAdapter(zyAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With emptyPage at 1, a load-more sent before page 1 comes back with rows asks
                // for page 1 again.
                emptyPage = 1;
                pageIndex = 1;
                requestData();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 returned rows, so emptyPage is -1 and the next load asks for
                // page 3. If page 3 comes back empty, emptyPage is 3 and the next load repeats
                // page 3.
                if (emptyPage == -1) {
                    pageIndex += 1;
                } else {
                    pageIndex = emptyPage;
                }
                requestData();
                refreshLayout.finishLoadMore(1000);
            }
        });
        // Starting the refresh runs onRefresh, which sends the first request for page 1.
        refreshLayout.autoRefresh();
    }

    // Resets only the popup state: blank search and date, sort position 0 and member position 1.
    // userName, sortOrder and directly keep their values until the popup is confirmed again.
    private void resetFilterParams() {
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("query_time", "");
        filterParams.put("trans_number_postion", "0");
        filterParams.put("team_member_postion", "1");
    }

    // The Otto bus calls this for each posted ReqEvent while the fragment is registered. Event
    // names other than the two below skip the mode switch but still reset and refresh.
    @Subscribe
    public void onReqEvent(ReqEvent event) {
        String eventName = event.getEvent();
        Logger.d("===event ::" + eventName);
        if (TextUtils.equals(eventName, "reqEventActivationZy")) {
            activationType = "activation_zy";
            zyAdapter.setDateParams(activationType, dateType);
            listView.setAdapter(zyAdapter);
            rlTeamScreen.setVisibility(View.GONE);
        } else if (TextUtils.equals(eventName, "reqEventActivationTeam")) {
            activationType = "activation_team";
            teamAdapter.setDateParams(activationType, dateType);
            listView.setAdapter(teamAdapter);
            rlTeamScreen.setVisibility(View.VISIBLE);
        }
        // For any event, the drop-down closes, filters and date return to their defaults, and
        // autoRefresh requests page 1 in the mode now current.
        dropDownView.collapseDropDown();
        resetFilterParams();
        pageIndex = 1;
        defaultDate = DateUtils.getDateOffset(0, 0);
        searchDate = defaultDate;
        tvTeamTime.setText(searchDate);
        refreshLayout.autoRefresh();
    }

    // Reached through the debounced click listener set by the view binding.
    @OnClick(R.id.tv_tofilter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                showFilterDialog();
                break;
        }
    }

    private void showFilterDialog() {
        // The popup receives the current filterParams and reports the chosen params back through
        // onPopupConfirm.
        DropDownPopups.showActivationTeamSearchPopup(mContext, dateType, filterParams, tvTofilter, dropDownView, sortItems, memberItems, new DropDownPopups.PopupConfirmListener() {
            @Override
            public void onPopupConfirm(String type, Map<String, Object> params) {
                // The next popup gets this map as its starting state.
                filterParams = params;
                String search = params.get("search").toString();
                String queryTime = params.get("query_time").toString();
                String sortOrder = params.get("trans_number_postion").toString();
                String teamMember = params.get("team_member_postion").toString();
                // Positions are parsed as list indexes, for example trans_number_postion "1" gives
                // sortItems[1], which is ASC. A value that is not a valid index throws.
                String sortValue = sortItems.get(Integer.valueOf(sortOrder)).getValue();
                String memberValue = memberItems.get(Integer.valueOf(teamMember)).getValue();

                userName = search;
                searchDate = queryTime;
                // A blank date from the popup falls back to defaultDate, which is also what
                // tvTeamTime shows.
                if (TextUtils.isEmpty(queryTime)) {
                    searchDate = defaultDate;
                }
                tvTeamTime.setText(searchDate);
                ActivationStatisDayFragment.this.sortOrder = sortValue;
                if ("0".equals(memberValue)) {//全部
                    directly = false;
                } else {
                    directly = true;
                }
                // The filters apply from page 1; autoRefresh runs onRefresh, which requests that
                // page.
                pageIndex = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    private void requestData() {
        if (activationType.equals("activation_zy")) {
            queryParams.put("dateType", dateType);
            presenter.loadActiveCount(pageIndex, pageSize, queryParams);
        } else {
            teamQueryParams.put("dateType", dateType);
            teamQueryParams.put("directly", directly);
            teamQueryParams.put("sort", sortOrder);
            teamQueryParams.put("userName", userName);
            teamQueryParams.put("searchDate", searchDate);
            teamQueryParams.put("hardwareNo", hardwareNo);
            teamPresenter.loadTeamCount(pageIndex, pageSize, teamQueryParams);
        }

    }

    @Override
    public void showActiveCount(List<PersonActiveCountInfo.Data> data, int total) {
        // A null response leaves the page bookkeeping, the footer and the empty view unchanged.
        if (data == null) {
            return;
        }
        showZyList(data);
    }

    @Override
    public void showTeamCount(PersonActiveCountTeamInfo.Data data, int total) {
        if (data == null) {
            return;
        }
        List<PersonActiveCountTeamInfo.Data.ListBean> dataList = data.getList();
        // The member and terminal counts are rewritten only when the page has rows, so an empty
        // page keeps the previous text.
        if (dataList != null && dataList.size() > 0) {
            tvNumber.setText("共" + data.getUserCount() + "个成员，激活" + data.getTerminalCount() + "台");
        }
        showTeamList(dataList);
    }

    private void showZyList(List<PersonActiveCountInfo.Data> personList) {
        if (personList == null || personList.isEmpty()) {
            // Recording the empty page makes the next load-more repeat it. On page 1 the empty
            // status view is shown; on later pages the footer is shown.
            emptyPage = pageIndex;
            if (emptyPage == 1) {// 当页码为1时显示空数据页
                statusView.e();
            } else {// 显示无更多数据
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }
        } else {
            // A page with rows clears the footer and the empty state. Page 1 then replaces the
            // adapter's rows, and later pages append to them.
            listView.removeFooterView(footerView);
            statusView.a();
            emptyPage = -1;
            if (pageIndex == 1) {
                zyAdapter.replaceAll(personList);
                listView.setAdapter(zyAdapter);
            } else {
                zyAdapter.addAll(personList);
            }
            zyAdapter.notifyDataSetHasChanged();
        }
    }

    // Same page bookkeeping as showZyList, applied to the team adapter.
    private void showTeamList(List<PersonActiveCountTeamInfo.Data.ListBean> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            emptyPage = pageIndex;
            if (emptyPage == 1) {// 当页码为1时显示空数据页
                statusView.e();
            } else {// 显示无更多数据
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }
        } else {
            listView.removeFooterView(footerView);
            statusView.a();
            emptyPage = -1;
            if (pageIndex == 1) {
                teamAdapter.replaceAll(dataList);
                if (teamAdapter != null) {
                    // The flag is passed only when page 1 loads, so appended pages keep the value
                    // set at that point.
                    teamAdapter.setDirectOnly(directly);
                }
                listView.setAdapter(teamAdapter);
            } else {
                teamAdapter.addAll(dataList);
            }
            teamAdapter.notifyDataSetHasChanged();
        }
    }

    // dropDownView is null after unbind, which is why it is checked before collapsing.
    @Override
    public void collapseDropDown() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view the superclass returns; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so bus events stop reaching this fragment once
        // its view is gone.
        AppBus.getInstance().unregister(this);
        // Sets the bound view fields to null; code that may run later needs a null check like the
        // one in collapseDropDown.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activation_statis_day;
    }
}
