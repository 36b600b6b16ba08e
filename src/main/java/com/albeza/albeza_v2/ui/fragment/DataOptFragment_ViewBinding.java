/*
 * Attaches views of an inflated layout to fields of a DataOptFragment and routes clicks from many
 * of them into one handler. The constructor resolves each id in source, checking presence and
 * class, stores the view on the target, and for clickable views installs a debouncing listener
 * that calls target.onViewClicked with the clicked view; each such view is also kept in a private
 * field here. unbind reverses both steps: it clears the fragment's fields, then removes each
 * listener and forgets the kept view. The constructor runs first, and unbind works only once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lecho.lib.hellocharts.view.PieChartView;

public class DataOptFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bound views; it stays set from construction until unbind, and its
   * being null is how unbind detects an earlier call.
   */
  private DataOptFragment target;

  /**
   * Each clickable view is kept here as well as on the fragment, because unbind nulls the
   * fragment's fields before it detaches listeners and still needs each view to do so.
   */
  private View viewLlThisday;

  private View viewLlThismonth;

  private View viewIvVolumeTotal;

  private View viewTvVolumeTotal;

  private View viewTvDataMore;

  private View viewTvAchievementState;

  private View viewLlTransactionAmount;

  private View viewLlTransactionNumber;

  private View viewLlAddmerMember;

  private View viewLlActivationNumber;

  private View viewLlReachNumber;

  private View viewLlReceiveNumber;

  private View viewTvDataType;

  private View viewLlSearchSelect;

  private View viewTvAnDay;

  private View viewTvAnMonth;

  /**
   * The four container fields from here on have no matching field on the fragment, so these
   * references are the only handle unbind has on those views.
   */
  private View viewRlMydevTotalContainer;

  private View viewRlMydevBeactivesContainer;

  private View viewRlMydevUnderassContainer;

  private View viewRlMydevOverassContainer;

  /**
   * Must run on the UI thread; target is final because each anonymous click listener captures it
   * and calls back into it.
   */
  @UiThread
  public DataOptFragment_ViewBinding(final DataOptFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, between its lookup, its cast into the
    // fragment field and its listener setup.
    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    // A clickable view is looked up untyped first so the same instance can be cast for the field
    // and then given a listener; the message names both field and handler so a missing id reports
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_thisday, "field 'll_thisday' and method 'onViewClicked'");
    // castView fails with an error naming the field if the layout puts a view of another class
    // under this id.
    target.ll_thisday = Utils.castView(view, R.id.ll_thisday, "field 'll_thisday'", LinearLayout.class);
    viewLlThisday = view;
    // DebouncingOnClickListener passes a click to doClick only while clicks are enabled, then
    // blocks further clicks until it re-enables them on the main thread; the flag is shared by its
    // instances, so a fast second tap on this or any other bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler with itself as argument, so the fragment has
        // to tell the views apart from v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_thismonth, "field 'll_thismonth' and method 'onViewClicked'");
    target.ll_thismonth = Utils.castView(view, R.id.ll_thismonth, "field 'll_thismonth'", LinearLayout.class);
    viewLlThismonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only text fields get no listener and no private view field, so unbind only has to
    // null them on the fragment.
    target.tvThisday = Utils.findRequiredViewAsType(source, R.id.tv_thisday, "field 'tvThisday'", TextView.class);
    target.tvThismonth = Utils.findRequiredViewAsType(source, R.id.tv_thismonth, "field 'tvThismonth'", TextView.class);
    // The total-volume icon and the text after it both reach the handler, each passing its own
    // view, so a tap on either is handled.
    view = Utils.findRequiredView(source, R.id.iv_volume_total, "field 'ivVolumeTotal' and method 'onViewClicked'");
    target.ivVolumeTotal = Utils.castView(view, R.id.iv_volume_total, "field 'ivVolumeTotal'", ImageView.class);
    viewIvVolumeTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_volume_total, "field 'tvVolumeTotal' and method 'onViewClicked'");
    target.tvVolumeTotal = Utils.castView(view, R.id.tv_volume_total, "field 'tvVolumeTotal'", TextView.class);
    viewTvVolumeTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These are plain typed lookups; a wrong class under either id makes the constructor throw
    // rather than leave a mistyped field.
    target.refreshLayoutData = Utils.findRequiredViewAsType(source, R.id.refreshLayout_data, "field 'refreshLayoutData'", SmartRefreshLayout.class);
    target.lvDataAnalysiscResult = Utils.findRequiredViewAsType(source, R.id.lv_data_analysisc_result, "field 'lvDataAnalysiscResult'", ScrollListView.class);
    view = Utils.findRequiredView(source, R.id.tv_data_more, "field 'tvDataMore' and method 'onViewClicked'");
    target.tvDataMore = Utils.castView(view, R.id.tv_data_more, "field 'tvDataMore'", TextView.class);
    viewTvDataMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_achievement_state, "field 'tvAchievementState' and method 'onViewClicked'");
    target.tvAchievementState = Utils.castView(view, R.id.tv_achievement_state, "field 'tvAchievementState'", TextView.class);
    viewTvAchievementState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each summary figure is bound as a TextView plus a separate LinearLayout; only the layout
    // gets a listener, so v in the handler is the layout, never the TextView.
    target.tvTransactionAmount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_amount, "field 'tvTransactionAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transaction_amount, "field 'llTransactionAmount' and method 'onViewClicked'");
    target.llTransactionAmount = Utils.castView(view, R.id.ll_transaction_amount, "field 'llTransactionAmount'", LinearLayout.class);
    viewLlTransactionAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTransactionNumber = Utils.findRequiredViewAsType(source, R.id.tv_transaction_number, "field 'tvTransactionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_transaction_number, "field 'llTransactionNumber' and method 'onViewClicked'");
    target.llTransactionNumber = Utils.castView(view, R.id.ll_transaction_number, "field 'llTransactionNumber'", LinearLayout.class);
    viewLlTransactionNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddmerMember = Utils.findRequiredViewAsType(source, R.id.tv_addmer_member, "field 'tvAddmerMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_addmer_member, "field 'llAddmerMember' and method 'onViewClicked'");
    target.llAddmerMember = Utils.castView(view, R.id.ll_addmer_member, "field 'llAddmerMember'", LinearLayout.class);
    viewLlAddmerMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActivationNumber = Utils.findRequiredViewAsType(source, R.id.tv_activation_number, "field 'tvActivationNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activation_number, "field 'llActivationNumber' and method 'onViewClicked'");
    target.llActivationNumber = Utils.castView(view, R.id.ll_activation_number, "field 'llActivationNumber'", LinearLayout.class);
    viewLlActivationNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReachNumber = Utils.findRequiredViewAsType(source, R.id.tv_reach_number, "field 'tvReachNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_reach_number, "field 'llReachNumber' and method 'onViewClicked'");
    target.llReachNumber = Utils.castView(view, R.id.ll_reach_number, "field 'llReachNumber'", LinearLayout.class);
    viewLlReachNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceiveNumber = Utils.findRequiredViewAsType(source, R.id.tv_receive_number, "field 'tvReceiveNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_receive_number, "field 'llReceiveNumber' and method 'onViewClicked'");
    target.llReceiveNumber = Utils.castView(view, R.id.ll_receive_number, "field 'llReceiveNumber'", LinearLayout.class);
    viewLlReceiveNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four device counts are display-only and are bound without listeners.
    target.tvDevCountNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_count_number, "field 'tvDevCountNumber'", TextView.class);
    target.tvDevDjhNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_djh_number, "field 'tvDevDjhNumber'", TextView.class);
    target.tvDevKhzNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_khz_number, "field 'tvDevKhzNumber'", TextView.class);
    target.tvDevKhjsNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_khjs_number, "field 'tvDevKhjsNumber'", TextView.class);
    // The pie chart comes from the hellocharts library and is bound like any other typed view.
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChartView'", PieChartView.class);
    view = Utils.findRequiredView(source, R.id.tv_data_type, "field 'tvDataType' and method 'onViewClicked'");
    target.tvDataType = Utils.castView(view, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    viewTvDataType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_select, "field 'llSearchSelect' and method 'onViewClicked'");
    target.llSearchSelect = Utils.castView(view, R.id.ll_search_select, "field 'llSearchSelect'", LinearLayout.class);
    viewLlSearchSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three containers are bound without listeners; the fragment only holds them as fields.
    target.llMinesIncludeTrend = Utils.findRequiredViewAsType(source, R.id.ll_mines_include_trend, "field 'llMinesIncludeTrend'", LinearLayout.class);
    target.llMinesIncludeRankingList = Utils.findRequiredViewAsType(source, R.id.ll_mines_include_rankinglist, "field 'llMinesIncludeRankingList'", LinearLayout.class);
    target.llSelectDayMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_day_month, "field 'llSelectDayMonth'", LinearLayout.class);
    // The day and month options both report to the same handler, which receives tvAnDay or
    // tvAnMonth as v.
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
    // Each trend series is bound as a title TextView followed by its BroLineChart, five pairs in
    // all, none of them clickable.
    target.tvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tvBusiness'", TextView.class);
    target.blcBusiness = Utils.findRequiredViewAsType(source, R.id.blc_business, "field 'blcBusiness'", BroLineChart.class);
    target.tvNewActivation = Utils.findRequiredViewAsType(source, R.id.tv_new_activation, "field 'tvNewActivation'", TextView.class);
    target.blcNewActivation = Utils.findRequiredViewAsType(source, R.id.blc_new_activation, "field 'blcNewActivation'", BroLineChart.class);
    target.tvNewStandard = Utils.findRequiredViewAsType(source, R.id.tv_new_standard, "field 'tvNewStandard'", TextView.class);
    target.blcNewStandard = Utils.findRequiredViewAsType(source, R.id.blc_new_standard, "field 'blcNewStandard'", BroLineChart.class);
    target.tvNewReceiveDev = Utils.findRequiredViewAsType(source, R.id.tv_new_receive_dev, "field 'tvNewReceiveDev'", TextView.class);
    target.blcNewReceiveDev = Utils.findRequiredViewAsType(source, R.id.blc_new_receive_dev, "field 'blcNewReceiveDev'", BroLineChart.class);
    target.tvPerHousehold = Utils.findRequiredViewAsType(source, R.id.tv_per_household, "field 'tvPerHousehold'", TextView.class);
    target.blcPerHousehold = Utils.findRequiredViewAsType(source, R.id.blc_per_household, "field 'blcPerHousehold'", BroLineChart.class);
    target.tvThismonthYjTitle = Utils.findRequiredViewAsType(source, R.id.tv_thismonth_yj_title, "field 'tvThismonthYjTitle'", TextView.class);
    target.tvMinedevTitle = Utils.findRequiredViewAsType(source, R.id.tv_minedev_title, "field 'tvMinedevTitle'", TextView.class);
    // These containers are bound only for their clicks: nothing is written to the fragment, so the
    // message names just the method, and the view lives solely in the private field.
    view = Utils.findRequiredView(source, R.id.rl_mydev_total_container, "method 'onViewClicked'");
    viewRlMydevTotalContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mydev_beactives_container, "method 'onViewClicked'");
    viewRlMydevBeactivesContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mydev_underass_container, "method 'onViewClicked'");
    viewRlMydevUnderassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mydev_overass_container, "method 'onViewClicked'");
    viewRlMydevOverassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Undoes the constructor in two phases, fragment fields first and listeners second; the fragment
   * must not use any of these fields afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing this.target first means a second call finds null and throws instead of
    // repeating the work.
    DataOptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the view hierarchy be released while the fragment object
    // itself may still be alive.
    target.titlebar = null;
    target.ll_thisday = null;
    target.ll_thismonth = null;
    target.tvThisday = null;
    target.tvThismonth = null;
    target.ivVolumeTotal = null;
    target.tvVolumeTotal = null;
    target.refreshLayoutData = null;
    target.lvDataAnalysiscResult = null;
    target.tvDataMore = null;
    target.tvAchievementState = null;
    target.tvTransactionAmount = null;
    target.llTransactionAmount = null;
    target.tvTransactionNumber = null;
    target.llTransactionNumber = null;
    target.tvAddmerMember = null;
    target.llAddmerMember = null;
    target.tvActivationNumber = null;
    target.llActivationNumber = null;
    target.tvReachNumber = null;
    target.llReachNumber = null;
    target.tvReceiveNumber = null;
    target.llReceiveNumber = null;
    target.tvDevCountNumber = null;
    target.tvDevDjhNumber = null;
    target.tvDevKhzNumber = null;
    target.tvDevKhjsNumber = null;
    target.pieChartView = null;
    target.tvDataType = null;
    target.llSearchSelect = null;
    target.llMinesIncludeTrend = null;
    target.llMinesIncludeRankingList = null;
    target.llSelectDayMonth = null;
    target.tvAnDay = null;
    target.tvAnMonth = null;
    target.tvBusiness = null;
    target.blcBusiness = null;
    target.tvNewActivation = null;
    target.blcNewActivation = null;
    target.tvNewStandard = null;
    target.blcNewStandard = null;
    target.tvNewReceiveDev = null;
    target.blcNewReceiveDev = null;
    target.tvPerHousehold = null;
    target.blcPerHousehold = null;
    target.tvThismonthYjTitle = null;
    target.tvMinedevTitle = null;

    // Removing the listener drops the anonymous object that captured target, so the view no longer
    // references the fragment; the kept view is then forgotten too.
    viewLlThisday.setOnClickListener(null);
    viewLlThisday = null;
    viewLlThismonth.setOnClickListener(null);
    viewLlThismonth = null;
    viewIvVolumeTotal.setOnClickListener(null);
    viewIvVolumeTotal = null;
    viewTvVolumeTotal.setOnClickListener(null);
    viewTvVolumeTotal = null;
    viewTvDataMore.setOnClickListener(null);
    viewTvDataMore = null;
    viewTvAchievementState.setOnClickListener(null);
    viewTvAchievementState = null;
    viewLlTransactionAmount.setOnClickListener(null);
    viewLlTransactionAmount = null;
    viewLlTransactionNumber.setOnClickListener(null);
    viewLlTransactionNumber = null;
    viewLlAddmerMember.setOnClickListener(null);
    viewLlAddmerMember = null;
    viewLlActivationNumber.setOnClickListener(null);
    viewLlActivationNumber = null;
    viewLlReachNumber.setOnClickListener(null);
    viewLlReachNumber = null;
    viewLlReceiveNumber.setOnClickListener(null);
    viewLlReceiveNumber = null;
    viewTvDataType.setOnClickListener(null);
    viewTvDataType = null;
    viewLlSearchSelect.setOnClickListener(null);
    viewLlSearchSelect = null;
    viewTvAnDay.setOnClickListener(null);
    viewTvAnDay = null;
    viewTvAnMonth.setOnClickListener(null);
    viewTvAnMonth = null;
    // For the four containers this is their only cleanup, as they were never stored on the
    // fragment.
    viewRlMydevTotalContainer.setOnClickListener(null);
    viewRlMydevTotalContainer = null;
    viewRlMydevBeactivesContainer.setOnClickListener(null);
    viewRlMydevBeactivesContainer = null;
    viewRlMydevUnderassContainer.setOnClickListener(null);
    viewRlMydevUnderassContainer = null;
    viewRlMydevOverassContainer.setOnClickListener(null);
    viewRlMydevOverassContainer = null;
  }
}
