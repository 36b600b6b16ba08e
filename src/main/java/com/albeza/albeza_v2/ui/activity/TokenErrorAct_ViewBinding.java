/*
 * Assigns TokenErrorAct's six view fields from a root view and clears them again in unbind. Each
 * lookup throws IllegalStateException when its id is absent. unbind nulls target first, so a
 * second call throws instead of running twice.
 */
package com.albeza.albeza_v2.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import com.albeza.albeza_v2_gangshua.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TokenErrorAct_ViewBinding implements Unbinder {
  private TokenErrorAct target;

  @UiThread
  public TokenErrorAct_ViewBinding(TokenErrorAct target) {
    // Uses the activity window's decor view as the lookup root, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TokenErrorAct_ViewBinding(TokenErrorAct target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // lineTView is declared as a plain View, so findRequiredView is used with no class check.
    target.lineTView = Utils.findRequiredView(source, com.albeza.albeza_v2_gangshua.R.id.line_t_view, "field 'lineTView'");
    target.message = Utils.findRequiredViewAsType(source, com.albeza.albeza_v2_gangshua.R.id.message, "field 'message'", TextView.class);
    target.messageGroup = Utils.findRequiredViewAsType(source, com.albeza.albeza_v2_gangshua.R.id.messageGroup, "field 'messageGroup'", LinearLayout.class);
    target.tvOneOk = Utils.findRequiredViewAsType(source, com.albeza.albeza_v2_gangshua.R.id.tv_one_ok, "field 'tvOneOk'", TextView.class);
    target.btnOne = Utils.findRequiredViewAsType(source, com.albeza.albeza_v2_gangshua.R.id.btn_one, "field 'btnOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before nulling the fields is what makes a repeated unbind fail with
    // "Bindings already cleared.".
    TokenErrorAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.lineTView = null;
    target.message = null;
    target.messageGroup = null;
    target.tvOneOk = null;
    target.btnOne = null;
  }
}
