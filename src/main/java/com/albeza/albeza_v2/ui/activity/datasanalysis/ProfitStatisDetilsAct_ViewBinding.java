/*
 * Connects the profit detail activity's view fields to views in its layout and sends clicks on the
 * ll_select row to the activity's onViewClicked. The constructor finds each view by ID through
 * Butter Knife's Utils. A missing view, or one of the wrong type, throws at binding time, so the
 * layout must contain every ID used here. unbind reverses this: it nulls the activity's fields and
 * detaches the click listener, and a second call throws.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitStatisDetilsAct_ViewBinding implements Unbinder {
  private ProfitStatisDetilsAct target;

  /**
   * Held apart from target.llSelect so unbind can still detach the click listener after the
   * activity's field has been nulled.
   */
  private View llSelectView;

  @UiThread
  public ProfitStatisDetilsAct_ViewBinding(ProfitStatisDetilsAct target) {
    // Uses the window's decor view as the search root, so views are found anywhere in the
    // activity's content once it is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitStatisDetilsAct_ViewBinding(final ProfitStatisDetilsAct target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
    target.tvCountNumMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_num_money, "field 'tvCountNumMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
    target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitStatisDetilsAct target = this.target;
    // A null target means unbind already ran, so it doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvCountNum = null;
    target.tvCountNumMoney = null;
    target.llSelect = null;
    target.dropDownView = null;
    target.refreshLayout = null;
    target.listView = null;

    llSelectView.setOnClickListener(null);
    llSelectView = null;
  }
}
