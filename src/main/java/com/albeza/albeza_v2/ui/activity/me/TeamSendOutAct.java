/*
 * Ships one team purchase order. The order and logistics parameters come from the launch bundle,
 * and SNs are picked either one at a time (mode "1") or as a start/end range (mode "2"). Each SN
 * entry is checked through sendOutPresenter.submit, and the count comes back in showSubmitResult.
 * In single mode, found SNs build addedSnList, and the rows the user ticks are tracked as indices
 * in checkedPositions, which is mirrored into the adapter. Confirm validates the courier, tracking
 * number and SNs, then sends everything through submitPresenter.submitData; showSubmitData reports
 * the result and leaves. Scanning needs camera permission via EasyPermissions, and the scanned
 * text returns through onActivityResult.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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

import com.a.a.b.a_2;
import com.a.a.d.e_2;
import com.a.a.f.b_2;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.SnSelectAdapter;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.purchase2.SubmitDataPresenter;
import com.albeza.albeza_v2.purchase2.SubmitDataView;
import com.albeza.albeza_v2.purchase2.SubmitPresenter;
import com.albeza.albeza_v2.purchase2.SubmitView;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.KeyboardVisibilityHelper;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Both presenters are bound to this activity, which serves as the view for each: SubmitView
 * receives SN lookup counts and SubmitDataView receives the final shipment result.
 */
