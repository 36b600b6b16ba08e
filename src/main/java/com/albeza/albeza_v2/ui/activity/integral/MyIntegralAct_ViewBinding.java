/*
 * Binds sixteen views of the my-points screen to the matching fields of a MyIntegralAct and clears
 * them again on unbind. It attaches no listeners; MyIntegralAct registers its own click handlers
 * in eventOnClick.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class MyIntegralAct_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a second call and
   * rejects it.
   */
  private MyIntegralAct target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set or the
   * first lookup throws.
   */
  @UiThread
  public MyIntegralAct_ViewBinding(MyIntegralAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws an IllegalStateException naming the field if the id is
   * absent from source or the view has a different type. A layout lacking any of the sixteen ids
   * therefore fails at bind time instead of leaving a null field for code such as showMyIntegral.
   */
  @UiThread
  public MyIntegralAct_ViewBinding(MyIntegralAct target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPointTitle = Utils.findRequiredViewAsType(source, R.id.tv_point_title, "field 'tvPointTitle'", TextView.class);
    target.llValue = Utils.findRequiredViewAsType(source, R.id.ll_value, "field 'llValue'", LinearLayout.class);
    target.tvJfGz = Utils.findRequiredViewAsType(source, R.id.tv_jf_gz, "field 'tvJfGz'", TextView.class);
    target.tvJfMx = Utils.findRequiredViewAsType(source, R.id.tv_jf_mx, "field 'tvJfMx'", TextView.class);
    target.rlIntegral = Utils.findRequiredViewAsType(source, R.id.rl_integral, "field 'rlIntegral'", RelativeLayout.class);
    target.rlPointTransfer = Utils.findRequiredViewAsType(source, R.id.rl_point_transfer, "field 'rlPointTransfer'", RelativeLayout.class);
    target.rlPointTransferRecord = Utils.findRequiredViewAsType(source, R.id.rl_point_transfer_record, "field 'rlPointTransferRecord'", RelativeLayout.class);
    target.tvIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    target.tvMyintegralRemark = Utils.findRequiredViewAsType(source, R.id.tv_myintegral_remark, "field 'tvMyintegralRemark'", TextView.class);
    target.llMyintegralRemark = Utils.findRequiredViewAsType(source, R.id.ll_myintegral_remark, "field 'llMyintegralRemark'", LinearLayout.class);
    target.llTotransferContainer = Utils.findRequiredViewAsType(source, R.id.ll_totransfer_container, "field 'llTotransferContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralAct target = this.target;
    // Throws on a second call, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields gets a NullPointerException, so view
    // updates such as showMyIntegral have to run before unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvPointTitle = null;
    target.llValue = null;
    target.tvJfGz = null;
    target.tvJfMx = null;
    target.rlIntegral = null;
    target.rlPointTransfer = null;
    target.rlPointTransferRecord = null;
    target.tvIntegralValue = null;
    target.tvMyintegralRemark = null;
    target.llMyintegralRemark = null;
    target.llTotransferContainer = null;
  }
}
