/*
 * Connects the activity-change screen's views to fields of a DevChangeAcvtivesAct and sends taps
 * on its activity row and change button to onViewClicked. The constructor finds each required view
 * by id under the given root and assigns six target fields. The two clickable views are also kept
 * privately so unbind() can remove their listeners. unbind() may run only once; it clears the
 * fields and then the listeners.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

public class DevChangeAcvtivesAct_ViewBinding implements Unbinder {
  private DevChangeAcvtivesAct target;

  /**
   * Kept apart from target.rlDevActiveContainer because unbind() nulls that target field before it
   * detaches this listener.
   */
  private View viewActiveContainer;

  private View viewChangeActives;

  @UiThread
  public DevChangeAcvtivesAct_ViewBinding(DevChangeAcvtivesAct target) {
    // Lookups start from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevChangeAcvtivesAct_ViewBinding(final DevChangeAcvtivesAct target, View source) {
    this.target = target;

    View view;
    target.tvDevTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_type_value, "field 'tvDevTypeValue'", TextView.class);
    target.tvDevActivesTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_title, "field 'tvDevActivesTitle'", TextView.class);
    target.tvDevActivesValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_actives_value, "field 'tvDevActivesValue'", TextView.class);
    target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dev_active_container, "field 'rlDevActiveContainer' and method 'onViewClicked'");
    // castView checks the type of a view already found, so one lookup serves both the field and
    // the click handler.
    target.rlDevActiveContainer = Utils.castView(view, R.id.rl_dev_active_container, "field 'rlDevActiveContainer'", RelativeLayout.class);
    viewActiveContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbtn_change_dev_actives, "field 'cbtnChangeDevActives' and method 'onViewClicked'");
    target.cbtnChangeDevActives = Utils.castView(view, R.id.cbtn_change_dev_actives, "field 'cbtnChangeDevActives'", CustomButton.class);
    viewChangeActives = view;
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
    DevChangeAcvtivesAct target = this.target;
    // Guards against a second unbind() after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevTypeValue = null;
    target.tvDevActivesTitle = null;
    target.tvDevActivesValue = null;
    target.ivActiveType = null;
    target.rlDevActiveContainer = null;
    target.cbtnChangeDevActives = null;

    viewActiveContainer.setOnClickListener(null);
    viewActiveContainer = null;
    viewChangeActives.setOnClickListener(null);
    viewChangeActives = null;
  }
}
