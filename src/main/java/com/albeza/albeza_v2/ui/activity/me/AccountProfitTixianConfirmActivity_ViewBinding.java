/*
 * Finds the confirm page's three amount labels, card label and pay-password grid in a view tree
 * and assigns them to the activity's fields, then clears them in unbind. No click listener is set
 * here, because the password grid's own listener does the submitting.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.gridpasswordview.GridPasswordView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

/**
 * Binds the views of AccountProfitTixianConfirmActivity: the amounts, the settle card and the pay password grid.
 */
public class AccountProfitTixianConfirmActivity_ViewBinding implements Unbinder {
  private AccountProfitTixianConfirmActivity target;

  @UiThread
  public AccountProfitTixianConfirmActivity_ViewBinding(AccountProfitTixianConfirmActivity target) {
    // Uses the window's decor view as the tree to search, so this works once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountProfitTixianConfirmActivity_ViewBinding(final AccountProfitTixianConfirmActivity target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvShouxufeiMoney = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei_money, "field 'tvShouxufeiMoney'", TextView.class);
    target.tvDaozhangMoney = Utils.findRequiredViewAsType(source, R.id.tv_daozhang_money, "field 'tvDaozhangMoney'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    // Throws if R.id.pswView is missing or is not a GridPasswordView.
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.pswView, "field 'passwordView'", GridPasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountProfitTixianConfirmActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvShouxufeiMoney = null;
    target.tvDaozhangMoney = null;
    target.tvBankName = null;
    target.passwordView = null;
  }
}
