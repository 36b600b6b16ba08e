/*
 * Lets the user narrow the merchant rate change records by merchant name, merchant number,
 * hardware type, device SN, a date range and a result status, then hands the chosen criteria back
 * to the calling screen as an activity result. initView restores any criteria the caller passed in
 * its bundle and fills the form, and onViewClicked drives the date pickers, the hardware type
 * lookup, the QR scan, and the reset and confirm buttons. The hardware type list arrives later
 * through showHardwareTypes after the presenter is asked for it, and a scanned SN arrives through
 * onActivityResult. The fields hold the current criteria between these callbacks, and confirm
 * copies the editable views back into them before returning every key under the same name initView
 * reads.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 更改商户费率记录 --筛选框
 */
@PresenterBinding(presenters = {ComHardwareTypePresenter.class})
@Route(path = "/transfer/DevChangeMRateRecoreFilterAct")
public class DevChangeMRateRecoreFilterAct extends BaseMvpActivity implements ComHardwareTypeView {
    // Receives the presenter named in the class's PresenterBinding annotation; its only call here
    // asks for the hardware type list, which is then shown when showHardwareTypes is called.
    @PresenterField
    ComHardwareTypePresenter presenter;
    @BindView(R.id.tv_devchangerate_total_count)
    TextView tvDevchangerateTotalCount;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.et_changerate_merchantname)
    EditText etChangerateMerchantname;
    @BindView(R.id.et_changerate_merchantid)
    EditText etChangerateMerchantid;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.et_dev_sn)
    EditText etDevSn;
    @BindView(R.id.iv_scan_sn_select)
    ImageView ivScanSnSelect;
    @BindView(R.id.rl_sn)
    RelativeLayout rlSn;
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
    @BindView(R.id.gv_status)
    MyGridView gvStatus;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;

    // Only shown in the header; it is read from the bundle with a default of "0" and is not put
    // back into the result on confirm.
    private String totalCount = "";
    /**
     * 商户名
     */
    private String businessName = "";
    /**
     * 商户编号
     */
    private String merchantId = "";
    /**
     * 硬件类型
     */
    private String devType = "";
    // Display text of the chosen hardware type, while devType holds its key; the selector callback
    // in showHardwareTypes sets both together with companyName and companyNo.
    private String devTypeName = "";
    private String companyName = "";
    private String companyNo = "";
    /**
     * 设备sn号
     */
    private String devSnNo = "";
    /**
     * 开始日期
     */
    private String beginTime = "";
    /**
     * 结束日期
     */
    private String endTime = "";
    /**
     * 状态列表选中下标，-1 为未选中
     */
    private int devStatusTypeIndex = -1;
    //1-成功 2-失败 3-处理异常，全部传空
    private String devStatusType = "";
    // Label matching devStatusType, returned on confirm alongside the code and the grid index.
    private String devStatusName = "";
    // The order of these labels must match the switch in the grid click listener: position 0 means
    // no status filter and positions 1 to 3 map to codes "1" to "3".
    private List<String> statusList = new ArrayList<>();
    private ProfitTypeStringAdapter statusAdapter = null;

    /**
     * 扫码权限
     */
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    // Request code for the camera permission prompt, kept apart from the 100 used for the scan
    // result.
    private final int REQUEST_CODE_PERMISSION = 10;//扫描二维码权限

    // Cleared and refilled on each showHardwareTypes call, so repeated taps on the type row do not
    // pile up duplicate entries.
    private List<RequestParams> hardwareTypes = new ArrayList<>();
    private final int pageSize=20;

    @Override
    protected void initView() {
        // Every key read here is written back under the same name on confirm, so the caller can
        // pass the last result straight back in; getString without a default gives null for an
        // absent key, which the isEmpty checks below accept.
        totalCount = bundle.getString("totalCount", "0");
        businessName = bundle.getString("businessName");
        merchantId = bundle.getString("merchantID");
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        companyName = bundle.getString("companyName");
        companyNo = bundle.getString("companyNo");
        devSnNo = bundle.getString("devSnNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        // getInt gives 0 when the key is absent, so a caller that omits it gets the first cell,
        // 全部, highlighted below rather than none.
        devStatusTypeIndex = bundle.getInt("devStatusTypeIndex");
        devStatusType = bundle.getString("devStatusType");
        devStatusName = bundle.getString("devStatusName");
        // For example, a totalCount of "12" shows 共计12条.
        tvDevchangerateTotalCount.setText("共计" + totalCount + "条");

        // Only non-empty values are written, so an absent or null key leaves each view as the
        // layout defines it.
        if (!TextUtils.isEmpty(businessName)) {
            etChangerateMerchantname.setText(businessName);
        }
        if (!TextUtils.isEmpty(merchantId)) {
            etChangerateMerchantid.setText(merchantId);
        }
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


        statusList.add("全部");
        statusList.add("成功");
        statusList.add("失败");
        statusList.add("处理异常");
        statusAdapter = new ProfitTypeStringAdapter(mContext,statusList);
        gvStatus.setAdapter(statusAdapter);
        // Tapping a cell highlights it and maps its position to a status code and label: position
        // 2 gives code "2" and 失败, while position 0 or any unexpected position gives an empty code
        // and 全部.
        gvStatus.setOnItemClickListener(new AdapterView .OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statusAdapter.setSelectedPosition(position);
                switch (position){
                    case 0:
                        devStatusType="";
                        devStatusName="全部";
                        break;
                    case 1:
                        devStatusType="1";
                        devStatusName="成功";
                        break;
                    case 2:
                        devStatusType="2";
                        devStatusName="失败";
                        break;
                    case 3:
                        devStatusType="3";
                        devStatusName="处理异常";
                        break;
                    default:
                        devStatusType = "";
                        devStatusName = "全部";
                        break;
                }
                // Kept so the same cell can be highlighted again when the caller reopens this
                // screen with the returned index.
                devStatusTypeIndex=position;
            }
        });
        // -1, the value reset writes, means no cell is highlighted; any other index restores the
        // previous choice.
        if (devStatusTypeIndex!=-1)
            statusAdapter.setSelectedPosition(devStatusTypeIndex);
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_changerate_screen;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.rl_dev_type, R.id.iv_scan_sn_select, R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Each tap asks for the list again with an empty parameter map; the selector opens
            // only inside showHardwareTypes once the data is delivered.
            case R.id.rl_dev_type: {
                //显示查询列表
                HashMap<String, Object> params =new HashMap<>();
                presenter.loadHardwareTypes(params);
                break;
            }
            case R.id.iv_scan_sn_select:
                startSnScan();
                break;
            case R.id.rl_begin_time:
                // The picked date is stored as a yyyy-MM-dd string in both the field and the
                // label, so confirm reads back the same text.
                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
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
            // Clears both the fields and the views because confirm re-reads six values from the
            // views; devType and the two company fields have no view of their own, so only their
            // fields are cleared. The index -1 tells the adapter to highlight no cell, and the
            // screen stays open until confirm returns the cleared criteria.
            case R.id.btn_reset:
                businessName = "";
                merchantId = "";
                devType = "";
                devTypeName = "";
                companyName = "";
                companyNo = "";
                devSnNo = "";
                beginTime = "";
                endTime = "";
                devStatusTypeIndex = -1;
                devStatusType = "";
                devStatusName = "";
                etChangerateMerchantname.setText("");
                etChangerateMerchantid.setText("");
                tvDevType.setText("");
                etDevSn.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                statusAdapter.setSelectedPosition(devStatusTypeIndex);
                break;
            case R.id.btn_confirm:
                //确定
                businessName = etChangerateMerchantname.getText().toString().trim();
                merchantId = etChangerateMerchantid.getText().toString().trim();
                devTypeName = tvDevType.getText().toString().trim();
                devSnNo = etDevSn.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();

                // The keys mirror those read in initView, including merchantID with a capital ID.
                intent = new Intent();
                Bundle bundle1 = new Bundle();
                bundle1.putString("businessName", businessName);
                bundle1.putString("merchantID", merchantId);
                bundle1.putString("devType", devType);
                bundle1.putString("devTypeName", devTypeName);
                bundle1.putString("companyName", companyName);
                bundle1.putString("companyNo", companyNo);
                bundle1.putString("devSnNo", devSnNo);
                bundle1.putString("beginTime", beginTime);
                bundle1.putString("endTime", endTime);
                bundle1.putInt("devStatusTypeIndex", devStatusTypeIndex);
                bundle1.putString("devStatusType", devStatusType);
                bundle1.putString("devStatusName", devStatusName);
                intent.putExtras(bundle1);
                // Returns the criteria as the result and closes with no transition animation.
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
                break;

        }
    }

    @Override
    protected String setTitle() {
        return "更改商户费率记录";
    }

    // Each returned item is wrapped in a RequestParams built from its hardware model, hardware
    // number, company name, company number, an empty string and its deposit flag, in that order,
    // for the selector to list.
    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
        //显示列表
        hardwareTypes.clear();
        for (ComHardwareTypeListRsBean.DataBean d : data){
            RequestParams params = new RequestParams(d.getHardwareModel(),d.getHardwareNo(),d.getCompanyName(),d.getCompanyNo(),"",d.getHaveDeposit());
            hardwareTypes.add(params);
        }
        // The selector is anchored to tvDevType; on a pick, the result's name is shown and stored
        // as devTypeName, its account becomes devType, and its title and subtitle become
        // companyName and companyNo.
        CommonSelector.newBuilder(mContext).setDatas(hardwareTypes).build().showSelector(tvDevType,new CommonSelector.OnResultListener(){
            @Override
            public void onResult(RequestParams result) {
                String showText = result.getName();
                String resultText = result.getAccount();
                String resultcompanyName = result.getTitle();
                String resultcompanyNo = result.getSubtitle();
                tvDevType.setText(showText+"");

                devTypeName=showText;
                devType=resultText;
                companyName=resultcompanyName;
                companyNo=resultcompanyNo;
            }
        });

    }


    /**
     * 扫描二维码获取sn号
     */
    private void startSnScan() {
        // Without the camera permission it asks for it under REQUEST_CODE_PERMISSION and returns
        // without opening the scanner.
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            //申请
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), REQUEST_CODE_PERMISSION, CAMERA_PERMISSIONS);
            return;
        }
        // Request code 100 is matched in onActivityResult to pick up the scanned text.
        goActivityForResult("/me/CaptureActivity", 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes are ignored; a non-empty result replaces
        // whatever SN was typed, and an empty one shows an error and leaves the field as it was.
        if (100 == requestCode && RESULT_OK == resultCode) {
            //二维码扫描页面返回
            String snResult = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(snResult)) {
                etDevSn.setText(snResult);
            } else {
                showError("数据异常,请重试");
            }
        }
    }

}
