/*
 * Binds ServeDetailActivity's toolbar, title texts, six HorizontalItemView rows, a description
 * text and two CustomButtons, and routes clicks on the six rows and both buttons to the activity's
 * single onClick method. Each clickable view is also kept in its own field, because unbind needs
 * it to detach the listener after the activity's fields are nulled. The constructor must run after
 * the layout is set, since every lookup is required and throws on a missing or mistyped view.
 * unbind may run only once.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

public class ServeDetailActivity_ViewBinding implements Unbinder {
  private ServeDetailActivity target;

  /**
   * These eight fields hold only the views that received listeners; views without listeners need
   * no cleanup beyond nulling the activity's fields.
   */
  private View certificateView;
  private View basicInfoView;
  private View operateInfoView;
  private View accountInfoView;
  private View serveRateView;
  private View serveLimitView;
  private View nextStepView;
  private View cancelView;

  @UiThread
  public ServeDetailActivity_ViewBinding(ServeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServeDetailActivity_ViewBinding(final ServeDetailActivity target, View source) {
    this.target = target;

    // ivBack is bound as a TextView, so the layout's iv_back view has to be a TextView or a
    // subclass of it.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One local variable is reused for each clickable lookup. findRequiredView fetches the view,
    // castView checks its type for the activity field, and the same instance is then saved and
    // given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.serve_detail_certificate, "field 'serveDetailCertificate' and method 'onClick'");
    target.serveDetailCertificate = Utils.castView(view, R.id.serve_detail_certificate, "field 'serveDetailCertificate'", HorizontalItemView.class);
    certificateView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable post runs, so a
    // quick double tap reaches onClick once. onClick receives the tapped view and must tell the
    // eight views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serve_detail_basic_info, "field 'serveDetailBasicInfo' and method 'onClick'");
    target.serveDetailBasicInfo = Utils.castView(view, R.id.serve_detail_basic_info, "field 'serveDetailBasicInfo'", HorizontalItemView.class);
    basicInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serve_detail_operate_info, "field 'serveDetailOperateInfo' and method 'onClick'");
    target.serveDetailOperateInfo = Utils.castView(view, R.id.serve_detail_operate_info, "field 'serveDetailOperateInfo'", HorizontalItemView.class);
    operateInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serve_detail_account_info, "field 'serveDetailAccountInfo' and method 'onClick'");
    target.serveDetailAccountInfo = Utils.castView(view, R.id.serve_detail_account_info, "field 'serveDetailAccountInfo'", HorizontalItemView.class);
    accountInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serve_detail_serve_rate, "field 'serveDetailServeRate' and method 'onClick'");
    target.serveDetailServeRate = Utils.castView(view, R.id.serve_detail_serve_rate, "field 'serveDetailServeRate'", HorizontalItemView.class);
    serveRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serve_detail_serve_limit, "field 'serveDetailServeLimit' and method 'onClick'");
    target.serveDetailServeLimit = Utils.castView(view, R.id.serve_detail_serve_limit, "field 'serveDetailServeLimit'", HorizontalItemView.class);
    serveLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description text is bound without a listener, so it has no saved view field.
    target.serveDetailServeDescribe = Utils.findRequiredViewAsType(source, R.id.serve_detail_serve_describe, "field 'serveDetailServeDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep' and method 'onClick'");
    target.btnStep1IncomeNextStep = Utils.castView(view, R.id.btn_step1_income_next_step, "field 'btnStep1IncomeNextStep'", CustomButton.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel button is typed as CustomButton like the next-step button, and both share the
    // same onClick as the item rows.
    view = Utils.findRequiredView(source, R.id.serve_detail_serve_cancel, "field 'serveDetailServeCancel' and method 'onClick'");
    target.serveDetailServeCancel = Utils.castView(view, R.id.serve_detail_serve_cancel, "field 'serveDetailServeCancel'", CustomButton.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the rest of unbind keep working on
    // the activity, while a repeated call fails at the null check.
    ServeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.serveDetailCertificate = null;
    target.serveDetailBasicInfo = null;
    target.serveDetailOperateInfo = null;
    target.serveDetailAccountInfo = null;
    target.serveDetailServeRate = null;
    target.serveDetailServeLimit = null;
    target.serveDetailServeDescribe = null;
    target.btnStep1IncomeNextStep = null;
    target.serveDetailServeCancel = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above. Detaching drops each view's reference to its anonymous listener, which holds the
    // activity.
    certificateView.setOnClickListener(null);
    certificateView = null;
    basicInfoView.setOnClickListener(null);
    basicInfoView = null;
    operateInfoView.setOnClickListener(null);
    operateInfoView = null;
    accountInfoView.setOnClickListener(null);
    accountInfoView = null;
    serveRateView.setOnClickListener(null);
    serveRateView = null;
    serveLimitView.setOnClickListener(null);
    serveLimitView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
