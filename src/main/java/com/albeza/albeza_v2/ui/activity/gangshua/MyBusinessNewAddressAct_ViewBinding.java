/*
 * Binds the address page's three view fields and routes confirm-button clicks to the activity's
 * onClick through Butter Knife's debouncing listener, which drops a repeat click that arrives
 * before the first one is handled. unbind throws if it is called twice. Otherwise it nulls the
 * fields and detaches the listener from the button kept in viewBtnConfirmUpdate.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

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

public class MyBusinessNewAddressAct_ViewBinding implements Unbinder {
  private MyBusinessNewAddressAct target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View viewBtnConfirmUpdate;

  @UiThread
  public MyBusinessNewAddressAct_ViewBinding(MyBusinessNewAddressAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBusinessNewAddressAct_ViewBinding(final MyBusinessNewAddressAct target, View source) {
    this.target = target;

    View view;
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", EditText.class);
    // Found once as a plain View. That one view is both cast into the button field and given the
    // listener, so the two always refer to the same widget.
    view = Utils.findRequiredView(source, R.id.btn_confirm_update, "field 'btn_confirm_update' and method 'onClick'");
    target.btn_confirm_update = Utils.castView(view, R.id.btn_confirm_update, "field 'btn_confirm_update'", Button.class);
    viewBtnConfirmUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Hands the clicked view to the activity, which switches on its id.
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBusinessNewAddressAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.tv_address_detail = null;
    target.btn_confirm_update = null;

    // Removing the listener ensures a click arriving after unbind no longer reaches the activity.
    viewBtnConfirmUpdate.setOnClickListener(null);
    viewBtnConfirmUpdate = null;
  }
}
