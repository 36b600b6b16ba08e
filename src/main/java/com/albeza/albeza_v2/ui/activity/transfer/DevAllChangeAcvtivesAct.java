/*
 * Screen for moving a range of terminals, given by a start and an end serial number, to a
 * different activity. The serials are typed or come back from a scan screen. Whenever a field
 * loses focus, the keyboard hides or a scan returns, both serials are read, and if both are filled
 * a preview query goes to snChangePresenter. Its reply, through showBeforeChangeActive or
 * showChangeActiveError, sets or clears the shared device state that the activity picker reads.
 * Picking an activity fills activityNo, which submitChange sends through activityChangePresenter,
 * and the resulting message closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.mvp.hardware.BeforeTerminalChangeActivePresenter;
import com.albeza.albeza_v2.mvp.hardware.BeforeTerminalChangeActiveView;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.MachineSwapPresenter;
import com.albeza.albeza_v2.mvp.hardware.MachineSwapView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2.utils.KeyboardVisibilityHelper;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@PresenterBinding(presenters = {ComHardwareTypePresenter.class,BeforeTerminalChangeActivePresenter.class,MachineSwapPresenter.class})
@Route(path = "/transfer/DevAllChangeAcvtivesAct")
public class DevAllChangeAcvtivesAct extends BaseMvpActivity implements BeforeTerminalChangeActiveView, MachineSwapView {

    @PresenterField
    ComHardwareTypePresenter dataPresenter;
    @PresenterField
    BeforeTerminalChangeActivePresenter snChangePresenter;
    @PresenterField
    MachineSwapPresenter activityChangePresenter;

    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_begin_sn)
    EditText etBeginSn;
    @BindView(R.id.et_end_sn)
    EditText etEndSn;
    @BindView(R.id.ll_lianhao_send)
    LinearLayout llLianhaoSend;
    @BindView(R.id.ll_devtype_container)
    LinearLayout llDevtypeContainer;
    @BindView(R.id.tv_dev_type_value)
    TextView tvDevTypeValue;
    @BindView(R.id.iv_scan_begin)
    ImageView ivScanBegin;
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;
    @BindView(R.id.tv_dev_actives_title)
    TextView tvDevActivesTitle;
    @BindView(R.id.tv_dev_actives_value)
    TextView tvDevActivesValue;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.rl_dev_active_container)
    RelativeLayout rlDevActiveContainer;
    @BindView(R.id.cbtn_change_dev_actives)
    CustomButton cbtnChangeDevActives;

    // Permission set checked before scanning; if it is missing, it is requested with request code
    // 10.
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    private final int permissionRequestCode = 10;
    // Which field a scan result fills: 1 for the start serial, 2 for the end serial. It is 0 until
    // a scan button is tapped, and a result arriving then fills neither field.
    private int scanTarget = 0;
    private final int scanRequestCode = 20;

    // One map is reused for both the preview query and the submit request, and each builder clears
    // it first so no key from the previous request survives.
    private Map<String,Object> params = new HashMap<>();
    private List<String> snList = new ArrayList<>();
    private String snFilter = "";
    private List<String> snListBackup = new ArrayList<>();
    private List<Integer> snTypeList = new ArrayList<>();
    private List<String> activeNoList = new ArrayList<>();

    // Nothing in this class reassigns mode, so it stays "2" and every range check below runs.
    private String mode = "2";
    private String startSn = "";
    private String endSn = "";
    private String newActivityNo = "";
    private String hardwareModel = "";
    private String hardwareNo = "";
    private String activityName = "";
    private String activityNo = "";


    // Last preview reply. It is null before any successful query and after a failed or empty one,
    // which blocks the activity picker.
    private BeforeTerminalChangeActiveRsBean.DataBean deviceData = null;
    private List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList = null;

    private List<RequestParams> activeItems = new ArrayList<>();

    @Override
    protected String setTitle() {
        return "批量更改机具活动";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_alldevactives;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void eventOnClick() {
        // 监听键盘事件
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                Logger.d("键盘收回");
                // The condition reduces to mode being "2", the same test the focus listeners use.
                if (!"1".equals(mode) && "2".equals(mode)) {
                    startSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(startSn) && !TextUtils.isEmpty(endSn)) {
                        checkAndQuery();
                    } else {
                        showError("请同时输入起始SN号和结束SN号");
                    }
                }
            }
        });

        // Leaving the start field runs the read-and-query step, so tabbing to a still-empty end
        // field shows the "enter both" error once before the end serial is typed.
        etBeginSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    if ("2".equals(mode)) {
                        startSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(startSn) && !TextUtils.isEmpty(endSn)) {
                            checkAndQuery();
                        } else {
                            showError("请同时输入起始SN号和结束SN号");
                        }
                    }
                }
            }
        });


        etEndSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    if ("2".equals(mode)) {
                        startSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(startSn) && !TextUtils.isEmpty(endSn)) {
                            checkAndQuery();
                        } else {
                            showError("请同时输入起始SN号和结束SN号");
                        }
                    }
                }
            }
        });

    }


    @OnClick({R.id.iv_scan_begin, R.id.iv_scan_end, R.id.rl_dev_active_container, R.id.cbtn_change_dev_actives})
    public void onViewClicked(View view) {
        // Scan buttons record the target field before launching the scanner, because the result
        // arrives later in onActivityResult with no field attached.
        switch (view.getId()) {
            case R.id.iv_scan_begin:
                scanTarget = 1;
                startScan();
                break;
            case R.id.iv_scan_end:
                scanTarget = 2;
                startScan();
                break;
            case R.id.rl_dev_active_container:
                showActivityPicker(tvDevActivesValue);
                break;
            case R.id.cbtn_change_dev_actives:
                submitChange();
                break;
        }
    }

    private void showActivityPicker(final TextView view) {

        // Checks run in order: both serials, then a preview result, then the device's
        // changeActivity flag equal to "1". The first failure shows its message and stops.
        String startInput = etBeginSn.getText().toString().trim();
        String endInput = etEndSn.getText().toString().trim();
        if (TextUtils.isEmpty(startInput)) {
            showError("请输入起始机具SN号");
            return;
        }
        if (TextUtils.isEmpty(endInput)) {
            showError("请输入结束机具SN号");
            return;
        }
        if(deviceData==null){
            showError("此机具种类无对应机具活动");
            return;
        }

        String changeActivity = deviceData.getChangeActivity();
       String hardwareModel = deviceData.getHardwareModel();
        if(!"1".equals(changeActivity)){
            showError("机具种类"+hardwareModel+"不允许修改活动！");
            return;
        }


        // Cleared on every open so that repeated taps rebuild the list instead of appending
        // duplicates.
        activeItems.clear();

        List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList = deviceData.getActiveConfigList();
        // A missing or empty config list means there is no activity to show; the size test
        // repeats the isEmpty test.
        if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            showError("此机具种类无对应机具活动");
            return;
        }

        for (final BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean active : activeConfigList) {
            // The activity number is carried in the account slot of RequestParams, which is where
            // onResult reads it back.
            final RequestParams activeItem = new RequestParams(active.getActivityName(),active.getActivityNo());
            activeItems.add(activeItem);
        }


        CommonSelector.newBuilder(mContext).setDatas(activeItems).build().showSelector(view, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams item) {

                String name = item.getName();
                String no = item.getAccount();
                activityName = name;
                activityNo = no;

                // Only the chosen name is shown. activityNo, set just above, is what submitChange
                // checks and sends.
                view.setText(""+name);

            }
        });
    }

    private void startScan() {
        // 申请权限
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            // Without camera permission this branch only asks for it, and the scanner is not
            // opened in the same tap.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), permissionRequestCode, cameraPermissions);
        } else {
            // Request code 100 here must match the check in onActivityResult.
            goActivityForResult("/me/CaptureActivity", 100);// 扫描二维码
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for code 100 is handled, so a cancelled scan leaves both fields
        // unchanged.
        if (100 == requestCode && RESULT_OK == resultCode) {
            // 处理扫描结果（在界面上显示）
            String codedContent = data.getStringExtra("codedContent");
            if (scanTarget == 1) {
                etBeginSn.setText(codedContent);
            } else if (scanTarget == 2) {
                etEndSn.setText(codedContent);
            }

            // After a scan fills one field, the preview runs only if the other field already holds
            // text. For example, scanning the end serial after typing the start serial queries at
            // once.
            if ("2".equals(mode)) {
                startSn = etBeginSn.getText().toString().trim();
                endSn = etEndSn.getText().toString().trim();

                if (!TextUtils.isEmpty(startSn) && !TextUtils.isEmpty(endSn)) {
                    checkAndQuery();
                } else {
                    showError("请同时输入起始SN号和结束SN号");
                }

            }
        }
    }


    // Delegates straight to queryChangeActives, so every trigger queries without further checks.
    private void checkAndQuery() {
        queryChangeActives();
    }


    private void queryChangeActives() {

        // Re-reads both fields so the request uses the current text even if the caller read them
        // earlier.
        startSn = etBeginSn.getText().toString().trim();
        endSn = etEndSn.getText().toString().trim();

        params.clear();
        params.put("snList",snList);
        params.put("mode",mode);
        params.put("startSn",startSn);
        params.put("endSn",endSn);
        // The target activity is sent empty because none is chosen at preview time. submitChange
        // sends the same keys with it filled.
        params.put("newActivityNo","");

        snChangePresenter.loadBeforeChangeActive(params);
    }

    @Override
    public void showBeforeChangeActive(BeforeTerminalChangeActiveRsBean.DataBean detail) {

        if(detail != null){
            // A different hardware number means the previously picked activity belonged to other
            // terminals, so that choice is wiped. For example, hardwareNo is "" before the first
            // reply, so any reply with a non-empty number counts as a change.
            if(!TextUtils.equals(hardwareNo, detail.getHardwareNo())){
                clearActivityFields();
            }
            deviceData = detail;
            hardwareModel = detail.getHardwareModel();
            hardwareNo = detail.getHardwareNo();
            tvDevTypeValue.setText(hardwareModel);
            llDevtypeContainer.setVisibility(View.VISIBLE);
        } else {
            // A null reply is handled like an error. Device data, the hardware display and the
            // chosen activity are all reset, so the picker and submit stay blocked until a valid
            // query.
            clearDeviceData();
            clearHardwareFields();
            clearActivityFields();
        }

    }

    @Override
    public void showChangeActiveError(String error) {
        // Shows the error, then resets the same state as a null reply.
        showError(error);
        clearDeviceData();
        clearHardwareFields();
        clearActivityFields();
    }

    private void submitChange() {
        // 点击提交
         if(TextUtils.isEmpty(activityNo)){
            showError("请选择对应机具活动");
            return;
        }

        // startSn and endSn below hold the values last captured by a trigger or a query. They are
        // not re-read from the fields here.
        newActivityNo = activityNo;

        params.clear();
            params.put("snList",snList);
            params.put("mode",mode);
            params.put("startSn",startSn);
            params.put("endSn",endSn);
            params.put("newActivityNo",newActivityNo);

        activityChangePresenter.submitSwap(params);
    }

    @Override
    public void showMessage(String message) {
        // Any message delivered here closes the screen after it is shown.
        showError(message);
        finish();
    }

    private void clearDeviceData() {
         deviceData = null;
    }

    private void clearActivityFields() {
        tvDevActivesValue.setText("");
        activityName = "";
        activityNo = "";
    }

    // Hides the device type row and forgets the hardware number, so the next reply with a
    // non-empty number counts as changed.
    private void clearHardwareFields() {
        llDevtypeContainer.setVisibility(View.GONE);
        tvDevTypeValue.setText("");
        hardwareModel = "";
        hardwareNo = "";
    }

}
