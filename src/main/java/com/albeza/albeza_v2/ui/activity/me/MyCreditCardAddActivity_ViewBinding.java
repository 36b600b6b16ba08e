/*
 * Connects the credit-card activity's annotated view fields to the views with matching IDs under a
 * source view. Clicks on the bank-name view and on the confirm button are forwarded to the
 * activity's onClick. The constructor does all the binding, and unbind reverses it exactly once by
 * clearing the fields and removing both listeners.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class MyCreditCardAddActivity_ViewBinding implements Unbinder {
  private MyCreditCardAddActivity target;

  /**
   * The two clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields have been set to null.
   */
  private View viewCardName;

  private View viewConfirm;

  @UiThread
  public MyCreditCardAddActivity_ViewBinding(MyCreditCardAddActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCreditCardAddActivity_ViewBinding(final MyCreditCardAddActivity target, View source) {
    this.target = target;

    View view;
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    // The view is required: if the layout lacks the ID, this throws with the given description. It
    // is looked up as a plain View first so the same reference can be cast for the field and also
    // get a listener.
    view = Utils.findRequiredView(source, R.id.tv_card_name, "field 'tvCardName' and method 'onClick'");
    target.tvCardName = Utils.castView(view, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    viewCardName = view;
    // The debouncing listener suppresses a repeat click that arrives before the previous click has
    // been handled, then calls the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etTermOfValidityTime = Utils.findRequiredViewAsType(source, R.id.et_term_of_validity_time, "field 'etTermOfValidityTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreditCardAddActivity target = this.target;
    // target is set to null first, so a second unbind call is detected and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardNo = null;
    target.tvCardName = null;
    target.etPhone = null;
    target.etTermOfValidityTime = null;
    target.btnConfirm = null;

    viewCardName.setOnClickListener(null);
    viewCardName = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
