/*
 * Shows a paged list of terminals for the current tab and filter, and supports two kinds of
 * change. In the first, the user checks rows flagged changeActivity "1", and the selected SNs go
 * to a pre-change lookup whose result opens a change page. In the second, a per-row rate click
 * loads the business products that can replace the current one and submits the choice from a
 * dialog. loadData turns the filter fields into requestParams for TerminalListPresenter, and
 * showTerminalList replaces or appends adapter rows. pageNo and lastEmptyPage drive paging, while
 * selectedSnList is shared by the adapter, the counter text and the bottom bar. Tab 0 always
 * queries useStatus "0".
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.albeza_v2.adapter.DevManageAllAdapter;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.mvp.hardware.ActionResultPresenter;
import com.albeza.albeza_v2.mvp.hardware.ActionResultView;
import com.albeza.albeza_v2.mvp.hardware.BeforeTerminalChangeActivePresenter;
import com.albeza.albeza_v2.mvp.hardware.BeforeTerminalChangeActiveView;
import com.albeza.albeza_v2.mvp.hardware.ReplaceBpInfoPresenter;
import com.albeza.albeza_v2.mvp.hardware.ReplaceBpInfoView;
import com.albeza.albeza_v2.terminal.bind.TerminalListPresenter;
import com.albeza.albeza_v2.terminal.bind.TerminalListView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.byteam.superadapter.OnItemClickListener;

/**
 * <p/>
 * 【全部机具】
 * 全部机具列表
 */
@Route(path = "/home/DevManageAllAct")
@PresenterBinding(
        presenters = {TerminalListPresenter.class,
                BeforeTerminalChangeActivePresenter.class,
                ReplaceBpInfoPresenter.class,ActionResultPresenter.class
        })
