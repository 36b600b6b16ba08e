/*
 * Shows a filter form for the full device list and hands the chosen filters back to the screen
 * that opened it. initData first asks the presenter for hardware types, then restores every filter
 * from the incoming bundle, fills the two choice grids and reflects the restored values in the
 * views. showHardwareTypes stores the list that the type picker and activity picker later read.
 * Clicks go through onViewClicked: confirm packs all filters into a result bundle under the same
 * keys initData reads, reset clears them, and the picker rows update fields in place. A hardware
 * type must be picked before an activity, since activities are looked up from the selected type.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a.a.d.g;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.albeza_v2.adapter.ProfitTypeStringAdapter;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 类描述：全部设备机具筛选
 */
@PresenterBinding(presenters = {ComHardwareTypePresenter.class})
@Route(path = "/home/DevManageAllScreenAct")
public class DevManageAllScreenAct extends AbstractCommonTabLayout3 implements ComHardwareTypeView, EasyPermissions.PermissionCallbacks {
    // Passed to EasyPermissions both to check and to request the camera before the scanner opens.
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    // Request code for the camera permission; onPermissionsGranted and onPermissionsDenied only
    // act when they see this value.
    private final int requestCodeCamera = 10;
    private final int requestCodeOther = 20;
    @PresenterField
    ComHardwareTypePresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.ll_dev_status_container)
    LinearLayout llDevStatusContainer;
    @BindView(R.id.gv_type)
    MyGridView gvType;
    @BindView(R.id.gv_frozen)
    MyGridView gvFrozen;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.rl_dev_active_container)
    RelativeLayout rlDevActiveContainer;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.tv_dev_actives_title)
    TextView tvDevActivesTitle;
    @BindView(R.id.tv_dev_actives_value)
    TextView tvDevActivesValue;
    @BindView(R.id.et_dev_sn)
    EditText etDevSn;
    @BindView(R.id.iv_scan_sn_select)
    ImageView ivScanSnSelect;
    @BindView(R.id.rl_sn)
    RelativeLayout rlSn;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private ArrayList<DevPickerinfo> frozenPickers;
    private ArrayList<DevPickerinfo> typePickers;
    private ArrayList<DevPickerinfo> activePickers;
    private ArrayList<DevPickerinfo> statusPickers;
    private ArrayList<DevPickerinfo> pickerList;
    private List<String> frozenLabels = new ArrayList<>();
    private List<String> statusLabels = new ArrayList<>();
    private ArrayList<ArrayList<DevPickerinfo>> pickerGroups;
    private ProfitTypeStringAdapter frozenAdapter = null;
    private ProfitTypeStringAdapter typeAdapter = null;
    private com.a.a.f.b_2 dialog;
    private int frozenTypeIndex = -1; // 冻结状态的位置
    private String frozenType = ""; // 冻结状态（0否1是）
    private int devMachineStatusIndex = -1; // 机具使用状态的位置
    private String devMachineStatus = ""; // 机具使用状态（0未使用 1已使用）
    private String devMachineType = ""; // 机具型号
    private String devMachineTypeCode = ""; // 机具型号编码
    private String beginTime = "";
    private String endTime = "";
    private String devTypeFilter = "";
    private String hardwareFilter = "";
    private String devSn = "";
    private String belongCompanyNo = "";

    private String activityNo = "";
    private String activityName = "";
    private String changeActivity = "";

    // Filled from the all_dev_status string array in initView; the tab layout reads it through
    // getTitles, and its length sizes the icon arrays.
    private String[] tabTitles = {};
    // Current tab, restored from the bundle key tabLayoutIndex, written on every tab change and
    // sent back with each result.
    private int tabIndex = 0;
    ComHardwareTypeListRsBean.DataBean selectedHardware = null; // 当前选中的机具型号对象
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>(); // 所有机具型号列表
    private List<RequestParams> activePickerItems = new ArrayList<>(); // picker的选项数据

    @Override
    protected String setTitle() {
        return "全部机具";
    }

    @Override
    protected int getContentView() {

        return R.layout.activity_dev_manage_all_screen;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {
        initTabTitles();
        ivScanSnSelect.setColorFilter(Color.parseColor("#F22020"), PorterDuff.Mode.DST);
    }

    @Override
    protected void initData() {
        // Starts the hardware type request before the form is restored; the list only becomes
        // usable once showHardwareTypes has stored it.
        loadData();
        // 依次从bundle里取值
        frozenTypeIndex = bundle.getInt("frozenTypeIndex");
        // Keys here must match those written in the confirm branch of onViewClicked, including
        // devMachineTypeTag for devMachineTypeCode, so a filter survives a round trip through the
        // caller.
        frozenType = bundle.getString("frozenType");
        devMachineStatusIndex = bundle.getInt("devMachineStatusIndex");
        devMachineStatus = bundle.getString("devMachineStatus");
        devMachineType = bundle.getString("devMachineType");
        devMachineTypeCode = bundle.getString("devMachineTypeTag");
        belongCompanyNo = bundle.getString("belongCompanyNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        tabIndex = bundle.getInt("tabLayoutIndex");
        // On tab 0 the usage-status grid is hidden and the status is forced to "0" (unused),
        // overriding whatever the bundle held; other tabs show the grid and keep the restored
        // value.
        if (tabIndex == 0) {
            llDevStatusContainer.setVisibility(View.GONE);
            devMachineStatus = "0";
        } else {
            llDevStatusContainer.setVisibility(View.VISIBLE);
        }
        activityNo = bundle.getString("activityNo");
        activityName = bundle.getString("activityName");
        changeActivity = bundle.getString("changeActivity");

        devSn = bundle.getString("devSn");


        // Label order fixes the codes chosen in the click listeners below: index 0 means all,
        // indices 1 and 2 are the two concrete choices.
        frozenLabels.add("全部");
        frozenLabels.add("押金版");
        frozenLabels.add("非押版");

        statusLabels.add("全部");
        statusLabels.add("未使用");
        statusLabels.add("已使用");
        frozenAdapter = new ProfitTypeStringAdapter(mContext, frozenLabels);
        typeAdapter = new ProfitTypeStringAdapter(mContext, statusLabels);
        gvFrozen.setAdapter(frozenAdapter);
        gvType.setAdapter(typeAdapter);
        gvFrozen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                frozenAdapter.setSelectedPosition(position);
                // Tapping index 1 gives frozenType "1", index 2 gives "0", and index 0 (all) gives
                // a single space; the index is kept separately so the highlight can be restored
                // next time.
                if (1 == position) {
                    frozenType = "1";
                } else if (2 == position) {
                    frozenType = "0";
                } else {
                    frozenType = " ";
                }
                frozenTypeIndex = position;
            }
        });

        gvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                typeAdapter.setSelectedPosition(position);
                // Status codes run opposite to the frozen grid: index 1 (unused) gives "0", index
                // 2 (used) gives "1", and index 0 clears the status to an empty string.
                if (1 == position) {
                    devMachineStatus = "0";
                } else if (2 == position) {
                    devMachineStatus = "1";
                } else {
                    devMachineStatus = "";
                }
                devMachineStatusIndex = position;
            }
        });
        // Text views are only overwritten when there is a restored value, so an absent key leaves
        // whatever text the layout set.
        if (!TextUtils.isEmpty(devMachineType)) {
            tvDevType.setText(devMachineType);
        }
        if (!TextUtils.isEmpty(activityName)) {
            tvDevActivesValue.setText(activityName);
        }
        // -1 marks no previous choice; any other index re-highlights the grid cell that produced
        // the restored code.
        if (frozenTypeIndex != -1) {
            frozenAdapter.setSelectedPosition(frozenTypeIndex);
        }
        if (devMachineStatusIndex != -1) {
            typeAdapter.setSelectedPosition(devMachineStatusIndex);
        }
        // Dates are set unconditionally; the date pickers later overwrite both the field and this
        // text.
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
        if (!TextUtils.isEmpty(devSn)) {
            etDevSn.setText(devSn);
        }

    }

    @OnClick({R.id.btn_confirm, R.id.iv_back, R.id.iv_scan_sn_select,
            R.id.rl_begin_time, R.id.rl_dev_type, R.id.rl_end_time, R.id.btn_reset,
            R.id.rl_dev_active_container, R.id.ll_select})
    public void onViewClicked(View view) {
        // Both the back arrow and the select row simply close without setting a result.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.ll_select:
                closeActivity();
                break;
            case R.id.iv_scan_sn_select:
                openScanner();
                break;
            case R.id.btn_confirm:
                // Type name, serial and dates are read back from the views here, so typed edits to
                // the serial field count even though no listener tracks them.
                devMachineType = tvDevType.getText().toString();
                devSn = etDevSn.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Grid indices travel with their codes so the next opening of this screen can
                // re-highlight the same cells.
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putInt("devMachineStatusIndex", devMachineStatusIndex);
                bundle.putString("devMachineStatus", devMachineStatus);

                bundle.putString("devMachineType", devMachineType);
                bundle.putString("devMachineTypeTag", devMachineTypeCode);
                bundle.putString("belongCompanyNo", belongCompanyNo);

                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("activityName", activityName);
                bundle.putString("activityNo", activityNo);
                bundle.putString("changeActivity", changeActivity);

                bundle.putString("devSn", devSn);
                bundle.putInt("tabLayoutIndex", tabIndex);

                intent.putExtras(bundle);
                // RESULT_OK marks this bundle as a full filter set, unlike the tab-change exit in
                // getCurrentTab, which returns code 0 with only the tab index.
                setResult(RESULT_OK, intent);
                closeActivity();
                break;
            case R.id.btn_reset:
                // 清空所有筛选条件
                frozenType = "";
                devMachineStatus = "";
                devMachineType = "";
                devMachineTypeCode = "";
                belongCompanyNo = "";
                beginTime = "";
                endTime = "";
                devSn = "";
                activityName = "";
                activityNo = "";
                changeActivity = "";


                // -1 is the same no-selection marker initData checks, passed to both adapters to
                // drop the highlight; tabIndex is left unchanged, so reset keeps the current tab.
                frozenTypeIndex = -1;
                devMachineStatusIndex = -1;
                frozenAdapter.setSelectedPosition(frozenTypeIndex);
                typeAdapter.setSelectedPosition(devMachineStatusIndex);
                tvBeginTime.setText("");
                tvEndTime.setText("");
                etDevSn.setText("");
                tvDevType.setText("");
                tvDevActivesValue.setText("");
                break;
            case R.id.rl_begin_time: // 开始时间
                // 时间选择器
                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
                        // The callback formats the picked Date as year-month-day, stores it in the
                        // field and shows it, so confirm later reads the same text back.
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time: // 结束时间
                // 时间选择器
                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.rl_dev_type: // 机具型号
                // 没有机具型号数据时先加载
                if (hardwareTypes == null || hardwareTypes.isEmpty()) {
                    // With no types loaded yet the tap only starts a new request and returns, so
                    // the user has to tap again once showHardwareTypes has run.
                    loadData();
                    return;
                }
                showHardwareTypePicker(tvDevType, hardwareTypes);
                break;
            case R.id.rl_dev_active_container: // 所属活动
                // An activity can only be chosen for a chosen type, since activity lists hang off
                // the selected hardware entry.
                if (TextUtils.isEmpty(devMachineTypeCode)) {
                    showError("请先选择机具种类");
                    return;
                }
                // 没有机具型号数据时先加载
                if (hardwareTypes == null || hardwareTypes.isEmpty()) {
                    loadData();
                    return;
                }
                showActivityPicker(tvDevActivesValue);
                break;
        }
    }

    // Sends an empty parameter map, so the request carries no filter of its own.
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        presenter.loadHardwareTypes(params);
    }


    /**
     * 按下返回键时关闭页面并消费该事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key closes the screen; returning true keeps the
        // default back handling from also running.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            closeActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Zero enter and exit animations make the screen vanish without a transition, matching
        // closeActivity.
        overridePendingTransition(0, 0);
    }

    /**
     * 关闭页面
     */
    private void closeActivity() {
        // Closing never calls setResult itself; only the confirm and tab paths set one before
        // calling this.
        finish();
        overridePendingTransition(0, 0);
    }

    private void initTabTitles() {
        tabTitles = getResources().getStringArray(R.array.all_dev_status);
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Arrays of zeros, one per title, so the tabs carry no icon ids.
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected void getCurrentTab(int position) {
        // Stored before the switch so the value sent back is the tab just chosen.
        tabIndex = position;
        // Choosing tab 0 or 1 ends the screen at once and returns only tabLayoutIndex with result
        // code 0, discarding unconfirmed filter edits; other positions just record the index.
        switch (position) {
            case 0:
            case 1: {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", tabIndex);

                intent.putExtras(bundle);
                setResult(0, intent);
                closeActivity();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected int setCurrentTab() {
        return tabIndex;
    }

    private void openScanner() {
        // Without the camera permission it asks first with a rationale string; the scanner then
        // opens from onPermissionsGranted instead of here.
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), requestCodeCamera, CAMERA_PERMISSIONS);
        } else {
            // Request code 100 is what onActivityResult matches to pick up the scanned text.
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the camera request leads to the dialog that points the user to the permission
        // setting, with the app name filled into the hint.
        if (requestCode == requestCodeCamera) {
            DialogUtils.showOpenPermissionDialog(mContext,
                    getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == requestCodeCamera) {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 replaces the serial; the scanned text
        // comes back under codedContent.
        if (100 == requestCode && RESULT_OK == resultCode) {
            devSn = data.getStringExtra("codedContent");
            etDevSn.setText(devSn);
        }
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        // Replaces the stored list outright; both pickers and the empty checks in onViewClicked
        // read this field.
        this.hardwareTypes = hardwareTypes;
    }

    /**
     * 弹出机具型号列表picker
     */
    private void showHardwareTypePicker(final TextView textView, final List<ComHardwareTypeListRsBean.DataBean> hardwareList) {
        // An empty list shows an error and stops before any picker items are built.
        if (hardwareList.isEmpty() || hardwareList.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        activePickerItems.clear(); // 总是先清空再另外生成
        // Each hardware type becomes one picker row carrying the model name, hardware number,
        // company name, company number and changeActivity value.
        for (ComHardwareTypeListRsBean.DataBean hardwareType : hardwareList) {
            RequestParams item = new RequestParams(hardwareType.getHardwareModel(),
                    hardwareType.getHardwareNo(), hardwareType.getCompanyName(),
                    hardwareType.getCompanyNo(), "", hardwareType.getChangeActivity());
            activePickerItems.add(item);
        }
        CommonSelector.newBuilder(mContext).setDatas(activePickerItems)
                .build().showSelector(textView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams p) {
                // The picked row is read back: name for display, account as the hardware number,
                // subtitle as the company number and note as changeActivity.
                String pickedName = p.getName();
                String pickedCode = p.getAccount();
                p.getTitle();
                String companyNo = p.getSubtitle();
                String changeActivity = p.getNote();

                textView.setText("" + pickedName);
                // Code and company number are what the confirm branch returns; the displayed name
                // is read from the text view instead.
                devMachineTypeCode = pickedCode;
                belongCompanyNo = companyNo;
                DevManageAllScreenAct.this.changeActivity = changeActivity;
                // 机具种类切换了，所有活动数据就得被清空
                activityName = "";
                // The previous activity belongs to the old type, so it is dropped from both fields
                // and the view.
                activityNo = "";
                tvDevActivesValue.setText("");
                selectedHardware = null;
                // selectedHardware is reset first, then set to the first entry whose hardwareNo
                // equals the picked code, so it stays null if none matches.
                for (ComHardwareTypeListRsBean.DataBean bean : hardwareList) {
                    if (bean.getHardwareNo().equals(pickedCode)) {
                        selectedHardware = bean;
                        break;
                    }
                }
            }
        });
    }

    /**
     * 弹出活动列表picker
     */
    private void showActivityPicker(final TextView textView) {
        // These checks repeat those in onViewClicked, so the method holds its own preconditions.
        if (TextUtils.isEmpty(devMachineTypeCode)) {
            showError("请先选择机具种类");
            return;
        }
        if (hardwareTypes.isEmpty() || hardwareTypes.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        // 根据devMachineTypeCode找到当前选中的机具型号数据
        for (ComHardwareTypeListRsBean.DataBean hardware : hardwareTypes) {
            // The first hardware number equal to devMachineTypeCode wins; this is also how a type
            // restored from the bundle, with no picker used, gets its entry.
            if (hardware.getHardwareNo().equals(devMachineTypeCode)) {
                selectedHardware = hardware;
                break;
            }
        }
        if (selectedHardware == null) {
            showError("请先选择机具种类");
            return;
        }

        activePickerItems.clear(); // 总是先清空再另外生成
        // Activity rows come from the chosen hardware entry's config list; a null or empty list
        // ends with an error and no picker.
        List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = selectedHardware.getActiveConfigList();

        if (activeConfigList == null || activeConfigList.isEmpty() ||
                activeConfigList.size() == 0) {
            showError("此机具种类无对应机具活动");
            return;
        }
        for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean activeConfig : activeConfigList) {
            // Activity rows carry only name and number, which onResult reads back through getName
            // and getAccount.
            RequestParams item = new RequestParams(activeConfig.getActivityName(), activeConfig.getActivityNo());
            activePickerItems.add(item);
        }
        CommonSelector.newBuilder(mContext).setDatas(activePickerItems)
                .build().showSelector(textView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams p) {
                String pickedName = p.getName();
                String pickedCode = p.getAccount();
                // Only activityName and activityNo change; the type, company and changeActivity
                // values chosen earlier are kept.
                activityName = pickedName;
                activityNo = pickedCode;
                textView.setText("" + pickedName);
            }
        });
    }
}
