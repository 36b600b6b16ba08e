/*
 * Shows a paged list of team devices, filtered by status tab, hardware type, search text, quantity
 * sort and direct-subordinate flag. Tab selection, the filter popup and pull gestures all write to
 * shared fields (tabType, hardwareNo, searchKey, orderBy, directlyFlag, pageNum) and then call
 * requestData. requestData copies those fields into requestParams and asks the list presenter for
 * one page. Results come back through showTeamAllList, which replaces or appends rows depending on
 * pageNum and uses nextPage to decide where the next load-more goes. Hardware types load
 * separately through the filter presenter and must arrive before the filter popup can open.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.DevTeamAllAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.mvp.dev.TerminalTeamAllListPresenter;
import com.albeza.albeza_v2.mvp.dev.TerminalListPersonTeamAllView;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.mvp.hardware.TransferRecordPresenter;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.PopupFilters;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 团队机具页面
 */
@PresenterBinding(presenters = {TransferRecordPresenter.class, TerminalTeamAllListPresenter.class, ComHardwareTypePresenter.class})
@Route(path = "/dev/DevTeamAllAct")
public class DevTeamAllAct extends BaseMvpActivity implements TerminalListPersonTeamAllView, ComHardwareTypeView {

    // Created in initData; its rows are replaced wholesale on page 1 and appended to on later
    // pages.
    private DevTeamAllAdapter adapter;

