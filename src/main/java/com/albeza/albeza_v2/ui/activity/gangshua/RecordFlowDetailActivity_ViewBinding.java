/*
 * Connects the five text view fields of RecordFlowDetailActivity to views found by id in a source
 * view, by default the activity window's decor view. Every lookup is required and checked for
 * type. unbind drops the activity reference first and then nulls each field. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class RecordFlowDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private RecordFlowDetailActivity target;

  @UiThread
  public RecordFlowDetailActivity_ViewBinding(RecordFlowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordFlowDetailActivity_ViewBinding(RecordFlowDetailActivity target, View source) {
    this.target = target;

    target.tvFlowMoney = Utils.findRequiredViewAsType(source, R.id.tv_flow_money, "field 'tvFlowMoney'", TextView.class);
    target.tvChargingCycle = Utils.findRequiredViewAsType(source, R.id.tv_charging_cycle, "field 'tvChargingCycle'", TextView.class);
    target.tvChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_time, "field 'tvChargeTime'", TextView.class);
    target.tvTermOfValidityBegin = Utils.findRequiredViewAsType(source, R.id.tv_term_of_validity_begin, "field 'tvTermOfValidityBegin'", TextView.class);
    target.tvTermOfValidityEnd = Utils.findRequiredViewAsType(source, R.id.tv_term_of_validity_end, "field 'tvTermOfValidityEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFlowDetailActivity target = this.target;
    // Rejects a second unbind, so fields of an activity that is no longer held are never touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlowMoney = null;
    target.tvChargingCycle = null;
    target.tvChargeTime = null;
    target.tvTermOfValidityBegin = null;
    target.tvTermOfValidityEnd = null;
  }
}
