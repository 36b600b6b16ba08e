/*
 * Finds the widgets of the device machine list screen and puts them into DevMachineListAct's
 * fields: a selection bar, a drop-down, a list inside a refresh layout, and several texts. The
 * confirm button and the "check all" box are given listeners that call the activity's
 * onViewClicked. unbind clears the fields, detaches those two listeners, and throws if it is
 * called a second time.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevMachineListAct_ViewBinding implements Unbinder {
  private DevMachineListAct target;

  /**
   * This field and the next keep the two clickable views for unbind, which needs them after the
   * activity's fields are already null.
   */
  private View viewBtnConfirmTonext;

  private View viewCbAllDevactivesCheck;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  @UiThread
  public DevMachineListAct_ViewBinding(DevMachineListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevMachineListAct_ViewBinding(final DevMachineListAct target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view class throws straight away, with the quoted field name in the
    // message.
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Found as a plain View first, so the same object can be cast into the field, stored, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm_tonext, "field 'btnConfirmTonext' and method 'onViewClicked'");
    target.btnConfirmTonext = Utils.castView(view, R.id.btn_confirm_tonext, "field 'btnConfirmTonext'", Button.class);
    viewBtnConfirmTonext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHasValue = Utils.findRequiredViewAsType(source, R.id.tv_has_value, "field 'tvHasValue'", TextView.class);
    // A click on the check box goes through onViewClicked like the confirm button does, so the
    // activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck' and method 'onViewClicked'");
    target.cbAllDevactivesCheck = Utils.castView(view, R.id.cb_all_devactives_check, "field 'cbAllDevactivesCheck'", CheckBox.class);
    viewCbAllDevactivesCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDevTeamTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_team_totalnum, "field 'tvDevTeamTotalnum'", TextView.class);
    target.tvHasTitle = Utils.findRequiredViewAsType(source, R.id.tv_has_title, "field 'tvHasTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The copy is cleared before any work is done. A repeat call sees null and throws.
    DevMachineListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelect = null;
    target.dropDownView = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.btnConfirmTonext = null;
    target.tvHasValue = null;
    target.cbAllDevactivesCheck = null;
    target.tvDevTeamTotalnum = null;
    target.tvHasTitle = null;

    // Uses the stored views because the activity's fields were cleared just before. Removing the
    // listeners releases their reference to the activity.
    viewBtnConfirmTonext.setOnClickListener(null);
    viewBtnConfirmTonext = null;
    viewCbAllDevactivesCheck.setOnClickListener(null);
    viewCbAllDevactivesCheck = null;
  }
}
