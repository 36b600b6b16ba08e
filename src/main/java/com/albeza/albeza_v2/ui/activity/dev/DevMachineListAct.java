/*
 * Shows a paged list of terminals and lets the user pick some of them, either to transfer them or
 * to change their activity; the bundle's "TYPE" value chooses the mode. Pull-to-refresh and
 * load-more both call loadMachines, which sends pageNo, pageSize and the current filter fields to
 * terminalChangeListPresenter. showTerminalChangeList then replaces or extends the adapter's rows.
 * Row taps and the select-all box keep selectedSns in step with the adapter's checked SNs. The
 * confirm button either runs a transfer check that opens a recipient screen, whose return clears
 * the selection and reloads, or fetches the allowed activities, shows a selector and submits the
 * swap. A drop-down filter popup edits filterParams and can fill the SN range fields from a
 * barcode scan.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.DevMachineListAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.mvp.dev.CheckTransferPresenter;
import com.albeza.albeza_v2.mvp.dev.CheckTransferView;
import com.albeza.albeza_v2.mvp.dev.TerminalChangeListPresenter;
import com.albeza.albeza_v2.mvp.dev.TerminalChangeListView;
import com.albeza.albeza_v2.mvp.hardware.ActionResultPresenter;
import com.albeza.albeza_v2.mvp.hardware.BeforeTerminalChangeActivePresenter;
import com.albeza.albeza_v2.mvp.hardware.BeforeTerminalChangeActiveView;
import com.albeza.albeza_v2.mvp.hardware.CheckTerCanTransferPresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.mvp.hardware.MachineSwapPresenter;
import com.albeza.albeza_v2.mvp.hardware.MachineSwapPresenter2;
import com.albeza.albeza_v2.mvp.hardware.MachineSwapView;
import com.albeza.albeza_v2.mvp.hardware.ReplaceBpInfoPresenter;
import com.albeza.albeza_v2.terminal.bind.TerminalListPresenter;
import com.albeza.albeza_v2.terminal.bind.TerminalListView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.EmptyViewUtils;
import com.albeza.albeza_v2.utils.PopupFilters;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements one view callback interface per presenter it talks to, plus the EasyPermissions
 * callbacks for the camera request made before scanning.
 */
