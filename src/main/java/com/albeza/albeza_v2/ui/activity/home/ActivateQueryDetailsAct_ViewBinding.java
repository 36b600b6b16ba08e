/*
 * Wires the views of an activity's layout to that activity's fields by resource id, and later
 * releases them. The constructor looks up each required view under a root view, checks it against
 * the expected class, and assigns it to the matching field on the target activity. unbind() sets
 * the same fields to null and drops the stored activity reference. The layout must already be in
 * place when the binding is built, and unbind() may succeed only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2_gangshua.R;

/**
 * Keeps the activity it bound so unbind() can reach the same fields; a null target means the
 * bindings were already cleared.
 */
public class ActivateQueryDetailsAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind(); it is never reassigned in between.
   */
  private ActivateQueryDetailsAct target;

  @UiThread
  public ActivateQueryDetailsAct_ViewBinding(ActivateQueryDetailsAct target) {
    // Searches from the window's decor view, so any id in the whole window can match; the content
    // view has to be set before this runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateQueryDetailsAct_ViewBinding(ActivateQueryDetailsAct target, View source) {
    // Stored before any lookup so that unbind() later clears exactly this activity's fields.
    this.target = target;

    // Each lookup throws if the id is not found under source, with the quoted field name in the
    // message, and also fails if the view found is not an instance of the given class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSnnum = Utils.findRequiredViewAsType(source, R.id.tv_snnum, "field 'tvSnnum'", TextView.class);
    target.tvJjzlValue = Utils.findRequiredViewAsType(source, R.id.tv_jjzl_value, "field 'tvJjzlValue'", TextView.class);
    target.tvMerchantnameValue = Utils.findRequiredViewAsType(source, R.id.tv_merchantname_value, "field 'tvMerchantnameValue'", TextView.class);
    target.tvMerchantphoneValue = Utils.findRequiredViewAsType(source, R.id.tv_merchantphone_value, "field 'tvMerchantphoneValue'", TextView.class);
    target.tvIsfirstRegistValue = Utils.findRequiredViewAsType(source, R.id.tv_isfirst_regist_value, "field 'tvIsfirstRegistValue'", TextView.class);
    target.tvActiveUsetimeValue = Utils.findRequiredViewAsType(source, R.id.tv_active_usetime_value, "field 'tvActiveUsetimeValue'", TextView.class);
    target.tvIncomeTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_income_time_value, "field 'tvIncomeTimeValue'", TextView.class);
    target.tvActivetimeValue = Utils.findRequiredViewAsType(source, R.id.tv_activetime_value, "field 'tvActivetimeValue'", TextView.class);
    target.tvActiveJlValue = Utils.findRequiredViewAsType(source, R.id.tv_active_jl_value, "field 'tvActiveJlValue'", TextView.class);
    target.tvFirstTolook = Utils.findRequiredViewAsType(source, R.id.tv_first_tolook, "field 'tvFirstTolook'", TextView.class);
    target.tvSeconesTolook = Utils.findRequiredViewAsType(source, R.id.tv_secones_tolook, "field 'tvSeconesTolook'", TextView.class);
    target.tvNookTolook = Utils.findRequiredViewAsType(source, R.id.tv_nook_tolook, "field 'tvNookTolook'", TextView.class);
    target.tvFirstJlStstus = Utils.findRequiredViewAsType(source, R.id.tv_first_jl_ststus, "field 'tvFirstJlStstus'", TextView.class);
    target.tvSeconedJlStstus = Utils.findRequiredViewAsType(source, R.id.tv_seconed_jl_ststus, "field 'tvSeconedJlStstus'", TextView.class);
    target.tvnocheckKkStstus = Utils.findRequiredViewAsType(source, R.id.tvnocheck_kk_ststus, "field 'tvnocheckKkStstus'", TextView.class);
    target.tvThreeJlStstus = Utils.findRequiredViewAsType(source, R.id.tv_three_jl_ststus, "field 'tvThreeJlStstus'", TextView.class);
    target.tvThreeTolook = Utils.findRequiredViewAsType(source, R.id.tv_three_tolook, "field 'tvThreeTolook'", TextView.class);
    target.tvFourJlStstus = Utils.findRequiredViewAsType(source, R.id.tv_four_jl_ststus, "field 'tvFourJlStstus'", TextView.class);
    target.tvFourTolook = Utils.findRequiredViewAsType(source, R.id.tv_four_tolook, "field 'tvFourTolook'", TextView.class);
    target.tvSszValue = Utils.findRequiredViewAsType(source, R.id.tv_ssz_value, "field 'tvSszValue'", TextView.class);
    // Uses the app's own ColorTextView type rather than a plain TextView, so the layout element
    // for this id must be that class or a subclass.
    target.ctvActivedetailStatus = Utils.findRequiredViewAsType(source, R.id.ctv_activedetail_status, "field 'ctvActivedetailStatus'", ColorTextView.class);
    // The five RelativeLayout containers are bound in addition to the text views with similar ids,
    // giving the activity both the rows and their labels.
    target.rlFirstJlStstus = Utils.findRequiredViewAsType(source, R.id.rl_first_jl_ststus, "field 'rlFirstJlStstus'", RelativeLayout.class);
    target.rlSeconedJlStstus = Utils.findRequiredViewAsType(source, R.id.rl_seconed_jl_ststus, "field 'rlSeconedJlStstus'", RelativeLayout.class);
    target.rlThreeJlStstus = Utils.findRequiredViewAsType(source, R.id.rl_three_jl_ststus, "field 'rlThreeJlStstus'", RelativeLayout.class);
    target.rlFourJlStstus = Utils.findRequiredViewAsType(source, R.id.rl_four_jl_ststus, "field 'rlFourJlStstus'", RelativeLayout.class);
    target.rlNocheckKkStstus = Utils.findRequiredViewAsType(source, R.id.rl_nocheck_kk_ststus, "field 'rlNocheckKkStstus'", RelativeLayout.class);
    target.tvActiveOrderno = Utils.findRequiredViewAsType(source, R.id.tv_active_orderno, "field 'tvActiveOrderno'", TextView.class);
    target.tvMerchantNo = Utils.findRequiredViewAsType(source, R.id.tv_merchant_no, "field 'tvMerchantNo'", TextView.class);
    // Last binding; a new view field on the activity needs a lookup here and a matching null
    // assignment in unbind().
    target.tvActMachineActivitiesValue = Utils.findRequiredViewAsType(source, R.id.tv_act_machineActivities_value, "field 'tvActMachineActivitiesValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be cleared after this.target is set to null below.
    ActivateQueryDetailsAct target = this.target;
    // A second call to unbind() lands here and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity, even before
    // its fields are cleared.
    this.target = null;

    // Clears the same fields the constructor set, in the same order, so the activity no longer
    // references its views after teardown.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvSnnum = null;
    target.tvJjzlValue = null;
    target.tvMerchantnameValue = null;
    target.tvMerchantphoneValue = null;
    target.tvIsfirstRegistValue = null;
    target.tvActiveUsetimeValue = null;
    target.tvIncomeTimeValue = null;
    target.tvActivetimeValue = null;
    target.tvActiveJlValue = null;
    target.tvFirstTolook = null;
    target.tvSeconesTolook = null;
    target.tvNookTolook = null;
    target.tvFirstJlStstus = null;
    target.tvSeconedJlStstus = null;
    target.tvnocheckKkStstus = null;
    target.tvThreeJlStstus = null;
    target.tvThreeTolook = null;
    target.tvFourJlStstus = null;
    target.tvFourTolook = null;
    target.tvSszValue = null;
    target.ctvActivedetailStatus = null;
    target.rlFirstJlStstus = null;
    target.rlSeconedJlStstus = null;
    target.rlThreeJlStstus = null;
    target.rlFourJlStstus = null;
    target.rlNocheckKkStstus = null;
    target.tvActiveOrderno = null;
    target.tvMerchantNo = null;
    target.tvActMachineActivitiesValue = null;
  }
}