@PresenterBinding(presenters = {SubmitPresenter.class, SubmitDataPresenter.class})
@Route(path = "/me/TeamSendOutAct")
public class TeamSendOutAct extends BaseMvpActivity implements AdapterView.OnItemClickListener, SubmitView, SubmitDataView, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.stv_order_no)
    SuperTextView stvOrderNo;
    @BindView(R.id.stv_name)
    SuperTextView stvName;
    @BindView(R.id.stv_number)
    SuperTextView stvNumber;
    @BindView(R.id.stv_pay_company)
    SuperTextView stvPayCompany;
    @BindView(R.id.stv_dev_type)
    SuperTextView stvDevType;
    @BindView(R.id.stv_color)
    SuperTextView stvColor;
    @BindView(R.id.stv_size)
    SuperTextView stvSize;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.rb_dev_send1)
    RadioButton rbDevSend1;
    @BindView(R.id.rb_dev_send2)
    RadioButton rbDevSend2;
    @BindView(R.id.rg_1)
    RadioGroup rg1;
    @BindView(R.id.et_select_sn)
    EditText etSelectSn;
    @BindView(R.id.iv_scan_select)
    ImageView ivScanSelect;
    @BindView(R.id.ll_select_send)
    LinearLayout llSelectSend;
    @BindView(R.id.et_begin_sn)
    EditText etBeginSn;
    @BindView(R.id.et_end_sn)
    EditText etEndSn;
    @BindView(R.id.iv_scan_begin)
    ImageView ivScanBegin;
    @BindView(R.id.iv_scan_end)
    ImageView ivScanEnd;
    @BindView(R.id.ll_lianhao_send)
    LinearLayout llLianhaoSend;
    @BindView(R.id.cb_select_all_check)
    CheckBox cbSelectAllCheck;
    @BindView(R.id.tv_check_number)
    TextView tvCheckNumber;
    @BindView(R.id.listView)
    ScrollListView listView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_btn_confirm)
    RelativeLayout rlBtnConfirm;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.tv_dev_check)
    TextView tvDevCheck;
    @BindView(R.id.stv_send_out_number)
    SuperTextView stvSendOutNumber;
    @BindView(R.id.view_select_shu)
    View viewSelectShu;
    @BindView(R.id.view_begin_shu)
    View viewBeginShu;
    @BindView(R.id.view_end_shu)
    View viewEndShu;
    @BindView(R.id.et_commodity_title)
    EditText etCommodityTitle;
    @BindView(R.id.tv_kuaidi_company)
    TextView tvKuaidiCompany;
    @BindView(R.id.ll_express_company)
    LinearLayout llExpressCompany;
    @BindView(R.id.rl_kuaidi_company)
    RelativeLayout rlKuaidiCompany;
    @BindView(R.id.ll_merchantscan_container)
    LinearLayout llMerchantscanContainer;

    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    // Passed to EasyPermissions.requestPermissions and checked again in both permission callbacks,
    // so only this activity's camera request opens the scanner or the denial dialog.
    private final int permissionRequestCode = 10;
    private final int defaultRequestCode = 20;

    @PresenterField
    SubmitPresenter sendOutPresenter;
    @PresenterField
    SubmitDataPresenter submitPresenter;

    private SnSelectAdapter adapter;

    // Rebuilt on every showLogisticsPicker call rather than reused.
    private b_2 pickerView;
    // Holds one entry per logistics company, in the same order as logisticsCompanies, so a picker
    // index can be used directly on logisticsCompanies.
    private ArrayList<DevPickerinfo> pickerItems = new ArrayList<>();
    // Read in onActivityResult to decide which input field receives the scanned text.
    private int scanTarget = 0;//0-扫选号，1-扫起始号，2-扫终止号

    private List<GetTranslateParamInfo.DataBean.LogisticsCompanyBean> logisticsCompanies = new ArrayList<>();

    // Shared by querySn and the confirm branch; each clears it before filling, so keys from one
    // request never leak into the other.
    private Map<String, Object> requestParams = new HashMap<>();
    private List<String> snList = new ArrayList<>();//提交sn查询的sn列表
    private String selectSn = "";//选号查询的sn
    private List<String> sendSnList = new ArrayList<>();//发货的sn列表
    // Indices into addedSnList, not SN strings, kept in click order until collectSendSns sorts
    // them.
    private List<Integer> checkedPositions = new ArrayList<>();
    // SNs that a lookup confirmed in single mode, in the order added; this is the list shown by
    // the adapter, and a repeat entry is rejected before any lookup.
    private List<String> addedSnList = new ArrayList<>();
    // "1" is single-SN picking and "2" is range picking; the two radio buttons switch it and swap
    // the visible input panels.
    private String sendMode = "1";//默认选号发货
    private String beginSn = "";
    private String endSn = "";
    private String orderNo = "";
    private String logisticsCompanyNo = "";
    private String logisticsCompanyName = "";
    private String logisticsOrderNo = "";

    // Stays null unless the bundle flag matches in initView, in which case initData skips filling
    // the order rows.
    private TeamPurchaseOrdeInfo.DataBean orderInfo;
    private GetTranslateParamInfo.DataBean translateParams;


    @Override
    protected int getContentView() {
        return R.layout.activity_team_send_out;
    }

    @Override
    protected void initView() {
        // The order and logistics data are read only when intent_flag is "team_order_info"; with
        // any other flag every field keeps its default.
        String intent_flag = bundle.getString("intent_flag");
        if ("team_order_info".equals(intent_flag)) {
            orderInfo = (TeamPurchaseOrdeInfo.DataBean) bundle.getSerializable("teampurchaseOrdeInfo");
            translateParams = (GetTranslateParamInfo.DataBean) bundle.getSerializable("getTranslateParamInfo");

            // The company list is replaced only when it has entries, so an empty server list
            // leaves the empty default and the picker stays closed.
            if (translateParams.getLogisticsCompany().size() > 0) {
                logisticsCompanies = translateParams.getLogisticsCompany();
            }
            // The scan container is shown only for goods type "pos"; otherwise it keeps the
            // visibility set in the layout.
            if (!TextUtils.isEmpty(orderInfo.getGoodsType()) && "pos".equals(orderInfo.getGoodsType())) {
                llMerchantscanContainer.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected String setTitle() {
        return "订单详情";
    }


    // Keyboard hide, focus loss on the SN fields and a scan result all run the same mode-dependent
    // rules before querySn, so a lookup fires as soon as the user stops editing.
    @Override
    protected void eventOnClick() {
        // 键盘的监听
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                Logger.d("键盘收回");
                // In single mode a blank field is ignored, and an SN already in addedSnList gives
                // an error with no request; otherwise snList is reset to just that SN.
                if ("1".equals(sendMode)) {
                    selectSn = etSelectSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(selectSn)) {
                        if (addedSnList.contains(selectSn)) {
                            showError("列表中已包含此SN号");
                        } else {
                            snList.clear();
                            snList.add(selectSn);
                            querySn();
                        }
                    }
                } else if ("2".equals(sendMode)) {
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    // Range mode needs both ends, so hiding the keyboard with only one filled
                    // shows the error instead of querying.
                    if (!TextUtils.isEmpty(beginSn) && !TextUtils.isEmpty(endSn)) {
                        querySn();
                    } else {
                        showError("请同时输入起始SN号和结束SN号");
                    }
                }
            }
        });

        // SN号选号输入框
        etSelectSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Logger.d("获得焦点");
                } else {
                    Logger.d("失去焦点");

                    if ("1".equals(sendMode)) {
                        selectSn = etSelectSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(selectSn)) {
                            if (addedSnList.contains(selectSn)) {
                                showError("列表中已包含此SN号");
                            } else {
                                snList.clear();
                                snList.add(selectSn);
                                querySn();
                            }
                        }
                    }
                }
            }
        });
        // Losing focus on the start field after typing only the start gives the "enter both"
        // error, because the end field is still empty at that point.
        etBeginSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Logger.d("获得焦点");
                } else {
                    if ("2".equals(sendMode)) {
                        beginSn = etBeginSn.getText().toString().trim();
                        endSn = etEndSn.getText().toString().trim();
                        if (!TextUtils.isEmpty(beginSn) && !TextUtils.isEmpty(endSn)) {
                            querySn();
                        } else {
                            showError("请同时输入起始SN号和结束SN号");
                        }
                    }
                }
            }
        });
        etEndSn.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Same range rule as the start field, run only when focus leaves while in range
                // mode.
                if (!b && "2".equals(sendMode)) {
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (!TextUtils.isEmpty(beginSn) && !TextUtils.isEmpty(endSn)) {
                        querySn();
                    } else {
                        showError("请同时输入起始SN号和结束SN号");
                    }
                }
            }
        });
    }

    //查询sn
    private void querySn() {
        // Both modes send the same four keys. In single mode snList holds the one SN being
        // checked, while startSn and endSn keep whatever they last held.
        requestParams.clear();
        requestParams.put("sn", snList);
        requestParams.put("mode", sendMode);
        requestParams.put("startSn", beginSn);
        requestParams.put("endSn", endSn);

        // The order number is read back from the order-number row rather than from orderInfo, so
        // it matches what the screen shows.
        String rightOrder = stvOrderNo.getRightString();
        orderNo = rightOrder;
        requestParams.put("orderNo", orderNo);
        sendOutPresenter.submit(requestParams);
    }


    /**
     * sn请求返回回调
     */
    @Override
    public void showSubmitResult(String msg, int snCount) {
        // A count of zero means no device matched. Single mode adds nothing, and range mode also
        // updates the count row to show 0 units.
        if (snCount == 0) {
            showError("无此SN号的机具");
            if ("2".equals(sendMode)) {
                stvSendOutNumber.h(snCount + "台");
            }
            return;
        }

        //选号新增
        if ("1".equals(sendMode)) {
            showError("添加成功");
            // The first confirmed SN turns select-all on, so the toggleSelectAll call below marks
            // it. For example, with an empty list, the box is checked, the SN is added, and
            // checkedPositions becomes [0].
            if (addedSnList.size() == 0) {
                //第一次添加SN默认为全选，之后的要单独操作
                cbSelectAllCheck.setChecked(true);
            }
            addedSnList.add(selectSn);
            // With select-all on, toggleSelectAll rebuilds positions 0..n-1, so the new row is
            // included too. Otherwise the new last index is added by itself. For example, with
            // three rows and [0,2] checked, adding a fourth gives a size of 2 against 4, so the
            // box stays off and the result is [0,2,3].
            if (cbSelectAllCheck.isChecked()) {
                cbSelectAllCheck.setChecked(true);
                toggleSelectAll();
            } else {
                if (checkedPositions.size() == addedSnList.size()) {
                    cbSelectAllCheck.setChecked(true);
                } else {
                    cbSelectAllCheck.setChecked(false);
                }
                updateChecked(addedSnList.size() - 1, true);
            }
            // The whole list is handed back to the adapter after the selection is updated, so the
            // new row is drawn with its check state.
            adapter.replaceItems(addedSnList);
        } else if ("2".equals(sendMode)) {
            // Range mode keeps no per-SN list; only the matched count is shown.
            stvSendOutNumber.h(snCount + "台");
        }
    }

    @Override
    protected void initData() {
        //快递公司选择数据源初始化
        if (logisticsCompanies.size() > 0) {
            // Each company's value becomes a picker item's name, and the index order is kept for
            // the mapping in showLogisticsPicker.
            for (int i = 0; i < logisticsCompanies.size(); i++) {
                DevPickerinfo devPickerinfo = new DevPickerinfo();
                devPickerinfo.setName(logisticsCompanies.get(i).getValue());
                pickerItems.add(devPickerinfo);
            }
        }

        // Row clicks go to onItemClick, which keeps checkedPositions and the select-all box in
        // step.
        adapter = new SnSelectAdapter(mContext);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        if (orderInfo != null) {
            fillOrderInfo(orderInfo);
        }
    }

    // Fills the display rows from the order. The order-number row is read back by querySn and
    // confirm, and the quantity row is parsed as an integer at confirm.
    private void fillOrderInfo(TeamPurchaseOrdeInfo.DataBean info) {
        stvOrderNo.h(info.getOrderNo());
        stvName.h(info.getGoodsName());
        stvColor.h(info.getColor());
        stvSize.h(info.getSize());
        stvPayCompany.h(info.getBelongCompanyName());
        stvDevType.h(info.getGoodsName());
        stvNumber.h(info.getNum());
    }

    @OnClick({R.id.cb_select_all_check, R.id.iv_scan_select, R.id.iv_scan_begin, R.id.iv_scan_end, R.id.btn_confirm,R.id.rb_dev_send1, R.id.rb_dev_send2, R.id.rl_kuaidi_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_select_all_check:
                // By the time the click arrives, the checkbox has already toggled itself;
                // toggleSelectAll reads that state to select every row or none.
                boolean checked = cbSelectAllCheck.isChecked();
                if (checked) {
                    cbSelectAllCheck.setChecked(true);
                    toggleSelectAll();
                } else {
                    cbSelectAllCheck.setChecked(false);
                    toggleSelectAll();
                }
                break;
            case R.id.iv_scan_select:
                //选号扫描
                startScan();
                scanTarget = 0;
                break;
            case R.id.iv_scan_begin:
                //起始号扫描
                scanTarget = 1;
                startScan();
                break;
            case R.id.iv_scan_end:
                //终止号扫描
                scanTarget = 2;
                startScan();
                break;
            // Switching mode changes only sendMode and which panel is visible; earlier lists,
            // range values and selections are kept.
            case R.id.rb_dev_send1:
                sendMode = "1";
                llSelectSend.setVisibility(View.VISIBLE);
                llLianhaoSend.setVisibility(View.GONE);
                break;
            case R.id.rb_dev_send2:
                sendMode = "2";
                llSelectSend.setVisibility(View.GONE);
                llLianhaoSend.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_kuaidi_company:
                // The picker opens only when at least one company was loaded.
                if (pickerItems.size() > 0) {
                    // 弹出快递公司的选择框
                    showLogisticsPicker();
                }
                break;
            case R.id.btn_confirm:
                // Checks run in a fixed order: courier, then tracking number, then the
                // mode-specific SN rules, and the first failure stops the submit.
                if (TextUtils.isEmpty(logisticsCompanyName)) {
                    showError("请选择物流");
                    return;
                }

                logisticsOrderNo = etCommodityTitle.getText().toString().trim();
                if (TextUtils.isEmpty(logisticsOrderNo)) {
                    showError("请填写物流单号");
                    return;
                }

                if ("1".equals(sendMode)) {
                    if ("1".equals(sendMode) && addedSnList.size() > 0) {
                        // Rebuilds sendSnList from the current checked indices, so it reflects the
                        // latest ticks at the moment of confirm.
                        collectSendSns();
                    }

                    //选号发货
                    if (sendSnList.size() == 0) {
                        showError("请选择发货机具SN");
                        return;
                    }

                    // The number of chosen SNs must equal the order quantity shown in the number
                    // row. For example, an order of 5 with 4 rows ticked is rejected.
                    if (sendSnList.size() != Integer.valueOf(stvNumber.getRightString())) {
                        showError("订单数量与发货数量不一致");
                        return;
                    }
                }

                // Range mode re-reads both fields here, so edits made without a blur or keyboard
                // hide are still sent.
                if ("2".equals(sendMode)) {
                    beginSn = etBeginSn.getText().toString().trim();
                    endSn = etEndSn.getText().toString().trim();
                    if (TextUtils.isEmpty(beginSn) || TextUtils.isEmpty(endSn)) {
                        showError("请同时输入起始SN号和结束SN号");
                        return;
                    }
                }

                requestParams.clear();
                requestParams.put("sn", sendSnList);
                requestParams.put("mode", sendMode);
                requestParams.put("startSn", beginSn);
                requestParams.put("endSn", endSn);
                // orderNo is taken from the displayed row here as well, so it is filled even when
                // no SN query ran before confirm.
                orderNo = stvOrderNo.getRightString();
                requestParams.put("orderNo", orderNo);
                requestParams.put("logisticsCompanyNo", logisticsCompanyNo);
                requestParams.put("logisticsCompanyName", logisticsCompanyName);
                requestParams.put("logisticsOrderNo", logisticsOrderNo);
                // The result comes back in showSubmitData.
                submitPresenter.submitData(requestParams);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Flips the row's own checkbox and records the change by position. Select-all then follows
        // whether every row is ticked; for example, ticking the last of 3 rows makes 3 of 3 and
        // turns it on.
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_item_dev_check);
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
            updateChecked(position, false);
        } else {
            checkBox.setChecked(true);
            updateChecked(position, true);
        }

        if (checkedPositions.size() == addedSnList.size()) {
            cbSelectAllCheck.setChecked(true);
        } else {
            cbSelectAllCheck.setChecked(false);
        }
    }

    //发货的回调
    @Override
    public void showSubmitData(String msg) {
        // Shows the server message, opens the team purchase order screen and closes this one.
        showError(msg);
        goTopActivity("/me/TeamPurchaseOrderAct");
        finish();
    }

    /**
     * 从SN列表 addedSnList中找出sendSnList（根据checkedPositions中的位置信息）
     */
    private void collectSendSns() {
        // Sorting makes the shipped SNs follow list order, not click order. For example, with list
        // [A,B,C] and clicks on 2 then 0, the positions sort to [0,2] and produce [A,C]. A
        // position with no matching index adds nothing.
        sendSnList.clear();
        Collections.sort(checkedPositions);
        for (int i = 0; i < checkedPositions.size(); i++) {
            int position = checkedPositions.get(i);
            for (int j = 0; j < addedSnList.size(); j++) {
                if (position == j) {
                    sendSnList.add(addedSnList.get(j));
                    break;
                }
            }
        }
    }

    /**
     * 更改选中的列表
     */
    private void updateChecked(int position, boolean isChecked) {
        // With no selection, checking adds the position and unchecking leaves the list empty.
        // Otherwise, unchecking removes the first matching index by its slot, and checking adds
        // only while fewer positions than rows are held.
        int size = checkedPositions.size();
        if (size == 0) {
            if (isChecked) {
                checkedPositions.add(position);
            } else {//取消全选
                checkedPositions.clear();
            }
        } else if (size > 0) {
            if (!isChecked) {//原来有选中，现在要取消
                for (int i = 0; i < size; i++) {
                    int index = checkedPositions.get(i);
                    if (index == position) {
                        //找到已选中的要取消的项
                        checkedPositions.remove(i);
                        break;
                    }
                }
            } else {
                if (checkedPositions.size() < addedSnList.size()) {
                    //原来有选中，现在要选中
                    checkedPositions.add(position);
                }
            }
        }
        // The count label and the adapter are refreshed on every call, so both always match
        // checkedPositions.
        tvCheckNumber.setText("已选" + checkedPositions.size() + "台");
        adapter.setSelectedPositions(checkedPositions);
    }

    // Reads the select-all box rather than taking a flag, so callers set the box first. It then
    // fills every index from 0 to size-1, or none.
    private void toggleSelectAll() {
        boolean checked = cbSelectAllCheck.isChecked();
        if (checked) {
            checkedPositions.clear();
            for (int i = 0; i < addedSnList.size(); i++) {
                checkedPositions.add(i);
            }
        } else {
            checkedPositions.clear();
        }
        tvCheckNumber.setText("已选" + checkedPositions.size() + "台");
        adapter.setSelectedPositions(checkedPositions);
    }

    /**
     * 快递公司选择框
     */
    private void showLogisticsPicker() {
        //返回的分别是三个级别的选中位置
        pickerView = new a_2(mContext, new e_2() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes logisticsCompanies directly because pickerItems was built in
                // the same order. The company's value becomes the shown and submitted name, and
                // its text becomes the submitted company number.
                String s = logisticsCompanies.get(options1).getValue();
                tvKuaidiCompany.setText(s);
                logisticsCompanyName = logisticsCompanies.get(options1).getValue();
                logisticsCompanyNo = logisticsCompanies.get(options1).getText();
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
        pickerView.a(pickerItems);
        pickerView.d();
    }


    // Both branches return the same getPickerViewText value, so the length test does not change
    // the result; an index outside pickerItems throws from ArrayList.get.
    public String getItemText(int position) {
        String s = pickerItems.get(position).getPickerViewText();
        if (s.length() > 1) {
            return s;
        } else {
            return pickerItems.get(position).getPickerViewText();
        }
    }

    // Without camera permission, the request goes out with permissionRequestCode, and
    // onPermissionsGranted launches the scanner later. With permission, the scanner opens at once
    // under request code 100, which onActivityResult matches.
    private void startScan() {
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), permissionRequestCode, CAMERA_PERMISSIONS);
        } else {
            //调用二维码扫描
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    /**
     * EasyPermissions拒绝授权回调
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the camera request code shows the explanation dialog, with the app name formatted
        // into the hint text.
        if (requestCode == permissionRequestCode) {
            DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    /**
     * EasyPermissions允许授权回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == permissionRequestCode) {
            //调用二维码扫描
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled scan changes nothing. The text under
        // "codedContent" fills the field chosen by scanTarget and then goes through the same
        // lookup rules used on keyboard hide.
        if (100 == requestCode && -1 == resultCode) {
            String resStr = data.getStringExtra("codedContent");

            if (scanTarget == 0) {
                etSelectSn.setText(resStr);
            } else if (scanTarget == 1) {
                etBeginSn.setText(resStr);
            } else if (scanTarget == 2) {
                etEndSn.setText(resStr);
            }

            //扫描二维码/条码结果展示
            if ("1".equals(sendMode)) {
                //选号发货

                selectSn = etSelectSn.getText().toString().trim();
                if (!TextUtils.isEmpty(selectSn)) {
                    if (addedSnList.contains(selectSn)) {
                        showError("列表中已包含此SN号");
                    } else {
                        snList.clear();
                        snList.add(selectSn);
                        querySn();
                    }
                }
            } else if ("2".equals(sendMode)) {
                //连号发货

                beginSn = etBeginSn.getText().toString().trim();
                endSn = etEndSn.getText().toString().trim();
                if (!TextUtils.isEmpty(beginSn) && !TextUtils.isEmpty(endSn)) {
                    querySn();
                } else {
                    showError("请同时输入起始SN号和结束SN号");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties every working list and the parameter map as the activity is destroyed.
        requestParams.clear();
        pickerItems.clear();
        logisticsCompanies.clear();
        snList.clear();
        sendSnList.clear();
        checkedPositions.clear();
        addedSnList.clear();
    }
}
