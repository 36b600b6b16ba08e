/*
 * Connects the activity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the activity window's decor view, so it must run after the
 * content view is set. Each field is found by id and checked against its expected type, so a
 * missing or wrong-typed view fails at binding time. unbind nulls every field so the views can be
 * released, and it may succeed only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2_gangshua.R;

public class TicketActivity_ViewBinding implements Unbinder {
  /**
   * The target is held only between binding and unbind; a null target marks the cleared state.
   */
  private TicketActivity target;

  @UiThread
  public TicketActivity_ViewBinding(TicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketActivity_ViewBinding(TicketActivity target, View source) {
    this.target = target;

    target.stv_mer_name = Utils.findRequiredViewAsType(source, R.id.stv_mer_name, "field 'stv_mer_name'", SuperTextView.class);
    target.stv_mer_no = Utils.findRequiredViewAsType(source, R.id.stv_mer_no, "field 'stv_mer_no'", SuperTextView.class);
    target.stv_deviceNo = Utils.findRequiredViewAsType(source, R.id.stv_deviceNo, "field 'stv_deviceNo'", SuperTextView.class);
    target.stv_cardNo = Utils.findRequiredViewAsType(source, R.id.stv_cardNo, "field 'stv_cardNo'", SuperTextView.class);
    target.stv_issuingBank = Utils.findRequiredViewAsType(source, R.id.stv_issuingBank, "field 'stv_issuingBank'", SuperTextView.class);
    target.stv_transType = Utils.findRequiredViewAsType(source, R.id.stv_transType, "field 'stv_transType'", SuperTextView.class);
    target.stv_transNo = Utils.findRequiredViewAsType(source, R.id.stv_transNo, "field 'stv_transNo'", SuperTextView.class);
    target.stv_branchNo = Utils.findRequiredViewAsType(source, R.id.stv_branchNo, "field 'stv_branchNo'", SuperTextView.class);
    target.stv_referNo = Utils.findRequiredViewAsType(source, R.id.stv_referNo, "field 'stv_referNo'", SuperTextView.class);
    target.stv_autoNo = Utils.findRequiredViewAsType(source, R.id.stv_autoNo, "field 'stv_autoNo'", SuperTextView.class);
    target.stv_dateTime = Utils.findRequiredViewAsType(source, R.id.stv_dateTime, "field 'stv_dateTime'", SuperTextView.class);
    target.stv_amount = Utils.findRequiredViewAsType(source, R.id.stv_amount, "field 'stv_amount'", SuperTextView.class);
    // The scroll view is found with the support design library's id rather than the app's own R
    // class, so the layout must declare that same id.
    target.scrollView = Utils.findRequiredViewAsType(source, android.support.design.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.iv_sign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset here, so a newly bound field needs a
    // matching reset in this list.
    target.stv_mer_name = null;
    target.stv_mer_no = null;
    target.stv_deviceNo = null;
    target.stv_cardNo = null;
    target.stv_issuingBank = null;
    target.stv_transType = null;
    target.stv_transNo = null;
    target.stv_branchNo = null;
    target.stv_referNo = null;
    target.stv_autoNo = null;
    target.stv_dateTime = null;
    target.stv_amount = null;
    target.scrollView = null;
    target.btn_save = null;
    target.iv_sign = null;
    target.iv_left = null;
    target.iv_right = null;
  }
}
