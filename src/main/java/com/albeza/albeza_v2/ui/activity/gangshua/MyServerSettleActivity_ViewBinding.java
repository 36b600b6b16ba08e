/*
 * Looks up the six views of MyServerSettleActivity by id under a source view and assigns them to
 * its fields without attaching any listeners; clicks on the next button are wired by the activity
 * itself.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class MyServerSettleActivity_ViewBinding implements Unbinder {
  private MyServerSettleActivity target;

  @UiThread
  public MyServerSettleActivity_ViewBinding(MyServerSettleActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyServerSettleActivity_ViewBinding(MyServerSettleActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has a different type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_accno = Utils.findRequiredViewAsType(source, R.id.tv_accno, "field 'tv_accno'", EditText.class);
    target.layout_khdq = Utils.findRequiredViewAsType(source, R.id.layout_khdq, "field 'layout_khdq'", LinearLayout.class);
    target.tv_khdq = Utils.findRequiredViewAsType(source, R.id.tv_khdq, "field 'tv_khdq'", TextView.class);
    target.tv_zh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tv_zh'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServerSettleActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.tv_name = null;
    target.tv_accno = null;
    target.layout_khdq = null;
    target.tv_khdq = null;
    target.tv_zh = null;
    target.btn_next = null;
  }
}
