/*
 * Connects MineFragment's view fields to an inflated layout using ButterKnife and routes taps to
 * the fragment's single onClick. The constructor performs twenty-two lookups by id. Twenty of them
 * fill fragment fields, fourteen through findRequiredView plus castView and six through
 * findRequiredViewAsType. Sixteen views get a debouncing listener that forwards to
 * fragment.onClick, and two of those, stv_insure and stv_feed_back, are bound for clicks only and
 * have no fragment field. Every clickable view is also kept in a private View field so unbind can
 * remove its listener after the fragment fields are cleared; unbind may run only once.
 */
package com.albeza.albeza_v2.ui.fragment.gangshua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.view.HorizontalItemView;
import com.hjq.shape.layout.ShapeLinearLayout;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it first and throws if it is already
   * null.
   */
  private MineFragment fragment;

  /**
   * Same view as fragment.ivHeader, held separately so the listener can still be removed once
   * unbind has nulled the fragment field.
   */
  private View ivHeaderView;

  /**
   * References the ssl_profit_wallet view, which the constructor stores in fragment.sslWallet; the
   * private name follows the id and the fragment field does not.
   */
  private View sslProfitWalletView;

  private View sslTradesView;

  private View sslMySettleCardView;

  private View stvConsolidatedpaymentView;

  private View stvServicesView;

  private View hvTimeLimitedMoveView;

  /**
   * Backs fragment.stv_credit_card; the private field uses a camel-case name while the fragment
   * field keeps the underscore form.
   */
  private View stvCreditCardView;

  private View stvAddressView;

  private View rlMessageCenterContainerView;

  private View stvWxgzhView;

  private View stvMyAgreementView;

  private View stvCallView;

  private View stvSettingView;

  /**
   * stvInsureView and stvFeedBackView are the only references kept to their views, since no
   * fragment field receives them; without these, unbind could not detach those two listeners.
   */
  private View stvInsureView;

  private View stvFeedBackView;

  /**
   * Any missing id throws IllegalStateException from findRequiredView, and any type mismatch
   * throws from castView. A layout change that removes or retypes one of these views therefore
   * fails at binding time rather than as a later null field.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // The root layout is stored without a listener; only the views bound through findRequiredView
    // below take clicks.
    fragment.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    // Clickable views follow a fixed sequence: find the view, cast it into the fragment field,
    // keep it in the private View field, then attach the forwarding listener. Skipping the private
    // field would leave unbind unable to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    fragment.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a double tap triggers onClick once. onClick receives the tapped view p0 and is shared by
    // all sixteen listeners, so it must branch on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.tvMerName = Utils.findRequiredViewAsType(source, R.id.tv_mer_name, "field 'tvMerName'", TextView.class);
    fragment.tvMerPhone = Utils.findRequiredViewAsType(source, R.id.tv_mer_phone, "field 'tvMerPhone'", TextView.class);
    // The id ssl_profit_wallet is written to fragment.sslWallet, so a search of the fragment for
    // the id name will not find the field.
    view = Utils.findRequiredView(source, R.id.ssl_profit_wallet, "field 'sslWallet' and method 'onClick'");
    fragment.sslWallet = Utils.castView(view, R.id.ssl_profit_wallet, "field 'sslWallet'", ShapeLinearLayout.class);
    sslProfitWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssl_trades, "field 'sslTrades' and method 'onClick'");
    fragment.sslTrades = Utils.castView(view, R.id.ssl_trades, "field 'sslTrades'", ShapeLinearLayout.class);
    sslTradesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ssl_mySettleCard, "field 'sslMySettleCard' and method 'onClick'");
    fragment.sslMySettleCard = Utils.castView(view, R.id.ssl_mySettleCard, "field 'sslMySettleCard'", ShapeLinearLayout.class);
    sslMySettleCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_consolidatedpayment, "field 'stvConsolidatedpayment' and method 'onClick'");
    fragment.stvConsolidatedpayment = Utils.castView(view, R.id.stv_consolidatedpayment, "field 'stvConsolidatedpayment'", SuperTextView.class);
    stvConsolidatedpaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_services, "field 'stvServices' and method 'onClick'");
    fragment.stvServices = Utils.castView(view, R.id.stv_services, "field 'stvServices'", SuperTextView.class);
    stvServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Only the container is stored here, with no listener; clicks for this section come through
    // hv_time_limited_move, bound next.
    fragment.rlTimeLimitedMoveContainer = Utils.findRequiredViewAsType(source, R.id.rl_time_limited_move_container, "field 'rlTimeLimitedMoveContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hv_time_limited_move, "field 'hvTimeLimitedMove' and method 'onClick'");
    fragment.hvTimeLimitedMove = Utils.castView(view, R.id.hv_time_limited_move, "field 'hvTimeLimitedMove'", HorizontalItemView.class);
    hvTimeLimitedMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_credit_card, "field 'stv_credit_card' and method 'onClick'");
    fragment.stv_credit_card = Utils.castView(view, R.id.stv_credit_card, "field 'stv_credit_card'", SuperTextView.class);
    stvCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_address, "field 'stvAddress' and method 'onClick'");
    fragment.stvAddress = Utils.castView(view, R.id.stv_address, "field 'stvAddress'", SuperTextView.class);
    stvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Clicks for the message center come through this container; the text and icon bound right
    // after it get no listener of their own.
    view = Utils.findRequiredView(source, R.id.rl_message_center_container, "field 'rl_message_center_container' and method 'onClick'");
    fragment.rl_message_center_container = Utils.castView(view, R.id.rl_message_center_container, "field 'rl_message_center_container'", RelativeLayout.class);
    rlMessageCenterContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.tv_message_right = Utils.findRequiredViewAsType(source, R.id.tv_message_right, "field 'tv_message_right'", TextView.class);
    fragment.ivMesageRight = Utils.findRequiredViewAsType(source, R.id.iv_mesage_right, "field 'ivMesageRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stv_wxgzh, "field 'stv_wxgzh' and method 'onClick'");
    fragment.stv_wxgzh = Utils.castView(view, R.id.stv_wxgzh, "field 'stv_wxgzh'", SuperTextView.class);
    stvWxgzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_MyAgreement, "field 'stvMyAgreement' and method 'onClick'");
    fragment.stvMyAgreement = Utils.castView(view, R.id.stv_MyAgreement, "field 'stvMyAgreement'", SuperTextView.class);
    stvMyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_call, "field 'stvCall' and method 'onClick'");
    fragment.stvCall = Utils.castView(view, R.id.stv_call, "field 'stvCall'", SuperTextView.class);
    stvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_setting, "field 'stvSetting' and method 'onClick'");
    fragment.stvSetting = Utils.castView(view, R.id.stv_setting, "field 'stvSetting'", SuperTextView.class);
    stvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Bound for its click only: the description names just the method, nothing is assigned on the
    // fragment, and stvInsureView is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.stv_insure, "method 'onClick'");
    stvInsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Also click-only, like stv_insure: the fragment never receives this view, and its listener
    // can be removed only through stvFeedBackView.
    view = Utils.findRequiredView(source, R.id.stv_feed_back, "method 'onClick'");
    stvFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
  }

  /**
   * Clearing this.fragment before touching anything else means a second call finds null and throws
   * IllegalStateException instead of dereferencing the already-cleared View fields. The fragment
   * fields are nulled next, then the listeners, which need the private View references.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Twenty fields are cleared, matching the twenty assigned in the constructor; stv_insure and
    // stv_feed_back have no fragment field, so nothing here refers to them.
    fragment.llRoot = null;
    fragment.ivHeader = null;
    fragment.tvMerName = null;
    fragment.tvMerPhone = null;
    fragment.sslWallet = null;
    fragment.sslTrades = null;
    fragment.sslMySettleCard = null;
    fragment.stvConsolidatedpayment = null;
    fragment.stvServices = null;
    fragment.rlTimeLimitedMoveContainer = null;
    fragment.hvTimeLimitedMove = null;
    fragment.stv_credit_card = null;
    fragment.stvAddress = null;
    fragment.rl_message_center_container = null;
    fragment.tv_message_right = null;
    fragment.ivMesageRight = null;
    fragment.stv_wxgzh = null;
    fragment.stvMyAgreement = null;
    fragment.stvCall = null;
    fragment.stvSetting = null;

    // Sixteen listeners are detached here, one per setOnClickListener call in the constructor.
    // Removing them drops the anonymous listeners, which hold the fragment, from views that may
    // outlive this binding.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    sslProfitWalletView.setOnClickListener(null);
    sslProfitWalletView = null;
    sslTradesView.setOnClickListener(null);
    sslTradesView = null;
    sslMySettleCardView.setOnClickListener(null);
    sslMySettleCardView = null;
    stvConsolidatedpaymentView.setOnClickListener(null);
    stvConsolidatedpaymentView = null;
    stvServicesView.setOnClickListener(null);
    stvServicesView = null;
    hvTimeLimitedMoveView.setOnClickListener(null);
    hvTimeLimitedMoveView = null;
    stvCreditCardView.setOnClickListener(null);
    stvCreditCardView = null;
    stvAddressView.setOnClickListener(null);
    stvAddressView = null;
    rlMessageCenterContainerView.setOnClickListener(null);
    rlMessageCenterContainerView = null;
    stvWxgzhView.setOnClickListener(null);
    stvWxgzhView = null;
    stvMyAgreementView.setOnClickListener(null);
    stvMyAgreementView = null;
    stvCallView.setOnClickListener(null);
    stvCallView = null;
    stvSettingView.setOnClickListener(null);
    stvSettingView = null;
    // These two listeners can only be reached through the private fields, because the fragment
    // never held these views.
    stvInsureView.setOnClickListener(null);
    stvInsureView = null;
    stvFeedBackView.setOnClickListener(null);
    stvFeedBackView = null;
  }
}
