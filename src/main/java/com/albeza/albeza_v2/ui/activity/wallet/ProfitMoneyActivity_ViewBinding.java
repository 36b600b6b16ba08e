/*
 * Connects the profit wallet screen's views to its fields and sends taps on the withdraw text and
 * the bill row to the activity's single onClick. Each view is looked up by id under the given
 * root, and a missing or wrongly typed view throws. unbind clears the fields and removes both
 * listeners, and it may be called only once.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.whos.swiperefreshandload.view.SwipeRefreshLayout;

public class ProfitMoneyActivity_ViewBinding implements Unbinder {
  private ProfitMoneyActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View tvTxView;

  private View layoutZdView;

  @UiThread
  public ProfitMoneyActivity_ViewBinding(ProfitMoneyActivity target) {
    // Uses the decor view as the search root, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitMoneyActivity_ViewBinding(final ProfitMoneyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    View view;
    // Both clickable views share onClick, which chooses its action by comparing the view id.
    view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onClick'");
    target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
    tvTxView = view;
    // The debouncing listener drops rapid repeat taps, so the withdrawal screen is not launched
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHivIconRight = Utils.findRequiredViewAsType(source, R.id.tv_hiv_iconRight, "field 'tvHivIconRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_zd, "field 'layoutZd' and method 'onClick'");
    target.layoutZd = Utils.castView(view, R.id.layout_zd, "field 'layoutZd'", LinearLayout.class);
    layoutZdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitMoneyActivity target = this.target;
    // A second unbind fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvPrice = null;
    target.tvTx = null;
    target.tvHivIconRight = null;
    target.layoutZd = null;
    target.listView = null;
    target.mSwipeLayout = null;

    // Goes through the saved views because the activity's tvTx and layoutZd fields are already
    // null.
    tvTxView.setOnClickListener(null);
    tvTxView = null;
    layoutZdView.setOnClickListener(null);
    layoutZdView = null;
  }
}
