/*
 * Fills the view fields of a DataFragment from an inflated layout and later clears them. The
 * constructor looks up each id in source, checks the view's class and stores it on the target,
 * with no click listeners. unbind nulls every field it set and forgets the target. The constructor
 * must run before unbind, and unbind can succeed only once per instance.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it stays set until unbind, and its being null is how a
   * repeated unbind is detected.
   */
  private DataFragment target;

  /**
   * Must run on the UI thread, after the layout holding all these ids has been inflated into
   * source.
   */
  @UiThread
  public DataFragment_ViewBinding(DataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another class;
    // the quoted text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.tabLayoutData = Utils.findRequiredViewAsType(source, R.id.tab_layout_data, "field 'tabLayoutData'", CommonTabLayout.class);
    target.rlPosTonext = Utils.findRequiredViewAsType(source, R.id.rl_pos_tonext, "field 'rlPosTonext'", RelativeLayout.class);
    target.tvThisday = Utils.findRequiredViewAsType(source, R.id.tv_thisday, "field 'tvThisday'", TextView.class);
    target.tvThismonth = Utils.findRequiredViewAsType(source, R.id.tv_thismonth, "field 'tvThismonth'", TextView.class);
    target.tvVolumeTotal = Utils.findRequiredViewAsType(source, R.id.tv_volume_total, "field 'tvVolumeTotal'", TextView.class);
    target.tvLqjj = Utils.findRequiredViewAsType(source, R.id.tv_lqjj, "field 'tvLqjj'", TextView.class);
    target.tvLqjjsThisday = Utils.findRequiredViewAsType(source, R.id.tv_lqjjs_thisday, "field 'tvLqjjsThisday'", TextView.class);
    target.tvLqjjsThismonth = Utils.findRequiredViewAsType(source, R.id.tv_lqjjs_thismonth, "field 'tvLqjjsThismonth'", TextView.class);
    target.tvLqjjsTotal = Utils.findRequiredViewAsType(source, R.id.tv_lqjjs_total, "field 'tvLqjjsTotal'", TextView.class);
    target.tvXzshs = Utils.findRequiredViewAsType(source, R.id.tv_xzshs, "field 'tvXzshs'", TextView.class);
    target.tvXzshsThisday = Utils.findRequiredViewAsType(source, R.id.tv_xzshs_thisday, "field 'tvXzshsThisday'", TextView.class);
    target.tvXzshsThismonth = Utils.findRequiredViewAsType(source, R.id.tv_xzshs_thismonth, "field 'tvXzshsThismonth'", TextView.class);
    target.tvXzshsTotal = Utils.findRequiredViewAsType(source, R.id.tv_xzshs_total, "field 'tvXzshsTotal'", TextView.class);
    target.tvXzjhs = Utils.findRequiredViewAsType(source, R.id.tv_xzjhs, "field 'tvXzjhs'", TextView.class);
    target.tvXzjhsThisday = Utils.findRequiredViewAsType(source, R.id.tv_xzjhs_thisday, "field 'tvXzjhsThisday'", TextView.class);
    target.tvXzjhsThismonth = Utils.findRequiredViewAsType(source, R.id.tv_xzjhs_thismonth, "field 'tvXzjhsThismonth'", TextView.class);
    target.tvXzjhsTotal = Utils.findRequiredViewAsType(source, R.id.tv_xzjhs_total, "field 'tvXzjhsTotal'", TextView.class);
    target.fragmentDatafragmentMine = Utils.findRequiredViewAsType(source, R.id.fragment_datafragment_mine, "field 'fragmentDatafragmentMine'", LinearLayout.class);
    target.refreshLayoutData = Utils.findRequiredViewAsType(source, R.id.refreshLayout_data, "field 'refreshLayoutData'", SmartRefreshLayout.class);
    target.ivDataRight = Utils.findRequiredViewAsType(source, R.id.iv_data_right, "field 'ivDataRight'", ImageView.class);
    target.tvButtomMsg = Utils.findRequiredViewAsType(source, R.id.tv_buttom_msg, "field 'tvButtomMsg'", TextView.class);
  }

  /**
   * Undoes the constructor; callers must not touch the fragment's view fields after this returns,
   * since they are all null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    // A second call finds the target already cleared and fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view hierarchy be released while the fragment object
    // itself may still be alive.
    target.titlebar = null;
    target.tabLayoutData = null;
    target.rlPosTonext = null;
    target.tvThisday = null;
    target.tvThismonth = null;
    target.tvVolumeTotal = null;
    target.tvLqjj = null;
    target.tvLqjjsThisday = null;
    target.tvLqjjsThismonth = null;
    target.tvLqjjsTotal = null;
    target.tvXzshs = null;
    target.tvXzshsThisday = null;
    target.tvXzshsThismonth = null;
    target.tvXzshsTotal = null;
    target.tvXzjhs = null;
    target.tvXzjhsThisday = null;
    target.tvXzjhsThismonth = null;
    target.tvXzjhsTotal = null;
    target.fragmentDatafragmentMine = null;
    target.refreshLayoutData = null;
    target.ivDataRight = null;
    target.tvButtomMsg = null;
  }
}
