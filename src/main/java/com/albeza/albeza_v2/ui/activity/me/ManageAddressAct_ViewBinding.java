/*
 * Links each annotated view field of ManageAddressAct to its view in the layout, and clears those
 * links again. The one-argument constructor looks the views up in the activity's window decor
 * view. unbind nulls every field once and rejects a second call.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomCheckBox;
import com.albeza.albeza_v2_gangshua.R;

public class ManageAddressAct_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ManageAddressAct target;

  @UiThread
  public ManageAddressAct_ViewBinding(ManageAddressAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAddressAct_ViewBinding(ManageAddressAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message; the checkbox id is taken from another library's R class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'button'", Button.class);
    target.etReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'etReceiver'", EditText.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.tvProAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiving_address, "field 'tvProAddress'", TextView.class);
    target.rlProvince = Utils.findRequiredViewAsType(source, R.id.rl_province, "field 'rlProvince'", RelativeLayout.class);
    target.etDetAddress = Utils.findRequiredViewAsType(source, R.id.et_details_address, "field 'etDetAddress'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, com.simple.spiderman.R.id.checkbox, "field 'cbDefault'", CustomCheckBox.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAddressAct target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the target no longer holds its views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.button = null;
    target.etReceiver = null;
    target.etContact = null;
    target.tvProAddress = null;
    target.rlProvince = null;
    target.etDetAddress = null;
    target.cbDefault = null;
    target.tv_delete = null;
  }
}
