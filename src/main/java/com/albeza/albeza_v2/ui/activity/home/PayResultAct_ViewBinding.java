/*
 * Connects PayResultAct's view fields and two button handlers to the inflated layout, and undoes
 * that in unbind. The constructor looks up every bound view by id and casts it to its field type.
 * Both buttons are also kept in this object so their listeners can be detached later. unbind may
 * run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class PayResultAct_ViewBinding implements Unbinder {
  private PayResultAct target;

  private View btnOrderDetailsView;
  private View btnReturnMainView;

  @UiThread
  public PayResultAct_ViewBinding(PayResultAct target) {
    // The window's decor view is the search root, so views anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultAct_ViewBinding(final PayResultAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView. The
    // quoted text only names the field in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.allyDetailsNameTv = Utils.findRequiredViewAsType(source, R.id.ally_details_name_tv, "field 'allyDetailsNameTv'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    // Buttons are fetched as plain views first, so the same object can take a listener and be
    // stored for unbind before the cast.
    view = Utils.findRequiredView(source, R.id.btn_order_details, "field 'btnOrderDetails' and method 'onViewClicked'");
    target.btnOrderDetails = Utils.castView(view, R.id.btn_order_details, "field 'btnOrderDetails'", Button.class);
    btnOrderDetailsView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return_main, "field 'btnReturnMain' and method 'onViewClicked'");
    target.btnReturnMain = Utils.castView(view, R.id.btn_return_main, "field 'btnReturnMain'", Button.class);
    btnReturnMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPayIcon = Utils.findRequiredViewAsType(source, R.id.tv_pay_icon, "field 'tvPayIcon'", TextView.class);
    target.tvIntegralFlag = Utils.findRequiredViewAsType(source, R.id.tv_integral_flag, "field 'tvIntegralFlag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultAct target = this.target;
    // target is cleared before anything else, so a second unbind fails with IllegalStateException
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.allyDetailsNameTv = null;
    target.tvOrderMoney = null;
    target.tvPayType = null;
    target.tvOrderNumber = null;
    target.tvTime = null;
    target.btnOrderDetails = null;
    target.btnReturnMain = null;
    target.tvPayIcon = null;
    target.tvIntegralFlag = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    btnOrderDetailsView.setOnClickListener(null);
    btnOrderDetailsView = null;
    btnReturnMainView.setOnClickListener(null);
    btnReturnMainView = null;
  }
}
