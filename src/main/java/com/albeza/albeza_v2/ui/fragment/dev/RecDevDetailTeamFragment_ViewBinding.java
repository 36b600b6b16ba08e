/*
 * Binds the fragment's views by id and routes ll_select clicks to onViewClicked through a
 * debouncing listener; unbind undoes both. The constructor must run on the inflated layout, since
 * each lookup requires the view to exist, and unbind may be called only once.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecDevDetailTeamFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the fragment's view fields; it is set back to null on unbind, which
   * marks the binding as cleared.
   */
  private RecDevDetailTeamFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View llSelectView;

  @UiThread
  public RecDevDetailTeamFragment_ViewBinding(final RecDevDetailTeamFragment target, View source) {
    this.target = target;

    View view;
    // The ll_select view is used twice: it is stored in the llSelect field and it receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    // The debouncing listener drops rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup fails with the quoted field name when the id is missing or the view has a
    // different type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", CommonLinerRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.atbRecdevMine = Utils.findRequiredViewAsType(source, R.id.atb_recdev_mine, "field 'atbRecdevMine'", AutoTabLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecDevDetailTeamFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelect = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.tabLayout = null;
    target.atbRecdevMine = null;
    target.tvNoData = null;
    target.rlTopCountNum = null;
    target.tvTotalValue = null;
    target.dropDownView = null;

    // Detaching the listener stops later taps from calling back into the fragment after it has
    // been unbound.
    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
