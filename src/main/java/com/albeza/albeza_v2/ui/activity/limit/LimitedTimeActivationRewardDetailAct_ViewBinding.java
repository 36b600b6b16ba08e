/*
 * Connects the reward detail activity's annotated fields to the views in its layout and releases
 * them again. A constructor looks up each id once under a root view, by default the window's decor
 * view, and assigns the typed result directly to the activity's fields, including the
 * ScrollListView and ScrollView. unbind then clears those fields and the stored target, and the
 * cleared target makes any repeated unbind fail fast. Adding or removing a @BindView field in the
 * activity needs the same change here and in the layout.
 */
package com.albeza.albeza_v2.ui.activity.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;

public class LimitedTimeActivationRewardDetailAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it to tell whether the bindings
   * are still live.
   */
  private LimitedTimeActivationRewardDetailAct target;

  @UiThread
  public LimitedTimeActivationRewardDetailAct_ViewBinding(
      LimitedTimeActivationRewardDetailAct target) {
    // The decor view covers the whole window, so lookups succeed only after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimitedTimeActivationRewardDetailAct_ViewBinding(
      LimitedTimeActivationRewardDetailAct target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes
    // findRequiredViewAsType throw IllegalStateException naming the field, so mismatches surface
    // when binding rather than at first use.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRewardLimitOrderno = Utils.findRequiredViewAsType(source, R.id.tv_reward_limit_orderno, "field 'tvRewardLimitOrderno'", TextView.class);
    target.tvBookkeepingStatus = Utils.findRequiredViewAsType(source, R.id.tv_bookkeeping_status, "field 'tvBookkeepingStatus'", TextView.class);
    target.tvAccountingSerialNumberValue = Utils.findRequiredViewAsType(source, R.id.tv_accountingSerialNumber_value, "field 'tvAccountingSerialNumberValue'", TextView.class);
    target.tvTypeOfEquipmentValue = Utils.findRequiredViewAsType(source, R.id.tv_typeOfEquipment_value, "field 'tvTypeOfEquipmentValue'", TextView.class);
    target.tvOwnerOfTheRewardMachineValue = Utils.findRequiredViewAsType(source, R.id.tv_ownerOfTheRewardMachine_value, "field 'tvOwnerOfTheRewardMachineValue'", TextView.class);
    target.tvDevsnValue = Utils.findRequiredViewAsType(source, R.id.tv_devsn_value, "field 'tvDevsnValue'", TextView.class);
    target.tvDevtradeDbjlTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_devtrade_dbjl_time_value, "field 'tvDevtradeDbjlTimeValue'", TextView.class);
    target.tvOutmerchantPhoneValue = Utils.findRequiredViewAsType(source, R.id.tv_outmerchant_phone_value, "field 'tvOutmerchantPhoneValue'", TextView.class);
    target.tvOutmerchantNameValue = Utils.findRequiredViewAsType(source, R.id.tv_outmerchant_name_value, "field 'tvOutmerchantNameValue'", TextView.class);
    // Typed as ScrollListView, so the layout must declare that class or a subclass of it at this
    // id.
    target.lvThetargetDetailList = Utils.findRequiredViewAsType(source, R.id.lv_thetarget_detail_list, "field 'lvThetargetDetailList'", ScrollListView.class);
    target.tvKhDevnumberValue = Utils.findRequiredViewAsType(source, R.id.tv_kh_devnumber_value, "field 'tvKhDevnumberValue'", TextView.class);
    target.scrollviewDetails = Utils.findRequiredViewAsType(source, R.id.scrollview_details, "field 'scrollviewDetails'", ScrollView.class);
    target.tvAccountingtimeValue = Utils.findRequiredViewAsType(source, R.id.tv_accountingtime_value, "field 'tvAccountingtimeValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitedTimeActivationRewardDetailAct target = this.target;
    // Second and later calls land here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every view field of the activity is null, so code touching them after unbind
    // would fail; clearing them stops the binding from keeping the views reachable through the
    // activity.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvRewardLimitOrderno = null;
    target.tvBookkeepingStatus = null;
    target.tvAccountingSerialNumberValue = null;
    target.tvTypeOfEquipmentValue = null;
    target.tvOwnerOfTheRewardMachineValue = null;
    target.tvDevsnValue = null;
    target.tvDevtradeDbjlTimeValue = null;
    target.tvOutmerchantPhoneValue = null;
    target.tvOutmerchantNameValue = null;
    target.lvThetargetDetailList = null;
    target.tvKhDevnumberValue = null;
    target.scrollviewDetails = null;
    target.tvAccountingtimeValue = null;
  }
}
