/*
 * Runs a filter screen for an activation query and sends the chosen filter back to the screen that
 * opened it. initData reads the current filter from the incoming bundle into paired name/value
 * fields and shows the names in the views. Pickers, date pickers and a barcode scan then update
 * those fields and views together. The device type list comes from the presenter through
 * showHardwareTypes. Tapping query returns every key with RESULT_OK, while tapping a tab returns
 * result code 32 with the tab index, and both paths close the page with no animation.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.picker.view.listener.OnDateSelectListener;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/limit/ActivateQueryLimitToolFilterAct")
@PresenterBinding(presenters = ComHardwareTypePresenter.class)
public class ActivateQueryLimitToolFilterAct extends AbstractCommonTabLayout3 implements ComHardwareTypeView, EasyPermissions.PermissionCallbacks {
    //扫码器

    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};

    /**
     * Matched in onPermissionsGranted and onPermissionsDenied to recognise the camera request; it
     * is separate from the code 100 used for the scan result.
     */
    private final int cameraRequestCode = 10;
    private final int defaultLimit = 20;

    /**
     * Injected through the PresenterField/PresenterBinding annotations; loadDevTypes calls it and
     * the list comes back through showHardwareTypes.
     */
    @PresenterField
    ComHardwareTypePresenter presenter;

    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.et_dev_sn)
    EditText etDevSn;
    @BindView(R.id.iv_scan_sn_select)
    ImageView ivScanSnSelect;
    @BindView(R.id.rl_sn)
    RelativeLayout rlSn;


    @BindView(R.id.tv_reward_type)
    TextView tvRewardType;
    @BindView(R.id.rl_reward_type)
    RelativeLayout rlRewardType;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.btn_toreset)
    Button btnToreset;
    @BindView(R.id.btn_toquery)
    Button btnToquery;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.tv_tool_dbreward_status_type)
    TextView tvToolDbrewardStatusType;
    @BindView(R.id.rl_tool_dbreward_status_type)
    RelativeLayout rlToolDbrewardStatusType;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;

    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.iv_back)
    TextView ivBack;

    /**
     * titles holds the "mTitles" array from the bundle; tabTitles stays a zero-length array until
     * initTabTitles copies titles into it, so the icon arrays are sized from it.
     */
    private String[] titles;
    private String[] tabTitles = {};
    ComHardwareTypeListRsBean.DataBean selectedHardware = null;
    /**
     * Filled by showHardwareTypes; while it is null or empty, tapping the device type row reloads
     * it instead of opening a picker.
     */
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList = new ArrayList<>();

    /**
     * Each filter is a name/value pair: the name is shown in a view and read back from that view
     * on query, while the value lives only in the field and is set by a picker.
     */
    private String devTypeName = "";//                  机具类型名称
    private String devTypeValue = "";//                 机具类型的值
    private String companyName = "";//                  公司名称
    private String companyNo = "";//                    公司编号
    private String sn = "";//                           设备编号
    private String devDbRewardStatusName = "";//          设备奖励状态
    private String devDbRewardStatusValue = "";//       设备奖励状态的值
    private String rewardStatusName = "";//                          奖励状态
    private String rewardStatusValue = "";//                         奖励状态的值
    private String beginTime = "";//                                 开始时间
    private String endTime = "";//                                   结束时间
    /**
     * Shown in the header; it stays 0 when the bundle has no "totalCount".
     */
    private int totalCount=0;

    /**
     * Cleared and refilled on every show, so the selector lists only the rows built for the
     * current picker and entries never pile up.
     */
    private List<RequestParams> rewardPickerItems = new ArrayList<>();          //        奖励状态及机具种类的选择项
    private List<RequestParams> dbRewardPickerItems = new ArrayList<>();        //         DB奖励状态的选择项

    /**
     * Starts at 2 and is returned by setCurrentTab; a tab tap overwrites it before the result is
     * sent.
     */
    private int currentTab = 2;

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void eventOnClick() {
        // Closes without calling setResult, so the caller receives the Activity default of
        // RESULT_CANCELED and no extras.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
            }
        });

    }

    @Override
    protected void initData() {
        // Requests the device type list first; the type row can only open a picker once
        // showHardwareTypes has stored a non-empty list.
        loadDevTypes();
        // These bundle keys match the keys written when query is tapped, so a round trip through
        // this page restores the same filter.
        devTypeName = bundle.getString("devTypeName");//机具类型
        devTypeValue = bundle.getString("devTypeValue");
        companyName = bundle.getString("companyName");//所属公司名称
        companyNo = bundle.getString("companyNo");//所属公司编号
        sn = bundle.getString("sn");//机具编号
        devDbRewardStatusName = bundle.getString("devDbRewardStatusName");
        devDbRewardStatusValue = bundle.getString("devDbRewardStatusValue");
        rewardStatusName = bundle.getString("rewardSatatueName");
        rewardStatusValue = bundle.getString("rewardSatatueValue");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        titles = bundle.getStringArray("mTitles");
        // Defaults to 0 when the key is missing.
        totalCount = bundle.getInt("totalCount",0);

        //给控件赋值
        tvTotalValue.setText("总数："+totalCount+"台");
        tvDevType.setText(devTypeName);
        etDevSn.setText(sn);
        // An empty or missing name shows "全部" and clears the value, so a value that arrives
        // without its name is dropped.
        if (TextUtils.isEmpty(devDbRewardStatusName)) {
            tvToolDbrewardStatusType.setText("全部");
            devDbRewardStatusValue="";
        } else {
            tvToolDbrewardStatusType.setText(devDbRewardStatusName);
        }
        if (TextUtils.isEmpty(rewardStatusName)) {
            tvRewardType.setText("全部");
            rewardStatusValue="";
        } else {
            tvRewardType.setText(rewardStatusName);
        }
        // Shown exactly as passed in; dates picked on this page use the yyyy-MM-dd format.
        tvBeginTime.setText(beginTime);
        tvEndTime.setText(endTime);
        initTabTitles();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_limit_tool_filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick routes through
        // ActivateQueryLimitToolFilterAct_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_tofilter, R.id.btn_toquery, R.id.btn_toreset, R.id.iv_scan_sn_select, R.id.rl_dev_type, R.id.rl_reward_type, R.id.rl_begin_time, R.id.rl_end_time, R.id.rl_tool_dbreward_status_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                exitPage();
                break;
            // Names come from the views and values come from the fields. For example, on a fresh
            // open with no reward status the view shows "全部", so the query returns the name "全部"
            // with the value "".
            case R.id.btn_toquery://查询后需要带回查询条件
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                //机具类型
                devTypeName = tvDevType.getText().toString().trim();
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devTypeValue", devTypeValue);
                //所属公司名称
                bundle.putString("companyName", companyName);
                //所属公司编号
                bundle.putString("companyNo", companyNo);
                //机具编号
                sn = etDevSn.getText().toString().trim();
                bundle.putString("sn", sn);
                //设备可DB奖励状态
                devDbRewardStatusName = tvToolDbrewardStatusType.getText().toString().trim();
                bundle.putString("devDbRewardStatusName", devDbRewardStatusName);
                bundle.putString("devDbRewardStatusValue", devDbRewardStatusValue);
                //奖励状态
                rewardStatusName = tvRewardType.getText().toString().trim();
                bundle.putString("rewardSatatueName", rewardStatusName);
                bundle.putString("rewardSatatueValue", rewardStatusValue);
                //开始、结束时间
                beginTime = tvBeginTime.getText().toString().trim();

                endTime = tvEndTime.getText().toString().trim();
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                intent.putExtras(bundle);
                // RESULT_OK together with the extras tells the caller to apply the filter;
                // overridePendingTransition(0, 0) suppresses the closing animation.
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
                break;
            // Clears every field and view but leaves the page open; the views become "" rather
            // than "全部", so an immediate query returns empty names and values.
            case R.id.btn_toreset:
                devTypeName = "";
                devTypeValue = "";
                companyNo = "";
                companyName = "";
                sn = "";
                devDbRewardStatusName = "";
                devDbRewardStatusValue = "";
                rewardStatusName = "";
                rewardStatusValue = "";
                beginTime = "";
                endTime = "";
                tvDevType.setText("");
                etDevSn.setText("");
                tvToolDbrewardStatusType.setText("");
                tvRewardType.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            case R.id.iv_scan_sn_select:
                requestCameraAndScan();
                break;
            case R.id.rl_dev_type:
                // A tap on an empty list only starts a reload, so the user has to tap again after
                // the data arrives.
                if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
                    loadDevTypes();
                } else {
                    showHardwareTypePicker(tvDevType, hardwareTypeList);
                }
                break;
            case R.id.rl_reward_type:
                showRewardTypePicker(tvRewardType);
                break;
            case R.id.rl_tool_dbreward_status_type:
                showDbRewardStatusPicker(tvToolDbrewardStatusType);
                break;
            case R.id.rl_begin_time:
                // The picked date is formatted as yyyy-MM-dd and written to both the field and the
                // view, so the query reads the same text back.
                PickerUtils.showAutoDatePicker(mContext, new OnDateSelectListener() {
                    @Override
                    public void onDateSelect(Date date, View view) {
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                PickerUtils.showAutoDatePicker(mContext, new OnDateSelectListener() {
                    @Override
                    public void onDateSelect(Date date, View view) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            default:

                break;
        }
    }


    /**
     * 加载厂商数据
     */
    private void loadDevTypes() {
        // The request is sent with no parameters.
        HashMap<String, Object> map = new HashMap<>();
        presenter.loadHardwareTypes(map);
    }


    /**
     * 奖励状态
     *
     * @param textView
     */
    private void showRewardTypePicker(final TextView textView) {
        // Fixed options: "全部" with an empty value, then "0" and "1". Choosing a row sets both the
        // view and the name/value fields.
        rewardPickerItems.clear();
        rewardPickerItems.add(new RequestParams("全部", ""));
        rewardPickerItems.add(new RequestParams("未奖励", "0"));
        rewardPickerItems.add(new RequestParams("已奖励", "1"));
        CommonSelector.newBuilder(mContext)
                .setDatas(rewardPickerItems)
                .build()
                .showSelector(textView, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams item) {
                        String name = item.getName();
                        String value = item.getAccount();
                        textView.setText(name);
                        textView.setTag(value);
                        rewardStatusName = name;
                        rewardStatusValue = value;
                    }
                });
    }

    /**
     * 显示DBrewardstatus的选择框
     *
     * @param textView
     */
    private void showDbRewardStatusPicker(final TextView textView) {
        // Fixed options: "全部" with an empty value, then codes "0", "1" and "2".
        dbRewardPickerItems.clear();
        dbRewardPickerItems.clear();
        dbRewardPickerItems.add(new RequestParams("全部", ""));
        dbRewardPickerItems.add(new RequestParams("考核中", "0"));
        dbRewardPickerItems.add(new RequestParams("已达标", "1"));
        dbRewardPickerItems.add(new RequestParams("未达标", "2"));
        CommonSelector.newBuilder(mContext)
                .setDatas(dbRewardPickerItems)
                .build()
                .showSelector(textView, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams item) {
                        String name = item.getName();
                        String value = item.getAccount();
                        textView.setText(name);
                        textView.setTag(value);
                        devDbRewardStatusName = name;
                        devDbRewardStatusValue = value;
                    }
                });

    }

    /**
     * 接收机具种类数据
     */
    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> list) {
        // Stored as received; a null list is handled by the row click, which reloads.
        hardwareTypeList = list;
    }

    /**
     * 显示机具厂商数据
     */
    private void showHardwareTypePicker(final TextView textView, List<ComHardwareTypeListRsBean.DataBean> list) {
        // With no rows the page shows an error and opens no picker.
        if (list.isEmpty() || list.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        rewardPickerItems.clear();
        for (final ComHardwareTypeListRsBean.DataBean record : list) {
            // Each hardware record becomes one picker row whose displayed text is the hardware
            // model; its number and company fields come back inside the item that is chosen.
            RequestParams model = new RequestParams(
                    record.getHardwareModel(),//厂商名字
                    record.getHardwareNo(),//厂商类型
                    record.getCompanyName(),
                    record.getCompanyNo(),
                    "",
                    record.getChangeActivity()//是否换激活
            );
            rewardPickerItems.add(model);
        }
        CommonSelector.newBuilder(mContext)
                .setDatas(rewardPickerItems)
                .build()
                .showSelector(textView, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams item) {
                        String name = item.getName();//厂商名字
                        String value = item.getAccount();//Hardeware_no
                        String title = item.getTitle();//公司名字
                        String subtitle = item.getSubtitle();//公司编号
                        item.getNote();
                        // A selection sets the type name, type value, company name and company
                        // number together, so the query returns them as one consistent set.
                        textView.setText(name + "");
                        devTypeName = name;
                        devTypeValue = value;
                        companyName = title;
                        companyNo = subtitle;

                    }
                });
    }

    /**
     * 请求拍摄权限,试图启动Camera
     */
    private void requestCameraAndScan() {
        // Without the permission the request is made and the outcome arrives in
        // onPermissionsGranted or onPermissionsDenied; with it the scanner opens at once.
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            // 没有相机权限，申请摄像头权限
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before),
                    cameraRequestCode, cameraPermissions);
        } else {
            // Request code 100 is the code matched in onActivityResult.
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case cameraRequestCode:// 拒绝申请相机权限
                // Only the camera code is handled; the dialog's hint is formatted with the app
                // name.
                DialogUtils.showOpenPermissionDialog(mContext,
                        getString(R.string.permission_camera_title),
                        String.format(getString(R.string.permission_camera_hint),
                                getString(me.jessyan.autosize.R.string.app_name)));
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case cameraRequestCode:
                goActivityForResult("/me/CaptureActivity", 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful scan replaces sn and the edit text with the "codedContent" extra; any other
        // result leaves them unchanged.
        if (100 == requestCode && RESULT_OK == resultCode) {
            sn = data.getStringExtra("codedContent");
            etDevSn.setText(sn);
        }
    }

    private void initTabTitles(){
        tabTitles = titles;
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // One entry per tab, all zero, so the tabs carry no icon resources; the same holds for the
        // unselected array.
        int[] array = new int[tabTitles.length];
        return array;
    }

    @Override
    protected int[] getIconUnselectIds() {
        int[] array = new int[tabTitles.length];
        return array;
    }

    @Override
    protected void getCurrentTab(int position) {
        currentTab = position;
        // Positions 0 to 2 return result code 32 with "tabLayoutIndex" and close the page; tapping
        // tab 1, for example, sends 32 with index 1. Any other position is ignored.
        switch (position){
            case 0:
            case 1:
            case 2:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", currentTab);
                intent.putExtras(bundle);
                setResult(32, intent);
                exitPage();
                break;
            default:

                break;
        }

    }

    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    /**
     * Shared by back, tv_tofilter and tab taps: it finishes with no transition animation.
     */
    private void exitPage(){
        finish();
        overridePendingTransition(0, 0);
    }

}
