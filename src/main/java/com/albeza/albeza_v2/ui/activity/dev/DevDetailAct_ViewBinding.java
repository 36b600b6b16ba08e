/*
 * Looks up every widget of the device detail screen in a layout and stores it in the matching
 * field of DevDetailAct. Seven of those widgets also get a click listener that forwards to the
 * activity's single onViewClicked method. Each clickable view is also kept in a private field
 * here, so that unbind can still reach it after the activity's own fields have been cleared. The
 * constructor must run once the layout is in place. unbind must run at most once, and a second
 * call throws.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

/**
 * Follows Butter Knife's Unbinder contract: the constructor fills the activity's fields, and
 * unbind empties them again. The target field doubles as the "still bound" flag.
 */
public class DevDetailAct_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null by unbind. While it is null, further unbind calls
   * fail.
   */
  private DevDetailAct target;

  /**
   * This and the six fields below hold the views that got a click listener. They are kept apart
   * from the activity's fields because unbind clears those first and then still needs these views
   * to detach the listeners.
   */
  private View viewTvDetailStatus;

  private View viewCtbTochangeRate;

  private View viewIvTocopy;

  private View viewHivTotalJyl;

  private View viewHivToblockchain;

  private View viewTvAnDay;

  private View viewTvAnMonth;

  /**
   * Convenience form that searches the activity's whole window. The decor view only contains the
   * screen's widgets once the content view has been set, so this must be called after that point.
   */
  @UiThread
  public DevDetailAct_ViewBinding(DevDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required": if an id is missing from the layout or the view has the wrong
   * class, Butter Knife throws at once. The quoted text names the field in the error message, so a
   * missing view is reported by name rather than failing later as a null field.
   */
  @UiThread
  public DevDetailAct_ViewBinding(final DevDetailAct target, View source) {
    this.target = target;

    // Reused for each clickable widget, so that the found view can be both cast into the activity
    // field and given a listener.
    View view;
    target.blcTransactionTrendChartt = Utils.findRequiredViewAsType(source, R.id.blc_transactionTrendChartt, "field 'blcTransactionTrendChartt'", BroLineChart.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    // For clickable widgets, the lookup and the cast are split into two steps, because the uncast
    // View is also needed for the private field and for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_detail_status, "field 'tvDetailStatus' and method 'onViewClicked'");
    target.tvDetailStatus = Utils.castView(view, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
    viewTvDetailStatus = view;
    // The debouncing listener ignores further taps that arrive before a pending click has been
    // handled. A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method with the tapped view. The activity has to tell
        // the sources apart by the view's id, so changing an id in the layout also changes which
        // branch runs there.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctb_tochange_rate, "field 'ctbTochangeRate' and method 'onViewClicked'");
    target.ctbTochangeRate = Utils.castView(view, R.id.ctb_tochange_rate, "field 'ctbTochangeRate'", CustomButton.class);
    viewCtbTochangeRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, plain lookups with no listener: only the field is filled, and unbind only
    // needs to null it.
    target.autoDevSnNums = Utils.findRequiredViewAsType(source, R.id.auto_dev_sn_nums, "field 'autoDevSnNums'", AutoHorizontalItemView.class);
    target.autoDevRksj = Utils.findRequiredViewAsType(source, R.id.auto_dev_rksj, "field 'autoDevRksj'", AutoHorizontalItemView.class);
    target.autoDevCgfs = Utils.findRequiredViewAsType(source, R.id.auto_dev_cgfs, "field 'autoDevCgfs'", AutoHorizontalItemView.class);
    target.autoDevJhkhTime = Utils.findRequiredViewAsType(source, R.id.auto_dev_jhkh_time, "field 'autoDevJhkhTime'", AutoHorizontalItemView.class);
    target.autoDevJhsj = Utils.findRequiredViewAsType(source, R.id.auto_dev_jhsj, "field 'autoDevJhsj'", AutoHorizontalItemView.class);
    target.autoDevMerchantName = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_name, "field 'autoDevMerchantName'", AutoHorizontalItemView.class);
    // Four rows with the same structure follow, numbered 1 to 4. Each row binds a name text, a
    // time text, a status button and its container. Adding a fifth row means adding four lookups
    // here and four nulling lines in unbind.
    target.tvActivesname1Value = Utils.findRequiredViewAsType(source, R.id.tv_activesname1_value, "field 'tvActivesname1Value'", TextView.class);
    target.tvActivestime1Value = Utils.findRequiredViewAsType(source, R.id.tv_activestime1_value, "field 'tvActivestime1Value'", TextView.class);
    target.ctbStatus1Value = Utils.findRequiredViewAsType(source, R.id.ctb_status1_value, "field 'ctbStatus1Value'", CustomButton.class);
    target.rlActives1Container = Utils.findRequiredViewAsType(source, R.id.rl_actives1_container, "field 'rlActives1Container'", RelativeLayout.class);
    target.tvActivesname2Value = Utils.findRequiredViewAsType(source, R.id.tv_activesname2_value, "field 'tvActivesname2Value'", TextView.class);
    target.tvActivestime2Value = Utils.findRequiredViewAsType(source, R.id.tv_activestime2_value, "field 'tvActivestime2Value'", TextView.class);
    target.ctbStatus2Value = Utils.findRequiredViewAsType(source, R.id.ctb_status2_value, "field 'ctbStatus2Value'", CustomButton.class);
    target.rlActives2Container = Utils.findRequiredViewAsType(source, R.id.rl_actives2_container, "field 'rlActives2Container'", RelativeLayout.class);
    target.tvActivesname3Value = Utils.findRequiredViewAsType(source, R.id.tv_activesname3_value, "field 'tvActivesname3Value'", TextView.class);
    target.tvActivestime3Value = Utils.findRequiredViewAsType(source, R.id.tv_activestime3_value, "field 'tvActivestime3Value'", TextView.class);
    target.ctbStatus3Value = Utils.findRequiredViewAsType(source, R.id.ctb_status3_value, "field 'ctbStatus3Value'", CustomButton.class);
    target.rlActives3Container = Utils.findRequiredViewAsType(source, R.id.rl_actives3_container, "field 'rlActives3Container'", RelativeLayout.class);
    target.tvActivesname4Value = Utils.findRequiredViewAsType(source, R.id.tv_activesname4_value, "field 'tvActivesname4Value'", TextView.class);
    target.tvActivestime4Value = Utils.findRequiredViewAsType(source, R.id.tv_activestime4_value, "field 'tvActivestime4Value'", TextView.class);
    target.ctbStatus4Value = Utils.findRequiredViewAsType(source, R.id.ctb_status4_value, "field 'ctbStatus4Value'", CustomButton.class);
    target.rlActives4Container = Utils.findRequiredViewAsType(source, R.id.rl_actives4_container, "field 'rlActives4Container'", RelativeLayout.class);
    // Clickable like the earlier ones, but typed as HorizontalItemView from the common library
    // rather than the app's AutoHorizontalItemView.
    view = Utils.findRequiredView(source, R.id.hiv_total_jyl, "field 'hivTotalJyl' and method 'onViewClicked'");
    target.hivTotalJyl = Utils.castView(view, R.id.hiv_total_jyl, "field 'hivTotalJyl'", HorizontalItemView.class);
    viewHivTotalJyl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hiv_toblockchain, "field 'hivToblockchain' and method 'onViewClicked'");
    target.hivToblockchain = Utils.castView(view, R.id.hiv_toblockchain, "field 'hivToblockchain'", HorizontalItemView.class);
    viewHivToblockchain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The day and month texts both route to onViewClicked, which is the only place where switching
    // between the two can be handled.
    view = Utils.findRequiredView(source, R.id.tv_an_day, "field 'tvAnDay' and method 'onViewClicked'");
    target.tvAnDay = Utils.castView(view, R.id.tv_an_day, "field 'tvAnDay'", TextView.class);
    viewTvAnDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_an_month, "field 'tvAnMonth' and method 'onViewClicked'");
    target.tvAnMonth = Utils.castView(view, R.id.tv_an_month, "field 'tvAnMonth'", TextView.class);
    viewTvAnMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.autoDevMerchantRegistertime = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_registertime, "field 'autoDevMerchantRegistertime'", AutoHorizontalItemView.class);
    target.autoDevMerchantIscfzc = Utils.findRequiredViewAsType(source, R.id.auto_dev_merchant_iscfzc, "field 'autoDevMerchantIscfzc'", AutoHorizontalItemView.class);
    target.llDevDbstatusContainer = Utils.findRequiredViewAsType(source, R.id.ll_dev_dbstatus_container, "field 'llDevDbstatusContainer'", LinearLayout.class);
    // The last clickable view. It is bound after several plain fields, so the order of lookups
    // does not follow the order of the listener fields above.
    view = Utils.findRequiredView(source, R.id.iv_tocopy, "field 'ivTocopy' and method 'onViewClicked'");
    target.ivTocopy = Utils.castView(view, R.id.iv_tocopy, "field 'ivTocopy'", ImageView.class);
    viewIvTocopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llActivesAllContainer = Utils.findRequiredViewAsType(source, R.id.ll_actives_all_container, "field 'llActivesAllContainer'", LinearLayout.class);
    target.tvTrandUnit = Utils.findRequiredViewAsType(source, R.id.tv_trand_unit, "field 'tvTrandUnit'", TextView.class);
    target.tvDevMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_msg_title, "field 'tvDevMsgTitle'", TextView.class);
    target.tvJysjTitleMsg = Utils.findRequiredViewAsType(source, R.id.tv_jysj_title_msg, "field 'tvJysjTitleMsg'", TextView.class);
    target.tvActivesnameTitleMsg = Utils.findRequiredViewAsType(source, R.id.tv_activesname_title_msg, "field 'tvActivesnameTitleMsg'", TextView.class);
  }

  /**
   * Drops every reference to the screen's views and click handlers. It may only be called once.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before anything else, so that a second call sees
    // null and throws instead of running on stale views.
    DevDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding on to views after unbinding. Any code
    // that reads them afterwards will get null.
    target.blcTransactionTrendChartt = null;
    target.tvDetailName = null;
    target.tvDetailStatus = null;
    target.ctbTochangeRate = null;
    target.autoDevSnNums = null;
    target.autoDevRksj = null;
    target.autoDevCgfs = null;
    target.autoDevJhkhTime = null;
    target.autoDevJhsj = null;
    target.autoDevMerchantName = null;
    target.tvActivesname1Value = null;
    target.tvActivestime1Value = null;
    target.ctbStatus1Value = null;
    target.rlActives1Container = null;
    target.tvActivesname2Value = null;
    target.tvActivestime2Value = null;
    target.ctbStatus2Value = null;
    target.rlActives2Container = null;
    target.tvActivesname3Value = null;
    target.tvActivestime3Value = null;
    target.ctbStatus3Value = null;
    target.rlActives3Container = null;
    target.tvActivesname4Value = null;
    target.tvActivestime4Value = null;
    target.ctbStatus4Value = null;
    target.rlActives4Container = null;
    target.hivTotalJyl = null;
    target.hivToblockchain = null;
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.llSelectDayMonth = null;
    target.rlTopCountNum = null;
    target.tvActivityName = null;
    target.autoDevMerchantRegistertime = null;
    target.autoDevMerchantIscfzc = null;
    target.llDevDbstatusContainer = null;
    target.ivTocopy = null;
    target.tvTime = null;
    target.llActivesAllContainer = null;
    target.tvTrandUnit = null;
    target.tvDevMsgTitle = null;
    target.tvJysjTitleMsg = null;
    target.tvActivesnameTitleMsg = null;

    // Listeners are detached through the private copies because the activity's fields were nulled
    // just above. Each copy is nulled as well, so the anonymous listeners, which refer to the
    // activity, are released.
    viewTvDetailStatus.setOnClickListener(null);
    viewTvDetailStatus = null;
    viewCtbTochangeRate.setOnClickListener(null);
    viewCtbTochangeRate = null;
    viewHivTotalJyl.setOnClickListener(null);
    viewHivTotalJyl = null;
    viewHivToblockchain.setOnClickListener(null);
    viewHivToblockchain = null;
    viewTvAnDay.setOnClickListener(null);
    viewTvAnDay = null;
    viewTvAnMonth.setOnClickListener(null);
    viewTvAnMonth = null;
    viewIvTocopy.setOnClickListener(null);
    viewIvTocopy = null;
  }
}
