/*
 * Finds each of ServerPhotoActivity's bound views in the source view, the window's decor view by
 * default, and assigns them to the activity's fields; findRequiredView and findRequiredViewAsType
 * throw if a view is missing or of the wrong type. The checkbox and next button also get debounced
 * click listeners that forward to the activity's onClick. Both of those views are kept so unbind
 * can remove their listeners after nulling every field.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.collectionServer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;

public class ServerPhotoActivity_ViewBinding implements Unbinder {
  private ServerPhotoActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the checkbox.
   */
  private View cbScanFailedView;

  /**
   * Kept only so unbind can detach the click listener set on the next button.
   */
  private View btnIntoNextView;

  @UiThread
  public ServerPhotoActivity_ViewBinding(ServerPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below call target.onClick.
   */
  @UiThread
  public ServerPhotoActivity_ViewBinding(final ServerPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sgvIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_into_photos, "field 'sgvIntoPhotos'", ScrollGridView.class);
    target.sgvIntoPhotosBank = Utils.findRequiredViewAsType(source, R.id.sgv_into_photos_bank, "field 'sgvIntoPhotosBank'", ScrollGridView.class);
    target.tvZzzp = Utils.findRequiredViewAsType(source, R.id.tv_zzzp, "field 'tvZzzp'", TextView.class);
    target.sgvIntoPhotosMer = Utils.findRequiredViewAsType(source, R.id.sgv_into_photos_mer, "field 'sgvIntoPhotosMer'", ScrollGridView.class);
    // findRequiredView and castView are used here instead of findRequiredViewAsType because the
    // raw view is also needed to attach the listener and to store it for unbind.
    view = Utils.findRequiredView(source, R.id.cb_scan_failed, "field 'cbScanFailed' and method 'onClick'");
    target.cbScanFailed = Utils.castView(view, R.id.cb_scan_failed, "field 'cbScanFailed'", CheckBox.class);
    cbScanFailedView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutScanFailed = Utils.findRequiredViewAsType(source, R.id.layout_scan_failed, "field 'layoutScanFailed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_into_next, "field 'btnIntoNext' and method 'onClick'");
    target.btnIntoNext = Utils.castView(view, R.id.btn_into_next, "field 'btnIntoNext'", CustomButton.class);
    btnIntoNextView = view;
    // Uses the same debounced forwarding as the checkbox, so a fast double tap on next sends one
    // result and calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIdcardTitle = Utils.findRequiredViewAsType(source, R.id.tv_idcard_title, "field 'tvIdcardTitle'", TextView.class);
    target.tvBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_bank_title, "field 'tvBankTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerPhotoActivity target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRightCenterTitle = null;
    target.tvRightTitle = null;
    target.toolbar = null;
    target.sgvIntoPhotos = null;
    target.sgvIntoPhotosBank = null;
    target.tvZzzp = null;
    target.sgvIntoPhotosMer = null;
    target.cbScanFailed = null;
    target.layoutScanFailed = null;
    target.btnIntoNext = null;
    target.tvIdcardTitle = null;
    target.tvBankTitle = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes. This only works because the constructor stored both views.
    cbScanFailedView.setOnClickListener(null);
    cbScanFailedView = null;
    btnIntoNextView.setOnClickListener(null);
    btnIntoNextView = null;
  }
}
