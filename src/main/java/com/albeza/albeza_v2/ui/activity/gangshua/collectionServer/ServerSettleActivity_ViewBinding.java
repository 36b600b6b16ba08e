/*
 * Looks up the six views of ServerSettleActivity in the given root, checks their types and stores
 * them straight into the activity's fields, which therefore cannot be private. tv_khdq and
 * btn_next also get a debouncing click listener that forwards to target.onClick. unbind reverses
 * this by nulling the fields and removing both listeners, and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

/**
 * Binds the settlement item views of ServerSettleActivity and routes tv_khdq and btn_next to
 * target.onClick; written by hand in the form ButterKnife generates.
 */
public class ServerSettleActivity_ViewBinding implements Unbinder {
  private ServerSettleActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View viewKhdq;

  private View viewNext;

  @UiThread
  public ServerSettleActivity_ViewBinding(ServerSettleActivity target) {
    // Binds against the decor view of the activity's window, which contains the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerSettleActivity_ViewBinding(final ServerSettleActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", EditText.class);
    target.tv_accno = Utils.findRequiredViewAsType(source, R.id.tv_accno, "field 'tv_accno'", EditText.class);
    target.layout_khdq = Utils.findRequiredViewAsType(source, R.id.layout_khdq, "field 'layout_khdq'", LinearLayout.class);
    // Looked up as a plain View and then cast, so the same object serves both as the field and as
    // the holder of the listener.
    view = Utils.findRequiredView(source, R.id.tv_khdq, "field 'tv_khdq' and method 'onClick'");
    target.tv_khdq = Utils.castView(view, R.id.tv_khdq, "field 'tv_khdq'", TextView.class);
    viewKhdq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_zh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tv_zh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerSettleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_accno = null;
    target.layout_khdq = null;
    target.tv_khdq = null;
    target.tv_zh = null;
    target.btn_next = null;

    viewKhdq.setOnClickListener(null);
    viewKhdq = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
