/*
 * Shows a filter form for transfer records and hands the chosen filters back to the caller as an
 * activity result. initData fills the form from the incoming extras and relabels the person fields
 * for the current tab. The order status, device type and date rows open selectors that set both
 * the visible label and a code field. Device types load asynchronously: tapping the row asks the
 * presenter, which calls back showHardwareTypes. Confirm returns RESULT_OK with every value, reset
 * only clears the form, and switching tabs returns RESULT_CANCELED with just the tab index.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.albeza.common.lib.view._tab.CommonTabLayout;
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

@PresenterBinding(presenters = ComHardwareTypePresenter.class)
@Route(path = "/transfer/TransferRecordScreenAct")
public class TransferRecordScreenAct extends AbstractCommonTabLayout3 implements ComHardwareTypeView{
    @PresenterField
    ComHardwareTypePresenter presenter;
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
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.iv_order_status_type)
    ImageView ivOrderStatusType;
    @BindView(R.id.tv_order_status_value)
    TextView tvOrderStatusValue;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.gv_dev_role)
    MyGridView gvDevRole;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.tv_dev_type_value)
    TextView tvDevTypeValue;
    @BindView(R.id.let_nickname_value)
    EditText letNicknameValue;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.et_number_value)
    EditText etNumberValue;
    @BindView(R.id.et_phone_num_value)
    EditText etPhoneNumValue;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_nickname_title)
    TextView tvNicknameTitle;
    @BindView(R.id.tv_number_title)
    TextView tvNumberTitle;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;

    /**
     * Tab titles, read from dev_transfer_record_status in initView. The icon arrays take their
     * length from it.
     */
    private String[] statusTitles = {};
    private String [] orderStatusOptions = {};
    /**
     * Labels copied from orderStatusOptions in initData. The status selector numbers its rows by
     * position in this list.
     */
    private ArrayList<String> orderStatusList = new ArrayList<>();

    /**
     * Each filter keeps a code that is sent back (orderStatus, devType, devCompanyNo) beside the
     * name shown in the form. The codes are set only from the extras, by reset or by the
     * selectors, and are never read back from the views.
     */
    private String orderStatus = "";//订单状态
    private String orderStatusName = "";//订单状态名称

    private String devType = "";//机具类型
    private String devTypeName = "";//机具名称
    private String devCompanyNo = "";//机具品牌

    private String purchaseNickName = "";//姓名
    private String purchaseNumber = "";//邀请码
    private String purchasePhone = "";//手机号
    private String beginTime = "";//起始时间
    private String endTime = "";//结束时间

    /**
     * With 0 the person fields get initiator labels and confirm sends OUT. With 1 they get
     * receiver labels and IN. Any other value gets receiver labels and OUT.
     */
    private int tabIndex = 0;
    /**
     * Reused by every device type picker and cleared before each fill, so entries from an earlier
     * load do not pile up.
     */
    private List<RequestParams> hardwareItems = new ArrayList<>();

    @Override
    protected void eventOnClick() {

    }


    @Override
    protected void initView() {
        statusTitles = getResources().getStringArray(R.array.dev_transfer_record_status);
    }

    @Override
    protected void initData() {
        // Bundle.getString returns null for a missing key, so a filter the caller did not pass
        // becomes null here, not an empty string. The isEmpty checks below treat null and empty
        // alike, but a null code is what confirm sends back if its selector is never used.
        orderStatus = bundle.getString("orderStatus");
        orderStatusName = bundle.getString("orderStatusName");
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        devCompanyNo =  bundle.getString("devCompanyNo");
        purchaseNickName =  bundle.getString("purchaseNickName");
        purchaseNumber =  bundle.getString("purchaseNumber");
        purchasePhone =  bundle.getString("purchasePhone");
        beginTime =  bundle.getString("beginTime");
        endTime =  bundle.getString("endTime");

        // getInt gives 0 when the key is absent, so a caller that omits the index gets the
        // initiator labels.
        tabIndex = bundle.getInt("tabLayoutIndex");
        if(tabIndex==0){
            tvNicknameTitle.setText("发起人姓名");
            tvNumberTitle.setText("发起人邀请码");
            tvPhoneTitle.setText("发起人手机号");

            letNicknameValue.setHint("请输入发起人姓名");
            etNumberValue.setHint("请输入发起人邀请码");
            etPhoneNumValue.setHint("请输入发起人手机号");
        }else {
            tvNicknameTitle.setText("接收人姓名");
            tvNumberTitle.setText("接收人邀请码");
            tvPhoneTitle.setText("接收人手机号");

            letNicknameValue.setHint("请输入接收人姓名");
            etNumberValue.setHint("请输入接收人邀请码");
            etPhoneNumValue.setHint("请输入接收人手机号");
        }
        orderStatusOptions = getResources().getStringArray(R.array.team_screen_order_status);
        for (int i = 0; i < orderStatusOptions.length; i++) {
            orderStatusList.add(orderStatusOptions[i]);
        }
        // Only non-empty values are written, so an unset filter leaves its view as the layout
        // defines it, hints included.
        if(!TextUtils.isEmpty(orderStatusName)){
            tvOrderStatusValue.setText(orderStatusName);
        }
        if(!TextUtils.isEmpty(devTypeName)){
            tvDevTypeValue.setText(devTypeName);
        }
        if(!TextUtils.isEmpty(purchaseNickName)){
            letNicknameValue.setText(purchaseNickName);
        }
        if(!TextUtils.isEmpty(purchaseNumber)){
            etNumberValue.setText(purchaseNumber);
        }
        if(!TextUtils.isEmpty(purchasePhone)){
            etPhoneNumValue.setText(purchasePhone);

        }
        if(!TextUtils.isEmpty(beginTime)){
            tvBeginTime.setText(beginTime);
        }
        if(!TextUtils.isEmpty(endTime)){
            tvEndTime.setText(endTime);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_confirm,
            R.id.btn_reset, R.id.rl_dev_type, R.id.rl_begin_time, R.id.rl_end_time, R.id.ll_select, R.id.rl_order_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // The back arrow and the select row both leave without setting a result.
            case R.id.ll_select:
                close();
                break;
            case R.id.btn_confirm:
                // Names are taken from the views at confirm time. Only the two selector labels are
                // trimmed; typed text is sent as entered, surrounding spaces included.
                orderStatusName = tvOrderStatusValue.getText().toString().trim();
                devTypeName = tvDevTypeValue.getText().toString().trim();
                purchaseNickName = letNicknameValue.getText().toString();
                purchaseNumber = etNumberValue.getText().toString();
                purchasePhone = etPhoneNumValue.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();

                // The result carries each filter as a string plus the tab index, along with a
                // direction of IN for tab 1 and OUT for any other tab.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("orderStatus",orderStatus);
                bundle.putString("orderStatusName",orderStatusName);
                bundle.putString("devType",devType);
                bundle.putString("devTypeName",devTypeName);
                bundle.putString("devCompanyNo",devCompanyNo);
                bundle.putString("purchaseName",purchaseNickName);
                bundle.putString("purchaseNumber",purchaseNumber);
                bundle.putString("purchasePhone",purchasePhone);
                bundle.putString("beginTime",beginTime);
                bundle.putString("endTime",endTime);
                if (tabIndex == 1) {
                    bundle.putString("devTransferType ", "IN");
                } else {
                    bundle.putString("devTransferType ", "OUT");
                }

                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                // The result is set before close so it is in place when finish runs.
                setResult(RESULT_OK, intent);
                close();
                break;
            case R.id.btn_reset:
                // Clears both the fields and the views but keeps the screen open; nothing is
                // returned until confirm or a close.
                orderStatus = "";
                orderStatusName = "";
                devType = "";
                devTypeName = "";
                devCompanyNo = "";
                purchaseNickName = "";
                purchaseNumber = "";
                purchasePhone = "";
                beginTime = "";
                endTime = "";
                tvOrderStatusValue.setText("");
                tvDevTypeValue.setText("");
                letNicknameValue.setText("");
                etNumberValue.setText("");
                etPhoneNumValue.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;

            case R.id.rl_dev_type://机具类型
                // The presenter is asked with no parameters. The list arrives later through
                // showHardwareTypes, so nothing opens here directly.
                HashMap<String, Object> params = new HashMap<>();
                presenter.loadHardwareTypes(params);
                break;
            case R.id.rl_begin_time://开始时间
                // The handler formats the chosen Date with the pattern yyyy-MM-dd and writes it to
                // both beginTime and its view. The end date below works the same way.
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
            case R.id.rl_order_status://订单状态
                // Row 0 ("全部") gives no status and row n gives code n - 1, the orderStatus codes
                // of team_screen_order_status as the team purchase filter sends them.
                List<RequestParams> statusItems = new ArrayList<>();
                for (int i = 0; i < orderStatusList.size(); i++) {
                    statusItems.add(new RequestParams(orderStatusList.get(i), i == 0 ? "" : String.valueOf(i - 1)));
                }
                CommonSelector.newBuilder(mContext).setDatas(statusItems).build().showSelector(tvOrderStatusValue, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams status) {
                        // The name goes to the form and the code to orderStatus, so picking the
                        // first row leaves orderStatus empty.
                        tvOrderStatusValue.setText(status.getName());
                        orderStatus = status.getAccount();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press closes the screen and is consumed; repeats from a
        // held key fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Zero enter and exit animations are requested again on destroy, as close does.
        overridePendingTransition(0, 0);
    }

    /**
     * overridePendingTransition(0, 0) must follow finish so the screen leaves with no animation.
     */
    private void close() {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 设置标题
     */
    @Override
    protected String setTitle() {
        return "划拨记录";
    }

    /**
     * 设置布局文件资源id
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_record_screen;
    }

    /**
     * 设置当前选中的tab下标
     */
    @Override
    protected int setCurrentTab() {
        // Selects whichever tab tabIndex holds.
        return tabIndex;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String[] getTitles() {
        return statusTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // No icons are used: one 0 entry per title.
        return new int[statusTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[statusTitles.length];
    }

    @Override
    protected void getCurrentTab(int position) {
        // Tabs 0 and 1 each close the screen with RESULT_CANCELED and only the new index, sending
        // no filter values. Any other position just updates tabIndex.
        tabIndex = position;
        switch (position) {
            case 0:
            case 1:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                setResult(RESULT_CANCELED, intent);
                close();
                break;
        }
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        // A null or empty list opens no picker.
        if(hardwareTypes!=null&&!hardwareTypes.isEmpty()){
            showDevTypePicker(tvDevTypeValue,hardwareTypes);
        }
    }

    /**
     * Wraps each bean in a RequestParams built from its model, number, company name and company
     * number, then shows the selector anchored to textView. A pick sets the label to the item's
     * name, devType to its account and devCompanyNo to its subtitle. devTypeName is read from the
     * label only on confirm.
     */
    private void showDevTypePicker(final TextView textView, List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        hardwareItems.clear();
        for(ComHardwareTypeListRsBean.DataBean bean : hardwareTypes){
            RequestParams requestParams = new RequestParams(bean.getHardwareModel(),bean.getHardwareNo(),bean.getCompanyName(),bean.getCompanyNo());
            hardwareItems.add(requestParams);
        }
        CommonSelector.newBuilder(mContext).setDatas(hardwareItems).build().showSelector(textView, new CommonSelector.OnResultListener() {
            @Override
            public void onResult(RequestParams type) {
                String name = type.getName();
                String account = type.getAccount();
                type.getTitle();
                String subtitle = type.getSubtitle();
                textView.setText(name + "");
                devType = account;//机具类型
                devCompanyNo = subtitle;//机具品牌
            }
        });
    }
}
