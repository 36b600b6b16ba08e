/*
 * Connects the filter screen's views to fields of a DevChangeActivesRecoreFilterAct and routes
 * taps on six views to its single onViewClicked handler. The constructor looks up each required
 * view by id and fills five target fields: three TextViews, an EditText and a MyGridView. It then
 * attaches a DebouncingOnClickListener to each clickable view and keeps that view in a private
 * field. unbind() reverses this once: it clears the target fields, detaches every listener and
 * drops the held views, so it must run after the constructor and only one time.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_gangshua.R;

public class DevChangeActivesRecoreFilterAct_ViewBinding implements Unbinder {
  private DevChangeActivesRecoreFilterAct target;

  /**
   * Held only so unbind() can remove the click listener on the begin-time row, since the target
   * has no field for this view; the five view fields below serve the same purpose for their rows
   * and buttons.
   */
  private View viewBeginTime;

  private View viewEndTime;

  private View viewReset;

  private View viewConfirm;

  private View viewDevType;

  private View viewScanSn;

  @UiThread
  public DevChangeActivesRecoreFilterAct_ViewBinding(DevChangeActivesRecoreFilterAct target) {
    // Uses the activity window's decor view as the root for every id lookup, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevChangeActivesRecoreFilterAct_ViewBinding(final DevChangeActivesRecoreFilterAct target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type, so a layout change shows up at bind time rather than as a null field later.
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDevType = Utils.findRequiredViewAsType(source, R.id.tv_dev_type, "field 'tvDevType'", TextView.class);
    target.etDevSn = Utils.findRequiredViewAsType(source, R.id.et_dev_sn, "field 'etDevSn'", EditText.class);
    target.gvStatus = Utils.findRequiredViewAsType(source, R.id.gv_status, "field 'gvStatus'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.rl_begin_time, "method 'onViewClicked'");
    viewBeginTime = view;
    // Every clickable view shares the target's onViewClicked, which tells them apart by view id;
    // the debouncing listener drops clicks that arrive while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_type, "method 'onViewClicked'");
    viewDevType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_sn_select, "method 'onViewClicked'");
    viewScanSn = view;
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
    DevChangeActivesRecoreFilterAct target = this.target;
    // A second unbind() fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.tvDevType = null;
    target.etDevSn = null;
    target.gvStatus = null;

    // Listeners are detached as well as references dropped, because each anonymous listener holds
    // the target activity.
    viewBeginTime.setOnClickListener(null);
    viewBeginTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewDevType.setOnClickListener(null);
    viewDevType = null;
    viewScanSn.setOnClickListener(null);
    viewScanSn = null;
  }
}
