/*
 * Shows monthly standard-count statistics in a pull-to-refresh ListView, in one of two modes: the
 * user's own counts (standard_zy) or team counts (standard_team). initView sets up the adapters,
 * listeners and defaults, then starts a refresh. ReqEvent messages on AppBus switch the mode and
 * the filter popup changes the team filters; each of these goes back to page 1 and refreshes.
 * loadData sends the current mode's parameters to its presenter, whose answers pass through
 * showCount or showTeamCount into showZyList or showTeamList. A broadcast receiver keeps at most
 * one child row expanded in the stored data.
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
import com.albeza.albeza_v2.adapter.StandardStatisAdapter;
import com.albeza.albeza_v2.adapter.StandardStatisTeamAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2.standardcount.PersonStandardCountPresenter;
import com.albeza.albeza_v2.standardcount.PersonStandardCountTeamPresenter;
import com.albeza.albeza_v2.standardcount.PersonStandardCountTeamView;
import com.albeza.albeza_v2.standardcount.PersonStandardCountView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.a.a.a.f_2;

/**
 * 个人达标统计 -- 从月进行查询
 */
@PresenterBinding(
        presenters = { PersonStandardCountPresenter.class, PersonStandardCountTeamPresenter.class }
)
public class StandardStatisMonthFragment extends BaseDevFragment implements PersonStandardCountView, PersonStandardCountTeamView {
  // Set to null once it is unregistered in onDestroyView, so onDestroy skips a second
  // unregisterReceiver call, which would throw.
  private ExpandReceiver expandReceiver;

