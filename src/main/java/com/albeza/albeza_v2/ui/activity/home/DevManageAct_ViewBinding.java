/*
 * Fills DevManageAct's fourteen view fields from its layout and sends taps on the four summary
 * containers to onViewClicked. Each lookup fails at once, naming the field, if the id is missing
 * or the view has the wrong type. The four clickable views are also held here, apart from the
 * activity's fields, so that unbind can take their listeners off after it has nulled those fields.
 * ButterKnife.bind in DevManageAct.onCreate creates this object.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2_gangshua.R;

public class DevManageAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there rejects a second call.
   */
  private DevManageAct target;

  /**
   * Kept so that unbind can still remove the listener after the activity's field is already null.
   */
  private View viewLlDevAllContainer;

  private View viewRlDevBeactivesContainer;

  private View viewRlDevUnderassContainer;

  private View viewRlDevOverassContainer;

  @UiThread
  public DevManageAct_ViewBinding(DevManageAct target) {
    // Without an explicit root, lookups start at the decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevManageAct_ViewBinding(final DevManageAct target, View source) {
    this.target = target;

    View view;
    target.gvDevMenu = Utils.findRequiredViewAsType(source, R.id.gv_dev_menu, "field 'gvDevMenu'", ScrollGridView.class);
    target.llDevTopCoantainer = Utils.findRequiredViewAsType(source, R.id.ll_dev_top_coantainer, "field 'llDevTopCoantainer'", LinearLayout.class);
    target.llMenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_menu_container, "field 'llMenuContainer'", LinearLayout.class);
    target.tvDevallTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_devall_total_value, "field 'tvDevallTotalValue'", TextView.class);
    target.devDjhValue = Utils.findRequiredViewAsType(source, R.id.dev_djh_value, "field 'devDjhValue'", TextView.class);
    target.devDbkhzNumber = Utils.findRequiredViewAsType(source, R.id.dev_dbkhz_number, "field 'devDbkhzNumber'", TextView.class);
    target.devKhjeNumber = Utils.findRequiredViewAsType(source, R.id.dev_khje_number, "field 'devKhjeNumber'", TextView.class);
    target.scrollViewLayout = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollViewLayout'", ScrollView.class);
    // Clickable views are found as plain View first, so one object serves as the cast field, the
    // stored reference and the listener owner.
    view = Utils.findRequiredView(source, R.id.ll_dev_all_container, "field 'llDevAllContainer' and method 'onViewClicked'");
    target.llDevAllContainer = Utils.castView(view, R.id.ll_dev_all_container, "field 'llDevAllContainer'", LinearLayout.class);
    viewLlDevAllContainer = view;
    // Debouncing ignores a click that follows another too quickly, so a fast double tap opens the
    // list screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_beactives_container, "field 'rlDevBeactivesContainer' and method 'onViewClicked'");
    target.rlDevBeactivesContainer = Utils.castView(view, R.id.rl_dev_beactives_container, "field 'rlDevBeactivesContainer'", RelativeLayout.class);
    viewRlDevBeactivesContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_underass_container, "field 'rlDevUnderassContainer' and method 'onViewClicked'");
    target.rlDevUnderassContainer = Utils.castView(view, R.id.rl_dev_underass_container, "field 'rlDevUnderassContainer'", RelativeLayout.class);
    viewRlDevUnderassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dev_overass_container, "field 'rlDevOverassContainer' and method 'onViewClicked'");
    target.rlDevOverassContainer = Utils.castView(view, R.id.rl_dev_overass_container, "field 'rlDevOverassContainer'", RelativeLayout.class);
    viewRlDevOverassContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvMenuTitle'", TextView.class);
    // ivBack is looked up as a TextView, so the layout view with id iv_back must be a TextView or
    // the cast fails.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevManageAct target = this.target;
    // Clearing target before the fields means any repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvDevMenu = null;
    target.llDevTopCoantainer = null;
    target.llMenuContainer = null;
    target.tvDevallTotalValue = null;
    target.devDjhValue = null;
    target.devDbkhzNumber = null;
    target.devKhjeNumber = null;
    target.scrollViewLayout = null;
    target.llDevAllContainer = null;
    target.rlDevBeactivesContainer = null;
    target.rlDevUnderassContainer = null;
    target.rlDevOverassContainer = null;
    target.tvMenuTitle = null;
    target.ivBack = null;

    // Listeners are removed after the fields are cleared; the stored references make that
    // possible.
    viewLlDevAllContainer.setOnClickListener(null);
    viewLlDevAllContainer = null;
    viewRlDevBeactivesContainer.setOnClickListener(null);
    viewRlDevBeactivesContainer = null;
    viewRlDevUnderassContainer.setOnClickListener(null);
    viewRlDevUnderassContainer = null;
    viewRlDevOverassContainer.setOnClickListener(null);
    viewRlDevOverassContainer = null;
  }
}
