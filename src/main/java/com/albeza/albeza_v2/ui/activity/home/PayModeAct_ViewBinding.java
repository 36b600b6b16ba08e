/*
 * Connects PayModeAct's annotated fields to the views in its layout and routes taps on the close
 * icon and the submit button to onViewClicked. The one-argument constructor searches the window's
 * decor view, and unbind clears the fields and listeners, throwing if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class PayModeAct_ViewBinding implements Unbinder {
  private PayModeAct target;

  /**
   * Held so unbind can detach the close listener once the fields are cleared.
   */
  private View closeView;

  private View submitView;

  @UiThread
  public PayModeAct_ViewBinding(PayModeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayModeAct_ViewBinding(final PayModeAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once when the layout lacks an id, so every field bound here is
    // non-null after construction.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_pay, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit_pay, "field 'btnSubmit'", Button.class);
    submitView = view;
    // The debouncing listener ignores a tap that follows another too closely, so a double tap on
    // submit cannot launch the pay page or the password page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPayValueCompany = Utils.findRequiredViewAsType(source, R.id.tv_pay_value_company, "field 'tvPayValueCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayModeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the IllegalStateException above.
    this.target = null;

    target.ivClose = null;
    target.tvPayMoney = null;
    target.listView = null;
    target.btnSubmit = null;
    target.tvPayValueCompany = null;

    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