  @BindView(R.id.listView)
  ListView listView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.tv_tofilter)
  TextView tvTofilter;
  @BindView(R.id.tv_team_time)
  TextView tvTeamTime;
  @BindView(R.id.drop_down_view)
  DropDownView dropDownView;
  @BindView(R.id.tv_number)
  TextView tvNumber;
  @BindView(R.id.rl_team_screen)
  RelativeLayout rlTeamScreen;

  private int totalPage;
  private StandardStatisAdapter zyAdapter;
  private StandardStatisTeamAdapter teamAdapter;
  private f_2 emptyHelper;
  private View footerView;

  // 自营达标，团队达标模式
  private Map<String, Object> zyParams = new HashMap<>();
  private Map<String, Object> teamParams = new HashMap<>();
  protected boolean expandAll = false;
  private int pageNum = 1;
  private int pageSize = 10;
  // Holds -1 after a page that returned rows. Otherwise it holds the number of the last page that
  // came back empty, and the next load-more asks for that page again.
  private int resultPage = -1;
  private String teamId = "";
  // This default comes from stored user data; initView replaces it with the agentNo argument when
  // one is given.
  private String agentNo = UserData.getUserDataInSP().getUserNo();
  private String mode = "standard_zy";
  private String dateType = "MONTH";
  // true matches the directlyItems value "1" and false matches "0". The team request sends it as
  // directly.
  private boolean directly = true;

  private String sort = "DESC";
  private String userName = "";
  private String searchDate = "";
  private String unusedText = "";

  private List<AutoSelectItem> sortItems = new ArrayList<>();
  private List<AutoSelectItem> directlyItems = new ArrayList<>();
  // Holds the popup's last state under the keys the popup returns; resetFilters restores the
  // defaults.
  private Map<String, Object> filterParams = new HashMap<>();

  @PresenterField
  PersonStandardCountPresenter zyPresenter;
  @PresenterField
  PersonStandardCountTeamPresenter teamPresenter;
  private List<PersonStandardCountInfo.Data> zyData = new ArrayList<>();
  // true while some child row in zyData is expanded, so the receiver knows whether it must
  // collapse the others first.
  private boolean zyExpanded = false;
  private List<PersonStandardCountTeamInfo.Data.ListBean> teamData = new ArrayList<>();
  private boolean teamExpanded = false;
  private String defaultDate = "";

  Unbinder unbinder;


  public static StandardStatisMonthFragment newInstance(String teamId, String agentNo) {
    Bundle bundle = new Bundle();
    bundle.putString("team_id", teamId);
    bundle.putString("agentNo", agentNo);
    StandardStatisMonthFragment fragment = new StandardStatisMonthFragment();
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  protected void initView() {
    // Paired with unregister in onDestroyView; onReqEvent is delivered only between the two calls.
    AppBus.getInstance().register(this);
    emptyHelper = EmptyViewUtils.showEmptyView(listView, getResources().getString(R.string.status_empty_msg));
    footerView =  LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy,null);

    IntentFilter filter = new IntentFilter();
    filter.addAction("expMonthAdapterPostion");
    expandReceiver = new ExpandReceiver();
    // The receiver is registered on mContext and stays registered until onDestroyView.
    mContext.registerReceiver(expandReceiver, filter);

    resetFilters();

    sortItems.clear();
    sortItems.add(new AutoSelectItem("达标数由高到低", "DESC"));
    sortItems.add(new AutoSelectItem("达标数由低到高", "ASC"));
    directlyItems.clear();
    directlyItems.add(new AutoSelectItem("全部", "0"));
    directlyItems.add(new AutoSelectItem("直属", "1"));
    // Used as searchDate here, and again whenever the popup returns an empty query time.
    defaultDate = DateUtils.getMonthOffset(0, 0);
    searchDate = defaultDate;

    Bundle arguments = getArguments();
    // Arguments from newInstance override the field defaults. A missing agentNo falls back to the
    // stored user number.
    teamId = arguments.getString("team_id", "");
    agentNo = arguments.getString("agentNo", UserData.getUserDataInSP().getUserNo());

    // The fragment starts in standard_zy mode: rlTeamScreen is hidden and only the own-counts
    // adapter is attached. The team adapter is prepared here for later switching.
    rlTeamScreen.setVisibility(View.GONE);
    zyAdapter = new StandardStatisAdapter(mContext);
    zyAdapter.setFilter(mode, dateType);
    listView.setAdapter(zyAdapter);

    teamAdapter = new StandardStatisTeamAdapter(mContext);
    teamAdapter.updateStatisType("standard_team", dateType);

    refreshLayout.setEnableRefresh(true);
    refreshLayout.setEnableLoadMore(true);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLl) {
        // Setting resultPage to 1 means a load-more that fires before page 1 answers asks for page
        // 1, not page 2.
        resultPage = 1;
        pageNum = 1;
        loadData();
        refreshLl.finishRefresh(1000);
      }
    });

    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLl) {
        // Example: page 2 had rows, so resultPage is -1 and this asks for page 3. If page 3 came
        // back empty, resultPage is 3 and the next pull asks for page 3 again.
        if(resultPage == -1){
          pageNum++;
        }else {
          pageNum = resultPage;
        }
        loadData();
        refreshLl.finishLoadMore(1000);
      }
    });
    refreshLayout.autoRefresh();
  }

  private void resetFilters(){
    filterParams.clear();
    // The defaults are an empty search and time, sort index 0 (DESC) and member index 1 (value
    // "1"). These match the starting values of sort and directly.
    filterParams.put("search", "");
    filterParams.put("query_time", "");
    filterParams.put("trans_number_postion", "0");
    filterParams.put("team_member_postion", "1");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The bus and the receiver are released before unbind, so neither can call into views that
    // unbind is about to clear.
    AppBus.getInstance().unregister(this);
    if (expandReceiver != null) {
      mContext.unregisterReceiver(expandReceiver);
      expandReceiver = null;
    }
    unbinder.unbind();
  }

  @Subscribe
  public void onReqEvent(ReqEvent event) {
    // Any event name resets the filters and refreshes; only the two known names change the mode
    // and the adapter.
    String event1 = event.getEvent();
    if (TextUtils.equals(event1, "reqEventStandardZy")) {
      mode = "standard_zy";
      zyAdapter.setFilter(mode, dateType);
      listView.setAdapter(zyAdapter);
      rlTeamScreen.setVisibility(View.GONE);
    } else if (TextUtils.equals(event1, "reqEventStandardTeam")) {
      mode = "standard_team";
      teamAdapter.updateStatisType(mode, dateType);
      listView.setAdapter(teamAdapter);
      rlTeamScreen.setVisibility(View.VISIBLE);
    }
    dropDownView.collapseDropDown();
    resetFilters();
    sort = "DESC";
    directly = true;
    userName = "";
    pageNum = 1;
    // The date goes back to the default month and is shown in tvTeamTime, so switching modes
    // discards any month picked in the popup.
    defaultDate = DateUtils.getMonthOffset(0, 0);
    searchDate = defaultDate;
    tvTeamTime.setText(searchDate);
    refreshLayout.autoRefresh();
  }


  @OnClick({R.id.tv_tofilter})
  public void onViewClicked(View view) {
    switch (view.getId()){
      case R.id.tv_tofilter:
        showFilterDialog();
        break;
    }
  }

  private void showFilterDialog() {
    DropDownPopups.showStandardTeamSearchPopup(mContext, filterParams, dateType, tvTofilter, dropDownView, sortItems, directlyItems, new DropDownPopups.PopupConfirmListener() {
      @Override
      public void onPopupConfirm(String identity, Map<String, Object> result) {
        // The result's positions are indices into sortItems and directlyItems. For example,
        // trans_number_postion "1" picks ASC, and team_member_postion "0" picks "0", which sets
        // directly to false.
        filterParams = result;
        String searchText = result.get("search").toString();
        String queryTime = result.get("query_time").toString();
        String order = sortItems.get(Integer.valueOf(result.get("trans_number_postion").toString())).getValue();
        String range = directlyItems.get(Integer.valueOf(result.get("team_member_postion").toString())).getValue();
        userName = searchText;
        searchDate = queryTime;
        // An empty time from the popup means the default month, not an empty searchDate.
        if(TextUtils.isEmpty(queryTime)){
          searchDate = defaultDate;
        }
        sort = order;
        if ("0".equals(range)) {
          directly = false;
        } else {
          directly = true;
        }
        pageNum = 1;
        refreshLayout.autoRefresh();
      }
    });
  }

  private void loadData() {
    // standard_zy requests carry only dateType; the sort, member, name and date filters apply only
    // to team requests. Both maps are kept between calls, so keys persist once set.
    if (mode.equals("standard_zy")) {
      zyParams.put("dateType", dateType);
      zyPresenter.loadCount(pageNum, pageSize, zyParams);
    } else {
      teamParams.put("dateType", dateType);
      teamParams.put("directly", directly);
      teamParams.put("sort", sort);
      teamParams.put("userName", userName);
      teamParams.put("searchDate", searchDate);
      teamPresenter.loadTeamCount(pageNum, pageSize, teamParams);
    }
  }

  @Override
  public void showCount(List<PersonStandardCountInfo.Data> data, int page) {
    if (data == null) return;
    showZyList(data);
  }

  @Override
  public void showTeamCount(PersonStandardCountTeamInfo.Data data, int page) {
    if (data == null) return;
    List<PersonStandardCountTeamInfo.Data.ListBean> list = data.getList();
    // The member and terminal totals are updated only when the page has rows; an empty page leaves
    // the previous text.
    if (list != null && list.size() > 0) {
      tvNumber.setText("共" + data.getUserCount() + "个成员，"
              + "激活" + data.getTerminalCount() + "台");
    }
    showTeamList(list);
  }

  private void showZyList(List<PersonStandardCountInfo.Data> data) {
    // An empty first page calls e() on emptyHelper. An empty later page adds footerView after
    // removing it first, so the footer never appears twice.
    if (data == null || data.isEmpty()) {
      resultPage = pageNum;
      if(resultPage == 1){
        emptyHelper.e();
      }else{
        listView.removeFooterView(footerView);
        listView.addFooterView(footerView);
      }
    } else {
      // Each non-empty page removes the footer and calls a() on emptyHelper before placing the
      // rows.
      listView.removeFooterView(footerView);
      emptyHelper.a();
      resultPage = -1;
      if (pageNum == 1) {
        zyAdapter.setData(data);
        listView.setAdapter(zyAdapter);
      } else {
        zyAdapter.addData(data);
      }
      // zyData is read again from the adapter, so the receiver's positions refer to the rows now
      // listed.
      zyData = zyAdapter.getData();
      zyAdapter.notifyDataChanged();
    }
  }

  private void showTeamList(List<PersonStandardCountTeamInfo.Data.ListBean> data) {
    if (data == null || data.isEmpty()) {
      resultPage = pageNum;
      if(resultPage == 1){
        emptyHelper.e();
      }else{
        listView.removeFooterView(footerView);
        listView.addFooterView(footerView);
      }
    } else {
      listView.removeFooterView(footerView);
      emptyHelper.a();
      resultPage = -1;
      // Page 1 passes the current directly flag to the adapter, replaces its data and attaches it
      // again; later pages append.
      if (pageNum == 1) {
        if (teamAdapter != null) {
          teamAdapter.setHideDirect(directly);
        }
        teamAdapter.setData(data);
        listView.setAdapter(teamAdapter);
      } else {
        teamAdapter.addData(data);
      }
      teamData = teamAdapter.getData();
      teamAdapter.notifyDataChanged();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (expandReceiver != null) {
      mContext.unregisterReceiver(expandReceiver);
    }
  }

  // Handles expMonthAdapterPostion broadcasts that name a group row and a child row by position. A
  // type of teamType acts on teamData; any other type acts on zyData. The clicked child toggles,
  // and opening one first collapses all others when one is already open. Example: with child (0,
  // 2) open, opening (1, 0) collapses every child, then opens (1, 0). Sending (1, 0) again closes
  // it and clears the flag.
  private class ExpandReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if ("expMonthAdapterPostion".equals(intent.getAction())) {

        if ("teamType".equals(intent.getStringExtra("type"))) {
          int groupPostion = parsePosition(intent.getStringExtra("groupPostion"));
          int expAdapterPostion = parsePosition(intent.getStringExtra("expAdapterPostion"));
          // Positions that cannot be parsed or are out of range, or a group or children list that
          // is missing, end the handler without any change.
          if (teamData == null || groupPostion < 0 || groupPostion >= teamData.size()
                  || teamData.get(groupPostion) == null
                  || teamData.get(groupPostion).getChildren() == null
                  || expAdapterPostion < 0
                  || expAdapterPostion >= teamData.get(groupPostion).getChildren().size()) {
            return;
          }
          PersonStandardCountTeamInfo.Data.ListBean.Children children = teamData.get(groupPostion).getChildren().get(expAdapterPostion);
          if (children == null) {
            return;
          }

          if (children.isShowExp()) {
            teamExpanded = false;
            children.setShowExp(false);
          } else {
            if (teamExpanded) {
              for (PersonStandardCountTeamInfo.Data.ListBean beanTemp : teamData) {
                // Groups with null children are skipped, since the bounds check above only tests
                // the clicked group.
                if (beanTemp.getChildren() == null) {
                  continue;
                }
                for (PersonStandardCountTeamInfo.Data.ListBean.Children childrenTemp : beanTemp.getChildren()) {
                  childrenTemp.setShowExp(false);
                }
              }
            }
            teamExpanded = true;
            children.setShowExp(true);
          }

          // The list is handed back to the adapter and redrawn so the new expanded flags show.
          teamAdapter.setData(teamData);
          teamAdapter.notifyDataChanged();
        } else {
          int groupPostion = parsePosition(intent.getStringExtra("groupPostion"));
          int expAdapterPostion = parsePosition(intent.getStringExtra("expAdapterPostion"));
          if (zyData == null || groupPostion < 0 || groupPostion >= zyData.size()
                  || zyData.get(groupPostion) == null
                  || zyData.get(groupPostion).getChildren() == null
                  || expAdapterPostion < 0
                  || expAdapterPostion >= zyData.get(groupPostion).getChildren().size()) {
            return;
          }
          PersonStandardCountInfo.Data.Children1 children = zyData.get(groupPostion).getChildren().get(expAdapterPostion);
          if (children == null) {
            return;
          }

          if (children.isShowExp()) {
            zyExpanded = false;
            children.setShowExp(false);
          } else {
            // All children in every group are collapsed only when some child is already open;
            // groups without children are skipped.
            if (zyExpanded) {
              for (PersonStandardCountInfo.Data beanTemp : zyData) {
                if (beanTemp.getChildren() == null) {
                  continue;
                }
                for (PersonStandardCountInfo.Data.Children1 childrenTemp : beanTemp.getChildren()) {
                  childrenTemp.setShowExp(false);
                }
              }
            }
            zyExpanded = true;
            children.setShowExp(true);
          }

          zyAdapter.setData(zyData);
          zyAdapter.notifyDataChanged();
        }
      }
    }

    /**
     * Null or non-numeric text becomes -1, which the bounds checks in onReceive then reject.
     */
    private int parsePosition(String value) {
      if (value == null) {
        return -1;
      }
      try {
        return Integer.parseInt(value);
      } catch (NumberFormatException e) {
        return -1;
      }
    }
  }


  @Override
  public void collapseDropDown() {
    // dropDownView is null after unbind, so the check allows this call once the view is gone. The
    // collapse runs only while the view is expanded.
    if (dropDownView != null && dropDownView.isExpanded()) {
      dropDownView.collapseDropDown();
    }
  }

  @Override
  public int getLayoutId() {
    // Uses the day layout; the fields here bind the same IDs as
    // StandardStatisDayFragment_ViewBinding.
    return R.layout.fragment_standard_statis_day;
  }
}
