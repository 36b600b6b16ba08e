/*
 * Android screen that collects trade-query filters (date range, order number, scanned or typed
 * serial number, merchant name and phone, a three-way deposit choice, hardware type and hardware
 * activity) and hands them back to the screen that opened it. initData restores every filter from
 * the incoming bundle. Tapping query re-reads the views and returns the values with the same keys
 * through setResult. The hardware list is requested from the presenter and stored by
 * showHardwareTypes. The type selector then sets devStateTag, devCompanyNo and changeActivity,
 * which the activity selector needs before it can offer the chosen hardware's activities.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a.a.b.a_2;
import com.a.a.d.e_2;
import com.a.a.d.g;
import com.a.a.f.b_2;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.ProfitTypeStringAdapter;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.HardwareTypeListRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.reward2.HardwareTypeListView;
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
 * @ Describe 筛选
 */
@Route(path = "/home/TradeQueryFilterAct")
@PresenterBinding(presenters = {ComHardwareTypePresenter.class})
public class TradeQueryFilterAct extends BaseMvpActivity implements HardwareTypeListView, ComHardwareTypeView, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.rl_machineActivities_type)
    RelativeLayout rlMachineActivitiesType;
    @BindView(R.id.tv_machineActivities_type)
    TextView tvMachineActivitiesType;
    @BindView(R.id.rl_trade_bottom)
    RelativeLayout rlTradeBottom;
    @BindView(R.id.gv_trade_frozen)
    MyGridView gvTradeFrozen;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_trade_ordernum)
    EditText etTradeOrdernum;
    @BindView(R.id.et_trade_sn_num)
    EditText etTradeSnNum;
    @BindView(R.id.iv_scan_trade_sn_select)
    ImageView ivScanTradeSnSelect;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.iv_trades_type)
    ImageView ivTradesType;
    @BindView(R.id.iv_machineActivities_type)
    ImageView ivMachineActivitiesType;
    @BindView(R.id.tv_trades_type)
    TextView tvTradesType;
    @BindView(R.id.et_trade_merchantname)
    EditText etTradeMerchantname;
    @BindView(R.id.et_trade_merchantphone)
    EditText etTradeMerchantphone;
    @BindView(R.id.btn_trade_toreset)
    Button btnTradeToreset;
    @BindView(R.id.btn_trade_toquery)
    Button btnTradeToquery;
    @BindView(R.id.tv_trade_tofilter)
    TextView tvTradeTofilter;

    // Two-level picker built in showPicker from devTypeOptions and devSubOptions; it is rebuilt
    // each time showHardwareTypeList receives data.
    private b_2 pickerView;
    // Top-level picker entries, one per hardware type from showHardwareTypeList, in list order.
    private ArrayList<DevPickerinfo> devTypeOptions;
    // Parallel to devTypeOptions: entry i holds the sub-options of type i, so a picker position
    // pair (i, j) reads devSubOptions.get(i).get(j).
    private ArrayList<ArrayList<DevPickerinfo>> devSubOptions;
    // Scratch list holding the sub-list currently being built; after the loop it refers to the
    // last type's sub-options.
    private ArrayList<DevPickerinfo> currentSubOptions;

    // Labels for the deposit grid, added in initData; the grid position, not the label text,
    // decides frozenType.
    private List<String> frozenTypeOptions = new ArrayList<String>();
    private ProfitTypeStringAdapter frozenTypeAdapter = null;

    // Grid position to highlight; -1 means nothing selected. It is returned to the caller so the
    // same cell can be restored on reopen.
    private int frozenTypeIndex = -1;
    // Query value from the grid: position 1 gives "1", position 2 gives "0", and anything else
    // gives "" (no deposit filter).
    private String frozenType = "";
    private String tradeState = "";
    // Identifier of the chosen hardware. It is set from the selector's account or from the
    // two-level picker's sub-item id, and the activity picker requires it to be non-empty.
    private String devStateTag = "";
    private String beginTime = "", endTime = "", tradeSn = "", tradeNo = "", outMerchantName = "", outMobileNo = "";
    private String devCompanyNo = "";
    private String activityNo = "";
    private String activityName = "";
    // Taken from the chosen hardware entry's changeActivity value and passed back unchanged with
    // the other filters.
    private String changeActivity="";
    // Hardware entry whose hardware number equals devStateTag; its activity list feeds the
    // activity picker. It is cleared on reset and whenever a new hardware type is chosen.
    ComHardwareTypeListRsBean.DataBean selectedHardware = null;
    // Starts empty so the click handlers fall back to reloading. It is replaced only by a
    // non-empty list in showHardwareTypes.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();

    @PresenterField
    ComHardwareTypePresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_trades_filter;
    }

    @Override
    protected String setTitle() {
        return "交易查询";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The hardware request is sent before restoring fields. Until showHardwareTypes stores a
        // list, taps on the type or activity rows trigger another load instead of opening a
        // selector.
        loadHardwareTypes();
        // Keys match those written in the query branch, so reopening the screen shows the previous
        // filter. Bundle.getInt returns 0 when the key is absent, which selects the first grid
        // cell rather than none.
        frozenTypeIndex = bundle.getInt("frozenTypeIndex");
        frozenType = bundle.getString("frozenType");
        tradeState = bundle.getString("tradeState");
        devStateTag = bundle.getString("devStateTag");
        devCompanyNo = bundle.getString("devCompanyNo");
        activityNo = bundle.getString("activityNo");
        activityName = bundle.getString("activityName");
        changeActivity = bundle.getString("changeActivity");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        tradeNo = bundle.getString("tradeNo");
        tradeSn = bundle.getString("tradeSn");
        outMerchantName = bundle.getString("outMerchantName");
        outMobileNo = bundle.getString("outMobileNo");


        // Positions 0, 1 and 2 correspond to frozenType "", "1" and "0" in the click listener
        // below.
        frozenTypeOptions.add("全部");
        frozenTypeOptions.add("押金版");
        frozenTypeOptions.add("非押版");

        frozenTypeAdapter = new ProfitTypeStringAdapter(mContext, frozenTypeOptions);
        gvTradeFrozen.setAdapter(frozenTypeAdapter);
        gvTradeFrozen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping position 2 highlights that cell, sets frozenType to "0" and
                // records index 2 for the result bundle.
                frozenTypeAdapter.setSelectedPosition(position);
                if (1 == position) {
                    frozenType = "1";
                } else if (2 == position) {
                    frozenType = "0";
                } else {
                    frozenType = "";

                }
                frozenTypeIndex=position;
            }
        });

        // The tag is restored together with the text so the hardware identifier travels with the
        // label shown to the user.
        if (!TextUtils.isEmpty(tradeState)) {
            tvTradesType.setText(tradeState);
            tvTradesType.setTag(devStateTag);
        }
        if (!TextUtils.isEmpty(activityName)) {
            tvMachineActivitiesType.setText(activityName);
        }
        // A restored index of -1 leaves the grid with no highlighted cell.
        if (frozenTypeIndex != -1) {
            frozenTypeAdapter.setSelectedPosition(frozenTypeIndex);

        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
        if (!TextUtils.isEmpty(tradeSn)) {
            etTradeSnNum.setText(tradeSn);
        }
        if (!TextUtils.isEmpty(tradeNo)) {
            etTradeOrdernum.setText(tradeNo);
        }
        if (!TextUtils.isEmpty(outMerchantName)) {
            etTradeMerchantname.setText(outMerchantName);
        }
        if (!TextUtils.isEmpty(outMobileNo)) {
            etTradeMerchantphone.setText(outMobileNo);
        }

    }

    @Override
    protected void eventOnClick() {
    }

    // Single ButterKnife handler for every clickable row and button; the view id selects the
    // branch.
    @OnClick({R.id.rl_begin_time, R.id.rl_end_time, R.id.iv_scan_trade_sn_select, R.id.btn_trade_toquery, R.id.btn_trade_toreset, R.id.tv_trade_tofilter,R.id.rl_dev_type,R.id.rl_machineActivities_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_begin_time:
                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
                        // The picked date is stored as year-month-day text. That same string is
                        // displayed and later returned as beginTime.
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);

                    }
                });
                break;
            case R.id.rl_end_time:

                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.iv_scan_trade_sn_select:
                // The camera permission is checked first; the scanner opens here only if the
                // permission is already held.
                checkCameraAndScan();
                break;
            case R.id.btn_trade_toquery:
                //查询
                tradeState = tvTradesType.getText().toString();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                tradeNo = etTradeOrdernum.getText().toString().trim();
                tradeSn = etTradeSnNum.getText().toString().trim();
                outMerchantName = etTradeMerchantname.getText().toString().trim();
                outMobileNo = etTradeMerchantphone.getText().toString().trim();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // These keys must stay identical to the ones read in initData, or reopening the
                // screen loses the field.
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putString("tradeState", tradeState);
                bundle.putString("devStateTag", devStateTag);
                bundle.putString("devCompanyNo", devCompanyNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("tradeSn", tradeSn);
                bundle.putString("tradeNo", tradeNo);
                bundle.putString("outMerchantName", outMerchantName);
                bundle.putString("outMobileNo", outMobileNo);
                bundle.putString("activityName", activityName);
                bundle.putString("activityNo", activityNo);
                bundle.putString("changeActivity", changeActivity);
                intent.putExtras(bundle);
                // RESULT_OK plus the extras goes back to whichever activity started this one for a
                // result.
                setResult(RESULT_OK, intent);
                finish();
                // Passing zero for both animations removes the close transition.
                overridePendingTransition(0, 0);


                break;
            case R.id.btn_trade_toreset:
                //重置
                frozenType = "";
                tradeState = "";
                devStateTag = "";
                selectedHardware = null;
                devCompanyNo = "";
                beginTime = "";
                endTime = "";
                tradeSn = "";
                tradeNo = "";
                outMerchantName = "";
                outMobileNo = "";
                activityName = "";
                activityNo = "";
                changeActivity = "";
                frozenTypeIndex = -1;
                // Passing -1 removes the highlight from every grid cell, matching the cleared
                // frozenType.
                frozenTypeAdapter.setSelectedPosition(frozenTypeIndex);
                tvBeginTime.setText("");
                tvEndTime.setText("");
                etTradeOrdernum.setText("");
                etTradeSnNum.setText("");
                tvTradesType.setText("");
                tvTradesType.setTag("");
                tvMachineActivitiesType.setText("");
                tvMachineActivitiesType.setTag("");
                etTradeMerchantname.setText("");
                etTradeMerchantphone.setText("");


                break;
            case R.id.tv_trade_tofilter:
                //界面回退返回回来
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.rl_dev_type:
                // If the hardware list is not loaded yet, the tap only requests it, and the user
                // must tap again once it arrives.
                if(hardwareTypes !=null && !hardwareTypes.isEmpty()){
                    showHardwareTypePicker(tvTradesType,hardwareTypes);
                }else{
                    loadHardwareTypes();
                }
                break;
            case R.id.rl_machineActivities_type:
                // The activity selector depends on the loaded hardware list, because activities
                // are looked up per hardware entry.
                if(hardwareTypes !=null && !hardwareTypes.isEmpty()){
                    showActivityPicker( tvMachineActivitiesType);
                }else{
                    loadHardwareTypes();
                }

                break;
        }
    }


    @Override
    public void showHardwareTypeList(List<HardwareTypeListRsBean.DataBean> list) {
        if (list == null)
            return;



        devTypeOptions = new ArrayList<>();
        devSubOptions = new ArrayList<>();
        for (HardwareTypeListRsBean.DataBean type : list) {

            devTypeOptions.add(new DevPickerinfo(type.getValue(), type.getText()));
            List<HardwareTypeListRsBean.DataBean.HardWaresBean> subs = type.getHardWares();
            // Every type adds a sub-list, empty when it has no sub-items, so both levels stay aligned.
            currentSubOptions = new ArrayList<>();
            if (subs != null && subs.size() > 0) {
                for (HardwareTypeListRsBean.DataBean.HardWaresBean sub : subs) {
                    currentSubOptions.add(new DevPickerinfo(sub.getValue(), sub.getText()));

                }
            }
            devSubOptions.add(currentSubOptions);
        }

        // The picker opens only when at least one type was added; both lists have the same size at
        // this point.
        if (devTypeOptions != null && devTypeOptions.size() > 0 && devSubOptions != null && devSubOptions.size() > 0)
            showPicker();
    }

    /**
     * 显示机具类型两级选择器
     */
    private void showPicker() {
        // On confirm, the first two positions are turned into text by getPickerText, shown as a
        // toast and written into tvTradesType. The third position is ignored.
        pickerView = new a_2(mContext, new e_2() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String result = getPickerText(options1, options2);
                ToastUtils.show(result);

                tvTradesType.setText(result);

            }
        })
                .k(mContext.getResources().getColor(R.color.color_EFEFEF))
                .l(Color.BLACK)
                .g(Color.BLACK)
                .a(mContext.getResources().getColor(R.color.unify_title_bg))
                .b(mContext.getResources().getColor(R.color.unify_text_02))
                .f(Color.WHITE)
                .b(false)
                .j(20)
                .a(2.5f)
                .e(true)
                .a(false)
                .a();

        // Both lists are passed together; their shared indexing keeps each type paired with its
        // own sub-options.
        pickerView.a(devTypeOptions, devSubOptions);
        pickerView.d();
    }

    /**
     * 根据选择位置拼接机具类型文本，并记录所选型号
     */
    public String getPickerText(int options1, int option2) {
        // Example: type labels ["A"] with sub-labels [["x","y"]] and positions (0, 1) give "A-y"
        // and set devStateTag to the id of "y". With an empty sub-list only "A" is returned and
        // devStateTag is left unchanged.
        StringBuffer buffer = new StringBuffer();
        buffer.append(devTypeOptions.get(options1).getPickerViewText());
        if (option2 >= 0 && option2 < devSubOptions.get(options1).size()) {
            buffer.append("-" + devSubOptions.get(options1).get(option2).getPickerViewText());
            devStateTag = devSubOptions.get(options1).get(option2).getId();
        }
        return buffer.toString();
    }


    // Request code that identifies the camera permission request in the grant and deny callbacks.
    private final int permissionRequestCode = 10;
    private final int secondaryRequestCode = 20;
    // Static and shared by every instance; only the camera permission is requested.
    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    private void checkCameraAndScan() {
        // If not yet granted, the permission is requested, and scanning continues in
        // onPermissionsGranted under request code 10.
        boolean hasCame = EasyPermissions.hasPermissions(mContext, cameraPermissions);
        if (!hasCame) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), permissionRequestCode, cameraPermissions);
        } else {
            // Request code 100 is the one onActivityResult checks to read the scanned text.
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }


    // -----------------------------------------权限相关封装--------------------------------------------
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the camera request shows the dialog; any other request code denied here is ignored.
        if (requestCode == permissionRequestCode) {
            DialogUtils.showOpenPermissionDialog(mContext, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == permissionRequestCode) {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the scan request code and RESULT_OK are required; the scanned text under
        // "codedContent" fills the serial-number field and tradeSn.
        if (100 == requestCode && RESULT_OK == resultCode) {
            tradeSn = data.getStringExtra("codedContent");
            etTradeSnNum.setText(tradeSn);
        }

    }


    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> list) {
        // A null or empty list keeps the previously stored hardwareTypes, so a failed reload does
        // not wipe earlier data.
        if (list == null || list.isEmpty()) {

        } else {
            hardwareTypes = list;
        }
    }


    // Builds one selector entry per hardware item, carrying model name, hardware number, company
    // name, company number and changeActivity. The choice is then stored into the screen's filter
    // fields.
    private void showHardwareTypePicker(TextView textView, List<ComHardwareTypeListRsBean.DataBean> data) {
        if (data.isEmpty() || data.size() == 0) {
            showError("机具种类数据异常,请重试");

            return;
        }
        // activityItems is shared with showActivityPicker, so it is cleared before each refill to
        // avoid mixing hardware entries with activities.
        activityItems.clear();
        for (ComHardwareTypeListRsBean.DataBean content : data) {
            RequestParams params = new RequestParams(content.getHardwareModel(), content.getHardwareNo(), content.getCompanyName(), content.getCompanyNo(),"",content.getChangeActivity());
            activityItems.add(params);
        }

        CommonSelector.newBuilder(mContext).setDatas(activityItems).build().showSelector(textView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams item) {
                String name = item.getName();
                String no = item.getAccount();
                item.getTitle();
                String companyNo = item.getSubtitle();
                String changeActivity = item.getNote();
                textView.setText("" + name);
                TradeQueryFilterAct.this.devStateTag = no;
                TradeQueryFilterAct.this.devCompanyNo = companyNo;
                TradeQueryFilterAct.this.changeActivity = changeActivity;
                // Any chosen activity is dropped because activities belong to a specific hardware
                // entry and may not exist for the new one.
                activityName = "";
                activityNo = "";
                tvMachineActivitiesType.setText("");
                selectedHardware=null;


                // Finds the chosen entry by hardware number so its activity list is ready for
                // showActivityPicker.
                for (ComHardwareTypeListRsBean.DataBean dataBean : data) {
                    if (dataBean.getHardwareNo().equals(no)) {
                        selectedHardware = dataBean;
                        break;
                    }
                }


            }
        });
    }

    // Reusable list of selector entries, refilled by whichever selector is opened next.
    private List<RequestParams> activityItems = new ArrayList();

    private void showActivityPicker(TextView textView) {

        // devStateTag must be set first, for example by choosing a hardware type; otherwise there
        // is no hardware entry to read activities from.
        if (TextUtils.isEmpty(devStateTag)) {
            showError("请先选择机具种类");
            return;
        }
        if (hardwareTypes.isEmpty() || hardwareTypes.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        // Looks up the hardware entry whose hardware number equals devStateTag and takes its
        // activity list.
        for (ComHardwareTypeListRsBean.DataBean dataBean : hardwareTypes) {
            if (dataBean.getHardwareNo().equals(devStateTag)) {
                selectedHardware = dataBean;
                break;
            }
        }
        if (selectedHardware == null) {
            showError("请先选择机具种类");
            return;
        }
        activityItems.clear();
        List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = selectedHardware.getActiveConfigList();
        // A hardware entry with a null or empty activity list yields an error message and no
        // selector.
        if (activeConfigList == null || activeConfigList.size() < 1) {
            showError("此机具种类无对应机具活动");
            return;
        }
        for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean configListBean : activeConfigList) {
            RequestParams params = new RequestParams(configListBean.getActivityName(), configListBean.getActivityNo());
            activityItems.add(params);
        }

        // Choosing an activity stores its name and number, which the query branch returns as
        // activityName and activityNo.
        CommonSelector.newBuilder(mContext).setDatas(activityItems).build().showSelector(textView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams item) {
                String name = item.getName();
                String no = item.getAccount();
                TradeQueryFilterAct.this.activityName = name;
                TradeQueryFilterAct.this.activityNo = no;
                textView.setText("" + name);
            }
        });
    }

    private void loadHardwareTypes() {
        // The request is sent with an empty parameter map; the presenter decides how the list
        // reaches showHardwareTypes.
        HashMap<String, Object> params = new HashMap<>();
        presenter.loadHardwareTypes(params);
    }
}
