/*
 * Binds the consolidated-payment screen's views into the fields of a ConsolidatedPaymentActivity
 * and sends clicks on the hint icon, the mode label and the withdraw button to its onClick. The
 * constructor looks up each ID in the source view, casts it to the field's type and stores it on
 * the activity. It also keeps the three clickable views so that unbind can remove their listeners.
 * unbind nulls every field and listener, and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class ConsolidatedPaymentActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private ConsolidatedPaymentActivity target;

  /**
   * These references exist only so unbind can detach the three click listeners.
   */
  private View ivewHintView;
  private View txtChangeView;
  private View btnTxView;

  @UiThread
  public ConsolidatedPaymentActivity_ViewBinding(ConsolidatedPaymentActivity target) {
    // The decor view is the search root, so the toolbar views and the content views are all found
    // in one view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsolidatedPaymentActivity_ViewBinding(final ConsolidatedPaymentActivity target,
      View source) {
    // Any missing ID or mismatched view type makes the Utils lookups below throw, naming the field
    // in the exception message.
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextView.class);
    View view;
    // The view is looked up once and then both cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.ivew_hint, "field 'ivewHint' and method 'onClick'");
    target.ivewHint = Utils.castView(view, R.id.ivew_hint, "field 'ivewHint'", ImageView.class);
    ivewHintView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding to onClick. This
    // matters for btn_tx, where each click that gets through can start a withdrawal request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_change, "field 'txtChange' and method 'onClick'");
    target.txtChange = Utils.castView(view, R.id.txt_change, "field 'txtChange'", TextView.class);
    txtChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The amount views and the list are bound without listeners; the activity reads the amount
    // text when handling the withdraw click.
    target.txtQrcodeAmount = Utils.findRequiredViewAsType(source, R.id.txt_qrcode_amount, "field 'txtQrcodeAmount'", TextView.class);
    target.txtSwiperAmount = Utils.findRequiredViewAsType(source, R.id.txt_swiper_amount, "field 'txtSwiperAmount'", TextView.class);
    target.layoutWithdraw = Utils.findRequiredViewAsType(source, R.id.layout_withdraw, "field 'layoutWithdraw'", LinearLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_tx, "field 'btnTx' and method 'onClick'");
    target.btnTx = Utils.castView(view, R.id.btn_tx, "field 'btnTx'", Button.class);
    btnTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutHeadcontent = Utils.findRequiredViewAsType(source, R.id.layout_headcontent, "field 'layoutHeadcontent'", LinearLayout.class);
    target.layoutMiddlecontent = Utils.findRequiredViewAsType(source, R.id.layout_middlecontent, "field 'layoutMiddlecontent'", LinearLayout.class);
    target.txtListhint = Utils.findRequiredViewAsType(source, R.id.txt_listhint, "field 'txtListhint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsolidatedPaymentActivity target = this.target;
    // A second call throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.txtAmount = null;
    target.ivewHint = null;
    target.txtChange = null;
    target.txtQrcodeAmount = null;
    target.txtSwiperAmount = null;
    target.layoutWithdraw = null;
    target.listView = null;
    target.btnTx = null;
    target.layoutHeadcontent = null;
    target.layoutMiddlecontent = null;
    target.txtListhint = null;

    // The listeners capture the activity, so they are removed in case a view outlives the binding.
    ivewHintView.setOnClickListener(null);
    ivewHintView = null;
    txtChangeView.setOnClickListener(null);
    txtChangeView = null;
    btnTxView.setOnClickListener(null);
    btnTxView = null;
  }
}
