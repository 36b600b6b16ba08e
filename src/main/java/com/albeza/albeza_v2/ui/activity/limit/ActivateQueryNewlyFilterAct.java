/*
 * Runs a filter form for a device activation query: it pre-fills the form from the launching
 * bundle, lets the user change values through pickers and text fields, and returns the chosen
 * values to the caller as a result intent. Hardware types, each with its own list of activities,
 * come from ComHardwareTypePresenter through showHardwareTypes and are kept in hardwareTypeList. A
 * hardware type must be picked before its activities can be offered, and the chosen type's
 * hardware number in activDevTag is the link between the two pickers. When showOther is set, a tab
 * strip is shown, and picking tab 0, 1 or 2 closes the screen with result code 32 instead of a
 * filter result.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
import com.albeza.albeza_v2_gangshua.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Each picker stores the display name as the TextView text and the matching code as the view's
 * tag; the query button reads both back only for views whose text is non-empty.
 */
@Route(path = "/limit/ActivateQueryNewlyFilterAct")
@PresenterBinding(presenters = {ComHardwareTypePresenter.class})
public class ActivateQueryNewlyFilterAct extends AbstractCommonTabLayout3 implements ComHardwareTypeView {

    // Despite its name this back control is a TextView; eventOnClick closes the screen through it
    // without setting a result.
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.rl_active_type)
    RelativeLayout rlActiveType;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.tv_active_type)
    TextView tvActiveType;
    @BindView(R.id.et_merchant_num)
    EditText etMerchantNum;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.rl_active_jhjl_type)
    RelativeLayout rlActiveJhjlType;
    @BindView(R.id.iv_active_jh_type)
    ImageView ivActiveJhType;
    @BindView(R.id.tv_active_jh_type)
    TextView tvActiveJhType;
    @BindView(R.id.rl_act_machineActivities_type)
    RelativeLayout rlActMachineActivitiesType;
    @BindView(R.id.iv_act_machineActivities_type)
    ImageView ivActMachineActivitiesType;
    @BindView(R.id.tv_act_machineActivities_type)
    TextView tvActMachineActivitiesType;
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
    @BindView(R.id.btn_toreset)
    Button btnToreset;
    @BindView(R.id.btn_toquery)
    Button btnToquery;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.rl_active_koukuan_ststus)
    RelativeLayout rlActiveKoukuanStstus;
    @BindView(R.id.tv_active_koukuan_ststus)
    TextView tvActiveKoukuanStstus;
    @BindView(R.id.iv_active_koukuanb_ststus)
    ImageView ivActiveKoukuanbStstus;
    @BindView(R.id.rl_active_four_db_ststus)
    RelativeLayout rlActiveFourDbStstus;
    @BindView(R.id.tv_active_four_db_ststus)
    TextView tvActiveFourDbStstus;
    @BindView(R.id.iv_active_four_db_ststus)
    ImageView ivActiveFourDbStstus;
    @BindView(R.id.rl_active_seconed_db_ststus)
    RelativeLayout rlActiveSeconedDbStstus;
    @BindView(R.id.tv_active_seconed_db_ststus)
    TextView tvActiveSeconedDbStstus;
    @BindView(R.id.iv_active_seconed_db_ststus)
    ImageView ivActiveSeconedDbStstus;
    @BindView(R.id.rl_active_first_db_ststus)
    RelativeLayout rlActiveFirstDbStstus;
    @BindView(R.id.tv_active_first_db_ststus)
    TextView tvActiveFirstDbStstus;
    @BindView(R.id.iv_active_first_db_ststus)
    ImageView ivActiveFirstDbStstus;
    @BindView(R.id.rl_active_third_db_ststus)
    RelativeLayout rlActiveThirdDbStstus;
    @BindView(R.id.tv_active_third_db_ststus)
    TextView tvActiveThirdDbStstus;
    @BindView(R.id.iv_active_third_db_ststus)
    ImageView ivActiveThirdDbStstus;

    //搜索参数
    private int frozenTypeIndex = -1;//冻结类型选择项
    private String frozenType = "";//选择的冻结类型
    // Display text of the chosen hardware type; the query button refreshes it from tvActiveType,
    // while activDevTag holds that type's hardware number and activDevbelongCompanyNo its company
    // number.
    private String activDevType = "";
    private String activDevTag = "";
    private String activDevbelongCompanyNo = "";
    // Filter values are kept as code and display-name pairs so that the caller can hand both back
    // and initData can restore the text and the tag of each picker view.
    private String isActiveJl = "";
    private String isActiveJlName = "";
    private String activeOneJlStatus = "";
    private String activeOneJlStatusName = "";
    private String activeTwoJlStatus = "";
    private String activeTwoJlStatusName = "";
    private String activeThreeJlStatus = "";
    private String activeThreeJlStatusName = "";
    private String activeFourJlStatus = "";
    private String activeFourJlStatusName = "";
    private String activeKKStatus = "";
    private String activeKKStatusName = "";
    // Dates are held as zero-padded year-month-day text in the format the date pickers write.
    private String beginTime = "";
    private String endTime = "";
    // Input only: shown in the total label and never returned with the query result.
    private int totalCount = 0;
    // Input only: decides in applyTabVisibility whether the tab strip is shown.
    private boolean showOther = false;
    // Tab titles from the launching bundle; applyTabVisibility copies them into tabTitles, which
    // the tab methods read.
    private String[] titles;

    //需要更新或初始化的字段
    private String activeMerchantNum = "";//	商户编号
    private String activeMerchantPhone = "";//	商户手机号
    private String activityName = "";//	活动名称
    private String activityNo = "";//	活动编号
    private String changeActivity = "";//	活动改变的标识

    //服务端获取的机具活动信息
    ComHardwareTypeListRsBean.DataBean selectedHardware = null;
    // Replaced as a whole by showHardwareTypes, so it can become null if the presenter passes
    // null; the click handler checks for both null and empty before use.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypeList = new ArrayList<>();//服务端更新机具信息
    @PresenterField
    ComHardwareTypePresenter presenter;//机具活动动态更新
    // Starts empty so the icon methods produce zero-length arrays until applyTabVisibility sets
    // real titles.
    private String[] tabTitles = new String[]{};
    // Index of the last tab reported by getCurrentTab, returned from setCurrentTab.
    private int currentTab = 0;

    // One list shared by every picker; each picker method clears and refills it before building
    // its selector, so only the most recent picker's items are in it.
    private List<RequestParams> pickerItems = new ArrayList<>();//选择器数据


    // All view setup is done through the bound fields, initData and the @OnClick handler, so
    // nothing is needed here.
    @Override
    protected void initView() {

    }

    // Only the back control is wired here; every other click goes through the @OnClick handler
    // onViewClicked.
    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    // Hardware types are requested before the form is filled, so the type and activity pickers can
    // work once the presenter answers.
    @Override
    protected void initData() {
        //添加服务端数据配置
        loadActivityData();
        // Bundle.getString returns null for an absent key, so these fields can be null rather than
        // the empty defaults; TextUtils.isEmpty treats null as empty, so such a view is left
        // untouched.
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        //初始化数据
        frozenTypeIndex = bundle.getInt("frozenTypeIndex");
        // frozenTypeIndex comes from Bundle.getInt, which yields 0 for an absent key, not the
        // field's -1 default; neither it nor frozenType is changed by any picker here, only passed
        // back or reset.
        frozenType = bundle.getString("frozenType");
        activDevType = bundle.getString("activDevType");
        activDevTag = bundle.getString("activDevTag");
        activityNo = bundle.getString("activityNo");
        activityName = bundle.getString("activityName");
        changeActivity = bundle.getString("changeActivity");
        activDevbelongCompanyNo = bundle.getString("activDevbelongCompanyNo");
        activeMerchantNum = bundle.getString("activeMerchantNum");
        activeMerchantPhone = bundle.getString("activeMerchantPhone");
        isActiveJl = bundle.getString("isActiveJl");
        isActiveJlName = bundle.getString("isActiveJlName");
        activeOneJlStatus = bundle.getString("activeOneJlStatus");
        activeTwoJlStatus = bundle.getString("activeTwoJlStatus");
        activeThreeJlStatus = bundle.getString("activeThreeJlStatus");
        activeFourJlStatus = bundle.getString("activeFourJlStatus");
        activeKKStatus = bundle.getString("activeKKStatus");
        activeOneJlStatusName = bundle.getString("activeOneJlStatusName");
        activeTwoJlStatusName = bundle.getString("activeTwoJlStatusName");
        activeThreeJlStatusName = bundle.getString("activeThreeJlStatusName");
        activeFourJlStatusName = bundle.getString("activeFourJlStatusName");
        activeKKStatusName = bundle.getString("activeKKStatusName");
        titles = bundle.getStringArray("mTitles");
        // Missing keys give 0 and false, so without them the label shows a zero total and the tab
        // strip is hidden.
        totalCount = bundle.getInt("totalCount", 0);
        showOther = bundle.getBoolean("showOther", false);
        // For a totalCount of 12 the label reads "总数: 12台".
        tvTotalValue.setText("总数: " + totalCount + "台");
        if (!TextUtils.isEmpty(activDevType)) {
            tvActiveType.setText(activDevType);
        }
        //初始化值
        if (!TextUtils.isEmpty(activityName)) {
            tvActMachineActivitiesType.setText(activityName);
        }
        if (!TextUtils.isEmpty(activeMerchantNum)) {
            etMerchantNum.setText(activeMerchantNum);
        }
        if (!TextUtils.isEmpty(activeMerchantPhone)) {
            etPhoneNum.setText(activeMerchantPhone);
        }
        //激活状态
        if (!TextUtils.isEmpty(isActiveJlName)) {
            // The tag must be set with the text, because the query button reads the code from the
            // tag whenever the text is non-empty.
            tvActiveJhType.setText(isActiveJlName);
            tvActiveJhType.setTag(isActiveJl);
        }
        if (!TextUtils.isEmpty(activeOneJlStatusName)) {
            tvActiveFirstDbStstus.setText(activeOneJlStatusName);
            tvActiveFirstDbStstus.setTag(activeOneJlStatus);
        }
        if (!TextUtils.isEmpty(activeTwoJlStatusName)) {
            tvActiveSeconedDbStstus.setText(activeTwoJlStatusName);
            tvActiveSeconedDbStstus.setTag(activeTwoJlStatus);
        }
        if (!TextUtils.isEmpty(activeThreeJlStatusName)) {
            tvActiveThirdDbStstus.setText(activeThreeJlStatusName);
            tvActiveThirdDbStstus.setTag(activeThreeJlStatus);
        }
        if (!TextUtils.isEmpty(activeFourJlStatusName)) {
            tvActiveFourDbStstus.setText(activeFourJlStatusName);
            tvActiveFourDbStstus.setTag(activeFourJlStatus);
        }
        if (!TextUtils.isEmpty(activeKKStatusName)) {
            tvActiveKoukuanStstus.setText(activeKKStatusName);
            tvActiveKoukuanStstus.setTag(activeKKStatus);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
        // Must run after titles and showOther are read above.
        applyTabVisibility();
    }


    // Dispatches every form control except the back control; the type and activity rows may only
    // start a data load instead of opening a picker.
    @OnClick({R.id.rl_act_machineActivities_type, R.id.rl_begin_time, R.id.rl_end_time,
            R.id.tv_tofilter, R.id.btn_toreset, R.id.btn_toquery, R.id.rl_active_type,
            R.id.rl_active_jhjl_type, R.id.rl_active_koukuan_ststus, R.id.rl_active_four_db_ststus,
            R.id.rl_active_seconed_db_ststus, R.id.rl_active_third_db_ststus, R.id.rl_active_first_db_ststus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //机具类型
            case R.id.rl_active_type:
                // With no loaded types this tap only asks the presenter again and opens no picker;
                // the user must tap once more after showHardwareTypes has stored a list.
                if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
                    loadActivityData();
                } else {
                    showHardwareTypePicker(tvActiveType, hardwareTypeList);
                }
                break;
            case R.id.rl_act_machineActivities_type:
                //机具活动选择器
                if (TextUtils.isEmpty(activDevTag)) {
                    // Activities belong to a hardware type, so this row needs a hardware number in
                    // activDevTag, set by the type picker or restored from the bundle.
                    showError("请先选择机具种类");
                    return;
                }
                // This null check also guards showActivityPicker, which calls isEmpty on the list
                // directly.
                if (hardwareTypeList == null || hardwareTypeList.isEmpty()) {
                    loadActivityData();
                } else {
                    showActivityPicker(tvActMachineActivitiesType);
                }
                break;
            //激活状态
            case R.id.rl_active_jhjl_type:
                showYesNoPicker(tvActiveJhType);
                break;
            //开始日期
            case R.id.rl_begin_time:
                // Both date pickers only store the formatted date and show it; nothing compares
                // the begin date with the end date.
                PickerUtils.showAutoDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        beginTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            //结束日期
            case R.id.rl_end_time:
                PickerUtils.showAutoDatePicker(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = PickerUtils.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            // Closes without setResult, so the caller receives the default cancelled result and
            // keeps its previous filter.
            case R.id.tv_tofilter:
                finish();
                overridePendingTransition(0, 0);
                break;
            // The deduction status uses its own picker, whose items carry the same codes as
            // showStatusPicker in a different order.
            case R.id.rl_active_koukuan_ststus:
                showKoukuanStatusPicker(tvActiveKoukuanStstus);
                break;
            case R.id.rl_active_four_db_ststus:
                showStatusPicker(tvActiveFourDbStstus);
                break;
            case R.id.rl_active_seconed_db_ststus:
                showStatusPicker(tvActiveSeconedDbStstus);
                break;
            case R.id.rl_active_third_db_ststus:
                showStatusPicker(tvActiveThirdDbStstus);
                break;
            case R.id.rl_active_first_db_ststus:
                showStatusPicker(tvActiveFirstDbStstus);
                break;
            case R.id.btn_toreset:
                //重置
                frozenTypeIndex = -1;//冻结类型选择项
                // Reset clears the stored codes and the visible texts; as the query reads a view
                // only when its text is non-empty, a reset view leaves its field as set here.
                frozenType = "";//选择的冻结类型
                activDevType = "";
                activDevTag = "";
                activDevbelongCompanyNo = "";
                activeMerchantNum = "";//	商户编号
                activeMerchantPhone = "";//	商户手机号
                isActiveJl = "";
                isActiveJlName = "";
                activeOneJlStatus = "";
                activeTwoJlStatus = "";
                activeThreeJlStatus = "";
                activeFourJlStatus = "";
                activeKKStatus = "";
                activityName = "";//	活动名称
                activityNo = "";//	活动编号
                changeActivity = "";//	活动改变的标识
                beginTime = "";
                endTime = "";

                // The tags on the picker views are not cleared, but with empty texts the query
                // button does not read them.
                etMerchantNum.setText("");
                etPhoneNum.setText("");
                tvActiveType.setText("");
                tvActiveJhType.setText("");
                tvActiveFirstDbStstus.setText("");
                tvActiveSeconedDbStstus.setText("");
                tvActiveThirdDbStstus.setText("");
                tvActiveFourDbStstus.setText("");
                tvActiveKoukuanStstus.setText("");
                tvActMachineActivitiesType.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            // Builds the result from the form: text fields are always read, picker views only when
            // they show text, otherwise the field keeps its current value.
            case R.id.btn_toquery:
                //查询
                if (!TextUtils.isEmpty(tvActiveType.getText().toString().trim())) {
                    activDevType = "" + tvActiveType.getText().toString().trim();
                }
                activeMerchantNum = etMerchantNum.getText().toString().trim();
                activeMerchantPhone = etPhoneNum.getText().toString().trim();
                if (!TextUtils.isEmpty(tvActiveJhType.getText().toString().trim())) {
                    // The leading "" + turns the tag into text; trimming then maps the " " code of
                    // the 全部 item to "", e.g. choosing 全部 sends isActiveJl as "", the same value
                    // reset leaves.
                    isActiveJl = "" + tvActiveJhType.getTag().toString().trim();
                    isActiveJlName = tvActiveJhType.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveFirstDbStstus.getText().toString().trim())) {
                    activeOneJlStatus = "" + tvActiveFirstDbStstus.getTag().toString().trim();
                    activeOneJlStatusName = tvActiveFirstDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveSeconedDbStstus.getText().toString().trim())) {
                    activeTwoJlStatus = "" + tvActiveSeconedDbStstus.getTag().toString().trim();
                    activeTwoJlStatusName = tvActiveSeconedDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveThirdDbStstus.getText().toString().trim())) {
                    activeThreeJlStatus = "" + tvActiveThirdDbStstus.getTag().toString().trim();
                    activeThreeJlStatusName = tvActiveThirdDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveFourDbStstus.getText().toString().trim())) {
                    activeFourJlStatus = "" + tvActiveFourDbStstus.getTag().toString().trim();
                    activeFourJlStatusName = tvActiveFourDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveKoukuanStstus.getText().toString().trim())) {
                    activeKKStatus = "" + tvActiveKoukuanStstus.getTag().toString().trim();
                    activeKKStatusName = tvActiveKoukuanStstus.getText().toString().trim();
                }
                // Dates are read from the views rather than the fields, so a date restored in
                // initData but not changed is still returned.
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                // Uses the same keys initData reads, so the caller can pass this bundle back in
                // when it opens the filter again and the form comes back as it was left.
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putInt("frozenTypeIndex", frozenTypeIndex);//冻结类型选择项
                mBundle.putString("frozenType", frozenType);//选择的冻结类型
                mBundle.putString("activDevType", activDevType);
                mBundle.putString("activDevTag", activDevTag);
                mBundle.putString("activDevbelongCompanyNo", activDevbelongCompanyNo);
                mBundle.putString("activeMerchantNum", activeMerchantNum);//	商户编号
                mBundle.putString("activeMerchantPhone", activeMerchantPhone);//	商户手机号
                mBundle.putString("isActiveJl", isActiveJl);
                mBundle.putString("isActiveJlName", isActiveJlName);
                mBundle.putString("activeOneJlStatus", activeOneJlStatus);
                mBundle.putString("activeOneJlStatusName", activeOneJlStatusName);
                mBundle.putString("activeTwoJlStatus", activeTwoJlStatus);
                mBundle.putString("activeTwoJlStatusName", activeTwoJlStatusName);
                mBundle.putString("activeThreeJlStatus", activeThreeJlStatus);
                mBundle.putString("activeThreeJlStatusName", activeThreeJlStatusName);
                mBundle.putString("activeFourJlStatus", activeFourJlStatus);
                mBundle.putString("activeFourJlStatusName", activeFourJlStatusName);
                mBundle.putString("activeKKStatus", activeKKStatus);
                mBundle.putString("activeKKStatusName", activeKKStatusName);
                mBundle.putString("beginTime", beginTime);
                mBundle.putString("endTime", endTime);
                mBundle.putString("activityName", activityName);//	活动名称
                mBundle.putString("activityNo", activityNo);//	活动编号
                mBundle.putString("changeActivity", changeActivity);//	活动改变的标识
                intent.putExtras(mBundle);
                // RESULT_OK marks a filter result; tab switches use result code 32 instead, so the
                // caller can tell the two apart.
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }


    /**
     * 加载机具种类和活动配置
     */
    private void loadActivityData() {
        // An empty map is sent as the request parameters; the loaded list arrives later through
        // showHardwareTypes.
        HashMap<String, Object> p = new HashMap<>();
        presenter.loadHardwareTypes(p);
    }

    /**
     * 选择状态
     */
    private void showStatusPicker(final TextView textView) {
        // The first item uses a single space as its code rather than an empty string, and the
        // query button's trim turns it into "".
        pickerItems.clear();
        pickerItems.add(new RequestParams("全部", " "));
        pickerItems.add(new RequestParams("未开始", "0"));
        pickerItems.add(new RequestParams("考核中", "1"));
        pickerItems.add(new RequestParams("已达标", "2"));
        pickerItems.add(new RequestParams("未达标", "3"));
        CommonSelector.newBuilder(mContext).setDatas(pickerItems).build()
                .showSelector(textView, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams item) {
                        String name = item.getName();
                        String code = item.getAccount();
                        textView.setText(name);
                        textView.setTag(code);

                    }
                });
    }

    /**
     * 选择是否
     */
    private void showYesNoPicker(final TextView textView) {
        // Same first-item convention as showStatusPicker, with "1" for yes and "0" for no.
        pickerItems.clear();
        pickerItems.add(new RequestParams("全部", " "));
        pickerItems.add(new RequestParams("是", "1"));
        pickerItems.add(new RequestParams("否", "0"));
        CommonSelector.newBuilder(mContext).setDatas(pickerItems).build()
                .showSelector(textView, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams item) {
                        String name = item.getName();
                        String id = item.getAccount();
                        textView.setText("" + name);
                        textView.setTag("" + id);

                    }
                });
    }

    /**
     * 选择状态
     */
    private void showKoukuanStatusPicker(final TextView textView) {
        // The codes match showStatusPicker, with the last two rows swapped in display order, so
        // 未达标 still maps to "3" and 已达标 to "2".
        pickerItems.clear();
        pickerItems.add(new RequestParams("全部", " "));
        pickerItems.add(new RequestParams("未开始", "0"));
        pickerItems.add(new RequestParams("考核中", "1"));
        pickerItems.add(new RequestParams("未达标", "3"));
        pickerItems.add(new RequestParams("已达标", "2"));
        CommonSelector.newBuilder(mContext).setDatas(pickerItems).build()
                .showSelector(textView, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams item) {
                        String name = item.getName();
                        String code = item.getAccount();
                        textView.setText(name);
                        textView.setTag(code);

                    }
                });
    }

    /**
     * 机具种类加载成功
     */
    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> data) {
        // Only stores the list; no picker is opened here, so a row tapped while loading has to be
        // tapped again.
        hardwareTypeList = data;
    }


    //机具种类选择器
    private void showHardwareTypePicker(final TextView textView, final List<ComHardwareTypeListRsBean.DataBean> data) {
        // data.isEmpty() and data.size() == 0 test the same condition; a null list must be kept
        // out by the caller.
        if (data.isEmpty() || data.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        // Each type becomes one picker item carrying its model as the name, its hardware number as
        // the account, its company details and its change-activity flag.
        pickerItems.clear();
        for (ComHardwareTypeListRsBean.DataBean item : data) {
            RequestParams params = new RequestParams(item.getHardwareModel(),
                    item.getHardwareNo(), item.getCompanyName(), item.getCompanyNo(),
                    "", item.getChangeActivity());
            pickerItems.add(params);
        }
        CommonSelector.newBuilder(mContext).setDatas(pickerItems).build()
                .showSelector(textView, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams item) {
                        String name = item.getName();
                        String id = item.getAccount();
                        String note = item.getTitle();
                        String belongCompanyNo = item.getSubtitle();
                        String changeActivity2 = item.getNote();
                        textView.setText("" + name);
                        // The listener takes the hardware number from getAccount, the company
                        // number from getSubtitle and the change flag from getNote, so these must
                        // line up with the constructor arguments above.
                        activDevTag = id;
                        activDevbelongCompanyNo = belongCompanyNo;
                        changeActivity = changeActivity2;
                        // A new hardware type clears the chosen activity and its text, because the
                        // activity list depends on the type.
                        activityName = "";
                        activityNo = "";
                        tvActMachineActivitiesType.setText("");
                        selectedHardware = null;
                        // Remembers the full DataBean of the chosen type; showActivityPicker looks
                        // it up again by activDevTag in any case.
                        for (ComHardwareTypeListRsBean.DataBean st : data) {
                            if (st.getHardwareNo().equals(id)) {
                                selectedHardware = st;
                                break;
                            }
                        }
                    }
                });
    }


    //活动选择器
    private void showActivityPicker(final TextView textView) {
        // Repeats the click handler's checks so the method is correct when called on its own.
        if (TextUtils.isEmpty(activDevTag)) {
            showError("请先选择机具种类");
            return;
        }
        if (hardwareTypeList.isEmpty() || hardwareTypeList.size() == 0) {
            showError("机具种类数据异常,请重试");
            return;
        }
        // Looks up the type again because activDevTag may come from the bundle, in which case no
        // type was chosen in this session and selectedHardware is still null.
        for (ComHardwareTypeListRsBean.DataBean st : hardwareTypeList) {
            if (st.getHardwareNo().equals(activDevTag)) {
                selectedHardware = st;
                break;
            }
        }
        // Stops when no type has been stored in selectedHardware, for example when the restored
        // tag matches no loaded hardware number.
        if (selectedHardware == null) {
            showError("请先选择机具种类");
            return;
        }
        // Cleared before the activity check, so an error return leaves the shared list empty.
        pickerItems.clear();
        List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = selectedHardware.getActiveConfigList();
        if (activeConfigList == null || activeConfigList.size() < 1) {
            showError("此机具种类无对应机具活动");
            return;
        }
        // Only two values per activity are offered: its name as the display text and its number as
        // the code.
        for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean item : activeConfigList) {
            RequestParams params = new RequestParams(item.getActivityName(), item.getActivityNo());
            pickerItems.add(params);
        }
        CommonSelector.newBuilder(mContext).setDatas(pickerItems).build()
                .showSelector(textView, new CommonSelector.OnResultListener() {
                    @Override
                    public void onResult(RequestParams item) {
                        String name = item.getName();
                        String id = item.getAccount();
                        activityName = name;
                        activityNo = id;
                        textView.setText("" + name);
                    }
                });

    }


    // Copying titles into tabTitles is what getTitles and the icon methods read, so this must run
    // before the tabs are built from them.
    private void applyTabVisibility() {
        tabTitles = titles;
        if (showOther) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    // Returns zero-filled arrays of the same length as the titles, one entry per tab.
    @Override
    protected int[] getIconSelectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }


    // Every tap records the index, but only indexes 0, 1 and 2 end the screen; any other index
    // just updates currentTab.
    @Override
    protected void getCurrentTab(int index) {
        currentTab = index;
        switch (index) {
            case 0:
            case 1:
            case 2:
                Intent intent = new Intent();
                Bundle mBundle = new Bundle();
                mBundle.putInt("tabLayoutIndex", currentTab);
                intent.putExtras(mBundle);
                // Result code 32 with tabLayoutIndex tells the caller which tab was picked; no
                // filter values are sent with it.
                setResult(32, intent);
                closeActivity();
                break;
        }
    }


    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    /**
     * 关闭当前界面
     */
    private void closeActivity() {
        // Finishing with a zero transition removes the exit animation; tv_tofilter and the query
        // button use the same pair of calls.
        finish();
        overridePendingTransition(0, 0);
    }

    // Names the tab layout in this screen's layout for the base class to use.
    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    // Layout holding every view bound by the @BindView fields above.
    @Override
    protected int getContentView() {
        return R.layout.activity_activates_newly_filter;
    }

    // Fixed screen title for the base class.
    @Override
    protected String setTitle() {
        return "激活查询";
    }


}
