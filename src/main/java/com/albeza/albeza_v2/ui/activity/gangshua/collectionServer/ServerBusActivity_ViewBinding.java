/*
 * Connects ServerBusActivity's view fields to views found by id under a given root, and routes
 * clicks on the submit button and both region views to its onClick. Every lookup is required, so
 * the layout must already be in place when the constructor runs. unbind clears the fields and
 * listeners and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

public class ServerBusActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null marks the bindings as already released.
   */
  private ServerBusActivity target;

  /**
   * These three views are kept so unbind can remove the click listeners they were given.
   */
  private View btnNextView;

  private View tvAddressView;

  private View busLicenseAddressView;

  @UiThread
  public ServerBusActivity_ViewBinding(ServerBusActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerBusActivity_ViewBinding(final ServerBusActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    target.layoutHangye = Utils.findRequiredViewAsType(source, R.id.layout_hangye, "field 'layoutHangye'", LinearLayout.class);
    // A clickable view is looked up once, cast into its field, kept for unbind, and given a
    // DebouncingOnClickListener that forwards to target.onClick. That listener ignores a click
    // arriving right after one it has just accepted, which stops a rapid double tap from running
    // onClick twice.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layoutAddress'", LinearLayout.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", EditText.class);
    target.layoutAddressDetail = Utils.findRequiredViewAsType(source, R.id.layout_address_detail, "field 'layoutAddressDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", CustomButton.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etBusLicenseName = Utils.findRequiredViewAsType(source, R.id.et_busLicenseName, "field 'etBusLicenseName'", EditText.class);
    target.layoutBusLicenseName = Utils.findRequiredViewAsType(source, R.id.layout_busLicenseName, "field 'layoutBusLicenseName'", LinearLayout.class);
    target.etBusLicenseNo = Utils.findRequiredViewAsType(source, R.id.et_busLicenseNo, "field 'etBusLicenseNo'", EditText.class);
    target.layoutBusLicenseNo = Utils.findRequiredViewAsType(source, R.id.layout_busLicenseNo, "field 'layoutBusLicenseNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_busLicenseAddress, "field 'etBusLicenseAddress' and method 'onClick'");
    target.etBusLicenseAddress = Utils.castView(view, R.id.et_busLicenseAddress, "field 'etBusLicenseAddress'", TextView.class);
    busLicenseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutBusLicenseAddress = Utils.findRequiredViewAsType(source, R.id.layout_busLicenseAddress, "field 'layoutBusLicenseAddress'", LinearLayout.class);
    target.etBusLicenseAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_busLicenseAddress_detail, "field 'etBusLicenseAddressDetail'", EditText.class);
    target.layoutBusLicenseAddressDetail = Utils.findRequiredViewAsType(source, R.id.layout_busLicenseAddress_detail, "field 'layoutBusLicenseAddressDetail'", LinearLayout.class);
    target.layoutBusLicenseContent = Utils.findRequiredViewAsType(source, R.id.layout_busLicense_content, "field 'layoutBusLicenseContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerBusActivity target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.tvHangye = null;
    target.layoutHangye = null;
    target.tvAddress = null;
    target.layoutAddress = null;
    target.tvAddressDetail = null;
    target.layoutAddressDetail = null;
    target.btnNext = null;
    target.etBusLicenseName = null;
    target.layoutBusLicenseName = null;
    target.etBusLicenseNo = null;
    target.layoutBusLicenseNo = null;
    target.etBusLicenseAddress = null;
    target.layoutBusLicenseAddress = null;
    target.etBusLicenseAddressDetail = null;
    target.layoutBusLicenseAddressDetail = null;
    target.layoutBusLicenseContent = null;

    // Removing the listeners drops their references to the activity before the view references are
    // released.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    busLicenseAddressView.setOnClickListener(null);
    busLicenseAddressView = null;
  }
}
