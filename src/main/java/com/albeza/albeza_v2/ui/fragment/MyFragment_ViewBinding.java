/*
 * Wires a MyFragment's fields to the views under a source view and gives sixteen of them a click
 * listener that calls the fragment's onViewClicked with the clicked view, so that method tells
 * them apart by id. The constructor looks up each id with findRequiredView or
 * findRequiredViewAsType, which fail on an id missing from the layout, and casts the view to the
 * field's type. unbind can run once: it nulls all 51 fields the constructor set, then removes the
 * listeners through the sixteen views it saved.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2_gangshua.R;

/**
 * Binds the views of a MyFragment to its fields by resource id and forwards the clicks of the
 * @OnClick ids to onViewClicked. The literal id in that list names no resource here and is not bound.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private MyFragment target;

  /**
   * Each view that received a listener is kept here, so unbind can still reach it after the
   * fragment's own fields have been set to null.
   */
  private View view_rl_my_accountoverview_arrow;
  private View view_ll_zhzl_container;
  private View view_ll_to_integral_container;
  private View view_iv_me_personal;
  private View view_rl_news_container;
  private View view_rl_my_thismoth_profit_arrow;
  private View view_ll_personal_sy_container;
  private View view_iv_my_accountoverview_eye;
  private View view_iv_my_thismoth_profit_eye;
  private View view_cbtn_my_cash_frzhye;
  private View view_cbtn_my_cash_yxzhye;
  private View view_iv_my_sy_explain;
  private View view_rl_my_sy;
  private View view_iv_total_income_explain;
  private View view_rl_total_income;
  private View view_iv_right;

  /**
   * There is no constructor that takes only the target, so the caller must supply the root view to
   * search. Each lookup stands alone, so the order of the statements does not matter as long as
   * every id stays in that view's tree.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // view is reused by each clickable lookup: found once, cast into the field, saved in its view_
    // field, then given its listener.
    View view;
    // The message names both the field and onViewClicked, so a missing iv_me_personal is reported
    // against both uses of that view.
    view = Utils.findRequiredView(source, R.id.iv_me_personal, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_me_personal, "field 'ivHead'", CircleImageView.class);
    view_iv_me_personal = view;
    // The listener passes on the clicked view itself, so onViewClicked sees the id bound here; the
    // debouncing base ignores a repeat click delivered before it re-enables on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the type check in
    // one call and keeps no extra reference.
    target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
    target.tvNumberLeval = Utils.findRequiredViewAsType(source, R.id.tv_number_leval, "field 'tvNumberLeval'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.tvInviteCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_value, "field 'tvInviteCodeValue'", TextView.class);
    // A container that is both a field and a click target follows the same four steps as the head
    // image above.
    view = Utils.findRequiredView(source, R.id.ll_personal_sy_container, "field 'llPersonalSyContainer' and method 'onViewClicked'");
    target.llPersonalSyContainer = Utils.castView(view, R.id.ll_personal_sy_container, "field 'llPersonalSyContainer'", LinearLayout.class);
    view_ll_personal_sy_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View, so any view class at view_my_news_point satisfies the cast.
    target.viewMyNewsPoint = Utils.findRequiredViewAsType(source, R.id.view_my_news_point, "field 'viewMyNewsPoint'", View.class);
    view = Utils.findRequiredView(source, R.id.rl_news_container, "field 'rlNewsContainer' and method 'onViewClicked'");
    target.rlNewsContainer = Utils.castView(view, R.id.rl_news_container, "field 'rlNewsContainer'", RelativeLayout.class);
    view_rl_news_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMineTofasterTimeFlag = Utils.findRequiredViewAsType(source, R.id.iv_mine_tofaster_time_flag, "field 'ivMineTofasterTimeFlag'", ImageView.class);
    // The ScrollGridView fields require that class or a subclass at their ids; another widget type
    // there makes the cast fail when binding.
    target.gvMyMenu = Utils.findRequiredViewAsType(source, R.id.gv_my_menu, "field 'gvMyMenu'", ScrollGridView.class);
    target.ivTeamleaderActCircle = Utils.findRequiredViewAsType(source, R.id.iv_teamleader_act_circle, "field 'ivTeamleaderActCircle'", ImageView.class);
    target.rlTeamLeaderAvtorContainer = Utils.findRequiredViewAsType(source, R.id.rl_teamLeader_avtor_container, "field 'rlTeamLeaderAvtorContainer'", RelativeLayout.class);
    target.gvMyMenuApp = Utils.findRequiredViewAsType(source, R.id.gv_my_menu_app, "field 'gvMyMenuApp'", ScrollGridView.class);
    target.gvMyMenuSystem = Utils.findRequiredViewAsType(source, R.id.gv_my_menu_system, "field 'gvMyMenuSystem'", ScrollGridView.class);
    target.llContainerZh = Utils.findRequiredViewAsType(source, R.id.ll_container_zh, "field 'llContainerZh'", LinearLayout.class);
    // Each CustomButton, cbtn_my_cash_frzhye and cbtn_my_cash_yxzhye, gets its own listener; the
    // LinearLayout and TextView bound after each one are display-only.
    view = Utils.findRequiredView(source, R.id.cbtn_my_cash_frzhye, "field 'cbtnMyCashFrzhye' and method 'onViewClicked'");
    target.cbtnMyCashFrzhye = Utils.castView(view, R.id.cbtn_my_cash_frzhye, "field 'cbtnMyCashFrzhye'", CustomButton.class);
    view_cbtn_my_cash_frzhye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMyFrzhye = Utils.findRequiredViewAsType(source, R.id.ll_my_frzhye, "field 'llMyFrzhye'", LinearLayout.class);
    target.tvMyFrzhye = Utils.findRequiredViewAsType(source, R.id.tv_my_frzhye, "field 'tvMyFrzhye'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbtn_my_cash_yxzhye, "field 'cbtnMyCashYxzhye' and method 'onViewClicked'");
    target.cbtnMyCashYxzhye = Utils.castView(view, R.id.cbtn_my_cash_yxzhye, "field 'cbtnMyCashYxzhye'", CustomButton.class);
    view_cbtn_my_cash_yxzhye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMyYxzhye = Utils.findRequiredViewAsType(source, R.id.ll_my_yxzhye, "field 'llMyYxzhye'", LinearLayout.class);
    target.tvMyYxzhye = Utils.findRequiredViewAsType(source, R.id.tv_my_yxzhye, "field 'tvMyYxzhye'", TextView.class);
    target.ivNewsFlag = Utils.findRequiredViewAsType(source, R.id.iv_news_flag, "field 'ivNewsFlag'", ImageView.class);
    // The explain icon and its enclosing row are bound as separate click targets, so onViewClicked
    // receives iv_my_sy_explain for a tap on the icon and rl_my_sy for a tap elsewhere on the row.
    view = Utils.findRequiredView(source, R.id.iv_my_sy_explain, "field 'ivMySyExplain' and method 'onViewClicked'");
    target.ivMySyExplain = Utils.castView(view, R.id.iv_my_sy_explain, "field 'ivMySyExplain'", ImageView.class);
    view_iv_my_sy_explain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMySyTitle = Utils.findRequiredViewAsType(source, R.id.tv_my_sy_title, "field 'tvMySyTitle'", TextView.class);
    target.tvMySy = Utils.findRequiredViewAsType(source, R.id.tv_my_sy, "field 'tvMySy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_sy, "field 'rlMySy' and method 'onViewClicked'");
    target.rlMySy = Utils.castView(view, R.id.rl_my_sy, "field 'rlMySy'", RelativeLayout.class);
    view_rl_my_sy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same icon-and-row pairing for total income: iv_total_income_explain and rl_total_income
    // arrive at onViewClicked as different ids.
    view = Utils.findRequiredView(source, R.id.iv_total_income_explain, "field 'ivTotalIncomeExplain' and method 'onViewClicked'");
    target.ivTotalIncomeExplain = Utils.castView(view, R.id.iv_total_income_explain, "field 'ivTotalIncomeExplain'", ImageView.class);
    view_iv_total_income_explain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalIncomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_total_income_title, "field 'tvTotalIncomeTitle'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_total_income, "field 'rlTotalIncome' and method 'onViewClicked'");
    target.rlTotalIncome = Utils.castView(view, R.id.rl_total_income, "field 'rlTotalIncome'", RelativeLayout.class);
    view_rl_total_income = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A fourth ScrollGridView field, under the same cast rule as the menus above.
    target.gvNewMenu = Utils.findRequiredViewAsType(source, R.id.gv_new_menu, "field 'gvNewMenu'", ScrollGridView.class);
    // iv_right is searched in the same source view as the rest, so it must lie inside that tree; a
    // view outside it fails the lookup.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view_iv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The level, scale and user-time text views are display-only and get no listener.
    target.tvMyLeval = Utils.findRequiredViewAsType(source, R.id.tv_my_leval, "field 'tvMyLeval'", TextView.class);
    target.tvMyScale = Utils.findRequiredViewAsType(source, R.id.tv_my_scale, "field 'tvMyScale'", TextView.class);
    target.tvMyUserTime = Utils.findRequiredViewAsType(source, R.id.tv_my_user_time, "field 'tvMyUserTime'", TextView.class);
    // In the account overview block, the RelativeLayout row rl_my_accountoverview_arrow is the
    // click target; the arrow image inside it is bound separately below without a listener.
    view = Utils.findRequiredView(source, R.id.rl_my_accountoverview_arrow, "field 'rlMyAccountoverviewArrow' and method 'onViewClicked'");
    target.rlMyAccountoverviewArrow = Utils.castView(view, R.id.rl_my_accountoverview_arrow, "field 'rlMyAccountoverviewArrow'", RelativeLayout.class);
    view_rl_my_accountoverview_arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAccountinfo = Utils.findRequiredViewAsType(source, R.id.ll_accountinfo, "field 'llAccountinfo'", LinearLayout.class);
    // ll_zhzl_container and ll_to_integral_container are clickable LinearLayouts, each reported to
    // onViewClicked by its own id.
    view = Utils.findRequiredView(source, R.id.ll_zhzl_container, "field 'llZhzlContainer' and method 'onViewClicked'");
    target.llZhzlContainer = Utils.castView(view, R.id.ll_zhzl_container, "field 'llZhzlContainer'", LinearLayout.class);
    view_ll_zhzl_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_integral_container, "field 'llToIntegralContainer' and method 'onViewClicked'");
    target.llToIntegralContainer = Utils.castView(view, R.id.ll_to_integral_container, "field 'llToIntegralContainer'", LinearLayout.class);
    view_ll_to_integral_container = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProjectContainer = Utils.findRequiredViewAsType(source, R.id.ll_project_container, "field 'llProjectContainer'", LinearLayout.class);
    target.tvUserScale = Utils.findRequiredViewAsType(source, R.id.tv_user_scale, "field 'tvUserScale'", TextView.class);
    // Both eye icons, iv_my_accountoverview_eye and iv_my_thismoth_profit_eye, are click targets
    // separate from the arrow rows next to the values.
    view = Utils.findRequiredView(source, R.id.iv_my_accountoverview_eye, "field 'ivMyAccountoverviewEye' and method 'onViewClicked'");
    target.ivMyAccountoverviewEye = Utils.castView(view, R.id.iv_my_accountoverview_eye, "field 'ivMyAccountoverviewEye'", ImageView.class);
    view_iv_my_accountoverview_eye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyAccountoverviewBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_balance_value, "field 'tvMyAccountoverviewBalanceValue'", TextView.class);
    // tvMyAccountoverviewArrow and tvMyThismothProfitArrow are cast to ImageView despite their
    // prefix, so the layout must hold an ImageView, or a subclass, at those ids.
    target.tvMyAccountoverviewArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_arrow, "field 'tvMyAccountoverviewArrow'", ImageView.class);
    target.tvMyAccountoverviewItergralValue = Utils.findRequiredViewAsType(source, R.id.tv_my_accountoverview_itergral_value, "field 'tvMyAccountoverviewItergralValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_my_thismoth_profit_eye, "field 'ivMyThismothProfitEye' and method 'onViewClicked'");
    target.ivMyThismothProfitEye = Utils.castView(view, R.id.iv_my_thismoth_profit_eye, "field 'ivMyThismothProfitEye'", ImageView.class);
    view_iv_my_thismoth_profit_eye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyThismothProfitPersonalValue = Utils.findRequiredViewAsType(source, R.id.tv_my_thismoth_profit_personal_value, "field 'tvMyThismothProfitPersonalValue'", TextView.class);
    target.tvMyThismothProfitTeamValue = Utils.findRequiredViewAsType(source, R.id.tv_my_thismoth_profit_team_value, "field 'tvMyThismothProfitTeamValue'", TextView.class);
    target.tvMyThismothProfitArrow = Utils.findRequiredViewAsType(source, R.id.tv_my_thismoth_profit_arrow, "field 'tvMyThismothProfitArrow'", ImageView.class);
    // The row around the monthly profit arrow is the last click target the constructor wires, the
    // sixteenth.
    view = Utils.findRequiredView(source, R.id.rl_my_thismoth_profit_arrow, "field 'rlMyThismothProfitArrow' and method 'onViewClicked'");
    target.rlMyThismothProfitArrow = Utils.castView(view, R.id.rl_my_thismoth_profit_arrow, "field 'rlMyThismothProfitArrow'", RelativeLayout.class);
    view_rl_my_thismoth_profit_arrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast to plain ScrollView, so any ScrollView subclass at pull_refresh_scroll_view passes.
    target.pullRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scroll_view, "field 'pullRefreshScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws; clearing target before anything else is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null first; the saved view_ references keep the clickable views reachable
    // for the listener removal below.
    target.ivHead = null;
    target.tvAgentName = null;
    target.tvNumberLeval = null;
    target.tvInviteCode = null;
    target.tvInviteCodeValue = null;
    target.llPersonalSyContainer = null;
    target.viewMyNewsPoint = null;
    target.rlNewsContainer = null;
    target.ivMineTofasterTimeFlag = null;
    target.gvMyMenu = null;
    target.ivTeamleaderActCircle = null;
    target.rlTeamLeaderAvtorContainer = null;
    target.gvMyMenuApp = null;
    target.gvMyMenuSystem = null;
    target.llContainerZh = null;
    target.cbtnMyCashFrzhye = null;
    target.llMyFrzhye = null;
    target.tvMyFrzhye = null;
    target.cbtnMyCashYxzhye = null;
    target.llMyYxzhye = null;
    target.tvMyYxzhye = null;
    target.ivNewsFlag = null;
    target.ivMySyExplain = null;
    target.tvMySyTitle = null;
    target.tvMySy = null;
    target.rlMySy = null;
    target.ivTotalIncomeExplain = null;
    target.tvTotalIncomeTitle = null;
    target.tvTotalIncome = null;
    target.rlTotalIncome = null;
    target.gvNewMenu = null;
    target.ivRight = null;
    target.tvMyLeval = null;
    target.tvMyScale = null;
    target.tvMyUserTime = null;
    target.rlMyAccountoverviewArrow = null;
    target.llAccountinfo = null;
    target.llZhzlContainer = null;
    target.llToIntegralContainer = null;
    target.llProjectContainer = null;
    target.tvUserScale = null;
    target.ivMyAccountoverviewEye = null;
    target.tvMyAccountoverviewBalanceValue = null;
    target.tvMyAccountoverviewArrow = null;
    target.tvMyAccountoverviewItergralValue = null;
    target.ivMyThismothProfitEye = null;
    target.tvMyThismothProfitPersonalValue = null;
    target.tvMyThismothProfitTeamValue = null;
    target.tvMyThismothProfitArrow = null;
    target.rlMyThismothProfitArrow = null;
    target.pullRefreshScrollView = null;

    // Removing each listener drops the view's hold on an anonymous class that references the
    // fragment, then the saved reference is released; the removal order differs from the binding
    // order and has no effect.
    view_rl_my_accountoverview_arrow.setOnClickListener(null);
    view_rl_my_accountoverview_arrow = null;
    view_ll_zhzl_container.setOnClickListener(null);
    view_ll_zhzl_container = null;
    view_ll_to_integral_container.setOnClickListener(null);
    view_ll_to_integral_container = null;
    view_iv_me_personal.setOnClickListener(null);
    view_iv_me_personal = null;
    view_rl_news_container.setOnClickListener(null);
    view_rl_news_container = null;
    view_rl_my_thismoth_profit_arrow.setOnClickListener(null);
    view_rl_my_thismoth_profit_arrow = null;
    view_ll_personal_sy_container.setOnClickListener(null);
    view_ll_personal_sy_container = null;
    view_iv_my_accountoverview_eye.setOnClickListener(null);
    view_iv_my_accountoverview_eye = null;
    view_iv_my_thismoth_profit_eye.setOnClickListener(null);
    view_iv_my_thismoth_profit_eye = null;
    view_cbtn_my_cash_frzhye.setOnClickListener(null);
    view_cbtn_my_cash_frzhye = null;
    view_cbtn_my_cash_yxzhye.setOnClickListener(null);
    view_cbtn_my_cash_yxzhye = null;
    view_iv_my_sy_explain.setOnClickListener(null);
    view_iv_my_sy_explain = null;
    view_rl_my_sy.setOnClickListener(null);
    view_rl_my_sy = null;
    view_iv_total_income_explain.setOnClickListener(null);
    view_iv_total_income_explain = null;
    view_rl_total_income.setOnClickListener(null);
    view_rl_total_income = null;
    // iv_right is the last of the sixteen; any new clickable id needs its own view_ field, a
    // listener in the constructor and a matching removal here.
    view_iv_right.setOnClickListener(null);
    view_iv_right = null;
  }
}
