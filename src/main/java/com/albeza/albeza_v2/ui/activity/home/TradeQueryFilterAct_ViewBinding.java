/*
 * Binds the views of a trade-query filter screen into fields of TradeQueryFilterAct and sends taps
 * on eight of them to its onViewClicked, then undoes all of it in unbind. The constructor looks up
 * each id under the source view, checks its type and stores it on the target. For each clickable
 * view it also keeps the view in a private field of its own, because unbind nulls the target's
 * fields and still needs those views to detach their listeners. unbind may run once only; a second
 * call throws because target is already cleared.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_gangshua.R;

public class TradeQueryFilterAct_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. It stays non-null from construction until unbind, and unbind
   * uses a null value here to detect a repeated call.
   */
  private TradeQueryFilterAct target;

  /**
   * This and the seven fields below hold only the clickable views. They let unbind reach each view
   * after the target's own fields have been set to null.
   */
  private View viewTradeTofilter;

  private View viewDevType;

  private View viewBeginTime;

  private View viewEndTime;

  private View viewTradeToreset;

  private View viewTradeToquery;

  private View viewScanTradeSnSelect;

  private View viewMachineActivitiesType;

  @UiThread
  public TradeQueryFilterAct_ViewBinding(TradeQueryFilterAct target) {
    // Binds against the window's decor view, so every id must already be inflated somewhere in the
    // activity window when this runs, or the required-view lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeQueryFilterAct_ViewBinding(final TradeQueryFilterAct target, View source) {
    this.target = target;

    View view;
    // ivBack is bound as a TextView despite its prefix. findRequiredViewAsType throws if the id is
    // absent or the view has another type, and the quoted text names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are found once as a plain View and cast separately, so the same instance
    // fills the typed field and gets the listener. The description names both field and method
    // because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.tv_trade_tofilter, "field 'tvTradeTofilter' and method 'onViewClicked'");
    target.tvTradeTofilter = Utils.castView(view, R.id.tv_trade_tofilter, "field 'tvTradeTofilter'", TextView.class);
    viewTradeTofilter = view;
    // ButterKnife's debouncing listener drops further clicks from any such listener until the main
    // thread has processed the current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same handler with the tapped view, so the activity must
        // tell the sources apart from that view.
        target.onViewClicked(v);
      }
    });
    target.tvTradesType = Utils.findRequiredViewAsType(source, R.id.tv_trades_type, "field 'tvTradesType'", TextView.class);
    target.ivTradesType = Utils.findRequiredViewAsType(source, R.id.iv_trades_type, "field 'ivTradesType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "field 'rlDevType' and method 'onViewClicked'");
    target.rlDevType = Utils.castView(view, R.id.rl_dev_type, "field 'rlDevType'", RelativeLayout.class);
    viewDevType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
    target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
    viewBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two EditText fields only get bound, with no listener, so their text is read by the
    // target on its own.
    target.etTradeOrdernum = Utils.findRequiredViewAsType(source, R.id.et_trade_ordernum, "field 'etTradeOrdernum'", EditText.class);
    target.etTradeSnNum = Utils.findRequiredViewAsType(source, R.id.et_trade_sn_num, "field 'etTradeSnNum'", EditText.class);
    // Reset and query buttons follow the same pattern and share onViewClicked with the rows above.
    view = Utils.findRequiredView(source, R.id.btn_trade_toreset, "field 'btnTradeToreset' and method 'onViewClicked'");
    target.btnTradeToreset = Utils.castView(view, R.id.btn_trade_toreset, "field 'btnTradeToreset'", Button.class);
    viewTradeToreset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trade_toquery, "field 'btnTradeToquery' and method 'onViewClicked'");
    target.btnTradeToquery = Utils.castView(view, R.id.btn_trade_toquery, "field 'btnTradeToquery'", Button.class);
    viewTradeToquery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTradeBottom = Utils.findRequiredViewAsType(source, R.id.rl_trade_bottom, "field 'rlTradeBottom'", RelativeLayout.class);
    // gvTradeFrozen must be a MyGridView in the layout, not a plain GridView, or the typed lookup
    // throws.
    target.gvTradeFrozen = Utils.findRequiredViewAsType(source, R.id.gv_trade_frozen, "field 'gvTradeFrozen'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_trade_sn_select, "field 'ivScanTradeSnSelect' and method 'onViewClicked'");
    target.ivScanTradeSnSelect = Utils.castView(view, R.id.iv_scan_trade_sn_select, "field 'ivScanTradeSnSelect'", ImageView.class);
    viewScanTradeSnSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTradeMerchantname = Utils.findRequiredViewAsType(source, R.id.et_trade_merchantname, "field 'etTradeMerchantname'", EditText.class);
    target.etTradeMerchantphone = Utils.findRequiredViewAsType(source, R.id.et_trade_merchantphone, "field 'etTradeMerchantphone'", EditText.class);
    target.tvMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.tv_machineActivities_type, "field 'tvMachineActivitiesType'", TextView.class);
    target.ivMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.iv_machineActivities_type, "field 'ivMachineActivitiesType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_machineActivities_type, "field 'rlMachineActivitiesType' and method 'onViewClicked'");
    target.rlMachineActivitiesType = Utils.castView(view, R.id.rl_machineActivities_type, "field 'rlMachineActivitiesType'", RelativeLayout.class);
    viewMachineActivitiesType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeQueryFilterAct target = this.target;
    // Reading target into a local and clearing the field first makes a second unbind fail fast
    // instead of touching already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the activity from holding views after unbinding; target code
    // that uses them afterwards sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvTradeTofilter = null;
    target.tvTradesType = null;
    target.ivTradesType = null;
    target.rlDevType = null;
    target.tvBeginTime = null;
    target.ivBeginTime = null;
    target.rlBeginTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.rlEndTime = null;
    target.etTradeOrdernum = null;
    target.etTradeSnNum = null;
    target.btnTradeToreset = null;
    target.btnTradeToquery = null;
    target.rlTradeBottom = null;
    target.gvTradeFrozen = null;
    target.ivScanTradeSnSelect = null;
    target.etTradeMerchantname = null;
    target.etTradeMerchantphone = null;
    target.tvMachineActivitiesType = null;
    target.ivMachineActivitiesType = null;
    target.rlMachineActivitiesType = null;

    // Each listener is removed before its field is cleared, because the anonymous listeners hold
    // the final target and would otherwise keep it reachable through the views.
    viewTradeTofilter.setOnClickListener(null);
    viewTradeTofilter = null;
    viewDevType.setOnClickListener(null);
    viewDevType = null;
    viewBeginTime.setOnClickListener(null);
    viewBeginTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewTradeToreset.setOnClickListener(null);
    viewTradeToreset = null;
    viewTradeToquery.setOnClickListener(null);
    viewTradeToquery = null;
    viewScanTradeSnSelect.setOnClickListener(null);
    viewScanTradeSnSelect = null;
    viewMachineActivitiesType.setOnClickListener(null);
    viewMachineActivitiesType = null;
  }
}
