/*
 * Connects TestUpdateIPAct's @BindView fields to the views in its layout and releases them again.
 * The constructor looks up each id under a root view and assigns the matching field. unbind sets
 * every field back to null, after which the activity's view fields can no longer be used. unbind
 * may run only once.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class TestUpdateIPAct_ViewBinding implements Unbinder {
  private TestUpdateIPAct target;

  @UiThread
  public TestUpdateIPAct_ViewBinding(TestUpdateIPAct target) {
    // Uses the activity window's decor view as the root, so the layout must already be set, or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestUpdateIPAct_ViewBinding(TestUpdateIPAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the stated class. The quoted field name is used in that message.
    target.tv_test_url = Utils.findRequiredViewAsType(source, R.id.tv_test_url, "field 'tv_test_url'", TextView.class);
    target.tv_quasiproduction_url_test = Utils.findRequiredViewAsType(source, R.id.tv_quasiproduction_url_test, "field 'tv_quasiproduction_url_test'", TextView.class);
    target.tv_quasiproduction_url = Utils.findRequiredViewAsType(source, R.id.tv_quasiproduction_url, "field 'tv_quasiproduction_url'", TextView.class);
    target.te_official_url = Utils.findRequiredViewAsType(source, R.id.te_official_url, "field 'te_official_url'", TextView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.rb_test = Utils.findRequiredViewAsType(source, R.id.rb_test, "field 'rb_test'", RadioButton.class);
    target.rb_quasiproduction_test = Utils.findRequiredViewAsType(source, R.id.rb_quasiproduction_test, "field 'rb_quasiproduction_test'", RadioButton.class);
    target.rb_official = Utils.findRequiredViewAsType(source, R.id.rb_official, "field 'rb_official'", RadioButton.class);
    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.et_custom_address = Utils.findRequiredViewAsType(source, R.id.et_custom_address, "field 'et_custom_address'", EditText.class);
    target.btn_custom_confirm = Utils.findRequiredViewAsType(source, R.id.btn_custom_confirm, "field 'btn_custom_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then clearing target first makes a second unbind call fail fast with "Bindings
    // already cleared." rather than silently nulling the fields again.
    TestUpdateIPAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity holds no view references
    // after unbinding.
    target.tv_test_url = null;
    target.tv_quasiproduction_url_test = null;
    target.tv_quasiproduction_url = null;
    target.te_official_url = null;
    target.radiogroup = null;
    target.rb_test = null;
    target.rb_quasiproduction_test = null;
    target.rb_official = null;
    target.msg = null;
    target.et_custom_address = null;
    target.btn_custom_confirm = null;
  }
}
