/*
 * Connects the seven view fields of RecordDetailActivity to views found by id in a source view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as the source. Each lookup is required, so a view that is missing, or of the wrong type,
 * makes binding fail instead of leaving the field null. After unbind, the fields are null again,
 * and a second unbind throws.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class RecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private RecordDetailActivity target;

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordDetailActivity_ViewBinding(RecordDetailActivity target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
    target.btn_getTicket = Utils.findRequiredViewAsType(source, R.id.btn_get_ticket, "field 'btn_getTicket'", Button.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.record_detail_content, "field 'layout_content'", LinearLayout.class);
    target.layout_flow_msg = Utils.findRequiredViewAsType(source, R.id.layout_flow_msg, "field 'layout_flow_msg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordDetailActivity target = this.target;
    // Guards against unbinding twice, which would otherwise silently null the fields of an
    // activity no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call to unbind hits the
    // guard above.
    this.target = null;

    target.iv_head = null;
    target.tv_pay = null;
    target.tv_money = null;
    target.tv_fee = null;
    target.btn_getTicket = null;
    target.layout_content = null;
    target.layout_flow_msg = null;
  }
}
