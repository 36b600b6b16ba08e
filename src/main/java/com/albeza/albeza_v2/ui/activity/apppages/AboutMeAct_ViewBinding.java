/*
 * Binds fifteen views of AboutMeAct to its package-visible fields by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, so it has to run after
 * the activity's content view is set. Each lookup throws if the id is missing or the view has
 * another type, so a layout change that drops any of these ids fails at bind time. The presenter
 * fields are not touched here.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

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

public class AboutMeAct_ViewBinding implements Unbinder {
  private AboutMeAct target;

  @UiThread
  public AboutMeAct_ViewBinding(AboutMeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMeAct_ViewBinding(AboutMeAct target, View source) {
    // The target is kept so that unbind can clear the same instance later.
    this.target = target;

    target.tvCallNo = Utils.findRequiredViewAsType(source, R.id.tv_call_no, "field 'tvCallNo'", TextView.class);
    target.tvUseragreement = Utils.findRequiredViewAsType(source, R.id.tv_useragreement, "field 'tvUseragreement'", TextView.class);
    target.tvCheckversionNo = Utils.findRequiredViewAsType(source, R.id.tv_checkversion_no, "field 'tvCheckversionNo'", TextView.class);
    target.rlAboutCheckversion = Utils.findRequiredViewAsType(source, R.id.rl_about_checkversion, "field 'rlAboutCheckversion'", RelativeLayout.class);
    target.tvToCheckversion = Utils.findRequiredViewAsType(source, R.id.tv_to_checkversion, "field 'tvToCheckversion'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlAboutAboutme = Utils.findRequiredViewAsType(source, R.id.rl_about_aboutme, "field 'rlAboutAboutme'", RelativeLayout.class);
    target.rlAboutUseragrement = Utils.findRequiredViewAsType(source, R.id.rl_about_useragrement, "field 'rlAboutUseragrement'", RelativeLayout.class);
    target.rlAboutYsagreement = Utils.findRequiredViewAsType(source, R.id.rl_about_ysagreement, "field 'rlAboutYsagreement'", RelativeLayout.class);
    target.rlAboutCall = Utils.findRequiredViewAsType(source, R.id.rl_about_call, "field 'rlAboutCall'", RelativeLayout.class);
    target.loginpage = Utils.findRequiredViewAsType(source, R.id.loginpage, "field 'loginpage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutMeAct target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; any access after this sees
    // null.
    target.tvCallNo = null;
    target.tvUseragreement = null;
    target.tvCheckversionNo = null;
    target.rlAboutCheckversion = null;
    target.tvToCheckversion = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.rlAboutAboutme = null;
    target.rlAboutUseragrement = null;
    target.rlAboutYsagreement = null;
    target.rlAboutCall = null;
    target.loginpage = null;
  }
}
