/*
 * Connects the device detail activity's annotated fields to the views in its inflated layout and
 * later releases them. Each constructor resolves every id once against a root view and writes the
 * result straight into the activity's package-visible fields; the one-argument form uses the
 * window's decor view as that root. unbind reverses this, nulling each field and the stored
 * target, so a second call throws instead of passing silently. The ids here have to stay in step
 * with the activity's @BindView fields and with its layout.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class LimitedTimeActivationDevDetailAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it once and unbind clears it, and its null value is
   * what marks the bindings as released.
   */
  private LimitedTimeActivationDevDetailAct target;

  @UiThread
  public LimitedTimeActivationDevDetailAct_ViewBinding(LimitedTimeActivationDevDetailAct target) {
    // Searches the whole window, so the activity's content view must already be set when this is
    // constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitedTimeActivationDevDetailAct_ViewBinding(LimitedTimeActivationDevDetailAct target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted text,
    // when the id is absent under source or the view is not of the given class, so a layout change
    // fails here at bind time.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLimitActivedevSn = Utils.findRequiredViewAsType(source, R.id.tv_limit_activedev_sn, "field 'tvLimitActivedevSn'", TextView.class);
    target.tvDevStatus = Utils.findRequiredViewAsType(source, R.id.tv_dev_status, "field 'tvDevStatus'", TextView.class);
    target.tvRewardstatusValue = Utils.findRequiredViewAsType(source, R.id.tv_rewardstatus_value, "field 'tvRewardstatusValue'", TextView.class);
    target.tvAssociatedRewardOrdernoValue = Utils.findRequiredViewAsType(source, R.id.tv_associatedReward_orderno_value, "field 'tvAssociatedRewardOrdernoValue'", TextView.class);
    target.tvRewardtimeValue = Utils.findRequiredViewAsType(source, R.id.tv_rewardtime_value, "field 'tvRewardtimeValue'", TextView.class);
    target.tvTypeofequipmentValue = Utils.findRequiredViewAsType(source, R.id.tv_typeofequipment_value, "field 'tvTypeofequipmentValue'", TextView.class);
    target.tvAssessRequirementValue = Utils.findRequiredViewAsType(source, R.id.tv_assess_requirement_value, "field 'tvAssessRequirementValue'", TextView.class);
    target.tvAssessTradingscopeValue = Utils.findRequiredViewAsType(source, R.id.tv_assess_tradingscope_value, "field 'tvAssessTradingscopeValue'", TextView.class);
    target.tvActivateForlimitedTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_activate_forlimitedTime_value, "field 'tvActivateForlimitedTimeValue'", TextView.class);
    target.tvExternalMerchantIDValue = Utils.findRequiredViewAsType(source, R.id.tv_externalMerchantID_value, "field 'tvExternalMerchantIDValue'", TextView.class);
    target.tvExternalMerchantMobilePhoneNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_externalMerchantMobilePhoneNumber_value, "field 'tvExternalMerchantMobilePhoneNumberValue'", TextView.class);
    target.tvExternalMerchantNameValue = Utils.findRequiredViewAsType(source, R.id.tv_externalMerchantName_value, "field 'tvExternalMerchantNameValue'", TextView.class);
    target.tvMachineToolTradingComplianceTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_machineToolTradingComplianceTime_value, "field 'tvMachineToolTradingComplianceTimeValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitedTimeActivationDevDetailAct target = this.target;
    // Guards against unbinding twice: the first call nulls this.target, so any later call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the view tree be released even while the activity object
    // lives on; code that reads these fields after unbind will see null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvLimitActivedevSn = null;
    target.tvDevStatus = null;
    target.tvRewardstatusValue = null;
    target.tvAssociatedRewardOrdernoValue = null;
    target.tvRewardtimeValue = null;
    target.tvTypeofequipmentValue = null;
    target.tvAssessRequirementValue = null;
    target.tvAssessTradingscopeValue = null;
    target.tvActivateForlimitedTimeValue = null;
    target.tvExternalMerchantIDValue = null;
    target.tvExternalMerchantMobilePhoneNumberValue = null;
    target.tvExternalMerchantNameValue = null;
    target.tvMachineToolTradingComplianceTimeValue = null;
  }
}
