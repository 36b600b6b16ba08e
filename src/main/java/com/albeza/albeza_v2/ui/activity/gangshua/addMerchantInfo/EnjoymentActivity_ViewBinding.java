/*
 * Binds EnjoymentActivity's four views to its fields and sends debounced taps on bt_isopen to its
 * onViewClicked method. unbind clears those fields and detaches the listener, and it may be called
 * only once.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class EnjoymentActivity_ViewBinding implements Unbinder {
  private EnjoymentActivity target;

  private View clickableView;

  @UiThread
  public EnjoymentActivity_ViewBinding(EnjoymentActivity target) {
    // Searches from the window's decor view so every id in the content layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnjoymentActivity_ViewBinding(final EnjoymentActivity target, View source) {
    this.target = target;

    View view;
    target.rlSwItem = Utils.findRequiredViewAsType(source, R.id.rl_sw_item, "field 'rlSwItem'", RelativeLayout.class);
    target.tv_left_youxiang = Utils.findRequiredViewAsType(source, R.id.tv_left_youxiang, "field 'tv_left_youxiang'", TextView.class);
    // Looked up as a plain View because it is both cast into btIsopen and kept as the click target
    // for unbind.
    view = Utils.findRequiredView(source, R.id.bt_isopen, "field 'btIsopen' and method 'onViewClicked'");
    target.btIsopen = Utils.castView(view, R.id.bt_isopen, "field 'btIsopen'", Button.class);
    clickableView = view;
    // The debouncing listener drops a further tap that arrives before the current one is handled,
    // so a double tap cannot open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMerExclusiveAdvert = Utils.findRequiredViewAsType(source, R.id.iv_mer_exclusive_advert, "field 'ivMerExclusiveAdvert'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnjoymentActivity target = this.target;
    // A second call fails here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSwItem = null;
    target.tv_left_youxiang = null;
    target.btIsopen = null;
    target.ivMerExclusiveAdvert = null;

    // Detaching the listener removes the anonymous class's hold on the activity.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
