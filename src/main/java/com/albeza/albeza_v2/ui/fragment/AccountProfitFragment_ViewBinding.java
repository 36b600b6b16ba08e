/*
 * Binds the account profit fragment's refresh layout, list and no-data text, and clears them
 * again. The constructor finds each required view by id and type and assigns it to the fragment.
 * unbind nulls those fields and the target, and it throws IllegalStateException if called a second
 * time.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountProfitFragment_ViewBinding implements Unbinder {
  private AccountProfitFragment target;

  @UiThread
  public AccountProfitFragment_ViewBinding(AccountProfitFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountProfitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeat unbind fail at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.listView = null;
    target.tvNoData = null;
  }
}