public class DevManageAllAct extends AbstractCommonTabLayout3 implements TerminalListView, BeforeTerminalChangeActiveView, ReplaceBpInfoView, ActionResultView, OnItemClickListener {
    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    /**
     * 筛选
     */
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.lv_data_dev_query)
    ListView lvDataDevQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_content_layout)
    RelativeLayout rlContentLayout;
    // Loads the terminal pages; each loadTerminalList result comes back through showTerminalList.
    @PresenterField
    TerminalListPresenter manageDataPresenter;
    /**
     * 筛选条件
     */
    /**
     * 冻结状态
     */
    private int frozenTypeIndex = 0;
    private String frozenType = "";
    /**
     * 机具状态
     */
    private int devMachineStatusIndex = 0;
    private String devMachineStatus = "";
    /**
     * 机具型号
     */
    private String devMachineType = "";
    /**
     * 机具型号标示
     */
    private String devMachineTypeTag = "";
    /**
     * 所属团队
     */
    private String belongCompanyNo = "";
    /**
     * 绑定开始时间
     */
    private String beginTime = "";
    /**
     * 绑定结束时间
     */
    private String endTime = "";
    /**
     * 机具SN
     */
    private String devSn = "";
    /**
     * 活动编号
     */
    private String activityNo = "";
    /**
     * 活动名称
     */
    private String activityName = "";
    /**
     * 治修标签
     */
    private String changeActivity = "";

    // Built in initData; holds every row loaded since the last page-1 load, because later pages
    // are appended to it.
    DevManageAllAdapter devAdapter;


    // One-based page number, sent as a string in requestParams; set back to 1 on tab change,
    // filter result and refresh.
    private int pageNo = 1;
    private int pageOffset = 0;
    private int pageSize = 10;
    // Stays -1 while the latest response had rows; otherwise holds the page number that came back
    // empty, so load-more asks for that same page again instead of moving past it.
    private int lastEmptyPage = -1;


    // Reused for every request; loadData rewrites all of its keys on each call, so no value from
    // an earlier filter survives a new load.
    Map<String, Object> requestParams = new HashMap<>();

    // Empty until initView reads the string array; getTitles and both icon-id arrays are sized
    // from it.
    private String[] tabTitles = {};
    // Index 0 is the default tab: the only one where useStatus is forced to "0" and the bottom
    // change bar can appear.
    private int tabIndex = 0;

    @BindView(R.id.btn_confirm_tochange)
    Button btnConfirmTochange;
    /**
     * 改变参数
     */
    private Map<String, Object> changeParams = new HashMap<>();
    /**
     * 机具sn列表
     */
    private List<String> snListToChange = new ArrayList<>();
    /**
     * 改变模式
     */
    private String changeMode = "1";
    /**
     * 起始sn
     */
    private String startSn = "";
    /**
     * 结束sn
     */
    private String endSn = "";
    /**
     * 底部更改操作栏
     */
    @BindView(R.id.rl_bottom_change_container)
    RelativeLayout rlBottomChangeContainer;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.tv_checkall)
    TextView tvCheckall;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;

    // The checked SNs; the adapter receives this list through setCheckedSns, and the counter text
    // always shows its size.
    private List<String> selectedSnList = new ArrayList<>();
    private List<TerminalListRsBean.DataBean> checkedDataList;
    private String newBpName = "";//业务产品名称
    private String newBpId = "";//业务产品id
    private String selectedSn = "";//机具编码
    CommomDialog changeRateDialog = null;
    @PresenterField
    ReplaceBpInfoPresenter devDetailPresenter;
    // Rebuilt from the server's replaceable products each time the rate dialog opens, then handed
    // to the picker dialog.
    List<RequestParams> replaceBpList = new ArrayList<>();
    @PresenterField
    ActionResultPresenter rateChangePresenter;
    @PresenterField
    BeforeTerminalChangeActivePresenter changePresenter;

    private me.a.a.a.f_2 emptyView;
    private View noDataView;


    @Override
    protected void initView() {
        // Ties the empty state to the list view; noDataView is inflated with no parent so it can
        // be added as a list footer when a later page comes back empty.
        emptyView = EmptyViewUtils.showEmptyView(lvDataDevQuery, getResources().getString(R.string.status_empty_msg));
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // The titles must be loaded here, because getTitles and the icon arrays read tabTitles.
        loadStatusTitles();
    }

    @Override
    protected void eventOnClick() {
        //下拉刷新
        setupRefresh();
    }


    private void loadStatusTitles() {
        tabTitles = getResources().getStringArray(R.array.all_dev_status);
    }


    @Override
    protected void initData() {
        // Sets the default-tab status before the first load; loadData applies the same rule again
        // on every request.
        if (tabIndex == 0) {
            devMachineStatus = "0";
        } else {
            devMachineStatus = "";
        }
        devAdapter = new DevManageAllAdapter(mContext);
        // Opens the record page for the row's SN.
        devAdapter.setOnBlockchainClickListener(new DevManageAllAdapter.OnBlockchainClickListener() {
            @Override
            public void onBlockchainClick(int position, TerminalListRsBean.DataBean item) {
                String sn = item.getSn();
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                goActivity("/blockchain/BlockChainDevRecordAct", bundle);
            }
        });
        devAdapter.setOnDetailClickListener(new DevManageAllAdapter.OnDetailClickListener() {
            @Override
            public void onDetailClick(View view, int position, TerminalListRsBean.DataBean item) {
                // Flips the checkbox inside the clicked row view and mirrors the new state into
                // selectedSnList, which keeps the view and the list in step.
                if (item == null) {
                    return;
                }
                CheckBox cbDevactivesCheck = (CheckBox) view.findViewById(R.id.cb_item_devactives_check);
                boolean checked = cbDevactivesCheck.isChecked();
                if (checked) {
                    cbDevactivesCheck.setChecked(false);
                    toggleDevCheck(item, position, false);
                } else {
                    cbDevactivesCheck.setChecked(true);
                    toggleDevCheck(item, position, true);
                }
            }
        });
        devAdapter.setOnRateClickListener(new DevManageAllAdapter.OnRateClickListener() {
            @Override
            public void onRateClick(View view, int position, TerminalListRsBean.DataBean item) {
                // Cleared before the null check so a stale SN or an earlier product pick can never
                // reach the next rate dialog, whose confirm button refuses an empty newBpId.
                newBpName = "";
                newBpId = "";
                selectedSn = "";
                if (item == null) {
                    return;
                }
                selectedSn = item.getSn();
                //更改业务产品
                loadDevDetail(selectedSn);
            }
        });
        lvDataDevQuery.setAdapter(devAdapter);
        // The activity's own onItemClick is empty; row actions arrive through the three adapter
        // listeners above.
        devAdapter.setOnItemClickListener(this);
        // First page request, sent after the adapter exists, because clearCheckData2 and
        // showTerminalList both use devAdapter.
        loadData();
    }


    @Override
    protected String setTitle() {
        return "全部机具";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_devmanage_all;
    }


    @OnClick({R.id.ll_select, R.id.btn_confirm_tochange, R.id.cb_all_devactives_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all_devactives_check://全选
                toggleSelectAll();
                break;
            case R.id.btn_confirm_tochange:
                submitChange();
                break;
            case R.id.ll_select:
                // Hands every current filter value and the tab to the filter screen so it opens
                // with them filled in; 0x65 is the request code that onActivityResult checks.
                Bundle bundle = new Bundle();
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putInt("devMachineStatusIndex", devMachineStatusIndex);
                bundle.putString("devMachineStatus", devMachineStatus);
                bundle.putString("devMachineType", devMachineType);
                bundle.putString("devMachineTypeTag", devMachineTypeTag);
                bundle.putString("belongCompanyNo", belongCompanyNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("devSn", devSn);
                bundle.putInt("tabLayoutIndex", tabIndex);
                bundle.putString("activityNo", activityNo);
                bundle.putString("activityName", activityName);
                bundle.putString("changeActivity", changeActivity);
                goActivityForResult("/home/DevManageAllScreenAct", bundle, 0x65);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("==========onActivityResult");
        // RESULT_OK copies every filter back from the screen. RESULT_CANCELED keeps the filters
        // and takes only the tab, whose rule then resets devMachineStatus. Both paths clear the
        // selection and reload page 1.
        if (resultCode == Activity.RESULT_OK && data != null) {
            clearCheckData2();
            if (requestCode == 0x65) {
                Bundle extras = data.getExtras();
                frozenTypeIndex = extras.getInt("frozenTypeIndex");
                frozenType = extras.getString("frozenType");
                devMachineStatusIndex = extras.getInt("devMachineStatusIndex");
                devMachineStatus = extras.getString("devMachineStatus");
                devMachineType = extras.getString("devMachineType");
                devMachineTypeTag = extras.getString("devMachineTypeTag");
                belongCompanyNo = extras.getString("belongCompanyNo");
                beginTime = extras.getString("beginTime");
                endTime = extras.getString("endTime");
                devSn = extras.getString("devSn");
                tabIndex = extras.getInt("tabLayoutIndex");
                // Selecting the tab in the layout first keeps the tab bar in step with tabIndex
                // before the adapter mode is set.
                mTabLayout.setCurrentTab(tabIndex);
                if (devAdapter != null) {
                    devAdapter.setMode(tabIndex);
                }
                activityNo = extras.getString("activityNo");
                activityName = extras.getString("activityName");
                changeActivity = extras.getString("changeActivity");
                pageNo = 1;
                loadData();
            }
        } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
            clearCheckData2();
            Bundle extras = data.getExtras();
            tabIndex = extras.getInt("tabLayoutIndex");
            mTabLayout.setCurrentTab(tabIndex);
            pageNo = 1;
            if (tabIndex == 0) {
                devMachineStatus = "0";
            } else {
                devMachineStatus = "";
            }
            if (devAdapter != null) {
                devAdapter.setMode(tabIndex);
            }
            loadData();
        }
    }

    @Override
    public void showTerminalList(List<TerminalListRsBean.DataBean> dataList, int total) {
        // A null list changes nothing, neither paging state nor views, so the next load-more asks
        // for the page after the current pageNo.
        if (dataList == null) {
            return;
        }
        if (dataList != null && !dataList.isEmpty()) {
            // Data arrived, so the "no more" footer goes away and lastEmptyPage goes back to -1,
            // which lets the next load-more advance.
            lvDataDevQuery.removeFooterView(noDataView);
            emptyView.a();
            lastEmptyPage = -1;
            // Page 1 replaces all rows and resets the adapter on the list; later pages append to
            // it.
            if (pageNo == 1) {
                devAdapter.replaceAll(dataList);
                lvDataDevQuery.setAdapter(devAdapter);
            } else {
                devAdapter.addAll(dataList);
            }
            //显示隐藏提交按钮
            refreshBottomBar();
        } else {
            // Remembers the empty page for a retry. On page 1 the empty state shows and the bar
            // hides; on later pages the footer is removed before it is added, so it never appears
            // twice.
            lastEmptyPage = pageNo;
            if (pageNo == 1) {
                emptyView.e();
                rlBottomChangeContainer.setVisibility(View.GONE);
            } else {
                lvDataDevQuery.removeFooterView(noDataView);
                lvDataDevQuery.addFooterView(noDataView);
            }
        }
    }

    /**
     * 刷新底部按钮/列表同步
     * <p/>
     * 1.默认tab下需要刷新/验证底部按钮--2.更新全选按钮类型
     */
    private void refreshBottomBar() {
        // The bar shows only on tab 0 and only when at least one loaded row is changeable; after
        // that the select-all box is checked again against the loaded rows.
        if (tabIndex == 0) {
            if (hasChangeableDevices()) {
                rlBottomChangeContainer.setVisibility(View.VISIBLE);
            } else {
                rlBottomChangeContainer.setVisibility(View.GONE);
            }
        } else {
            rlBottomChangeContainer.setVisibility(View.GONE);
        }
        //同步全选按钮
        syncCheckAllState();
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // A page-1 load replaces the list, so any selection made on the old rows is cleared first.
        if (1 == pageNo) {
            clearCheckData2();
        }
        requestParams.put("belongCompanyNo", belongCompanyNo);
        // On tab 0 the status filter from the filter screen is overridden with "0".
        if (tabIndex == 0) {
            devMachineStatus = "0";
        }
        // Concatenating with "" turns each value into a string, so every value sent is a String.
        requestParams.put("useStatus", "" + devMachineStatus);
        requestParams.put("hardwareNo", "" + devMachineTypeTag);
        requestParams.put("sn", "" + devSn);
        requestParams.put("bindTimeBegin", "" + beginTime);
        requestParams.put("bindTimeEnd", "" + endTime);
        requestParams.put("pageNo", "" + pageNo);
        requestParams.put("pageSize", "" + pageSize);
        requestParams.put("activityNo", "" + activityNo);
        requestParams.put("changeActivity", "" + changeActivity);
        manageDataPresenter.loadTerminalList(pageNo, pageSize, requestParams);
    }

    private void setupRefresh() {
        // Load-more is the only paging gesture switched on here.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        //刷新的
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadData();
                refreshLayout.finishRefresh(1000);
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 had rows, so lastEmptyPage is -1 and pageNo becomes 3; if page 3
                // is empty, lastEmptyPage becomes 3 and the next pull requests page 3 again.
                if (lastEmptyPage == -1) {
                    pageNo += 1;
                } else {
                    pageNo = lastEmptyPage;
                }
                loadData();
                // Ends the loading indicator after one second, whether or not the response has
                // arrived.
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, int viewType) {
    }


    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Zero-filled arrays, one entry per title, as the tab layout requires.
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }


    @Override
    protected void getCurrentTab(int position) {
        Logger.d("=============getCurrentTab()");
        tabIndex = position;
        resetFilters();
        clearCheckData2();
        if (tabIndex == 0) {
            devMachineStatus = "0";
        } else {
            devMachineStatus = "";
        }

        //更新列表加载模式
        if (devAdapter != null) {
            devAdapter.setMode(tabIndex);
        }
        pageNo = 1;
        loadData();
    }

    /**
     * 重置过滤条件
     */
    private void resetFilters() {
        // Index fields go to -1 while the string filters go to empty; the status string is then
        // set by the tab rule in getCurrentTab.
        frozenTypeIndex = -1;
        frozenType = "";
        devMachineStatusIndex = -1;
        belongCompanyNo = "";
        frozenType = "";
        devMachineStatus = "";
        devMachineTypeTag = "";
        devMachineType = "";
        devSn = "";
        beginTime = "";
        endTime = "";
        activityNo = "";
        activityName = "";
        changeActivity = "";
    }

    @Override
    protected int setCurrentTab() {
        Logger.d("=============setCurrentTab()");
        return tabIndex;
    }

    /**
     * 提交批量改变
     */
    private void submitChange() {
        submitChangeRequest();
    }


    /**
     * 切换单个机具的选中状态
     *
     * @param curDatas
     * @param position
     * @param isChecked
     */
    private void toggleDevCheck(TerminalListRsBean.DataBean curDatas, int position, boolean isChecked) {
        // With an empty list, an uncheck just clears it. Otherwise a check appends the SN and an
        // uncheck removes its first occurrence, after which the counter and the adapter are
        // refreshed.
        String sn = curDatas.getSn();
        int size = selectedSnList.size();
        if (size == 0) {
            if (isChecked) {
                selectedSnList.add(curDatas.getSn());
            } else {
                selectedSnList.clear();
            }
        } else if (size > 0) {
            if (isChecked) {
                selectedSnList.add(sn);
            } else {
                selectedSnList.remove(sn);
            }
        }
        tvHasValue.setText("已选择: " + selectedSnList.size() + "台");
        devAdapter.setCheckedSns(selectedSnList);
    }


    /**
     * 切换全选按钮
     */
    private void toggleSelectAll() {
        // Select-all picks only rows flagged "1" among all rows loaded so far. Example: 10 rows
        // with 4 flagged gives 4 SNs and "已选择: 4台"; unchecking the box empties the list.
        boolean checked = cbAllDevactivesCheck.isChecked();
        if (checked) {
            //全选
            if (devAdapter != null) {
                selectedSnList.clear();
                checkedDataList = devAdapter.getData();
                if (!checkedDataList.isEmpty() && checkedDataList.size() > 0) {
                    for (TerminalListRsBean.DataBean b : checkedDataList) {
                        //判断能否治修
                        String changeActivityTag = b.getChangeActivity();
                        if ("1".equals(changeActivityTag)) {
                            //可以治修
                            selectedSnList.add(b.getSn());
                        }
                    }
                }
            }
        } else {
            selectedSnList.clear();
        }
        devAdapter.setCheckedSns(selectedSnList);
        tvHasValue.setText("已选择: " + selectedSnList.size() + "台");
    }


    /**
     * 提交治修
     */
    private void submitChangeRequest() {
        //改变模式
        changeMode = "1";
        // Without a selection nothing is sent and only the message shows.
        if (selectedSnList.isEmpty() || selectedSnList.size() == 0) {
            //请勾选需要治修的机具
            showError("请勾选需要更改的机具");
            return;
        }
        // Plain assignment, so snListToChange is the same ArrayList object as selectedSnList;
        // clearing either one empties both.
        snListToChange = selectedSnList;
        Logger.d("=========tempSnList::" + new Gson().toJson(snListToChange));
        changeParams.clear();
        // Sends the SN list with mode "1"; startSn and endSn keep their empty initial values in
        // this class, and newActivityNo is always empty here.
        changeParams.put("snList", snListToChange);
        changeParams.put("mode", changeMode);
        changeParams.put("startSn", startSn);
        changeParams.put("endSn", endSn);
        changeParams.put("newActivityNo", "");
        // The reply comes back through showBeforeChangeActive or showChangeActiveError.
        changePresenter.loadBeforeChangeActive(changeParams);
    }

    /**
     * 是否有可提交的数据
     *
     * @return
     */
    private boolean hasChangeableDevices() {
        boolean isChangeable = false;
        if (devAdapter != null) {
            List<TerminalListRsBean.DataBean> allDatas = devAdapter.getData();
            // Stops at the first row flagged "1"; with no adapter or no rows the result is false.
            for (TerminalListRsBean.DataBean bean : allDatas) {
                String changeActivity = bean.getChangeActivity();
                //可治修
                if ("1".equals(changeActivity)) {
                    isChangeable = true;
                    return isChangeable;
                }
            }
        }
        return isChangeable;
    }

    /*-------------------------------------治修-------------------------------------*/
    @Override
    public void showBeforeChangeActive(BeforeTerminalChangeActiveRsBean.DataBean data) {
        if (data != null) {
            data.getActiveConfigList();
            // 跳转改变活动页面
            Bundle bundle = new Bundle();
            // The cast to ArrayList holds because the list is the ArrayList created for
            // selectedSnList.
            bundle.putSerializable("CHANGE_ACTIVES_BEAN", data);
            bundle.putStringArrayList("TEMP_SN_LIST", (ArrayList<String>) snListToChange);
            goActivity("/transfer/DevChangeAcvtivesAct", bundle);
        } else {
            showError("数据异常");
        }
    }

    @Override
    public void showChangeActiveError(String message) {
        showError(message);
    }

    /**
     * 清理涉及回到初始状态的数据--eg:切换tab/刷新
     */
    private void clearCheckData2() {
        // Runs before every page-1 load, on tab change and on filter results. The setCheckedSns
        // call has no null check, so this needs initData to have built the adapter first.
        Logger.d("======================clearCheckData()");
        if (devAdapter != null) {
            devAdapter.setMode(tabIndex);
        }
        snListToChange.clear();
        selectedSnList.clear();
        devAdapter.setCheckedSns(selectedSnList);
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText("已选择: " + selectedSnList.size() + "台");
        rlBottomChangeContainer.setVisibility(View.GONE);
    }

    /**
     * 是否是最初的tab位置
     *
     * @return
     */
    private boolean isDefaultTab() {
        return tabIndex == 0;
    }


    /**
     * 同步全选图标状态
     */
    private void syncCheckAllState() {
        // Only on tab 0 with the bar shown and select-all checked: the box is unchecked when the
        // flagged rows no longer match the selection in number. Example: select-all took 4 SNs,
        // load-more adds 2 flagged rows, 6 is not 4, so the box unchecks while the 4 SNs stay
        // selected.
        if (tabIndex == 0) {
            //默认tab页
            if (rlBottomChangeContainer.getVisibility() == View.VISIBLE) {
                //按钮未隐藏
                boolean checked = cbAllDevactivesCheck.isChecked();
                if (!checked) {
                    //未选中状态--不需关
                } else {
                    //选中状态--需验证是否全部
                    List<String> VALId_List = new ArrayList<>();

                    if (devAdapter != null) {
                        List<TerminalListRsBean.DataBean> allDatas = devAdapter.getData();
                        for (TerminalListRsBean.DataBean bean : allDatas) {
                            String changeActivity = bean.getChangeActivity();
                            if ("1".equals(changeActivity)) {//可治修
                                VALId_List.add(bean.getSn());
                            }
                        }
                        int totalVALIds = VALId_List.size();
                        if (selectedSnList.size() != 0 && totalVALIds != selectedSnList.size()) {
                            cbAllDevactivesCheck.setChecked(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showTerminalDetail(final ListCanReplaceBpInfoRsBean.DataBean bean, int total) {
        if (bean == null) {
            return;
        }
        showReplaceBpDialog(bean);
    }

    @Override
    public void showFailure(String message) {
        showError(message);
    }

    // Both outcomes of submitAction are shown to the user as a message through showError.
    @Override
    public void showSuccess(String message) {
        showError(message);
    }

    @Override
    public void showErrorMessage(String message) {

    }

    // 显示业务产品更改框
    private void showReplaceBpDialog(ListCanReplaceBpInfoRsBean.DataBean includeBean) {
        if (includeBean == null) {
            return;
        }
        // Current product id and name, captured for the confirm handler so they can be sent as the
        // old values.
        final String bpId = includeBean.getBpId();
        final String bpName = includeBean.getBpName();
        List<ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean> canReplaceList = includeBean.getCanReplaceBpList();
        replaceBpList.clear();
        RequestParams bean;
        // Each replaceable product becomes a RequestParams entry for the picker; the list is read
        // directly, so a non-null list is expected.
        if (!canReplaceList.isEmpty()) {
            for (ListCanReplaceBpInfoRsBean.DataBean.CanReplaceBpListBean b : canReplaceList) {
                bean = new RequestParams(b.getBpName(), b.getBpId());
                replaceBpList.add(bean);
            }
        }

        // With no alternatives the dialog is never shown.
        if (replaceBpList.isEmpty()) {
            return;
        }

        changeRateDialog = CommomDialog
                .with(mContext)
                .setView(R.layout.dialog_layout_change_mrate)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View contentView) {
                        TextView tvCurrentRate = (TextView) contentView.findViewById(R.id.tv_current_mrate);
                        final TextView tvChangeRate = (TextView) contentView.findViewById(R.id.tv_change_mrate);
                        CustomButton changeRate_cancle = (CustomButton) contentView.findViewById(R.id.ctb_changeRate_cancle);
                        CustomButton changeRate_comfire = (CustomButton) contentView.findViewById(R.id.ctb_changeRate_comfire);
                        tvCurrentRate.setText(bpName);
                        tvChangeRate.setHint("请选择业务产品");
                        tvChangeRate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //业务产品选择对话框
                                showBpSelectDialog(tvChangeRate, replaceBpList);
                            }
                        });
                        changeRate_cancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                changeRateDialog.dismiss();
                            }
                        });
                        changeRate_comfire.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // newBpId is set only by the picker, and onRateClick clears it, so
                                // confirm needs a fresh pick for this SN.
                                if (TextUtils.isEmpty(newBpId)) {
                                    showError("请选择更改的商户费率");
                                    return;
                                }
                                // Sends the SN with the old and the new product id and name; the
                                // dialog closes after the submit has been started.
                                Map<String, Object> params = new HashMap<>();
                                params.put("sn", selectedSn);
                                params.put("oldBpId", bpId);
                                params.put("oldBpName", bpName);
                                params.put("newBpId", newBpId);
                                params.put("newBpName", newBpName);
                                submitRateChange(params);

                                if (changeRateDialog != null && changeRateDialog.isShowing()) {
                                    changeRateDialog.dismiss();
                                }
                            }
                        });
                    }
                });
        changeRateDialog.show();
        // A tap outside the dialog closes it without submitting.
        changeRateDialog.setCanceledOnTouchOutside(true);
    }

    private void showBpSelectDialog(final TextView tvTeamView, List<RequestParams> replaceBpList) {
        CommomTeamButtomDialog
                .with(mContext)
                .setSelectDatas(replaceBpList)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(RequestParams data) {
                        // Stores the picked product for the confirm handler and shows its name in
                        // the row in black, replacing the hint.
                        newBpName = data.getName();
                        newBpId = data.getAccount();
                        tvTeamView.setText(newBpName);
                        tvTeamView.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();
    }


    // Asks for the SN's replaceable products; the answer arrives in showTerminalDetail.
    private void loadDevDetail(String selectedSn) {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", selectedSn);
        devDetailPresenter.loadReplaceBpInfo(selectedSn, params);
    }

    // The result of the change comes back through showSuccess or showFailure.
    private void submitRateChange(Map<String, Object> params) {
        rateChangePresenter.submitAction(params);
    }

}
