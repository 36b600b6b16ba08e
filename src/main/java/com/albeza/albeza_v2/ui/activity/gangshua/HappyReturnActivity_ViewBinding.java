/*
 * Connects HappyReturnActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root it is given. Each lookup throws when the id is absent or the view has another
 * type, and the description string names the field in that error. unbind can succeed only once: it
 * drops the activity reference before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_gangshua.R;

public class HappyReturnActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the bindings as already cleared.
   */
  private HappyReturnActivity target;

  @UiThread
  public HappyReturnActivity_ViewBinding(HappyReturnActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HappyReturnActivity_ViewBinding(HappyReturnActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHappyMoney = Utils.findRequiredViewAsType(source, R.id.tv_happy_money, "field 'tvHappyMoney'", TextView.class);
    target.tv_happy_tixian = Utils.findRequiredViewAsType(source, R.id.tv_happy_tixian, "field 'tv_happy_tixian'", TextView.class);
    target.tvRewardState = Utils.findRequiredViewAsType(source, R.id.tv_reward_state, "field 'tvRewardState'", TextView.class);
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    target.tvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    target.tvTargetMoney = Utils.findRequiredViewAsType(source, R.id.tv_target_money, "field 'tvTargetMoney'", TextView.class);
    target.seekbarHappy = Utils.findRequiredViewAsType(source, R.id.seekbar_happy, "field 'seekbarHappy'", SeekBar.class);
    target.tvSeekbarSize = Utils.findRequiredViewAsType(source, R.id.tv_seekbar_size, "field 'tvSeekbarSize'", TextView.class);
    target.ivSeebarTop = Utils.findRequiredViewAsType(source, R.id.iv_seebar_top, "field 'ivSeebarTop'", ImageView.class);
    target.tvMoveTime = Utils.findRequiredViewAsType(source, R.id.tv_move_time, "field 'tvMoveTime'", TextView.class);
    target.llLayoutTwo = Utils.findRequiredViewAsType(source, R.id.ll_layout_two, "field 'llLayoutTwo'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", OriginalWebView.class);
    target.rlDbjdContainer = Utils.findRequiredViewAsType(source, R.id.rl_dbjd_container, "field 'rlDbjdContainer'", RelativeLayout.class);
    target.tvDbValue = Utils.findRequiredViewAsType(source, R.id.tv_db_value, "field 'tvDbValue'", TextView.class);
    target.tvActiveRule = Utils.findRequiredViewAsType(source, R.id.tv_active_rule, "field 'tvActiveRule'", TextView.class);
    target.tvDbTitle = Utils.findRequiredViewAsType(source, R.id.tv_db_title, "field 'tvDbTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappyReturnActivity target = this.target;
    // Guards against a double unbind, which would otherwise repeat work on an activity that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call even if a field
    // assignment below failed.
    this.target = null;

    // After these assignments, code in the activity that touches these fields sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvHappyMoney = null;
    target.tv_happy_tixian = null;
    target.tvRewardState = null;
    target.rlBalance = null;
    target.tvGetMoney = null;
    target.tvTargetMoney = null;
    target.seekbarHappy = null;
    target.tvSeekbarSize = null;
    target.ivSeebarTop = null;
    target.tvMoveTime = null;
    target.llLayoutTwo = null;
    target.webview = null;
    target.rlDbjdContainer = null;
    target.tvDbValue = null;
    target.tvActiveRule = null;
    target.tvDbTitle = null;
  }
}
