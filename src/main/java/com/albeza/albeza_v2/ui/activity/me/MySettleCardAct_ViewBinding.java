/*
 * Connects the settlement-card activity's toolbar, two card lists and two add buttons to the views
 * with matching IDs under a source view. No click listeners are set here; the activity wires the
 * buttons itself in eventOnClick. unbind nulls the five fields and throws on a second call.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.ScrollListView;

public class MySettleCardAct_ViewBinding implements Unbinder {
  private MySettleCardAct target;

  @UiThread
  public MySettleCardAct_ViewBinding(MySettleCardAct target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySettleCardAct_ViewBinding(MySettleCardAct target, View source) {
    this.target = target;

    // Each view is required and type-checked. A missing ID or a view of another type throws, and
    // the field name appears in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lv_settle_card = Utils.findRequiredViewAsType(source, R.id.lv_settle_card, "field 'lv_settle_card'", ScrollListView.class);
    target.btn_add_settle_card = Utils.findRequiredViewAsType(source, R.id.btn_add_settle_card, "field 'btn_add_settle_card'", Button.class);
    target.lv_payment_card = Utils.findRequiredViewAsType(source, R.id.lv_payment_card, "field 'lv_payment_card'", CommonLinerRecyclerView.class);
    target.btn_add_payment_card = Utils.findRequiredViewAsType(source, R.id.btn_add_payment_card, "field 'btn_add_payment_card'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettleCardAct target = this.target;
    // target is cleared before the fields, so calling unbind again is detected and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lv_settle_card = null;
    target.btn_add_settle_card = null;
    target.lv_payment_card = null;
    target.btn_add_payment_card = null;
  }
}
