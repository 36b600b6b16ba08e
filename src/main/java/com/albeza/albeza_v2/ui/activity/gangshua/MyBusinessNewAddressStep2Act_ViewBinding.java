/*
 * Connects MyBusinessNewAddressStep2Act's five view fields to views found by id under a source
 * view. Clicks on tv_address, btn_confirm_update and btn_Cancel are routed to the activity's
 * single onClick through debouncing listeners. The three clickable views are kept so unbind can
 * detach their listeners; unbind also nulls the activity's fields and may run only once.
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

public class MyBusinessNewAddressStep2Act_ViewBinding implements Unbinder {
  private MyBusinessNewAddressStep2Act target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View viewTvAddress;

  private View viewBtnCancel;

  private View viewBtnConfirmUpdate;

  @UiThread
  public MyBusinessNewAddressStep2Act_ViewBinding(MyBusinessNewAddressStep2Act target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBusinessNewAddressStep2Act_ViewBinding(final MyBusinessNewAddressStep2Act target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    viewTvAddress = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not open the picker or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The detail field and hint have no click handler, so they are only looked up and cast.
    target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", EditText.class);
    target.txt_save_hint = Utils.findRequiredViewAsType(source, R.id.txt_save_hint, "field 'txt_save_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_update, "field 'btn_confirm_update' and method 'onClick'");
    target.btn_confirm_update = Utils.castView(view, R.id.btn_confirm_update, "field 'btn_confirm_update'", Button.class);
    viewBtnConfirmUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Cancel, "field 'btn_Cancel' and method 'onClick'");
    target.btn_Cancel = Utils.castView(view, R.id.btn_Cancel, "field 'btn_Cancel'", Button.class);
    viewBtnCancel = view;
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
    MyBusinessNewAddressStep2Act target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_address = null;
    target.tv_address_detail = null;
    target.txt_save_hint = null;
    target.btn_confirm_update = null;
    target.btn_Cancel = null;

    // Clearing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewBtnConfirmUpdate.setOnClickListener(null);
    viewBtnConfirmUpdate = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
