/*
 * Connects ServerBasicActivity's annotated fields to the views in its layout by id and sends
 * clicks on layout_ksn and btn_next to its onClick. Each lookup is required, so a layout missing
 * any listed id fails at bind time with an exception that names the field. unbind clears the
 * fields and click listeners. It can run only once: a second call throws because target is already
 * null.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

public class ServerBasicActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which doubles as the guard against unbinding twice.
   */
  private ServerBasicActivity target;

  /**
   * Kept so unbind can detach the click listener without looking the view up again.
   */
  private View viewLayoutKsn;

  private View viewBtnNext;

  @UiThread
  public ServerBasicActivity_ViewBinding(ServerBasicActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerBasicActivity_ViewBinding(final ServerBasicActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvShmc = Utils.findRequiredViewAsType(source, R.id.tv_shmc, "field 'tvShmc'", EditText.class);
    target.layoutShmc = Utils.findRequiredViewAsType(source, R.id.layout_shmc, "field 'layoutShmc'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layout_name, "field 'layoutName'", LinearLayout.class);
    target.tvCertid = Utils.findRequiredViewAsType(source, R.id.tv_certid, "field 'tvCertid'", EditText.class);
    target.layoutCertid = Utils.findRequiredViewAsType(source, R.id.layout_certid, "field 'layoutCertid'", LinearLayout.class);
    target.tvKsn = Utils.findRequiredViewAsType(source, R.id.tv_ksn, "field 'tvKsn'", EditText.class);
    // Fetched as a plain View first so the same reference can be cast into the field and also get
    // the listener.
    view = Utils.findRequiredView(source, R.id.layout_ksn, "field 'layoutKsn' and method 'onClick'");
    target.layoutKsn = Utils.castView(view, R.id.layout_ksn, "field 'layoutKsn'", LinearLayout.class);
    viewLayoutKsn = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so onClick does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", CustomButton.class);
    viewBtnNext = view;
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
    ServerBasicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvShmc = null;
    target.layoutShmc = null;
    target.tvName = null;
    target.layoutName = null;
    target.tvCertid = null;
    target.layoutCertid = null;
    target.tvKsn = null;
    target.layoutKsn = null;
    target.btnNext = null;

    // Listeners are removed so the views no longer refer back to the activity through these
    // anonymous classes.
    viewLayoutKsn.setOnClickListener(null);
    viewLayoutKsn = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
