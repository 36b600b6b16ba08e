/*
 * Binds ShowImageAct's toolbar, its back and title text views and the image view by id under a
 * root view, and nulls them all on unbind.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class ShowImageAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings cleared, so a second unbind throws.
   */
  private ShowImageAct activity;

  @UiThread
  public ShowImageAct_ViewBinding(ShowImageAct activity) {
    // Without an explicit root, the activity window's decor view is searched, which covers its
    // whole content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShowImageAct_ViewBinding(ShowImageAct activity, View view) {
    this.activity = activity;

    // ivBack is looked up as a TextView to match the field's type; a view of another class under
    // this id throws, naming the field.
    activity.ivBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'ivBack'", TextView.class);
    activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.tvRightCenterTitle = Utils.findRequiredViewAsType(view, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    activity.tvRightTitle = Utils.findRequiredViewAsType(view, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.ivAboutUs = Utils.findRequiredViewAsType(view, R.id.iv_about_us, "field 'ivAboutUs'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageAct activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the activity reference first lets the null check above catch any later call.
    this.activity = null;

    activity.ivBack = null;
    activity.tvTitle = null;
    activity.tvRightCenterTitle = null;
    activity.tvRightTitle = null;
    activity.toolbar = null;
    activity.ivAboutUs = null;
  }
}
