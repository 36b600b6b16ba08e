/*
 * Connects DevDispatChingAct's view fields to the views in its layout and routes taps on the close
 * icon and submit button to onViewClicked. The constructor looks up each required view by id under
 * the root, casts it and stores it in the activity. The two clickable views are also kept here so
 * that unbind can remove their listeners. unbind clears the activity fields and the listeners and
 * may be called only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class DevDispatChingAct_ViewBinding implements Unbinder {
  private DevDispatChingAct target;

  private View viewIvClose;

  private View viewBtnSubmit;

  @UiThread
  public DevDispatChingAct_ViewBinding(DevDispatChingAct target) {
    // With no root given, the lookup starts from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevDispatChingAct_ViewBinding(final DevDispatChingAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap on submit is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dcListView = Utils.findRequiredViewAsType(source, R.id.dc_listView, "field 'dcListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevDispatChingAct target = this.target;
    // Clearing target first makes any repeat call stop here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.dcListView = null;
    target.btnSubmit = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