@Route(path = "/dev/DevMachineListAct")
@PresenterBinding(
        presenters = {
                ComHardwareTypePresenter.class,
                CheckTransferPresenter.class,
                MachineSwapPresenter.class,
                TerminalChangeListPresenter.class,
                TerminalListPresenter.class,
                BeforeTerminalChangeActivePresenter.class,
                ReplaceBpInfoPresenter.class,
                ActionResultPresenter.class
        }
)
public class DevMachineListAct extends BaseMvpActivity implements
        CheckTransferView, TerminalChangeListView,
        TerminalListView, BeforeTerminalChangeActiveView, ComHardwareTypeView,
        MachineSwapView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;


    // Inflated once with no parent, so the same view can be added as a list footer when a later
    // page comes back empty and removed again when rows arrive.
    private View emptyFooterView;//空布局

    private DevMachineListAdapter machineAdapter;//机具列表适配器
    // Filled only when select-all is ticked, with the adapter's current rows.
    private List<TerminalListByChangeDataRsBean.DataBean> allMachines;//所有机具
    // Stays null until the first non-empty response. Its order must match hardwareSelectItems
    // after the leading "全部" entry, because grid position p in the popup is read back as
    // hardwareTypes index p-1.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;//机具类型列表
    // Value returned by EmptyViewUtils.showEmptyView for rvList; showTerminalChangeList calls a()
    // when a page has rows and e() when the first page is empty.
    private me.a.a.a.f_2 emptyStateHelper;

    private List<String> tempItems = new ArrayList<>();

    List<String> tempList = new ArrayList();

    private int pageNo = 1;
    private int pageSize = 10;
    // -1 means load-more moves to pageNo + 1. Any other value is a page that came back empty and
    // should be asked for again.
    private int nextPageNo = -1;

    List<AutoSelectItem> hardwareSelectItems = new ArrayList<>();



    List<AutoSelectItem> sortSelectItems = new ArrayList<>();//排序
    List<AutoSelectItem> relationSelectItems = new ArrayList<>();

    // Replaced in initView by the bundle's "TYPE"; only "2" turns on change mode, see
    // isChangeMode.
    private String type = "1";
    // Reused for every list request and cleared at the start of loadMachines.
    Map<String, Object> loadParams = new HashMap<>();


    private String tempHardNo = "";
    private String tempField1 = "";
    private String tempField2 = "";
    private String tempField3 = "";
    private String tempField4 = "";
    private String tempField5 = "";
    private String tempField6 = "";
    private int tempCount = 0;


    // Shared by the before-change request, the swap submit and the transfer check. Each of them
    // clears it first, so keys such as "num" from one request never reach another.
    private Map<String, Object> changeParams = new HashMap<>();
  /*===========划拨相关===========*/

    private EditText etBeginSn;
    private EditText etEndSn;
    private List<String> selectedSnList = new ArrayList<>();//选中的sn号列表
    //===机具更换相关
    private String mode = "1";
    // hardwareNo, activityNo, snStart and snEnd are copied from filterParams when the popup is
    // confirmed. activityNo is also overwritten when an activity is picked for a swap, so that
    // choice then goes out with later list loads too.
    private String hardwareNo = "";
    private String activityNo = "";
    private String activityName = "";
    private String tempField8 = "";
    private String snEnd = "";
    private String snStart = "";
    private String tempField9 = "";


    //当前扫码所属目标（起始机具还是结束机具）
    //扫码目标。 0.目前无目标。 1.开始机具。 2.结束机具。
    private int scanTarget = 0;

    @PresenterField
    ComHardwareTypePresenter hardwareTypePresenter;
    @PresenterField
    CheckTransferPresenter checkTransferPresenter;
    @PresenterField
    MachineSwapPresenter machineSwapPresenter;
    @PresenterField
    TerminalChangeListPresenter terminalChangeListPresenter;
    @PresenterField
    TerminalListPresenter terminalListPresenter;
    @PresenterField
    BeforeTerminalChangeActivePresenter beforeChangePresenter;
    @PresenterField
    ReplaceBpInfoPresenter replaceBpInfoPresenter;
    @PresenterField
    ActionResultPresenter actionResultPresenter;
    @PresenterField
    MachineSwapPresenter2 machineSwapPresenter2;
    @PresenterField
    CheckTerCanTransferPresenter checkTerCanTransferPresenter;
    // Holds the SNs in the order they were ticked. The adapter's checked state and the "台" count
    // are both refreshed from this list.
    private List<String> selectedSns = new ArrayList<>();//已选中的列表
    // Starts with the keys set in resetFilterParams. The popup writes grid and activity choices
    // into this same map as soon as they are made, even if OK is never pressed; SN fields are
    // written only on OK.
    private Map<Object, String> filterParams = new HashMap<>();

    private final int defaultCount = 10;
    private final int maxCount = 20;

    // Request code for the camera permission prompt; the permission callbacks check it before
    // acting.
    private static final int RC_CAMERA_AND_LOCATION = 10;
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    // Request code for the recipient screen. Its result clears the selection and reloads the list.
    private static final int REQUEST_CODE_CHOOSE_RECIPIENT = 0x03;


    @Override
    public int getContentView() {
        return R.layout.activity_dev_machine_list;
    }

    @Override
    protected String setTitle() {
        return "机具列表";
    }

    @Override
    protected void initView() {
        // Footer view kept for the whole activity life so removeFooterView can find it later.
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        emptyStateHelper = EmptyViewUtils.showEmptyView(rvList, "暂无数据~");

        //入参
        //取当前类别，划拨还是机具更换？
        type = bundle.getString("TYPE");

        if (isChangeMode()) {
            //机具更换
            btnConfirmTonext.setText("更改活动");
            tvDevTeamTotalnum.setText("数量: " + "0" + "台");
        } else {
            //划拨
            btnConfirmTonext.setText("划拨");
            tvDevTeamTotalnum.setText("可划拨: " + "0" + "台");
        }

        //筛选列表
        for (int i = 0; i < maxCount; i++) {
            tempItems.add(i + "");
        }
        //机具
        machineAdapter = new DevMachineListAdapter(this);
        rvList.setAdapter(machineAdapter);

        // Must run after the adapter is set, because setupRefresh ends with autoRefresh and that
        // starts the first load.
        setupRefresh();
    }

    // Builds the list request from the current page and the filter fields hardwareNo, activityNo,
    // snStart and snEnd. pageNo must already be set by the caller (refresh, load-more or the
    // filter popup).
    private void loadMachines() {
        //入参
        loadParams.clear();
        loadParams.put("type", type);
        loadParams.put("hardwareNo", hardwareNo);
        loadParams.put("activityNo", activityNo);
        loadParams.put("startSn", snStart);
        loadParams.put("endSn", snEnd);

        // The rows arrive in showTerminalChangeList, which uses pageNo to choose between replacing
        // and appending, so pageNo must not change before the response comes back.
        terminalChangeListPresenter.loadTerminalChangeList(pageNo, pageSize, loadParams);


    }

    @Override
    protected void eventOnClick() {
        //筛选
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterPopup();
            }
        });

        //机具列表点击事件
        machineAdapter.setOnMachineClickListener(new DevMachineListAdapter.OnMachineClickListener() {
            @Override
            public void onMachineClick(View view, int position, TerminalListByChangeDataRsBean.DataBean item) {

                // A null row item is ignored, so neither the checkbox nor the selection changes.
                if (item == null) {
                    return;
                }
                // The row's checkbox is flipped here by hand and its new state is passed on, so
                // selectedSns records the state the user now sees.
                CheckBox cbItemDevactivesCheck = (CheckBox) view.findViewById(R.id.cb_item_devactives_check);

                if (cbItemDevactivesCheck.isChecked()) {
                    cbItemDevactivesCheck.setChecked(false);
                    toggleSelection(item, position, false);
                } else {
                    cbItemDevactivesCheck.setChecked(true);
                    toggleSelection(item, position, true);
                }
            }
        });
    }

    @OnClick({R.id.btn_confirm_tonext, R.id.cb_all_devactives_check})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_confirm_tonext) {
            if (isChangeMode()) {
                onConfirmChange();
            } else {

                //选中的sn号
                selectedSnList = selectedSns;


                // Transfer needs at least one ticked SN; otherwise an error is shown and no
                // request is sent.
                if (selectedSnList == null || selectedSnList.isEmpty()) {
                    showError("请选择划拨的机具");
                    return;
                }

                checkTransfer();
            }
        } else if (id == R.id.cb_all_devactives_check) {
            onSelectAllChanged();
        }
    }

    private void setupRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        //设置下拉刷新监听器
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //请求服务器刷新数据
                pageNo = 1;
                loadMachines();
                // The spinner is closed after a fixed 1000 ms delay, whether or not the response
                // has arrived.
                refreshlayout.finishRefresh(1000);
            }


            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //刷新 指定加载的页数
                if (nextPageNo == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPageNo;
                }

                //请求服务器刷新数据
                loadMachines();
                refreshLayout.finishLoadMore(1000);

            }
        });

        //首次自动加载
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
        // Hardware types are fetched at start so the filter popup usually has its grid data by the
        // time it is opened.
        loadHardwareTypes();

        resetFilterParams();
    }

    // Defaults for the popup. jjmcType_position must stay a number string because showFilterPopup
    // parses it with Integer.valueOf; "0" selects the "全部" entry.
    private void resetFilterParams() {
        filterParams.put("jjmcType", "");
        filterParams.put("jjmcType_position", "0");
        filterParams.put("startSn", "");
        filterParams.put("endSn", "");
        filterParams.put("activesNameType", "");
        filterParams.put("activesName", "");
        filterParams.put("activesNameType_position", "");
    }

    // Rebuilt on each popup open from the latest hardwareTypes, with "全部" (empty value) at index 0
    // ahead of the real types.
    private void buildFilterItems() {
        hardwareSelectItems.clear();
        AutoSelectItem all2 = new AutoSelectItem("全部", "");
        hardwareSelectItems.add(all2);

        // openFilterPopup has already checked that hardwareTypes is non-null and not empty.
        for (ComHardwareTypeListRsBean.DataBean item : hardwareTypes) {
            AutoSelectItem autoSelectItem = new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo());
            hardwareSelectItems.add(autoSelectItem);
        }

        // Sort values follow the existing comment: "" for all, and "1" to "4" for the monthly and
        // cumulative volume orders.
        sortSelectItems.clear();
        //0全部、1本月交易量由低到高、2本月交易量由高到低、3累计交易量由低到高、4累计交易量由高到低
        sortSelectItems.add(new AutoSelectItem("全部", ""));
        sortSelectItems.add(new AutoSelectItem("本月交易量由低到高", "1"));
        sortSelectItems.add(new AutoSelectItem("本月交易量由高到底", "2"));
        sortSelectItems.add(new AutoSelectItem("累计交易量由低到高", "3"));
        sortSelectItems.add(new AutoSelectItem("累计交易量由高到底", "4"));

        relationSelectItems.add(new AutoSelectItem("直属", "1"));
    }

    private void openFilterPopup() {
        // With no types yet, the first tap only starts the fetch. The popup opens on a later tap,
        // once showHardwareTypes has stored a non-empty list.
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            loadHardwareTypes();
            return;
        }

        //筛选POPUP
        buildFilterItems();

        showFilterPopup(mContext, dropDownView, filterParams, hardwareSelectItems, new PopupFilters.OnPopupWindowClickListener() {
            @Override
            public void onPopupWindowOnClick(Map<Object, String> map) {

                // The popup passes back the same map it was given, so this assignment keeps the
                // same object.
                filterParams = map;

                //机具名称
                hardwareNo = filterParams.get("jjmcType");
                //起始机具ID
                snStart = filterParams.get("startSn");
                //截止机具ID
                snEnd = filterParams.get("endSn");
                //机具活动
                activityNo = filterParams.get("activesNameType");

                //刷新
                pageNo = 1;
                // autoRefresh runs onRefresh, which also sets pageNo to 1 and reloads with the new
                // filter fields.
                refreshLayout.autoRefresh();
            }
        });
    }


    private boolean isChangeMode() {
        // "2" gives true. "1", an empty string or null give false, so anything but "2" is transfer
        // mode.
        return !TextUtils.isEmpty(type) && type.equals("2");
    }


    /**
     * =============机具更换相关===============
     * 确定更改
     */
    private void onConfirmChange() {
        requestBeforeChangeActive();

    }

    /**
     * 更改前获取活动
     */
    private void requestBeforeChangeActive() {

        // Change requests always go out with mode "1".
        mode = "1";

        // Both tests check for an empty list; with nothing ticked, no request is sent.
        if (selectedSns.isEmpty() || selectedSns.size() == 0) {
            showError("请勾选需要更改的机具");
            return;
        }

        //sn列表
        selectedSnList = selectedSns;

        // Debug log of the SN list being sent.
        Logger.d("=========tempSnList::" + new Gson().toJson(selectedSnList));
        changeParams.clear();
        changeParams.put("snList", selectedSnList);
        changeParams.put("mode", mode);
        changeParams.put("startSn", snStart);
        changeParams.put("endSn", snEnd);
        //新的活动编码
        changeParams.put("newActivityNo", "");

        beforeChangePresenter.loadBeforeChangeActive(changeParams);
    }

    @Override
    public void showBeforeChangeActive(BeforeTerminalChangeActiveRsBean.DataBean dataBean) {

        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(dataBean));


        // A null result shows "数据异常" and stops the change flow.
        if (dataBean != null) {
            List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList = dataBean.getActiveConfigList();

            // tvHasValue is the anchor view for the selector. Picking an item goes on to
            // submitSwap.
            showActiveSelector(tvHasValue, activeConfigList);


        } else {
            showError("数据异常");
        }
    }


    @Override
    public void showChangeActiveError(String msg) {
        showError(msg);
    }

    // Shared by the swap selector and the popup's activity selector; each clears it before
    // filling.
    private List<RequestParams> activeItems = new ArrayList<>();

    /**
     * 选择机具活动
     *
     * @param activesNameView
     */
    private void showActiveSelector(final TextView activesNameView, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList) {

        // Cleared before validation, so an empty config list also leaves no stale entries behind.
        activeItems.clear();


        if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            showError("此机具种类无对应机具活动");
            return;
        }

        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean item : activeConfigList) {
            // RequestParams takes name then account: the activity name is shown, and the activity
            // number comes back through getAccount.
            RequestParams requestParams = new RequestParams(item.getActivityName(), item.getActivityNo());
            activeItems.add(requestParams);
        }


        CommonSelector.newBuilder(mContext)
                .setDatas(activeItems)
                .build()
                .showSelector(activesNameView, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams requestParams) {
                        String activesName = requestParams.getName();
                        String activesNameType = requestParams.getAccount();


                        //机具活动名称
                        activityName = activesName;
                        //机具活动编码
                        activityNo = activesNameType;

                        submitSwap();
                    }
                });

    }

    private void submitSwap() {
        // Reached only through the selector, where activityNo was just set. An empty activity
        // number from the server still stops the submit here.
        if (TextUtils.isEmpty(activityNo)) {
            showError("请选择对应机具活动");
            return;
        }

        //拿到 activityNo
        String tempActivityCode = activityNo;

        changeParams.clear();
        changeParams.put("snList", selectedSnList);
        changeParams.put("mode", mode);
        changeParams.put("startSn", "");
        changeParams.put("endSn", "");
        // The swap sends blank start and end SNs and relies only on snList, which is the same list
        // as selectedSns.
        changeParams.put("newActivityNo", tempActivityCode);

        machineSwapPresenter.submitSwap(changeParams);
    }

    @Override
    public void showMessage(String msg) {
        // A message from the swap presenter is shown, then the activity closes.
        showError(msg);
        finish();
    }

    //数量
    private int totalCount = 0;

    @Override
    public void showTerminalChangeList(List<TerminalListByChangeDataRsBean.DataBean> dataList, int count) {

        // A null list leaves the views, page state and nextPageNo as they were.
        if (dataList == null) return;

        // The label text depends on the mode, like the initial "0台" text set in initView.
        if (pageNo == 1) {
            totalCount = count;
            if (isChangeMode()) {
                tvDevTeamTotalnum.setText("数量: " + totalCount + "台");
            } else {
                tvDevTeamTotalnum.setText("可划拨: " + totalCount + "台");
            }
        }

        //重新加载数据（下拉刷新，或者加载下一页数据的时候）
        if (dataList != null && !dataList.isEmpty()) {

            // Drops any end-of-list footer left by an earlier empty page before new rows are
            // shown.
            rvList.removeFooterView(emptyFooterView);
            emptyStateHelper.a();


            // Rows came back, so the next load-more goes back to simple page increments.
            nextPageNo = -1;
            if (pageNo == 1) {
                //下拉刷新，或者加载首页数据
                machineAdapter.setData(dataList);
                //刷新

                rvList.setAdapter(machineAdapter);
            } else {
                //加载下一页数据，在数据尾部增加新的数据
                machineAdapter.addData(dataList);
            }
        } else {

            // The empty page number is kept so load-more asks for it again, as in the example in
            // onLoadMore.
            nextPageNo = pageNo;//加载最后一页时，不改变当前页，便于刷新
            if (pageNo == 1) {
                //加载首页，并且没有加载到数据时，显示空布局
                machineAdapter.setData(dataList);
                // An empty first page also clears the adapter's rows before e() is called.
                emptyStateHelper.e();
            } else {
                //当最后一页不是首页时，在列表底部显示一个无数据的footer
                rvList.removeFooterView(emptyFooterView);
                rvList.addFooterView(emptyFooterView);
            }
        }
    }



    // A CheckBox has already toggled itself when its click handler runs, so isChecked is the state
    // the user just set.
    private void onSelectAllChanged() {
        //全选
        boolean isSelectAll = cbAllDevactivesCheck.isChecked();

        //记录选择
        if (isSelectAll) {
            //全选，将所有的sn存入 已选数据列表
            if (machineAdapter != null) {
                selectedSns.clear();

                // Only rows already loaded are included. Example: with two pages of 10 loaded and
                // a total of 50, select-all picks at most 20 SNs.
                allMachines = machineAdapter.getData();

                if (isChangeMode()) {
                    //机具更换
                    if (!allMachines.isEmpty() && allMachines.size() > 0) {
                        for (TerminalListByChangeDataRsBean.DataBean liBean : allMachines) {
                            //全选，筛选出可活动更改的机具
                            if ("1".equals(liBean.getChangeActivity())) {
                                selectedSns.add(liBean.getSn());
                            }
                        }
                    }
                } else {
                    //划拨
                    for (TerminalListByChangeDataRsBean.DataBean liBean : allMachines) {
                        selectedSns.add(liBean.getSn());
                    }
                }
            }

        } else {
            //全不选
            selectedSns.clear();
        }


        // The adapter gets the new SN list so row checkboxes redraw to match.
        machineAdapter.setCheckedSns(selectedSns);

        //勾选的数量
        tvHasValue.setText(selectedSns.size() + "台");


        updateSelectionViews();
    }


    /**
     * 切换选中
     */
    private void toggleSelection(TerminalListByChangeDataRsBean.DataBean item, int position, boolean isSelect) {

        String itemSn = item.getSn();

        int size = selectedSns.size();

        //记录选择
        if (size == 0) {

            if (isSelect) {
                selectedSns.add(item.getSn());
            } else {
                //清空
                selectedSns.clear();
            }

        } else if (size > 0) {
            if (isSelect) {
                //选中则添加
                selectedSns.add(itemSn);
            } else {
                //取消选中则删除
                selectedSns.remove(itemSn);
            }
        }

        tvHasValue.setText(selectedSns.size() + "台");

        machineAdapter.setCheckedSns(selectedSns);


        //更新已选数量的显示
        updateSelectionViews();
    }

    /*========机具类型相关======*/
    private void loadHardwareTypes() {
        // An empty map asks for all hardware types.
        Map<String, Object> map = new HashMap<>();
        hardwareTypePresenter.loadHardwareTypes(map);
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataList) {
        // Null or empty results are ignored, so an earlier non-empty list is kept, or the field
        // stays null.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        hardwareTypes = dataList;
    }


    // Inflates a fresh popup on each call, restores its fields from filterParams and wires grid,
    // activity, cancel and OK handlers. etBeginSn and etEndSn are pointed at this popup's inputs
    // so a scan result lands in the popup now shown. OK copies the SN fields in, collapses the
    // drop-down and passes the map to the listener.
    public void showFilterPopup(Context context, final DropDownView dropDownView, final Map<Object, String> filterParams, final List<AutoSelectItem> selectItems, final PopupFilters.OnPopupWindowClickListener listener) {

        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_dev_machine_list_filter, null, false);
        CustomButton ctbCancel = popupView.findViewById(R.id.ctb_cancel);
        CustomButton ctbOk = popupView.findViewById(R.id.ctb_ok);
        MyGridView gvJjmc = popupView.findViewById(R.id.gv_jjmc);


        etBeginSn = popupView.findViewById(R.id.et_begin_sn);

        ImageView ivScanBegin = popupView.findViewById(R.id.iv_scan_begin);
        ivScanBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //起始机具
                scanTarget = 1;
                openScanner();
            }
        });
        etEndSn = popupView.findViewById(R.id.et_end_sn);
        ImageView ivScanEnd = popupView.findViewById(R.id.iv_scan_end);
        ivScanEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //结束机具
                scanTarget = 2;
                openScanner();
            }
        });
        RelativeLayout rlDevActivesContainer = popupView.findViewById(R.id.rl_dev_active_container);
        final TextView tvDevActivesValue = popupView.findViewById(R.id.tv_dev_actives_value);

        // activesNameType is read but only activesName is used, to restore the activity label.
        final String activesNameType = filterParams.get("activesNameType");
        final String activesName = filterParams.get("activesName");

        //开始机具id，截止机具id
        String startSnValue = filterParams.get("startSn");
        String endSnValue = filterParams.get("endSn");
        // Restores the SN range last confirmed or cleared, not unconfirmed edits from an earlier
        // opening.
        etBeginSn.setText(startSnValue);
        etEndSn.setText(endSnValue);


        final ProfitTypeAdapter adapter = new ProfitTypeAdapter(context, selectItems);

        gvJjmc.setAdapter(adapter);

        String jjmcTypePosition = filterParams.get("jjmcType_position");
        // The saved position is parsed back from its string, e.g. "2" highlights the second real
        // hardware type.
        int itemSelectPosition = Integer.valueOf(jjmcTypePosition);
        adapter.setSelectedPosition(itemSelectPosition);

        // A transparent selector, so only the adapter's own selected state highlights a grid item.
        gvJjmc.setSelector(new ColorDrawable(0));
        gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                adapter.setSelectedPosition(position);


                // Stored at once, so the choice stays even if the drop-down is closed without OK.
                filterParams.put("jjmcType_position", position + "");
                filterParams.put("jjmcType", selectItems.get(position).getValue());

                //机具种类更改以后，重置对应活动参数
                filterParams.put("activesNameType", "");
                filterParams.put("activesName", "");
                tvDevActivesValue.setText("");
            }
        });

        tvDevActivesValue.setText(activesName);
        rlDevActivesContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //首先判断机具类型是否为空
                int selectedPosition = adapter.getSelectedPosition();

                // Position 0 is "全部", and a negative position means nothing is selected; neither
                // has an activity list.
                if (selectedPosition <= 0) {
                    showError("请先选择机具名称");
                    return;
                }
                // The grid has "全部" first, so grid position 2 reads hardwareTypes index 1.
                List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = hardwareTypes.get(selectedPosition - 1).getActiveConfigList();
                activeItems.clear();

                if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
                    showError("此机具种类无对应机具活动");
                    return;
                }

                for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean item : activeConfigList) {
                    RequestParams requestParams = new RequestParams(item.getActivityName(), item.getActivityNo());
                    activeItems.add(requestParams);
                }


                CommonSelector.newBuilder(mContext)
                        .setDatas(activeItems)
                        .build()
                        .showSelector(tvDevActivesValue, new CommonSelector.OnResultListener() {
                            @Override
                            public void onResult(RequestParams requestParams) {
                                String activesName = requestParams.getName();
                                String activesNameType = requestParams.getAccount();


                                filterParams.put("activesNameType", activesNameType);
                                filterParams.put("activesName", activesName);

                                tvDevActivesValue.setText(activesName);

                            }
                        });

            }
        });


        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel resets the grid, inputs and map but leaves the drop-down open and does
                // not call the listener, so the list reloads only after OK.
                adapter.clearSelection();

                etBeginSn.setText("");
                etEndSn.setText("");

                tvDevActivesValue.setText("");

                filterParams.put("jjmcType", "");
                filterParams.put("jjmcType_position", "0");
                filterParams.put("startSn", "");
                filterParams.put("endSn", "");
                filterParams.put("activesNameType", "");
                filterParams.put("activesName", "");
                filterParams.put("activesNameType_position", "0");

            }
        });

        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The SN range is read from the inputs only here, whether typed or filled by a
                // scan.
                String startSn = etBeginSn.getText().toString();
                String endSn = etEndSn.getText().toString();


                filterParams.put("startSn", startSn);
                filterParams.put("endSn", endSn);

                LogUtils.d("==onPopupWindowOnClick" + new Gson().toJson(filterParams));

                // The drop-down closes before the listener reloads the list.
                dropDownView.collapseDropDown();

                if (listener != null) {
                    listener.onPopupWindowOnClick(filterParams);
                }

            }
        });


        // The new popup view replaces whatever the drop-down showed before.
        dropDownView.setExpandedView(popupView);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });


        // Tapping the filter bar toggles the drop-down: an open one closes, a closed one opens.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }


    }


    private void openScanner() {
        // Without camera permission, EasyPermissions asks for it; onPermissionsGranted then opens
        // the scanner.
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_camera_before),
                    RC_CAMERA_AND_LOCATION, CAMERA_PERMISSIONS);
        } else {
            // Request code 100 is the one onActivityResult checks for scan results.
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // On denial, a dialog built from the camera permission strings and the app name is shown.
        if (requestCode == RC_CAMERA_AND_LOCATION) {
            DialogUtils.showOpenPermissionDialog(mContext,
                    getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint),
                            getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        if (requestCode == RC_CAMERA_AND_LOCATION) {
            // Once permission is granted, the scanner opens for the target stored earlier.
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results count only with RESULT_OK, and data is read without a null check.
        if (100 == requestCode) {
            if (RESULT_OK == resultCode) {
                String str = data.getStringExtra("codedContent");

                // 开始机具编码：startSn 截止机具编码：endSn
                //扫码目标。 0.目前无目标。 1.开始机具。 2.结束机具。
                switch (scanTarget) {
                    case 0:
                        break;
                    case 1:
                        //起始机具
                        etBeginSn.setText(str);
                        break;
                    case 2:
                        //结束机具
                        etEndSn.setText(str);
                        break;
                }

                if ("1".equals(mode)) {
                } else if ("2".equals(mode)) {
                }
            }
        } else if (requestCode == REQUEST_CODE_CHOOSE_RECIPIENT) {
            //从选择接收方页面返回，重置已选择的机具列表
            resetSelection();

            //刷新列表
            pageNo = 1;
            refreshLayout.autoRefresh();
        }
    }

    // Empties selectedSns and updates everything drawn from it: adapter checks, the select-all
    // box, the "0台" count and label visibility.
    private void resetSelection() {
        selectedSns.clear();

        if (machineAdapter != null) {
            machineAdapter.setCheckedSns(selectedSns);
        }
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText("0台");

        updateSelectionViews();
    }

    /*===========划拨相关=========*/

    private void checkTransfer() {
        changeParams.clear();
        // "num" is the count as a string, e.g. three ticked SNs give "3".
        String numSn = selectedSnList.size() + "";
        changeParams.put("snList", selectedSnList);
        changeParams.put("mode", mode);
        changeParams.put("num", numSn);

        // Success comes back in showTransferCheck and failure in showTransferError.
        checkTransferPresenter.checkTransferable(changeParams);

    }

    @Override
    public void showTerminalList(List<TerminalListRsBean.DataBean> dataList, int count) {

    }

    @Override
    public void showTransferCheck(CheckTerCanTransferNewRsBean.DataBean dataList, int count) {
        Bundle bundle = new Bundle();
        // The check result and SN list go to the recipient screen. The cast works because
        // selectedSnList refers to selectedSns, which is an ArrayList.
        bundle.putSerializable("checkBean", dataList);
        //sn号列表
        bundle.putStringArrayList("snList", (ArrayList<String>) selectedSnList);

        //启动下一个
        goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct", bundle, REQUEST_CODE_CHOOSE_RECIPIENT);
    }

    @Override
    public void showTransferError(String msg) {
        showError(msg);
    }

    private void updateSelectionViews() {
        // The "has selected" title and value are hidden when nothing is ticked and shown
        // otherwise.
        if (selectedSns == null || selectedSns.isEmpty()) {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);

        } else {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        }
    }
}
