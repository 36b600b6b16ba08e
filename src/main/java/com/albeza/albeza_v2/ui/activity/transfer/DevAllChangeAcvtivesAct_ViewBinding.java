/*
 * Generated-style binder that looks up the views of DevAllChangeAcvtivesAct's layout, stores them
 * in the activity's fields and routes clicks on four of them to the activity's single
 * onViewClicked method. Creating the binder does all lookups and wiring at once. unbind undoes
 * that exactly once: it clears the target, nulls the activity's view fields, then detaches the
 * four click listeners. It keeps its own references to the clickable views so those listeners can
 * still be removed after the activity's fields are gone.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

public class DevAllChangeAcvtivesAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared, so a second
   * unbind call throws.
   */
  private DevAllChangeAcvtivesAct target;

  /**
   * Held apart from the activity's field so unbind can still remove this view's listener after
   * that field has been nulled.
   */
  private View ivScanBeginView;

  private View ivScanEndView;

  private View rlDevActiveContainerView;

  private View cbtnChangeDevActivesView;

  @UiThread
  public DevAllChangeAcvtivesAct_ViewBinding(DevAllChangeAcvtivesAct target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity; otherwise the required-view lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevAllChangeAcvtivesAct_ViewBinding(final DevAllChangeAcvtivesAct target, View source) {
    this.target = target;

    View view;
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etBeginSn = Utils.findRequiredViewAsType(source, R.id.et_begin_sn, "field 'etBeginSn'", EditText.class);
    // Lookup and cast are split so the raw View can be kept for listener removal; the description
    // names both the field and the method for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_scan_begin, "field 'ivScanBegin' and method 'onViewClicked'");
    target.ivScanBegin = Utils.castView(view, R.id.iv_scan_begin, "field 'ivScanBegin'", ImageView.class);
    ivScanBeginView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views call the same handler, which has to tell them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    target.etEndSn = Utils.findRequiredViewAsType(source, R.id.et_end_sn, "field 'etEndSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_end, "field 'ivScanEnd' and method 'onViewClicked'");
    target.ivScanEnd = Utils.castView(view, R.id.iv_scan_end, "field 'ivScanEnd'", ImageView.class);
    ivScanEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLianhaoSend = Utils.findRequiredViewAsType(source, R.id.ll_lianhao_send, "field 'llLianhaoSend'", LinearLayout.class);
    target.tvDevTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_type_value, "field 'tvDevTypeValue'", TextView.class);
    target.tvDevActivesTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_title, "field 'tvDevActivesTitle'", TextView.class);
    target.tvDevActivesValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_value, "field 'tvDevActivesValue'", TextView.class);
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_active_container, "field 'rlDevActiveContainer' and method 'onViewClicked'");
    target.rlDevActiveContainer = Utils.castView(view, R.id.rl_dev_active_container, "field 'rlDevActiveContainer'", RelativeLayout.class);
    rlDevActiveContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_change_dev_actives, "field 'cbtnChangeDevActives' and method 'onViewClicked'");
    target.cbtnChangeDevActives = Utils.castView(view, R.id.cbtn_change_dev_actives, "field 'cbtnChangeDevActives'", CustomButton.class);
    cbtnChangeDevActivesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llDevtypeContainer = Utils.findRequiredViewAsType(source, R.id.ll_devtype_container, "field 'llDevtypeContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevAllChangeAcvtivesAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the state reads as already unbound from here on.
    this.target = null;

    // Nulling the fields stops the activity from holding views of a layout that is no longer
    // bound.
    target.tvRightTitle = null;
    target.toolbar = null;
    target.etBeginSn = null;
    target.ivScanBegin = null;
    target.etEndSn = null;
    target.ivScanEnd = null;
    target.llLianhaoSend = null;
    target.tvDevTypeValue = null;
    target.tvDevActivesTitle = null;
    target.tvDevActivesValue = null;
    target.ivActiveType = null;
    target.rlDevActiveContainer = null;
    target.cbtnChangeDevActives = null;
    target.llDevtypeContainer = null;

    // Each listener captures the target, so detaching them keeps the views from holding the
    // activity after unbind.
    ivScanBeginView.setOnClickListener(null);
    ivScanBeginView = null;
    ivScanEndView.setOnClickListener(null);
    ivScanEndView = null;
    rlDevActiveContainerView.setOnClickListener(null);
    rlDevActiveContainerView = null;
    cbtnChangeDevActivesView.setOnClickListener(null);
    cbtnChangeDevActivesView = null;
  }
}
