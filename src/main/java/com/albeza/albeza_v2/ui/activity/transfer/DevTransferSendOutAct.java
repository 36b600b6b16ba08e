/*
 * Runs a device-transfer screen where the user picks a hardware type, a recipient and a set of
 * serial numbers, then submits them as one transfer. In mode "1", each typed or scanned SN is
 * checked through checkPresenter, and on a non-zero reply it is appended to addedSnList, whose
 * rows can be ticked. In mode "2", a begin and end SN are checked as a range. The reply count is
 * kept in count, and submitTransfer sends the shared params map to swapPresenter only when the
 * typed quantity equals it.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.picker.widget.view.PickerView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.model.RequestParams;
import com.albeza.albeza_v2.mvp.hardware.BeforeTerminalChangeActivePresenter;
import com.albeza.albeza_v2.mvp.hardware.BeforeTerminalChangeActiveView;
import com.albeza.albeza_v2.mvp.hardware.CheckTerCanTransferPresenter;
import com.albeza.albeza_v2.mvp.hardware.CheckTerCanTransferView;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypePresenter;
import com.albeza.albeza_v2.mvp.hardware.ComHardwareTypeView;
import com.albeza.albeza_v2.mvp.hardware.MachineSwapPresenter2;
import com.albeza.albeza_v2.mvp.hardware.MachineSwapView2;
import com.albeza.albeza_v2.purchase2.SubmitDataView;
import com.albeza.albeza_v2.purchase2.SubmitView;
import com.albeza.albeza_v2.utils.CommonSelector;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.KeyboardVisibilityHelper;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;
import com.util.log.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/transfer/DevTransferSendOutAct")
@PresenterBinding(presenters = {MachineSwapPresenter2.class, CheckTerCanTransferPresenter.class, ComHardwareTypePresenter.class, BeforeTerminalChangeActivePresenter.class})
public class DevTransferSendOutAct extends BaseMvpActivity
        implements AdapterView.OnItemClickListener, SubmitView, SubmitDataView, BeforeTerminalChangeActiveView, CheckTerCanTransferView, ComHardwareTypeView, MachineSwapView2, EasyPermissions.PermissionCallbacks {
    @PresenterField
    ComHardwareTypePresenter hardwareTypePresenter;
    @PresenterField
    CheckTerCanTransferPresenter checkPresenter;
    @PresenterField
    MachineSwapPresenter2 swapPresenter;
    @PresenterField
    BeforeTerminalChangeActivePresenter beforeChangePresenter;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.cb_select_all_check)
    CheckBox cbSelectAllCheck;
    @BindView(R.id.et_begin_sn)
    EditText etBeginSn;
    @BindView(R.id.et_choose_name)
    EditText etChooseName;
    @BindView(R.id.et_dev_num)
    EditText etDevNum;
    @BindView(R.id.et_end_sn)
    EditText etEndSn;
    @BindView(R.id.et_select_sn)
    EditText etSelectSn;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.iv_scan_begin)
    ImageView ivScanBegin;
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;
    @BindView(R.id.iv_scan_select)
    ImageView ivScanSelect;
    @BindView(R.id.listView_transfer)
    ScrollListView listViewTransfer;
    @BindView(R.id.ll_choose_userinfo_container)
    LinearLayout llChooseUserinfoContainer;
    @BindView(R.id.ll_express_company)
    LinearLayout llExpressCompany;
    @BindView(R.id.ll_lianhao_send)
    LinearLayout llLianhaoSend;
    @BindView(R.id.ll_merchantscan_container)
    LinearLayout llMerchantscanContainer;
    @BindView(R.id.ll_select_send)
    LinearLayout llSelectSend;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.rb_dev_send1)
    RadioButton rbDevSend1;
    @BindView(R.id.rb_dev_send2)
    RadioButton rbDevSend2;
    @BindView(R.id.rg_1)
    RadioGroup rg1;
    @BindView(R.id.rl_btn_confirm)
    RelativeLayout rlBtnConfirm;
    @BindView(R.id.rl_choose_name)
    RelativeLayout rlChooseName;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.stv_color)
    SuperTextView stvColor;
    @BindView(R.id.stv_dev_type)
    SuperTextView stvDevType;
    @BindView(R.id.stv_name)
    SuperTextView stvName;
    @BindView(R.id.stv_number)
    SuperTextView stvNumber;
    @BindView(R.id.stv_order_no)
    SuperTextView stvOrderNo;
    @BindView(R.id.stv_pay_company)
    SuperTextView stvPayCompany;
    @BindView(R.id.stv_send_out_number)
    SuperTextView stvSendOutNumber;
    @BindView(R.id.stv_size)
    SuperTextView stvSize;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_check_number)
    TextView tvCheckNumber;
    @BindView(R.id.tv_choose_invite_code)
    TextView tvChooseInviteCode;
    @BindView(R.id.tv_choose_phone)
    TextView tvChoosePhone;
    @BindView(R.id.tv_dev_check)
    TextView tvDevCheck;
    @BindView(R.id.tv_dev_num_title)
    TextView tvDevNumTitle;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.tv_dev_type_title)
    TextView tvDevTypeTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_begin_shu)
    View viewBeginShu;
    @BindView(R.id.view_end_shu)
    View viewEndShu;
    @BindView(R.id.view_select_shu)
    View viewSelectShu;
    private PickerView pickerView;
    private ListTransferTerminalUserInfoRsBean.DataBean userInfo;
    private com.albeza.albeza_v2.adapter.SnSelectAdapter adapter;
    private TeamPurchaseOrdeInfo.DataBean orderInfo;
    private GetTranslateParamInfo.DataBean translateInfo;
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    // Passed to EasyPermissions when the camera is requested; onPermissionsGranted and
    // onPermissionsDenied act only when the callback carries this code.
    private final int cameraPermissionRequestCode = 10;//摄像头权限
    private final int sendOutRequestCode = 20;

    private ArrayList<DevPickerinfo> devPickerInfos = new ArrayList<>();
    // Set when a scan icon is tapped and read in onActivityResult to choose which EditText
    // receives the scanned text.
    private int scanTarget = 0;//0为选号，1为开始，2为结束
    private List<GetTranslateParamInfo.DataBean.LogisticsCompanyBean> logisticsCompanies = new ArrayList<>(); //物流公司列表
    // Reused by both requestTransferCheck and submitTransfer; each clears it before filling, so
    // keys from a check never leak into a submit.
    private Map<String, Object> params = new HashMap<>();
    // In mode "1" this holds exactly one SN, cleared and refilled before each check.
    private List<String> snList = new ArrayList<>();
    // The SN sent in the latest mode "1" check. The success callback appends this field, not
    // anything from the reply, so it must still hold the checked SN when the reply arrives.
    private String selectSn = "";
    // Rebuilt from selectedPositions when confirm is pressed, and sent as snList in mode "1".
    private List<String> selectedSnList = new ArrayList<>();
    // Indices into addedSnList of the ticked rows; the adapter is handed this list after every
    // change.
    private List<Integer> selectedPositions = new ArrayList<>();
    // SNs whose check returned a non-zero count, in the order added; the adapter is refilled from
    // this list.
    private List<String> addedSnList = new ArrayList<>();
    // "1"=>选号,"2"=>连号
    private String mode = "1";
    // Both range ends are re-read from their fields before every range check and again at confirm.
    private String beginSn = "";
    private String endSn = "";
    // hardwareNo through haveDeposit are filled together by the hardware-type selector and sent
    // with every check and submit.
    private String hardwareNo = "";
    private String hardwareModel = "";
    private String companyNo = "";
    private String companyName = "";
    private String haveDeposit = "";
    // Copied from recipientToUserNo when a recipient is chosen, so later checks carry the
    // recipient.
    private String toUserNo = "";
    // Device count from the last check, stored as a decimal string such as "5".
    // requestTransferCheck resets it to "", and only a non-zero reply to showTransferCheck sets it
    // again, so a submit can only pass after such a reply.
    private String count = "";
    private String num = "";
    // The three recipient fields come back from the chooser and are sent to it again when it is
    // reopened, so it can show the current choice.
    private String recipientName = "";
    private String recipientInviteCode = "";
    private String recipientPhone = "";
    private String recipientToUserNo = "";
    // Rebuilt every time the type picker opens, so it mirrors only the latest hardware-type reply.
    private List<RequestParams> hardwareTypeParams = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_send_out;
    }

    @Override
    protected String setTitle() {
        return "机具划拨";
    }

    @Override
    protected void initView() {

        // Fake bold is applied through the text paint, so the layout keeps the normal typeface.
        tvDevTypeTitle.getPaint().setFakeBoldText(true);
        tvDevNumTitle.getPaint().setFakeBoldText(true);
    }

    @Override
    protected void eventOnClick() {
        // Hiding the soft keyboard acts as the commit for typed SNs. The current field or fields
        // are read and checked the same way as on focus loss or after a scan.
        KeyboardVisibilityHelper.attach((Activity) mContext)
                .setListener(new KeyboardVisibilityHelper.KeyboardListener() {
                    @Override
                    public void onKeyboardShown() {
                        LogUtil.log("键盘弹出");
                    }

                    @Override
                    public void onKeyboardHidden() {
                        LogUtil.log("键盘收回");
                        // In mode "1", an empty field is ignored silently; a non-empty one is
                        // rejected if already listed, otherwise it is checked.
                        if ("1".equals(mode)) {
                            selectSn = etSelectSn.getText().toString().trim();
                            if (!TextUtils.isEmpty(selectSn)) {
                                // Only SNs already confirmed into addedSnList are caught here. An
                                // SN whose first check is still pending is not yet in the list.
                                if (addedSnList.contains(selectSn)) {
                                    showError("列表中已包含此SN号");
                                    return;
                                }
                                snList.clear();
                                snList.add(selectSn);
                                checkTransfer();
                            }
                        } else if ("2".equals(mode)) {
                            beginSn = etBeginSn.getText().toString().trim();
                            endSn = etEndSn.getText().toString().trim();
                            // A range needs both ends, so every commit attempt with a missing end
                            // shows the error instead of sending a request.
                            if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                                showError("请同时输入起始SN号和结束SN号");
                                return;
                            }
                            checkTransfer();
                        }
                    }
                });

        //控件失去焦点时触发
        etSelectSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    LogUtil.log("获得焦点");
                } else {
                    LogUtil.log("失去焦点");
                    if ("1".equals(mode)) {
                        selectSn = etSelectSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(selectSn)) {
                            if (addedSnList.contains(selectSn)) {
                                showError("列表中已包含此SN号");
                                return;
                            }
                            snList.clear();
                            snList.add(selectSn);
                            checkTransfer();
                        }
                    }
                }
            }
        });

        //控件失去焦点时触发
        etBeginSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    LogUtil.log("获得焦点");
                } else {
                    // A range check starts from the begin field only in mode "2" and only when
                    // both ends are filled.
                    if ("2".equals(mode)) {
                        beginSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();
                        if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                            showError("请同时输入起始SN号和结束SN号");
                            return;
                        }
                        checkTransfer();
                    }
                }
            }
        });

        //控件失去焦点时触发
        etEndSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The end field uses the same rule as the begin field, with the focus and mode
                // tests folded into one condition.
                if (!hasFocus && "2".equals(mode)) {
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                        showError("请同时输入起始SN号和结束SN号");
                        return;
                    }
                    checkTransfer();
                }
            }
        });
    }

    // Every SN commit path ends here: keyboard hide, focus loss and scan result.
    private void checkTransfer() {
        requestTransferCheck();
    }

    @Override
    public void showSubmitResult(String cnaptha, int number) {
        if (number == 0) {
            showError("无此SN号的机具");
            if ("2".equals(mode)) {
                stvSendOutNumber.h(number + "台");
            }
            return;
        }
        if ("1".equals(mode)) {
            showError("添加成功");
            // The first SN added switches select-all on, so the first row starts ticked.
            if (addedSnList.size() == 0) {
                cbSelectAllCheck.setChecked(true);
            }
            addedSnList.add(selectSn);
            // With select-all on, toggleSelectAll rebuilds the positions as 0 to n-1, which
            // includes the new row. Otherwise only the new last index is added through
            // updateSelection.
            if (cbSelectAllCheck.isChecked()) {
                cbSelectAllCheck.setChecked(true);
                toggleSelectAll();
            } else {
                int selectedCount = selectedPositions.size();
                if (selectedCount == addedSnList.size()) {
                    cbSelectAllCheck.setChecked(true);
                } else {
                    cbSelectAllCheck.setChecked(false);
                }
                updateSelection(addedSnList.size() - 1, true);
            }
            adapter.replaceItems(addedSnList);
        } else if ("2".equals(mode)) {
            stvSendOutNumber.h(number + "台");
        }
    }

    @Override
    protected void initData() {
        // Reply callbacks call adapter methods, so they rely on this setup having run before any
        // check completes.
        adapter = new com.albeza.albeza_v2.adapter.SnSelectAdapter(mContext);
        listViewTransfer.setAdapter(adapter);
        listViewTransfer.setOnItemClickListener(this);
    }

    @OnClick({R.id.cb_select_all_check, R.id.iv_scan_select, R.id.iv_scan_begin, R.id.iv_scan_end,
            R.id.rb_dev_send1, R.id.rb_dev_send2, R.id.et_choose_name, R.id.rl_choose_name, R.id.rl_dev_type, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_select_all_check:
                // A CheckBox has already toggled when its click listener runs, so isChecked is the
                // new state; both branches end in toggleSelectAll, which reads that state.
                if (cbSelectAllCheck.isChecked()) {
                    cbSelectAllCheck.setChecked(true);
                    toggleSelectAll();
                } else {
                    cbSelectAllCheck.setChecked(false);
                    toggleSelectAll();
                }
                break;
            case R.id.et_choose_name:
            case R.id.rl_choose_name:
                // Reply arrives in onActivityResult under request code 2.
                Bundle bundle = new Bundle();
                bundle.putString("recipient_name", recipientName);
                bundle.putString("recipient_invite_code", recipientInviteCode);
                bundle.putString("recipient_phone", recipientPhone);
                goActivityForResult("/transfer/TransferTerminalChooseRecipientAct",bundle,2);
                break;
            case R.id.iv_scan_select:
                // onActivityResult can only run after this click handler returns, so setting
                // scanTarget after openScanner still takes effect.
                openScanner();
                scanTarget = 0;
                break;
            case R.id.iv_scan_begin:
                scanTarget = 1;
                openScanner();
                break;
            case R.id.iv_scan_end:
                scanTarget = 2;
                openScanner();
                break;
            case R.id.rb_dev_send1:
                // Switching mode only swaps the visible input panel; addedSnList, the selection
                // and the range values are kept.
                mode = "1";
                llSelectSend.setVisibility(View.VISIBLE);
                llLianhaoSend.setVisibility(View.GONE);
                break;
            case R.id.rb_dev_send2:
                mode = "2";
                llSelectSend.setVisibility(View.GONE);
                llLianhaoSend.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_dev_type:
                // This local map shadows the field params; an empty map is sent, and the type list
                // comes back in showHardwareTypes.
                HashMap<String, Object> params = new HashMap<>();
                hardwareTypePresenter.loadHardwareTypes(params);
                break;
            case R.id.btn_confirm:
                // Confirm checks, in order, hardware type, quantity, recipient name and recipient
                // number; the first failure shows its message and stops.
                if (TextUtils.isEmpty(hardwareNo)) {
                    showError("请选择机具种类");
                    return;
                }
                num = etDevNum.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    showError("请选择机具数量");
                    return;
                }
                if (TextUtils.isEmpty(etChooseName.getText().toString().trim())) {
                    showError("请选择接收人名称");
                    return;
                }

                if (TextUtils.isEmpty(recipientToUserNo)) {
                    showError("请选择对应接收人");
                    return;
                }
                if ("1".equals(mode)) {
                    if ("1".equals(mode) && addedSnList.size() > 0) {
                        // Converts the ticked positions into SNs before counting them, so
                        // selectedSnList reflects the rows ticked at this moment.
                        buildSelectedSnList();
                    }
                    if (selectedSnList.size() == 0) {
                        showError("请选择划拨机具SN");
                        return;
                    }
                    // The ticked count must match the typed quantity. For example, 3 ticked rows
                    // with "3" typed passes, while "4" shows the mismatch message.
                    if (selectedSnList.size() != Integer.valueOf(etDevNum.getText().toString().trim())) {
                        showError("划拨数量不一致");
                        return;
                    }
                }
                if ("2".equals(mode)) {
                    // The range ends are re-read here, so the last typed values are submitted even
                    // if no commit event fired after editing.
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                        showError("请同时输入起始SN号和结束SN号");
                        return;
                    }
                }
                submitTransfer();
                break;
        }
    }

    @Override
    public void showSubmitData(String cnaptha) {
        showError(cnaptha);
        goTopActivity("/me/TeamPurchaseOrderAct");
        finish();
    }

    // Sorting makes the submitted SNs follow list order, and positions with no matching index add
    // nothing. For example, positions [2, 0] over [A, B, C] give [A, C].
    private void buildSelectedSnList() {
        selectedSnList.clear();
        Collections.sort(selectedPositions);
        for (int i = 0; i < selectedPositions.size(); i++) {
            int position = selectedPositions.get(i);
            for (int j = 0; j < addedSnList.size(); j++) {
                if (position == j) {
                    selectedSnList.add(addedSnList.get(j));
                    break;
                }
            }
        }
    }

    // Checking a row adds its index unless the selection is already as large as addedSnList;
    // unchecking removes the first entry equal to position. For example, with 3 SNs and positions
    // [0, 2], unchecking 2 leaves [0] and shows "已选择: 1台".
    private void updateSelection(int position, boolean checked) {
        int selectedCount = selectedPositions.size();
        if (selectedCount == 0) {
            if (checked) {
                selectedPositions.add(position);
            } else {
                selectedPositions.clear();
            }
        } else if (selectedCount > 0) {
            if (!checked) {
                for (int i = 0; i < selectedCount; i++) {
                    // The Integer entry is unboxed, so this compares values. remove then takes the
                    // int index i, so it drops the matched entry rather than looking up a value.
                    if (selectedPositions.get(i) == position) {
                        selectedPositions.remove(i);
                        break;
                    }
                }
            } else {
                // Caps the selection at the number of listed SNs.
                if (selectedPositions.size() < addedSnList.size()) {
                    selectedPositions.add(position);
                }
            }
        }
        tvCheckNumber.setText("已选择: " + selectedPositions.size() + "台");
        adapter.setSelectedPositions(selectedPositions);
    }

    // Reads the select-all box: when ticked it selects every index from 0 to addedSnList.size()-1,
    // otherwise it empties the selection. The count label and adapter are then refreshed.
    private void toggleSelectAll() {
        if (cbSelectAllCheck.isChecked()) {
            selectedPositions.clear();
            for (int i = 0; i < addedSnList.size(); i++) {
                selectedPositions.add(i);
            }
        } else {
            selectedPositions.clear();
        }
        tvCheckNumber.setText("已选择: " + selectedPositions.size() + "台");
        adapter.setSelectedPositions(selectedPositions);
    }

    private void openScanner() {
        // Without camera permission, the scanner is opened later from onPermissionsGranted, using
        // the same request code 100 as here.
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), cameraPermissionRequestCode, CAMERA_PERMISSIONS);
        } else {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        if (requestCode == cameraPermissionRequestCode) {
            // The app name is formatted into the hint text of the dialog that points the user to
            // the permission setting.
            DialogUtils.showOpenPermissionDialog(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        if (requestCode == cameraPermissionRequestCode) {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the scanner request and -1 is Activity.RESULT_OK, so data is read only after a
        // successful scan.
        if (100 == requestCode) {
            if (-1 == resultCode) {
                String result = data.getStringExtra("codedContent");
                if (scanTarget == 0) {
                    etSelectSn.setText(result);
                } else if (scanTarget == 1) {
                    etBeginSn.setText(result);
                } else if (scanTarget == 2) {
                    etEndSn.setText(result);
                }
                // After the scanned text is written, the same commit logic as typing runs for the
                // current mode. For example, scanning the begin SN while the end field is empty
                // shows the both-ends error.
                if ("1".equals(mode)) {
                    selectSn = etSelectSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(selectSn)) {
                        if (addedSnList.contains(selectSn)) {
                            showError("列表中已包含此SN号");
                            return;
                        }
                        snList.clear();
                        snList.add(selectSn);
                        checkTransfer();
                    }
                } else if ("2".equals(mode)) {
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                        showError("请同时输入起始SN号和结束SN号");
                        return;
                    }
                    checkTransfer();
                }
            }
        } else if (requestCode == 2) {
            // Request code 2 is the recipient chooser; toUserNo is copied from recipientToUserNo
            // so later checks and submits carry the recipient.
            if (-1 == resultCode) {
                Bundle mBundle = data.getExtras();
                recipientName = mBundle.getString("recipient_name");
                recipientInviteCode = mBundle.getString("recipient_invite_code");
                recipientPhone = mBundle.getString("recipient_phone");

                recipientToUserNo = mBundle.getString("recipient_toUserNo");
                toUserNo = recipientToUserNo;
                userInfo = (ListTransferTerminalUserInfoRsBean.DataBean) mBundle.getSerializable("USERINFO_BEAN");

                etChooseName.setText(recipientName);
                tvChooseInviteCode.setText(recipientInviteCode);
                tvChoosePhone.setText(recipientPhone);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared collections are emptied after the base class has finished its own teardown.
        params.clear();
        devPickerInfos.clear();
        logisticsCompanies.clear();
        snList.clear();
        selectedSnList.clear();
        selectedPositions.clear();
        addedSnList.clear();
    }

    @Override
    public void showTransferError(int code, String cnaptha) {

    }

    @Override
    public void showBeforeChangeActive(BeforeTerminalChangeActiveRsBean.DataBean bean) {

    }

    @Override
    public void showChangeActiveError(String cnaptha) {

    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // A null or empty reply opens no picker, and the previous type stays selected.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            showHardwareTypePicker(tvDevType, dataBeans);
        }
    }

    // Wraps each hardware type in a RequestParams and shows a selector anchored on textView. The
    // picked entry's name, account, title, subtitle and note are stored as model, number, company
    // name, company number and deposit flag.
    private void showHardwareTypePicker(final TextView textView, List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        hardwareTypeParams.clear();
        for (ComHardwareTypeListRsBean.DataBean dataBean : dataBeans) {
            RequestParams requestParams = new RequestParams(dataBean.getHardwareModel(), dataBean.getHardwareNo(),
                    dataBean.getCompanyName(), dataBean.getCompanyNo(), "", dataBean.getHaveDeposit());
            hardwareTypeParams.add(requestParams);
        }
        CommonSelector.newBuilder(mContext).setDatas(hardwareTypeParams).build().showSelector(textView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams data) {
                String name = data.getName();
                String account = data.getAccount();
                String title = data.getTitle();
                String subtitle = data.getSubtitle();
                String note = data.getNote();
                textView.setText("" + name);
                hardwareNo = account;
                hardwareModel = name;
                companyNo = subtitle;
                companyName = title;
                haveDeposit = note;
                // The SN entry area stays hidden until a hardware type has been chosen.
                if (llMerchantscanContainer.getVisibility() != View.VISIBLE)
                    llMerchantscanContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    private void requestTransferCheck() {
        // Resetting count before the request means a failed or zero-count check leaves count as
        // "", which stops a later submit. The reply arrives in showTransferCheck.
        count = "";
        params.clear();
        String devNumber = etDevNum.getText().toString().trim();
        params.put("snList", snList);// sn集合
        params.put("mode", mode);// 模式,1为选号,2为连号
        params.put("companyNo", companyNo);// 厂商编号
        params.put("companyName", companyName);// 厂商名称
        params.put("hardwareNo", hardwareNo);// 硬件编号
        params.put("hardwareModel", hardwareModel);// 硬件型号
        params.put("num", devNumber);// 数量
        params.put("count", count);// 数量
        params.put("toUserNo", toUserNo);//接收人
        params.put("snStart", beginSn);//起始SN号
        params.put("snEnd", endSn);//结束SN号
        checkPresenter.checkCanTransfer(params);
    }

    private void submitTransfer() {
        // Compared as strings, so the typed quantity must match the checked count exactly. For
        // example, count "5" with "5" typed passes, while "05" does not.
        num = etDevNum.getText().toString().trim();
        if (!num.equals(count)) {
            showError("机具数量和可划拨数量不一致");
            return;
        }
        if (TextUtils.isEmpty(etChooseName.getText().toString().trim())) {
            showError("请选择接收人名称");
            return;
        }

        if (TextUtils.isEmpty(recipientToUserNo)) {
            showError("请选择对应接收人");
            return;
        }
        // Same keys as the check request, plus the count confirmed by it; in select mode the SN
        // list is the ticked selection rather than the last SN checked.
        params.clear();
        params.put("snList", "1".equals(mode) ? selectedSnList : snList);// sn集合
        params.put("mode", mode);// 模式,1为选号,2为连号
        params.put("companyNo", companyNo);// 厂商编号
        params.put("companyName", companyName);// 厂商名称
        params.put("hardwareNo", hardwareNo);// 硬件编号
        params.put("hardwareModel", hardwareModel);// 硬件型号
        params.put("num", num);// 数量
        params.put("count", count);// 数量
        params.put("toUserNo", toUserNo);//接收人
        params.put("snStart", beginSn);//起始SN号
        params.put("snEnd", endSn);//结束SN号
        swapPresenter.submitSwap(params);
    }

    @Override
    public void showTransferCheck(CheckTerCanTransferRsBean.DataBean dataBean, int number) {
        if (number == 0) {
            showError("无此SN号的机具");
            if ("2".equals(mode)) {
                stvSendOutNumber.h(number + "台");
            }
            return;
        }
        count = "" + number;
        if ("1".equals(mode)) {
            showError("添加成功");
            // As in showSubmitResult, the first confirmed SN turns select-all on so its row starts
            // ticked.
            if (addedSnList.size() == 0) {
                cbSelectAllCheck.setChecked(true);
            }
            addedSnList.add(selectSn);
            if (cbSelectAllCheck.isChecked()) {
                cbSelectAllCheck.setChecked(true);
                toggleSelectAll();
            } else {
                int selectedCount = selectedPositions.size();
                if (selectedCount == addedSnList.size()) {
                    cbSelectAllCheck.setChecked(true);
                } else {
                    cbSelectAllCheck.setChecked(false);
                }
                // The new SN sits at the last index, so that index is what gets ticked.
                updateSelection(addedSnList.size() - 1, true);
            }
            adapter.replaceItems(addedSnList);
        } else if ("2".equals(mode)) {
            stvSendOutNumber.h(number + "台");
        }
    }

    @Override
    public void showMessage(String cnaptha) {
        showError(cnaptha);
        finish();
    }

    private void clearToUserNo() {
        toUserNo = "";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CheckBox checkBox = view.findViewById(R.id.cb_item_dev_check);
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
            updateSelection(position, false);
        } else {
            checkBox.setChecked(true);
            updateSelection(position, true);
        }
        int selectCount = selectedPositions.size();
        if (selectCount == addedSnList.size()) {
            cbSelectAllCheck.setChecked(true);
        } else {
            cbSelectAllCheck.setChecked(false);
        }

    }
}
