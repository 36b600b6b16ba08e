/*
 * Shows a filter form for team device transfer records. The caller opens it with the current
 * filter in its extras bundle, and the edited filter comes back to the caller as an activity
 * result. initData copies the incoming values into fields and form views. Clicks open date
 * pickers, a status list built from a string array, and a device type list that is fetched through
 * the presenter and arrives in showHardwareTypes. Confirm packs the fields into a bundle with
 * RESULT_OK, reset empties fields and views, and switching tabs returns RESULT_CANCELED with only
 * the new tab index.
 */
package com.albeza.albeza_v2.ui.activity.dev;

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

/**
 * // 设备的团队入库和团队出库列表筛选类（共用）
 */
@PresenterBinding(
        presenters = ComHardwareTypePresenter.class
)
@Route(path = "/transfer/TransferRecordScreenAct")
public class DevTeamScreenAct extends AbstractCommonTabLayout3 implements ComHardwareTypeView {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_order_status_value)
    TextView tvOrderStatusValue;
    @BindView(R.id.iv_order_status_type)
    ImageView ivOrderStatusType;
    @BindView(R.id.tv_dev_type_value)
    TextView tvDevTypeValue;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.let_nickname_value)
    EditText letNicknameValue;
    @BindView(R.id.et_number_value)
    EditText etNumberValue;
    @BindView(R.id.et_phone_num_value)
    EditText etPhoneNumValue;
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
    @BindView(R.id.gv_dev_role)
    MyGridView gvDevRole;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.tv_nickname_title)
    TextView tvNicknameTitle;
    @BindView(R.id.tv_number_title)
    TextView tvNumberTitle;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;

    @PresenterField
    ComHardwareTypePresenter presenter;

    /**
     * Tab titles stay empty until initView loads them; the icon id arrays below are sized from
     * this array, so they have length 0 if read before then.
     */
    private String[] titles = {};
    private String[] orderStatusArray = {};
    /**
     * Display names for the status picker, filled in initData; the row position, not the text,
     * decides the status code sent back.
     */
    private ArrayList<String> orderStatusList = new ArrayList<>();
    /**
     * orderStatus holds the code picked in the status list and orderStatusName its shown text;
     * confirm re-reads the name from the view but takes the code only from this field.
     */
    private String orderStatus = "";
    private String orderStatusName = "";

    /**
     * Set by the device type picker; devType and devCompanyNo travel in the result bundle although
     * only the name is ever shown on screen.
     */
    private String devType = "";
    private String devTypeName = "";

    private String devCompanyNo = ""; // 所属品牌

    /**
     * The three person filters; whether they mean the initiator or the receiver follows
     * tabLayoutIndex, but the bundle keys stay the same, with purchaseNickName stored under the
     * key purchaseName.
     */
    private String purchaseNickName = "";
    private String purchaseNumber = "";
    private String purchasePhone = "";

    /**
     * Dates as yyyy-MM-dd strings written by the pickers, or whatever the caller passed in; empty
     * means no bound was chosen.
     */
    private String beginTime = "";
    private String endTime = "";
    /**
     * Chooses the field labels, the transfer direction put in the result and the tab shown at
     * start; the shown branches handle 0 and 1.
     */
    private int tabLayoutIndex = 0;

    /**
     * Reused for every device type list; it is cleared before each fill so repeated taps do not
     * stack entries.
     */
    private List<RequestParams> devTypeItems = new ArrayList<>();

    @Override
    protected String setTitle() {
        return "划拨记录";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_record_screen;
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void initView() {
        titles = getResources().getStringArray(R.array.dev_transfer_record_status);
    }

    @Override
    protected void initData() {
        // These keys match those written on confirm, so a filter returned to the caller can be
        // passed in again to restore the form. A missing key gives null, which the
        // TextUtils.isEmpty checks below treat like empty, leaving that view as it is.
        orderStatus = bundle.getString("orderStatus");
        orderStatusName = bundle.getString("orderStatusName");
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        devCompanyNo = bundle.getString("devCompanyNo");
        purchaseNickName = bundle.getString("purchaseName");
        purchaseNumber = bundle.getString("purchaseNumber");
        purchasePhone = bundle.getString("purchasePhone");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        tabLayoutIndex = bundle.getInt("tabLayoutIndex");
        // Index 0 labels the three inputs for the initiator; every other index labels them for the
        // receiver.
        if (tabLayoutIndex == 0) {
            tvNicknameTitle.setText("发起人姓名");
            tvNumberTitle.setText("发起人邀请码");
            tvPhoneTitle.setText("发起人手机号");
            letNicknameValue.setHint("请输入发起人姓名");
            etNumberValue.setHint("请输入发起人邀请码");
            etPhoneNumValue.setHint("请输入发起人手机号");
        } else {
            tvNicknameTitle.setText("接收人姓名");
            tvNumberTitle.setText("接收人邀请码");
            tvPhoneTitle.setText("接收人手机号");
            letNicknameValue.setHint("请输入接收人姓名");
            etNumberValue.setHint("请输入接收人邀请码");
            etPhoneNumValue.setHint("请输入接收人手机号");
        }
        // 初始化划拨订单状态数据
        orderStatusArray = getResources().getStringArray(R.array.team_screen_order_status);
        // Copies the array into the list the status picker reads; the list starts empty, so after
        // this pass it has one entry per array item.
        for (int j = 0; j < orderStatusArray.length; j++) {
            orderStatusList.add(orderStatusArray[j]);
        }

        // Only non-empty values overwrite the views, so the layout's own text or the hints set
        // above remain for filters not yet chosen.
        if (!TextUtils.isEmpty(orderStatusName)) {
            tvOrderStatusValue.setText(orderStatusName);
        }
        if (!TextUtils.isEmpty(devTypeName)) {
            tvDevTypeValue.setText(devTypeName);
        }
        if (!TextUtils.isEmpty(purchaseNickName)) {
            letNicknameValue.setText(purchaseNickName);
        }
        if (!TextUtils.isEmpty(purchaseNumber)) {
            etNumberValue.setText(purchaseNumber);
        }
        if (!TextUtils.isEmpty(purchasePhone)) {
            etPhoneNumValue.setText(purchasePhone);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.btn_confirm, R.id.btn_reset, R.id.iv_back, R.id.ll_select, R.id.rl_end_time,
            R.id.rl_begin_time, R.id.rl_dev_type, R.id.rl_order_status})
    public void onViewClicked(View view) {
        // Every click view wired by the binder lands here; an id not listed in the switch does
        // nothing.
        switch (view.getId()) {
            // The back arrow and the top select bar both close without setting a result, so the
            // caller keeps its previous filter.
            case R.id.iv_back:
            case R.id.ll_select:
                finishScreen();
                break;
            case R.id.rl_dev_type:
                // The request is sent with no parameters; the list arrives later in
                // showHardwareTypes, which opens the picker.
                HashMap<String, Object> params = new HashMap<>();
                presenter.loadHardwareTypes(params);
                break;
            case R.id.rl_begin_time:
                // 订单开始时间选择
                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                // Same as the start date, but for endTime and its view; no check keeps the end
                // after the start.
                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.btn_reset:
                // Codes held only in fields must be cleared here as well as the views, because
                // confirm reads orderStatus, devType and devCompanyNo from fields, not views, and
                // would otherwise resend the old ones.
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
            case R.id.btn_confirm:
                // Names, person filters and dates are re-read from the views, so typed text counts
                // without any other step; the two names are trimmed, but the person inputs are
                // sent exactly as typed.
                orderStatusName = tvOrderStatusValue.getText().toString().trim();
                devTypeName = tvDevTypeValue.getText().toString().trim();
                purchaseNickName = letNicknameValue.getText().toString();
                purchaseNumber = etNumberValue.getText().toString();
                purchasePhone = etPhoneNumValue.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The codes come from the fields set by the pickers, and each key mirrors one read
                // in initData.
                bundle.putString("orderStatus", orderStatus);
                bundle.putString("orderStatusName", orderStatusName);
                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devCompanyNo", devCompanyNo);
                bundle.putString("purchaseName", purchaseNickName);
                bundle.putString("purchaseNumber", purchaseNumber);
                bundle.putString("purchasePhone", purchasePhone);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                // Tab 1 sends IN and every other index sends OUT; the index itself is returned
                // too, so the caller can restore the tab next time.
                if (tabLayoutIndex == 1) {
                    bundle.putString("devTransferType ", "IN");
                } else {
                    bundle.putString("devTransferType ", "OUT");
                }
                bundle.putInt("tabLayoutIndex", tabLayoutIndex);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finishScreen();
                break;
            case R.id.rl_order_status://订单状态
                // Row 0 ("全部") gives no status and row n gives code n - 1, the orderStatus codes
                // of team_screen_order_status as the team purchase filter sends them.
                List<RequestParams> statusItems = new ArrayList<>();
                for (int i = 0; i < orderStatusList.size(); i++) {
                    statusItems.add(new RequestParams(orderStatusList.get(i), i == 0 ? "" : String.valueOf(i - 1)));
                }
                // The picker writes the chosen row's name to the view and its account, the status
                // code, to orderStatus; picking row 0 sets orderStatus back to empty.
                CommonSelector.newBuilder(mContext).setDatas(statusItems).build().showSelector(tvOrderStatusValue, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams status) {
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
        // Only the first event of a back press closes the screen, with no result, as the back
        // arrow does; repeat events while the key is held go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);// 关闭过渡效果
    }

    /**
     * 关闭当前屏幕，并设置关闭过渡动画
     */
    private void finishScreen() {
        finish();
        overridePendingTransition(0, 0);// 关闭屏幕的过渡效果
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    /**
     * Zero-filled ids, one per title, so the tab layout gets matching array lengths but no icon
     * resources.
     */
    @Override
    protected int[] getIconSelectIds() {
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    /**
     * Runs with the tab the user switched to. Tabs 0 and 1 both end the screen with
     * RESULT_CANCELED and only tabLayoutIndex in the bundle, so the caller learns the new tab but
     * gets none of the edited filters.
     */
    @Override
    protected void getCurrentTab(int position) {
        tabLayoutIndex = position;
        switch (tabLayoutIndex) {
            case 0:
            case 1:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", tabLayoutIndex);
                intent.putExtras(bundle);
                setResult(RESULT_CANCELED, intent);
                finishScreen();
                break;
            default:
                break;
        }
    }

    @Override
    protected int setCurrentTab() {
        // Returns the stored index, which stays 0 until initData reads the caller's value.
        return tabLayoutIndex;
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> hardwareList) {
        // A null or empty list shows no picker, so a tap on the device type row then has no
        // visible effect.
        if (hardwareList != null && !hardwareList.isEmpty()) {
            showDevTypePicker(tvDevTypeValue, hardwareList);
        }
    }

    private void showDevTypePicker(final TextView devTypeView, List<ComHardwareTypeListRsBean.DataBean> hardwareList) {
        devTypeItems.clear();
        for (ComHardwareTypeListRsBean.DataBean item : hardwareList) {
            RequestParams testParams = new RequestParams(item.getHardwareModel(), item.getHardwareNo(), item.getCompanyName(), item.getCompanyNo());
            devTypeItems.add(testParams);
        }

        CommonSelector.newBuilder(mContext)
                .setDatas(devTypeItems) // 设置所有菜单数据集合
                .build() // 创建单级列表选择器
                .showSelector(devTypeView, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams result) {
                        // The name goes to the view for display; the account becomes devType and
                        // the subtitle becomes devCompanyNo, both held only in fields until
                        // confirm.
                        String text = result.getName();
                        String account = result.getAccount();
                        result.getTitle();
                        String subtitle = result.getSubtitle();
                        devTypeView.setText(text + "");
                        devType = account;
                        devCompanyNo = subtitle;
                    }
                });
    }
}
