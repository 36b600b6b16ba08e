/*
 * Binds the views of a member detail screen to fields of a MemberInfoAct and connects two toggle
 * views to its onViewClicked handler. The constructor finds each view by resource id under a
 * source view, casts it to the field's declared type and assigns it. The one-argument form uses
 * the activity window's decor view as that source. The day and month toggles are also kept in this
 * binder's own fields, so unbind can later detach their listeners. unbind clears every field it
 * set on the target, removes both listeners and drops the target, and can succeed only once per
 * binder.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2_gangshua.R;

public class MemberInfoAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set in the constructor and nulled by unbind, which
   * uses that null to reject a second call.
   */
  private MemberInfoAct target;

  /**
   * Kept only so unbind can remove the click listener set on this view, because the target's own
   * tvAnDay field is nulled earlier in unbind.
   */
  private View anDayView;
  /**
   * Same role as anDayView, for the month toggle.
   */
  private View anMonthView;

  @UiThread
  public MemberInfoAct_ViewBinding(MemberInfoAct target) {
    // Uses the decor view as the root, so ids anywhere in the window's hierarchy are found. The
    // content view must already be set; otherwise the required lookups below find nothing and
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoAct_ViewBinding(final MemberInfoAct target, View source) {
    // Stored first so that unbind can reach the activity whose fields are assigned below.
    this.target = target;

    // Each required lookup throws if the id is not found under source or the view is not of the
    // given class. The quoted field description is used only in that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    target.hivRegisterTime = Utils.findRequiredViewAsType(source, R.id.hiv_register_time, "field 'hivRegisterTime'", HorizontalItemView.class);
    target.hivRzStatus = Utils.findRequiredViewAsType(source, R.id.hiv_rz_status, "field 'hivRzStatus'", HorizontalItemView.class);
    target.hivRzTime = Utils.findRequiredViewAsType(source, R.id.hiv_rz_time, "field 'hivRzTime'", HorizontalItemView.class);
    target.hivUserLeval = Utils.findRequiredViewAsType(source, R.id.hiv_user_leval, "field 'hivUserLeval'", HorizontalItemView.class);
    target.hivTeamNums = Utils.findRequiredViewAsType(source, R.id.hiv_team_nums, "field 'hivTeamNums'", HorizontalItemView.class);
    target.hivMonthJyl = Utils.findRequiredViewAsType(source, R.id.hiv_month_jyl, "field 'hivMonthJyl'", HorizontalItemView.class);
    target.hivTotalJyl = Utils.findRequiredViewAsType(source, R.id.hiv_total_jyl, "field 'hivTotalJyl'", HorizontalItemView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CircleImageView.class);
    target.hivFr = Utils.findRequiredViewAsType(source, R.id.hiv_fr, "field 'hivFr'", HorizontalItemView.class);
    target.blcNewActivationTrend = Utils.findRequiredViewAsType(source, R.id.blc_newActivationTrend, "field 'blcNewActivationTrend'", BroLineChart.class);
    target.blcNewComplianceTrendChart = Utils.findRequiredViewAsType(source, R.id.blc_newComplianceTrendChart, "field 'blcNewComplianceTrendChart'", BroLineChart.class);
    target.blcTransactionTrendChartt = Utils.findRequiredViewAsType(source, R.id.blc_transactionTrendChartt, "field 'blcTransactionTrendChartt'", BroLineChart.class);
    target.blcAverageTransactionTrendChart = Utils.findRequiredViewAsType(source, R.id.blc_averageTransactionTrendChart, "field 'blcAverageTransactionTrendChart'", BroLineChart.class);
    target.ivManagerTeamleaderCircle = Utils.findRequiredViewAsType(source, R.id.iv_manager_teamleader_circle, "field 'ivManagerTeamleaderCircle'", ImageView.class);
    target.hivUserid = Utils.findRequiredViewAsType(source, R.id.hiv_userid, "field 'hivUserid'", HorizontalItemView.class);
    target.flAvatarContainer = Utils.findRequiredViewAsType(source, R.id.fl_avatar_container, "field 'flAvatarContainer'", FrameLayout.class);
    target.hivTzbhdj = Utils.findRequiredViewAsType(source, R.id.hiv_tzbhdj, "field 'hivTzbhdj'", HorizontalItemView.class);
    target.tvMemberStatus = Utils.findRequiredViewAsType(source, R.id.tv_member_status, "field 'tvMemberStatus'", TextView.class);
    target.btTochangeUserleavel = Utils.findRequiredViewAsType(source, R.id.bt_tochange_userleavel, "field 'btTochangeUserleavel'", TextView.class);
    target.hivUserLeavel = Utils.findRequiredViewAsType(source, R.id.hiv_user_leavel, "field 'hivUserLeavel'", HorizontalItemView.class);
    target.hivLjXscgjjNums = Utils.findRequiredViewAsType(source, R.id.hiv_lj_xscgjj_nums, "field 'hivLjXscgjjNums'", HorizontalItemView.class);
    target.hivLjHbxfjjNums = Utils.findRequiredViewAsType(source, R.id.hiv_lj_hbxfjj_nums, "field 'hivLjHbxfjjNums'", HorizontalItemView.class);
    target.hivMerchantNums = Utils.findRequiredViewAsType(source, R.id.hiv_merchant_nums, "field 'hivMerchantNums'", HorizontalItemView.class);
    // The day and month toggles are looked up untyped first because each view is used three times:
    // it is cast into the target field, remembered in this binder, and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
    target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
    anDayView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable has run on the
    // main thread, so a burst of taps reaches the handler once. Both toggles share one handler,
    // which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the day toggle; the stored reference is what unbind later uses to remove
    // this listener.
    view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
    target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
    anMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain typed lookups with no listener; each one still throws if its
    // id is missing.
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    target.tvTransactionChartUnit = Utils.findRequiredViewAsType(source, R.id.tv_transaction_chart_unit, "field 'tvTransactionChartUnit'", TextView.class);
    target.tvPerhouseholeUnit = Utils.findRequiredViewAsType(source, R.id.tv_perhousehole_unit, "field 'tvPerhouseholeUnit'", TextView.class);
    target.ivTeamMemberTocall = Utils.findRequiredViewAsType(source, R.id.iv_team_member_tocall, "field 'ivTeamMemberTocall'", ImageView.class);
    target.tvToOpearTeamleader = Utils.findRequiredViewAsType(source, R.id.tv_to_opear_teamleader, "field 'tvToOpearTeamleader'", TextView.class);
    target.llMemberMiddleContainer = Utils.findRequiredViewAsType(source, R.id.ll_member_middle_container, "field 'llMemberMiddleContainer'", LinearLayout.class);
    target.tvYhsfTitle = Utils.findRequiredViewAsType(source, R.id.tv_yhsf_title, "field 'tvYhsfTitle'", TextView.class);
    target.hivMinimumLevel = Utils.findRequiredViewAsType(source, R.id.hiv_minimum_level, "field 'hivMinimumLevel'", HorizontalItemView.class);
    target.hivProfitProtectTime = Utils.findRequiredViewAsType(source, R.id.hiv_profit_protect_time, "field 'hivProfitProtectTime'", HorizontalItemView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.btTochangeItocuserleavel = Utils.findRequiredViewAsType(source, R.id.bt_tochange_itocuserleavel, "field 'btTochangeItocuserleavel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoAct target = this.target;
    // A second unbind on the same binder throws here, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference is what makes the check above fire on any later call.
    this.target = null;

    // Nulling the fields lets the view hierarchy be collected even if the activity object stays
    // reachable. Code that reads these fields after unbind gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvInviteName = null;
    target.hivRegisterTime = null;
    target.hivRzStatus = null;
    target.hivRzTime = null;
    target.hivUserLeval = null;
    target.hivTeamNums = null;
    target.hivMonthJyl = null;
    target.hivTotalJyl = null;
    target.imageView = null;
    target.hivFr = null;
    target.blcNewActivationTrend = null;
    target.blcNewComplianceTrendChart = null;
    target.blcTransactionTrendChartt = null;
    target.blcAverageTransactionTrendChart = null;
    target.ivManagerTeamleaderCircle = null;
    target.hivUserid = null;
    target.flAvatarContainer = null;
    target.hivTzbhdj = null;
    target.tvMemberStatus = null;
    target.btTochangeUserleavel = null;
    target.hivUserLeavel = null;
    target.hivLjXscgjjNums = null;
    target.hivLjHbxfjjNums = null;
    target.hivMerchantNums = null;
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.llSelectDayMonth = null;
    target.tvTransactionChartUnit = null;
    target.tvPerhouseholeUnit = null;
    target.ivTeamMemberTocall = null;
    target.tvToOpearTeamleader = null;
    target.llMemberMiddleContainer = null;
    target.tvYhsfTitle = null;
    target.hivMinimumLevel = null;
    target.hivProfitProtectTime = null;
    target.rlTopCountNum = null;
    target.btTochangeItocuserleavel = null;

    // Listeners are removed through the kept references because tvAnDay and tvAnMonth on the
    // target were already nulled above. This also releases the anonymous listeners, which capture
    // target.
    anDayView.setOnClickListener(null);
    anDayView = null;
    anMonthView.setOnClickListener(null);
    anMonthView = null;
  }
}
