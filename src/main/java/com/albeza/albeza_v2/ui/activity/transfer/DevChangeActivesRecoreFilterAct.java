/*
 * Filter screen for the device activity-change records. It reads the current criteria from the
 * incoming bundle, shows them, and lets the user edit the SN (typed or scanned), the device type
 * (picked from a list the presenter loads), the begin and end dates and a status cell. Confirm
 * collects everything into a result bundle with RESULT_OK and closes; reset clears all criteria.
 * The SN scan requires camera permission and uses request code 100, whose result fills the SN
 * field.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.a.a.d.g;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.albeza_v2.adapter.ProfitTypeStringAdapter;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * <p>
 * 功能模块
 * 机具活动更改记录筛选界面
 */
@PresenterBinding(presenters = ComHardwareTypePresenter.class)
@Route(path = "/transfer/DevChangeActivesRecoreFilterAct")
public class DevChangeActivesRecoreFilterAct extends BaseMvpActivity implements ComHardwareTypeView {
    /**
     * The same array is used both to check and to request the camera permission.
     */
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    @BindView(R.id.et_dev_sn)
    EditText etDevSn;//机具SN号
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;//机具类型
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;//开始时间
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;//结束时间
    @BindView(R.id.gv_status)
    MyGridView gvStatus;//状态

    /**
     * Mirrors the list screen's criteria fields and uses the same bundle keys.
     */
    private String devType = "";
    private String devTypeName = "";
    private String devSnNo = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * -1 means no status cell is selected.
     */
    private int devStatusTypeIndex = -1;
    private String devStatusType = "";
    private String devStatusName = "";
    private List<String> statusNames = new ArrayList<>();
    private ProfitTypeStringAdapter statusAdapter = null;
    private final int pageSize = 10;
    private final int maxSnLength = 20;
    /**
     * Rebuilt from each hardware-type response and fed to the selector.
     */
    private List<RequestParams> devTypes = new ArrayList<>();

    @PresenterField
    ComHardwareTypePresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_manage_allchange_screen;
    }

    @Override
    protected void initView() {
        // Bundle.getInt gives 0 when the key is absent, so a bundle without the index would select
        // the first status cell.
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        devSnNo = bundle.getString("devSnNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        devStatusTypeIndex = bundle.getInt("devStatusTypeIndex");
        devStatusType = bundle.getString("devStatusType");
        devStatusName = bundle.getString("devStatusName");
        bundle.putString("devType", devType);
        Logger.d("===========initView: devTypeName::" + devTypeName);
        // Empty values leave the views untouched.
        if (!TextUtils.isEmpty(devTypeName)) {
            tvDevType.setText(devTypeName);
        }
        if (!TextUtils.isEmpty(devSnNo)) {
            etDevSn.setText(devSnNo);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }


        // The list order must match the positions handled in the item-click switch below.
        statusNames.add("全部");
        statusNames.add("成功");
        statusNames.add("失败");
        statusNames.add("处理异常");
        statusAdapter = new ProfitTypeStringAdapter(mContext, statusNames);
        gvStatus.setAdapter(statusAdapter);
        gvStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statusAdapter.setSelectedPosition(position);
                // Maps the cell position to the status code the list screen sends: 0 and any other
                // position mean "" (all), and 1, 2 and 3 map to "1", "2" and "3"; for example, the
                // third cell is position 2 and sends "2".
                switch (position) {
                    case 0:
                        devStatusType = "";
                        devStatusName = "全部";
                        break;
                    case 1:
                        devStatusType = "1";
                        devStatusName = "成功";
                        break;
                    case 2:
                        devStatusType = "2";
                        devStatusName = "失败";
                        break;
                    case 3:
                        devStatusType = "3";
                        devStatusName = "处理异常";
                        break;
                    default:
                        devStatusType = "";
                        devStatusName = "全部";
                        break;

                }
                // The index is stored so that reopening the screen reselects the same cell.
                devStatusTypeIndex = position;

            }
        });
        // Restores the status cell that was chosen on an earlier visit.
        if (devStatusTypeIndex != -1) {
            statusAdapter.setSelectedPosition(devStatusTypeIndex);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "更改机具活动记录";
    }

    @OnClick({R.id.rl_dev_type, R.id.iv_scan_sn_select, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_confirm, R.id.btn_reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // The name, SN and dates are read from the views, so typed SN text is only
                // captured here; devType is not shown in a view and comes from the selector
                // callback.
                devTypeName = tvDevType.getText().toString().trim();
                devSnNo = etDevSn.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);
                Logger.d("===========R.id.btn_confirm: devTypeName::" + devTypeName);
                bundle.putString("devSnNo", devSnNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("devStatusTypeIndex", devStatusTypeIndex);
                bundle.putString("devStatusType", devStatusType);
                bundle.putString("devStatusName", devStatusName);
                intent.putExtras(bundle);
                // RESULT_OK with a non-null intent is what the list screen checks before applying
                // the criteria.
                setResult(RESULT_OK, intent);
                finish();
                // Zero animation ids make the screen close without a transition.
                overridePendingTransition(0, 0);
                break;
            case R.id.btn_reset:
                devType = "";
                devTypeName = "";
                devSnNo = "";
                beginTime = "";
                endTime = "";
                devStatusTypeIndex = -1;
                devStatusType = "";
                devStatusName = "";
                tvDevType.setText("");
                etDevSn.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                // Passes -1, the same value used for no selection, to the status grid.
                statusAdapter.setSelectedPosition(devStatusTypeIndex);
                break;
            case R.id.rl_dev_type:
                //请求接口获取机具类型
                HashMap<String, Object> params = new HashMap<>();
                // Sends an empty parameter map; the answer arrives in showHardwareTypes, which
                // opens the picker.
                presenter.loadHardwareTypes(params);

                break;
            case R.id.iv_scan_sn_select:
                checkCameraPermission();
                break;
            case R.id.rl_begin_time:
                // The picked date is stored in yyyy-MM-dd form and shown; the begin and end
                // pickers are independent of each other.
                PickerUtils.showDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });

                break;
            case R.id.rl_end_time:
                PickerUtils.showDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });

                break;
        }
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> list) {
        // Clearing first stops the list from growing each time the type row is tapped.
        devTypes.clear();
        for (ComHardwareTypeListRsBean.DataBean dataBean : list) {
            RequestParams requestParams = new RequestParams(dataBean.getHardwareModel(), dataBean.getHardwareNo(), dataBean.getCompanyName(),dataBean.getCompanyNo(),"", dataBean.getHaveDeposit());
            devTypes.add(requestParams);
        }
        // The selected entry's getName becomes the shown type name, and its getAccount becomes
        // devType, which the list screen sends as hardwareNo.
        CommonSelector.newBuilder(mContext).setDatas(devTypes).build().showSelector(tvDevType, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams requestParams) {
                String dev_name = requestParams.getName();
                String dev_type_id = requestParams.getAccount();
                tvDevType.setText("" + dev_name);
                devTypeName = dev_name;
                devType = dev_type_id;

            }
        });
    }

    private void checkCameraPermission() {
        // Without the permission it is requested with code 10, and no scan starts on this tap.
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), 10, cameraPermissions);
        } else {
            // Code 100 is matched in onActivityResult to read the scanned SN.
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //SN码扫描结果
        if (100 == requestCode && RESULT_OK == resultCode) {
            // The scanner returns its text under "codedContent"; an empty value shows an error
            // instead of changing the SN field.
            String scanResult = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(scanResult)) {
                etDevSn.setText(scanResult);
            } else {
                showError("数据异常,请重试");
            }
        }
    }



}
