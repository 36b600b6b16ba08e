/*
 * Binds the four views of the level management screen to fields of a MemberLevalManagerAct by
 * looking each up by id under a root view; unbind clears them again. No listeners are set here,
 * because the activity attaches its own in eventOnClick.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

public class MemberLevalManagerAct_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled by unbind so that a repeated call can be detected.
   */
  private MemberLevalManagerAct target;

  @UiThread
  public MemberLevalManagerAct_ViewBinding(MemberLevalManagerAct target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberLevalManagerAct_ViewBinding(MemberLevalManagerAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view is not of the named class.
    target.autoNowLeval = Utils.findRequiredViewAsType(source, R.id.auto_now_leval, "field 'autoNowLeval'", AutoHorizontalItemView.class);
    target.autoProtectTime = Utils.findRequiredViewAsType(source, R.id.auto_protect_time, "field 'autoProtectTime'", AutoHorizontalItemView.class);
    target.cbtnComfire = Utils.findRequiredViewAsType(source, R.id.cbtn_comfire, "field 'cbtnComfire'", CustomButton.class);
    target.tvChangeLevel = Utils.findRequiredViewAsType(source, R.id.tv_change_level, "field 'tvChangeLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberLevalManagerAct target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its click handlers must not run past
    // unbind.
    target.autoNowLeval = null;
    target.autoProtectTime = null;
    target.cbtnComfire = null;
    target.tvChangeLevel = null;
  }
}
