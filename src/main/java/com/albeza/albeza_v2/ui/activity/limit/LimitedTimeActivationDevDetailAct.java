/*
 * Shows a read-only detail page for one device in a limited-time activation reward. initData takes
 * a LimTimeRewardInfoRsBean.DataBean from the inherited bundle, and only when one is found does
 * showDetails copy its fields into the bound text views, one getter per view. Once the texts are
 * set, the requirement view's alignment is chosen on a later message, when its line count is
 * known. The views are bound by id through ButterKnife annotations, and initData relies on them
 * already being bound; the click and view setup hooks do nothing.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2_gangshua.R;

/**
 * Registered with ARouter under this path; whoever opens the page supplies the bean under the key
 * REWARD_INFO_BEAN that initData reads.
 */
@Route(path = "/limit/LimitedTimeActivationDevDetailAct")
public class LimitedTimeActivationDevDetailAct extends BaseMvpActivity {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_limit_activedev_sn)
    TextView tvLimitActivedevSn;
    @BindView(R.id.tv_dev_status)
    TextView tvDevStatus;
    @BindView(R.id.tv_rewardstatus_value)
    TextView tvRewardstatusValue;
    @BindView(R.id.tv_associatedReward_orderno_value)
    TextView tvAssociatedRewardOrdernoValue;
    @BindView(R.id.tv_rewardtime_value)
    TextView tvRewardtimeValue;
    @BindView(R.id.tv_typeofequipment_value)
    TextView tvTypeofequipmentValue;
    @BindView(R.id.tv_assess_requirement_value)
    TextView tvAssessRequirementValue;
    @BindView(R.id.tv_assess_tradingscope_value)
    TextView tvAssessTradingscopeValue;
    @BindView(R.id.tv_activate_forlimitedTime_value)
    TextView tvActivateForlimitedTimeValue;
    @BindView(R.id.tv_externalMerchantID_value)
    TextView tvExternalMerchantIDValue;
    @BindView(R.id.tv_externalMerchantMobilePhoneNumber_value)
    TextView tvExternalMerchantMobilePhoneNumberValue;
    @BindView(R.id.tv_externalMerchantName_value)
    TextView tvExternalMerchantNameValue;
    @BindView(R.id.tv_machineToolTradingComplianceTime_value)
    TextView tvMachineToolTradingComplianceTimeValue;

    /**
     * Bean shown on this page. It stays null when the bundle is missing or holds nothing under
     * REWARD_INFO_BEAN, and then no text is filled in.
     */
    LimTimeRewardInfoRsBean.DataBean rewardInfo;

    @Override
    protected int getContentView() {
        // The layout must hold every id in the @BindView annotations above, since each of them is
        // required.
        return R.layout.activity_limit_activedev_details;
    }

    @Override
    protected String setTitle() {
        return "限时激活机具详情";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        if(bundle != null) {
            // The cast assumes the stored value is this DataBean type; any other Serializable
            // stored under the key would throw ClassCastException here.
            rewardInfo = (LimTimeRewardInfoRsBean.DataBean) bundle.getSerializable("REWARD_INFO_BEAN");
        }

        if(rewardInfo != null) {
            showDetails();
        }
    }

    // 显示详情
    private void showDetails() {
        tvLimitActivedevSn.setText("机具SN号：" + rewardInfo.getSn());
        tvDevStatus.setText(rewardInfo.getStandardStatusValue());
        tvRewardstatusValue.setText(rewardInfo.getRewardStatusValue());
        tvAssociatedRewardOrdernoValue.setText(rewardInfo.getRewardOrderNo());
        tvRewardtimeValue.setText(rewardInfo.getRewardTime());
        tvTypeofequipmentValue.setText(rewardInfo.getHardwareModel());
        tvAssessRequirementValue.setText(rewardInfo.getRequest());
        tvAssessTradingscopeValue.setText(rewardInfo.getCensusTypeValue());
        tvActivateForlimitedTimeValue.setText(rewardInfo.getExamineEndTime());
        tvExternalMerchantIDValue.setText(rewardInfo.getOutMerchantNo());
        tvExternalMerchantMobilePhoneNumberValue.setText(rewardInfo.getOutMobileNo());
        tvExternalMerchantNameValue.setText(rewardInfo.getOutMerchantName());
        tvMachineToolTradingComplianceTimeValue.setText(rewardInfo.getStandardTime());

        // Deferred with post because before the view has been laid out getLineCount returns 0,
        // which would always pick right alignment.
        tvAssessRequirementValue.post(() -> {
            alignRequirementText();
        });
    }

    // 考核要求多行时左对齐，否则右对齐
    private void alignRequirementText() {
        // A requirement text that wraps, say to 3 lines, is set to LEFT so it reads as a block; a
        // single line is set to RIGHT.
        if (tvAssessRequirementValue.getLineCount() > 1) {
            tvAssessRequirementValue.setGravity(Gravity.LEFT);
        } else {
            tvAssessRequirementValue.setGravity(Gravity.RIGHT);
        }
    }

}