    // Marked for presenter injection; requestData calls it, so binding must be done before the
    // first refresh.
    @PresenterField
    TerminalTeamAllListPresenter listPresenter;
    @PresenterField
    ComHardwareTypePresenter filterPresenter;

    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    @BindView(R.id.rv_list)
    ListView rvList;
    // Inflated in initView; it is added under the list only when a page after the first comes back
    // empty, and removed whenever rows arrive.
    private View footerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.atb_dev_team)
    AutoTabLayout atbDevTeam;
    // Stays null until showHardwareTypes receives a non-empty list; showFilterPopup will not open
    // while it is null or empty.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    private List<String> unusedTitles = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    // -1 means the last page had rows, so load-more advances pageNum by one; any other value is
    // the page that came back empty, and that page will be requested again.
    private int nextPage = 1;
    // 1-based page of the current request; the value 1 also tells showTeamAllList to replace the
    // rows and reset the total.
    private int pageNum = 1;
    private int pageSize = 10;

    private int totalCount = 0;
    // Option lists for the popup, rebuilt by buildFilterItems each time it opens.
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    List<AutoSelectItem> sortItems = new ArrayList<>();
    List<AutoSelectItem> memberItems = new ArrayList<>();
    // Reused across requests; requestData overwrites every key, so values from earlier filters
    // never linger.
    Map<String, Object> requestParams = new HashMap<>();
    private me.a.a.a.f_2 stateView;

    private String tabType = "";
    //    ""：全部
    //    "1"：待激活
    //    "2"：达标考核中
    //    "3"：考核结束
    private String hardwareNo = "";  //筛选的机具编号
    private String searchKey = "";
    private String orderBy = "";
    // Starts as 1, so the first requests show direct subordinates only; initFilterParams copies
    // this value into filterValues as memberType.
    private String directlyFlag = "1"; //是否直属下级，直属为1
    private String groupByHardware = "";

    // Keys read by the popup; the _postion entries hold the selected row index as text, and the
    // popup's map replaces this one after each confirm.
    private Map<Object, String> filterValues = new HashMap<>();

    // Tab index taken from the launching bundle; initData selects it, so it must lie within 0..3.
    private int selectedTab = 0;


    @Override
    public int getContentView() {
        return R.layout.activity_dev_team_all;
    }

    @Override
    protected String setTitle() {
        return "团队机具";
    }

    @Override
    protected void initView() {
        // Inflated without a parent so the ListView can attach it as a footer later.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        stateView = EmptyViewUtils.showEmptyView(rvList, "暂无数据~");
        // getInt returns 0 when selectTab is absent, which opens the 全部 tab.
        selectedTab = bundle.getInt("selectTab");
    }


    @Override
    protected void eventOnClick() {
        //点击筛选条件
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterPopup();
            }
        });
    }

    @Override
    protected void initData() {
        // Defaults must be in filterValues before the popup reads them; the hardware-type request
        // starts here so the popup usually has data by the first tap.
        initFilterParams();
        loadFilterParams();
        //初始化列表
        rvList.setSelector(new ColorDrawable(0));
        adapter = new DevTeamAllAdapter(this);
        adapter.setExpandListener(new DevTeamAllAdapter.TeamExpandListener() {
            @Override
            public void onExpandToggle(int groupPosition) {
                // Only the adapter tracks which group is open; the activity just forwards the
                // tapped position.
                adapter.setExpandedPosition(groupPosition);

            }
        });
        rvList.setAdapter(adapter);

        tabTitles.clear();
        tabTitles.add("全部");
        tabTitles.add("待激活");
        tabTitles.add("达标考核中");
        tabTitles.add("考核结束");

        atbDevTeam.setTitle(tabTitles);

        atbDevTeam.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                Logger.d("==============onTabSelected:" + position);
                // For example, position 2 gives tabType "2" (达标考核中); a position above 3 would keep
                // the previous value.
                if (position == 0) {
                    tabType = "";
                } else if (1 == position) {
                    tabType = "1";
                } else if (2 == position) {
                    tabType = "2";
                } else if (3 == position) {
                    tabType = "3";
                }

                // Any open drop-down is closed before the list reloads.
                if (dropDownView != null && dropDownView.isExpanded()) {
                    dropDownView.collapseDropDown();
                }
                // Each tab switch restarts at page 1 and keeps the current filter values.
                refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Selecting the starting tab may fire onTabSelected and load that status;
        // initRefreshLayout then also starts an auto refresh.
        atbDevTeam.getTabAt(selectedTab).select();
        initRefreshLayout();

    }

    // Each filter field is prefixed with an empty string so the map carries text, e.g.
    // directlyFlag 1 is sent as "1"; the page number and size go to the presenter separately.
    private void requestData() {
        requestParams.put("hardwareNo", "" + hardwareNo);
        requestParams.put("serchKey", "" + searchKey);
        requestParams.put("orderByNum", "" + orderBy);
        requestParams.put("directly", "" + directlyFlag);
        requestParams.put("type", "" + tabType);
        requestParams.put("groupByHardwareNo", groupByHardware);
        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));
        // Results return through showTeamAllList, which relies on pageNum still holding this
        // request's page.
        listPresenter.loadTerminalTeamAllList(pageNum, pageSize, requestParams);
    }

    /**
     * 构建筛选项
     */
    private void buildFilterItems() {
        // Each list starts with a 全部 entry whose value is empty, meaning no filter; hardware
        // entries follow in server order, labelled by model and valued by hardware number.
        hardwareItems.clear();
        AutoSelectItem hardwareItem0 = new AutoSelectItem("全部", "");
        hardwareItems.add(hardwareItem0);
        for (ComHardwareTypeListRsBean.DataBean hardwareBean : hardwareTypes) {
            AutoSelectItem hardwareItem = new AutoSelectItem(hardwareBean.getHardwareModel(), hardwareBean.getHardwareNo());
            hardwareItems.add(hardwareItem);
        }

        //数量排序筛选条件
        //        1.全部(不用参数)
        //        2.数量由多到少(orderByNum传值1)
        //        3.数量由少到多(orderByNum传值2)
        sortItems.clear();
        AutoSelectItem sortItem0 = new AutoSelectItem("全部","");
        sortItems.add(sortItem0);
        AutoSelectItem sortItem1 = new AutoSelectItem("数量由多到少", "1");
        sortItems.add(sortItem1);
        AutoSelectItem sortItem2 = new AutoSelectItem("数量由少到多", "2");
        sortItems.add(sortItem2);

        //        1.全部(不用参数)
        //        2.直属(directly传值1)
        memberItems.clear();
        AutoSelectItem memberItem0 = new AutoSelectItem("全部","");
        memberItems.add(memberItem0);
        AutoSelectItem memberItem1 = new AutoSelectItem("直属", "1");
        memberItems.add(memberItem1);

    }

    private void refreshData() {
        Logger.d("==========setRefreshData()");
        // Resetting to page 1 makes showTeamAllList replace the rows instead of appending.
        pageNum = 1;
        requestData();
    }

    //为每个tab设置自定义视图，默认第一个为选中样式
    private void initTabViews() {
        // Expects one title per tab; tabTitles.get would throw if there were more tabs than
        // titles.
        for (int i = 0; i < atbDevTeam.getTabCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_auto_tablayout_layout, null);
            ((TextView) view.findViewById(R.id.tab_text)).setText(tabTitles.get(i));
            atbDevTeam.getTabAt(i).setCustomView(view);
        }
        ((TextView) atbDevTeam.getTabAt(0).getCustomView().findViewById(R.id.tab_text)).setTextColor(getResColor(R.color.white));
        atbDevTeam.getTabAt(0).getCustomView().findViewById(R.id.tab_text).setVisibility(View.VISIBLE);
        atbDevTeam.getTabAt(0).getCustomView().findViewById(R.id.tab_text).setBackgroundResource(R.drawable.tablayout_item_selected);
    }

    private void updateTabStyle(TabLayout.Tab tab) {
        for (int i = 0; i < atbDevTeam.getTabCount(); i++) {
            // The selected tab gets white text and the selected background; the others get grey
            // text and the normal background, and their visibility is left as it was.
            if (i == tab.getPosition()) {
                ((TextView) atbDevTeam.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).setTextColor(getResColor(R.color.white));
                atbDevTeam.getTabAt(i).getCustomView().findViewById(R.id.tab_text).setVisibility(View.VISIBLE);
                atbDevTeam.getTabAt(i).getCustomView().findViewById(R.id.tab_text).setBackgroundResource(R.drawable.tablayout_item_selected);
            } else {
                ((TextView) atbDevTeam.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).setTextColor(getResColor(R.color.color_9197A6));
                atbDevTeam.getTabAt(i).getCustomView().findViewById(R.id.tab_text).setBackgroundResource(R.drawable.tablayout_item_normal);
            }
        }
    }

    private void showFilterPopup() {
        // Without hardware types the popup cannot be built, so the tap only re-requests them and
        // the user must tap again once they arrive.
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            loadFilterParams();
            return;
        }
        buildFilterItems();
        PopupFilters.showTeamFilterPopup(mContext, dropDownView, filterValues, hardwareItems, sortItems, memberItems, new PopupFilters.OnPopupWindowClickListener() {
            @Override
            public void onPopupWindowOnClick(Map<Object, String> filterValues) {//保存筛选值，用于下次弹出时显示
                // Keeping the returned map lets the popup reopen with the same selections.
                DevTeamAllAct.this.filterValues = filterValues;
                hardwareNo = filterValues.get("jjmcType");
                searchKey = filterValues.get("inputSearch");
                orderBy = filterValues.get("jjslType");
                directlyFlag = filterValues.get("memberType");
                pageNum = 1;
                // autoRefresh leads to onRefresh, which again sets page 1 and requests data with
                // the new fields.
                refreshLayout.autoRefresh();
            }
        });
    }

    private void initFilterParams() {
        filterValues.put("inputSearch", ""); //搜索框
        filterValues.put("jjmcType", ""); //机具名称
        filterValues.put("jjmcType_postion", "0"); //机具名称选中位置
        filterValues.put("jjslType", ""); //机具数量从低到高或相反
        filterValues.put("jjslType_postion", "0"); //机具数量选中位置
        // memberType and its position 1 match the 直属 entry of memberItems, so the popup opens with
        // the same default the requests use.
        filterValues.put("memberType", directlyFlag); //直属 非直属
        filterValues.put("memberType_postion", "1"); //直属 非直属
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                pageNum = 1;
                requestData();
                // finishRefresh(500) ends the spinner after a fixed delay, not when the response
                // arrives.
                refreshLayout.finishRefresh(500);
            }

            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Example: page 2 returned rows, so nextPage is -1 and this asks for page 3; if
                // page 3 comes back empty, nextPage becomes 3 and the next pull asks for page 3
                // again.
                if (nextPage == -1) {
                    pageNum = pageNum + 1;
                } else {
                    pageNum = nextPage;
                }
                requestData();
                DevTeamAllAct.this.refreshLayout.finishLoadMore(500);
            }
        });
        refreshLayout.autoRefresh();


    }

    @Override
    public void showTeamAllList(List<TerminalListPersonTeamAllRsBean.DataBean> dataList, int totalCount) {
        // Only the first page updates the total and passes directlyFlag to the adapter, so later
        // pages keep the values set on page 1.
        if (pageNum == 1) {
            this.totalCount=totalCount;
            tvDevTeamTotalnum.setText("总计:" + this.totalCount + "台");
            if (null != adapter) {
                adapter.setDirectlyFlag(directlyFlag);
            }

        }
        if (dataList != null && !dataList.isEmpty()) {
            // Removing the footer first covers the case where an earlier empty page added it.
            rvList.removeFooterView(footerView);
            stateView.a();
            nextPage = -1;
            if (pageNum == 1) {
                adapter.replaceAll(dataList);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(dataList);
            }


        } else {
            // Remembering the empty page makes the next load-more ask for the same page again
            // instead of skipping ahead.
            nextPage = pageNum;
            if (nextPage == 1) {
                stateView.e();
            } else {
                rvList.removeFooterView(footerView);
                // Removing before adding keeps repeated empty pages from stacking several footers.
                rvList.addFooterView(footerView);
            }
        }
    }

    /**
     * 加载机具类型筛选数据
     */
    private void loadFilterParams() {
        // An empty parameter map; no filter is sent with the hardware-type request.
        HashMap<String, Object> params = new HashMap<>();
        filterPresenter.loadHardwareTypes(params);
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataList) {
        // A null or empty result keeps any earlier list, so the popup stays blocked only until one
        // non-empty response arrives.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        hardwareTypes = dataList;
    }

}
