/*
 * Finds the withdraw page's views in a view tree, assigns them to the activity's fields, and
 * routes both the withdraw-all and withdraw buttons to onViewClicked, which tells them apart by
 * view id. The one-argument constructor uses the window's decor view as that tree. unbind clears
 * every field and removes both click listeners, so the views no longer refer to the activity.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

/**
 * Binds the views of AccountProfitTixianActivity and its two buttons (withdraw all, withdraw) to onViewClicked.
 */
public class AccountProfitTixianActivity_ViewBinding implements Unbinder {
  private AccountProfitTixianActivity target;

  /**
   * Kept only so unbind can remove the click listeners that were set on these views.
   */
  private View view_tv_tixian;
  private View view_tv_tixian_all;

  @UiThread
  public AccountProfitTixianActivity_ViewBinding(AccountProfitTixianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountProfitTixianActivity_ViewBinding(final AccountProfitTixianActivity target, View source) {
    this.target = target;

    View view;
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvKetixianMoney = Utils.findRequiredViewAsType(source, R.id.tv_ketixian_money, "field 'tvKetixianMoney'", TextView.class);
    // findRequiredView throws with this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_tixian_all, "field 'tvTixianAll' and method 'onViewClicked'");
    target.tvTixianAll = Utils.castView(view, R.id.tv_tixian_all, "field 'tvTixianAll'", TextView.class);
    view_tv_tixian_all = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable runs, so a
    // double tap does not call onViewClicked twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvShouxufeiMoney = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei_money, "field 'tvShouxufeiMoney'", TextView.class);
    target.tvDaozhangMoney = Utils.findRequiredViewAsType(source, R.id.tv_daozhang_money, "field 'tvDaozhangMoney'", TextView.class);
    target.tvTixianRule = Utils.findRequiredViewAsType(source, R.id.tv_tixian_rule, "field 'tvTixianRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onViewClicked'");
    target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    view_tv_tixian = view;
    // Goes to the same onViewClicked as withdraw-all; the activity switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountProfitTixianActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvKetixianMoney = null;
    target.tvTixianAll = null;
    target.etMoney = null;
    target.tvShouxufeiMoney = null;
    target.tvDaozhangMoney = null;
    target.tvTixianRule = null;
    target.tvTixian = null;

    // Removing the listeners lets the views drop their references to the activity.
    view_tv_tixian.setOnClickListener(null);
    view_tv_tixian = null;

    view_tv_tixian_all.setOnClickListener(null);
    view_tv_tixian_all = null;
  }
}
