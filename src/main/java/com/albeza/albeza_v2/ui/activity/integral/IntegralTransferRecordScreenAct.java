/*
 * Filter screen for transfer records, opened by IntegralTransferRecordAct with its current filters
 * and tab index. initData fills the inputs and sets the labels and hints to "initiator" or
 * "recipient" wording depending on the tab. Confirm returns the filters with RESULT_OK, and reset
 * clears only this screen's fields. Back and ll_select close without any result, and choosing tab
 * 0 or 1 returns just the tab index with RESULT_CANCELED. Dates come from PickerUtils as
 * yyyy-MM-dd text, and every close goes through closeScreen, which finishes with no transition
 * animation.
 */
package com.albeza.albeza_v2.ui.activity.integral;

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
import com.albeza.common.lib.utils.PickerUtils;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_gangshua.R;

import java.util.Date;

/**
 * 筛选页
 */

@Route(path = "/integral/IntegralTransferRecordScreenAct")
public class IntegralTransferRecordScreenAct extends AbstractCommonTabLayout3 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_number_title)
    TextView tvNumberTitle;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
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
    @BindView(R.id.tv_change_reason_value)
    TextView tvChangeReasonValue;
    @BindView(R.id.iv_change_reason)
    ImageView ivChangeReason;
    @BindView(R.id.rl_change_reason)
    RelativeLayout rlChangeReason;
    @BindView(R.id.tv_change_type_value)
    TextView tvChangeTypeValue;
    @BindView(R.id.iv_change_type_type)
    ImageView ivChangeTypeType;
    @BindView(R.id.rl_change_type)
    RelativeLayout rlChangeType;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;


    /**
     * Loaded from the same string array as the list screen, so tab positions mean the same thing
     * on both.
     */
    private String[] titles = {};
    private int tabIndex = 0; //默认打开第一个

    /**
     * Replaced by the incoming values in initData; getString returns null for an absent key, and
     * the TextUtils.isEmpty checks below handle null.
     */
    private String name = "", number = "", phone = "", beginTime = "", endTime = "", transferType = "";

    @Override
    protected void initView() {
        titles = getResources().getStringArray(R.array.integral_transfer_record_status);
    }

    @Override
    protected void initData() {
        // Reads the keys the list screen writes when opening this screen.
        name = bundle.getString("name");
        number = bundle.getString("number");
        phone = bundle.getString("phone");
        transferType = bundle.getString("transferType");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");

        tabIndex = bundle.getInt("tabLayoutIndex");
        // Tab 0 is incoming, so the fields ask for the initiator's name, invite code and phone.
        // Any other tab asks for the recipient's.
        if (tabIndex == 0) { //入账
            tvNameTitle.setText("发起人姓名");
            tvNumberTitle.setText("发起人邀请码");
            tvPhoneTitle.setText("发起人手机号");
            etNickname.setHint("请输入发起人姓名");
            etNumber.setHint("请输入发起人邀请码");
            etPhone.setHint("请输入发起人手机号");
        } else { //出账
            tvNameTitle.setText("接收人姓名");
            tvNumberTitle.setText("接收人邀请码");
            tvPhoneTitle.setText("接收人手机号");
            etNickname.setHint("请输入接收人姓名");
            etNumber.setHint("请输入接收人邀请码");
            etPhone.setHint("请输入接收人手机号");
        }
        // Only non-empty values are written into the fields, so the hints stay visible for blank
        // filters.
        if(!TextUtils.isEmpty(name)) {
            etNickname.setText(name);
        }

        if(!TextUtils.isEmpty(number)) {
            etNumber.setText(number);
        }

        if(!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }

        if(!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }

        if(!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.iv_back, R.id.ll_select, R.id.rl_change_type, R.id.rl_change_reason,
            R.id.rl_begin_time, R.id.rl_end_time, R.id.btn_reset, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Values are trimmed. The dates are read back from the TextViews, so a date never
                // picked comes back as an empty string.
                name = etNickname.getText().toString().trim();
                number = etNumber.getText().toString().trim();
                phone = etPhone.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();

                //参数提交
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("number", number);
                bundle.putString("phone", phone);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                // Direction is derived from tabIndex, not from the transferType that was passed
                // in.
                if (tabIndex == 1) {
                    bundle.putString("transferType", "OUT");
                } else {
                    bundle.putString("transferType", "IN");
                }
                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                // The result must be set before closeScreen finishes the activity, so the list
                // screen receives it under request code 101.
                setResult(RESULT_OK, intent);
                closeScreen();
                break;
            // Reset clears the fields and views but sets no result; the list keeps its old filters
            // until confirm is pressed.
            case R.id.btn_reset:
                name = "";
                number = "";
                phone = "";
                beginTime = "";
                endTime = "";

                etNickname.setText("");
                etNumber.setText("");
                etPhone.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            // Closing here sets no result, so the list screen receives no data and leaves its list
            // unchanged.
            case R.id.iv_back:
            case R.id.ll_select:
                closeScreen();
                break;
            case R.id.rl_begin_time:
                //选择开始时间
                PickerUtils.showAutoDatePicker(mContext, new g() {
                    @Override
                    public void a(Date date, View v) {
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                //选择结束时间
                PickerUtils.showAutoDatePicker(mContext, new g() {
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
    protected int getContentView() {
        return R.layout.activity_integral_transfer_record_screen;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The first back press closes the screen the same way the back view does; repeated
                // key events fall through.
                if (event.getRepeatCount() == 0) {
                    closeScreen();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The zero transition is also requested here, covering finishes that do not go through
        // closeScreen.
        overridePendingTransition(0, 0);
    }

    /**
     * finish is called before overridePendingTransition(0, 0), so the close runs with no
     * animation.
     */
    private void closeScreen() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected String setTitle() {
        return "积分转让记录";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected void getCurrentTab(int position) {
        // Choosing tab 0 or 1 sends only the tab index with RESULT_CANCELED and closes the screen.
        // Anything typed here is dropped, and the list reloads that tab with its previous filters.
        // Other positions only update tabIndex.
        tabIndex = position;
        // 切换 tab 时把所选 tab 回传给上层页面并关闭筛选页
        switch (position) {
            case 0:
            case 1:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                setResult(RESULT_CANCELED, intent);
                closeScreen();
                break;
        }
    }

    @Override
    protected int setCurrentTab() {
        // Selects the tab matching the index passed in from the list screen.
        return tabIndex;
    }
}
