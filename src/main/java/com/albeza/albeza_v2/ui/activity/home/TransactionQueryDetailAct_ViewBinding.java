/*
 * Fills every view field of a TransactionQueryDetailAct by id under a root view and nulls them all
 * again on unbind. When only the activity is given, the root is its window's decor view, so its
 * layout must already be inflated; the two-argument form takes any root holding these ids. Each
 * lookup goes through Utils.findRequiredViewAsType, which throws and names the field if the id is
 * absent or the view has another class. The target reference marks the binding as live, so unbind
 * succeeds once and throws after that.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class TransactionQueryDetailAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the fields were already
   * released.
   */
  private TransactionQueryDetailAct target;

  @UiThread
  public TransactionQueryDetailAct_ViewBinding(TransactionQueryDetailAct target) {
    // Delegates to the two-argument constructor with the decor view, the top of the window's
    // hierarchy, so ids in both the toolbar and the page body are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionQueryDetailAct_ViewBinding(TransactionQueryDetailAct target, View source) {
    this.target = target;

    // Field types must match the layout: ivBack is a TextView here, so iv_back has to be one too.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Lookups run in sequence, so the first missing id throws and leaves the fields after it
    // unset.
    target.tvMerchantValue = Utils.findRequiredViewAsType(source, R.id.tv_merchant_value, "field 'tvMerchantValue'", TextView.class);
    target.tvMerchantBhValue = Utils.findRequiredViewAsType(source, R.id.tv_merchant_bh_value, "field 'tvMerchantBhValue'", TextView.class);
    target.tvDevSnValue = Utils.findRequiredViewAsType(source, R.id.tv_dev_sn_value, "field 'tvDevSnValue'", TextView.class);
    target.tvYqJhjlztValue = Utils.findRequiredViewAsType(source, R.id.tv_yq_jhjlzt_value, "field 'tvYqJhjlztValue'", TextView.class);
    target.tvTransactionCardTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_transactionCardType_value, "field 'tvTransactionCardTypeValue'", TextView.class);
    target.tvTradeOrdernoValue = Utils.findRequiredViewAsType(source, R.id.tv_trade_orderno_value, "field 'tvTradeOrdernoValue'", TextView.class);
    target.tvTradeFrkcx = Utils.findRequiredViewAsType(source, R.id.tv_trade_frkcx, "field 'tvTradeFrkcx'", TextView.class);
    target.tvFrkcxValue = Utils.findRequiredViewAsType(source, R.id.tv_frkcx_value, "field 'tvFrkcxValue'", TextView.class);
    target.tvTradeAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_trade_amount_value, "field 'tvTradeAmountValue'", TextView.class);
    target.tvTradeBlockchainTitle = Utils.findRequiredViewAsType(source, R.id.tv_trade_blockchain_title, "field 'tvTradeBlockchainTitle'", TextView.class);
    target.tvTradeBlockchainId = Utils.findRequiredViewAsType(source, R.id.tv_trade_blockchain_id, "field 'tvTradeBlockchainId'", TextView.class);
    // The blockchain arrow is the only ImageView; a mismatched class for iv_blockchain_arrow fails
    // here.
    target.ivBlockchainArrow = Utils.findRequiredViewAsType(source, R.id.iv_blockchain_arrow, "field 'ivBlockchainArrow'", ImageView.class);
    // Bound as a RelativeLayout; the activity sets its click listener and shows or hides it.
    target.rlChainContainer = Utils.findRequiredViewAsType(source, R.id.rl_chain_container, "field 'rlChainContainer'", RelativeLayout.class);
    // llRebateView is a LinearLayout, so ll_rebate_view must be one.
    target.llRebateView = Utils.findRequiredViewAsType(source, R.id.ll_rebate_view, "field 'llRebateView'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTradeType = Utils.findRequiredViewAsType(source, R.id.tv_trade_type, "field 'tvTradeType'", TextView.class);
    target.tvJyJlJeValue = Utils.findRequiredViewAsType(source, R.id.tv_jy_jl_je_value, "field 'tvJyJlJeValue'", TextView.class);
    target.tvJyJjJlValue = Utils.findRequiredViewAsType(source, R.id.tv_jy_jj_jl_value, "field 'tvJyJjJlValue'", TextView.class);
    target.rlJyJjJlContainer = Utils.findRequiredViewAsType(source, R.id.rl_jy_jj_jl_container, "field 'rlJyJjJlContainer'", RelativeLayout.class);
    target.tvTxJlJeValue = Utils.findRequiredViewAsType(source, R.id.tv_tx_jl_je_value, "field 'tvTxJlJeValue'", TextView.class);
    target.rlTxJlJeContainer = Utils.findRequiredViewAsType(source, R.id.rl_tx_jl_je_container, "field 'rlTxJlJeContainer'", RelativeLayout.class);
    target.tvTxJjJlJeValue = Utils.findRequiredViewAsType(source, R.id.tv_tx_jj_jl_je_value, "field 'tvTxJjJlJeValue'", TextView.class);
    target.rlTxfjjjlContainer = Utils.findRequiredViewAsType(source, R.id.rl_txfjjjl_container, "field 'rlTxfjjjlContainer'", RelativeLayout.class);
    // Once this last lookup returns, every view that initData and eventOnClick touch has been
    // assigned.
    target.rlTradeFrkcxContainer = Utils.findRequiredViewAsType(source, R.id.rl_trade_frkcx_container, "field 'rlTradeFrkcxContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionQueryDetailAct target = this.target;
    // A second unbind finds the target null and throws IllegalStateException instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even while the fields below are being
    // nulled.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so they can be collected
    // along with the view tree.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvMerchantValue = null;
    target.tvMerchantBhValue = null;
    target.tvDevSnValue = null;
    target.tvYqJhjlztValue = null;
    target.tvTransactionCardTypeValue = null;
    target.tvTradeOrdernoValue = null;
    target.tvTradeFrkcx = null;
    target.tvFrkcxValue = null;
    target.tvTradeAmountValue = null;
    target.tvTradeBlockchainTitle = null;
    target.tvTradeBlockchainId = null;
    target.ivBlockchainArrow = null;
    target.rlChainContainer = null;
    target.llRebateView = null;
    target.tvName = null;
    target.tvAmount = null;
    target.tvTradeType = null;
    target.tvJyJlJeValue = null;
    target.tvJyJjJlValue = null;
    target.rlJyJjJlContainer = null;
    target.tvTxJlJeValue = null;
    target.rlTxJlJeContainer = null;
    target.tvTxJjJlJeValue = null;
    target.rlTxfjjjlContainer = null;
    target.rlTradeFrkcxContainer = null;
  }
}
