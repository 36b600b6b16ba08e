/*
 * Looks up forty views of the activity's layout by resource id, checks each one's type and stores
 * it in the activity's own fields. Six of them also get a debouncing click listener that forwards
 * to the activity's onViewClicked: the replace-address row, the reduce and plus images, the pay
 * button, the dispatching-mode row and the add-address row. All binding happens in the
 * constructor, so the layout must already be inflated when it runs. unbind reverses both steps by
 * clearing the forty fields and detaching the six listeners, and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_gangshua.R;

public class DevPurDetSubmitOrderV3Act_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value is the marker that the bindings are
   * already gone.
   */
  private DevPurDetSubmitOrderV3Act target;

  /**
   * The six clickable views are kept here as well as in the activity's fields, because unbind
   * clears the activity's fields before it detaches the listeners.
   */
  private View viewBtnSubmitPay;

  private View viewIvSubmitPlus;

  private View viewIvSubmitReduceGray;

  private View viewRlDispatchingMode;

  private View viewLlAddAddress;

  private View viewLlReplaceAdderss;

  /**
   * Uses the window's decor view as the lookup root, so this works only after the activity has set
   * its content view. Otherwise the first required lookup throws IllegalStateException.
   */
  @UiThread
  public DevPurDetSubmitOrderV3Act_ViewBinding(DevPurDetSubmitOrderV3Act target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup either finds the id under source or throws, and each cast either matches the
   * declared type or throws. The first failure stops the constructor, and the fields assigned
   * before it stay set on the activity.
   */
  @UiThread
  public DevPurDetSubmitOrderV3Act_ViewBinding(final DevPurDetSubmitOrderV3Act target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message. If the id is missing, the error
    // names both the field and the click method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_replace_adderss, "field 'llReplaceAdderss' and method 'onViewClicked'");
    // castView accepts a LinearLayout or any subclass. The same object then goes into the activity
    // field and into the stored reference kept for unbind.
    target.llReplaceAdderss = Utils.castView(view, R.id.ll_replace_adderss, "field 'llReplaceAdderss'", LinearLayout.class);
    viewLlReplaceAdderss = view;
    // The debouncing listener drops a second tap that arrives before the main thread has
    // re-enabled clicks, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped. Since all six views call this one method, the activity
        // can tell them apart only from this argument.
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener need no stored reference, because unbind only has to null
    // their fields.
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
    target.ivSubmitPos = Utils.findRequiredViewAsType(source, R.id.iv_submit_pos, "field 'ivSubmitPos'", ImageView.class);
    target.tvSubmitDevName = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_name, "field 'tvSubmitDevName'", TextView.class);
    target.tvSubmitDevPric = Utils.findRequiredViewAsType(source, R.id.tv_submit_dev_pric, "field 'tvSubmitDevPric'", TextView.class);
    target.tvPayPric = Utils.findRequiredViewAsType(source, R.id.tv_pay_pric, "field 'tvPayPric'", TextView.class);
    target.tvPayPricIcon = Utils.findRequiredViewAsType(source, R.id.tv_pay_pric_icon, "field 'tvPayPricIcon'", TextView.class);
    target.tvCountPric = Utils.findRequiredViewAsType(source, R.id.tv_count_pric, "field 'tvCountPric'", TextView.class);
    target.tvCountPricIcon = Utils.findRequiredViewAsType(source, R.id.tv_count_pric_icon, "field 'tvCountPricIcon'", TextView.class);
    target.tvCountIntegralIcon = Utils.findRequiredViewAsType(source, R.id.tv_count_integral_icon, "field 'tvCountIntegralIcon'", TextView.class);
    target.tvPriceIntegralIcon = Utils.findRequiredViewAsType(source, R.id.tv_price_integral_icon, "field 'tvPriceIntegralIcon'", TextView.class);
    // The reduce and plus images are wired the same way as the rows. Their ImageView fields and
    // the stored View references point at the same objects.
    view = Utils.findRequiredView(source, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray' and method 'onViewClicked'");
    target.ivSubmitReduceGray = Utils.castView(view, R.id.iv_submit_reduce_gray, "field 'ivSubmitReduceGray'", ImageView.class);
    viewIvSubmitReduceGray = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_submit_plus, "field 'ivSubmitPlus' and method 'onViewClicked'");
    target.ivSubmitPlus = Utils.castView(view, R.id.iv_submit_plus, "field 'ivSubmitPlus'", ImageView.class);
    viewIvSubmitPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDevBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_dev_buy_number, "field 'tvDevBuyNumber'", TextView.class);
    target.etDevBuyNumber = Utils.findRequiredViewAsType(source, R.id.et_dev_buy_number, "field 'etDevBuyNumber'", EditText.class);
    target.tvStateNumber = Utils.findRequiredViewAsType(source, R.id.tv_state_number, "field 'tvStateNumber'", TextView.class);
    target.tvExpressCost = Utils.findRequiredViewAsType(source, R.id.tv_express_cost, "field 'tvExpressCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_pay, "field 'btnSubmitPay' and method 'onViewClicked'");
    target.btnSubmitPay = Utils.castView(view, R.id.btn_submit_pay, "field 'btnSubmitPay'", Button.class);
    viewBtnSubmitPay = view;
    // On the pay button, the debounce means a fast double tap calls onViewClicked only once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView_layout = Utils.findRequiredViewAsType(source, R.id.scrollView_layout, "field 'scrollView_layout'", ScrollView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvDispatchingMode = Utils.findRequiredViewAsType(source, R.id.tv_dispatching_mode, "field 'tvDispatchingMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dispatching_mode, "field 'rlDispatchingMode' and method 'onViewClicked'");
    target.rlDispatchingMode = Utils.castView(view, R.id.rl_dispatching_mode, "field 'rlDispatchingMode'", RelativeLayout.class);
    viewRlDispatchingMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlExpressCost = Utils.findRequiredViewAsType(source, R.id.rl_express_cost, "field 'rlExpressCost'", RelativeLayout.class);
    target.tvYouhuij = Utils.findRequiredViewAsType(source, R.id.tv_youhuij, "field 'tvYouhuij'", TextView.class);
    // Bound as a plain View, so any widget type at this id passes the cast.
    target.merScreenTopView = Utils.findRequiredViewAsType(source, R.id.mer_screen_top_view, "field 'merScreenTopView'", View.class);
    target.llDevColor = Utils.findRequiredViewAsType(source, R.id.ll_dev_color, "field 'llDevColor'", LinearLayout.class);
    target.llDevSize = Utils.findRequiredViewAsType(source, R.id.ll_dev_size, "field 'llDevSize'", LinearLayout.class);
    target.llDevPaytype = Utils.findRequiredViewAsType(source, R.id.ll_dev_paytype, "field 'llDevPaytype'", LinearLayout.class);
    // The three grids must be declared as MyGridView, or a subclass of it, in the layout, or
    // castView throws.
    target.devColorGridView = Utils.findRequiredViewAsType(source, R.id.gv_dev_color, "field 'devColorGridView'", MyGridView.class);
    target.devSizeGridView = Utils.findRequiredViewAsType(source, R.id.gv_dev_size, "field 'devSizeGridView'", MyGridView.class);
    target.gvDevPaytype = Utils.findRequiredViewAsType(source, R.id.gv_dev_paytype, "field 'gvDevPaytype'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onViewClicked'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    viewLlAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaytypeIntegralNums = Utils.findRequiredViewAsType(source, R.id.tv_paytype_integral_nums, "field 'tvPaytypeIntegralNums'", TextView.class);
    target.rlCashPaymentContainer = Utils.findRequiredViewAsType(source, R.id.rl_cashPayment_container, "field 'rlCashPaymentContainer'", RelativeLayout.class);
    target.rlIntegralPaymentContainer = Utils.findRequiredViewAsType(source, R.id.rl_integralPayment_container, "field 'rlIntegralPaymentContainer'", RelativeLayout.class);
    // The check boxes are only looked up here. No listener is attached to them, so a change in
    // their state is not reported by this class.
    target.cbCashPayment = Utils.findRequiredViewAsType(source, R.id.cb_cashPayment, "field 'cbCashPayment'", CheckBox.class);
    target.cbIntegralPayment = Utils.findRequiredViewAsType(source, R.id.cb_integralPayment, "field 'cbIntegralPayment'", CheckBox.class);
    target.tvAboutPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_about_pay_desc, "field 'tvAboutPayDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevPurDetSubmitOrderV3Act target = this.target;
    // Example: the first unbind finds the activity and clears everything; a second unbind finds
    // null here and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read as null, so any code that touches them after
    // unbind must cope with null.
    target.llReplaceAdderss = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressContent = null;
    target.ivSubmitPos = null;
    target.tvSubmitDevName = null;
    target.tvSubmitDevPric = null;
    target.tvPayPric = null;
    target.tvPayPricIcon = null;
    target.tvCountPric = null;
    target.tvCountPricIcon = null;
    target.tvCountIntegralIcon = null;
    target.tvPriceIntegralIcon = null;
    target.ivSubmitReduceGray = null;
    target.ivSubmitPlus = null;
    target.tvDevBuyNumber = null;
    target.etDevBuyNumber = null;
    target.tvStateNumber = null;
    target.tvExpressCost = null;
    target.btnSubmitPay = null;
    target.scrollView_layout = null;
    target.etRemark = null;
    target.tvDispatchingMode = null;
    target.rlDispatchingMode = null;
    target.rlExpressCost = null;
    target.tvYouhuij = null;
    target.merScreenTopView = null;
    target.llDevColor = null;
    target.llDevSize = null;
    target.llDevPaytype = null;
    target.devColorGridView = null;
    target.devSizeGridView = null;
    target.gvDevPaytype = null;
    target.llAddAddress = null;
    target.tvPaytypeIntegralNums = null;
    target.rlCashPaymentContainer = null;
    target.rlIntegralPaymentContainer = null;
    target.cbCashPayment = null;
    target.cbIntegralPayment = null;
    target.tvAboutPayDesc = null;

    // Detaching is needed because each anonymous listener captured the constructor's target
    // parameter, not this.target, and would keep calling onViewClicked after unbind. No null check
    // is needed, since the constructor either set all six or threw.
    viewBtnSubmitPay.setOnClickListener(null);
    viewBtnSubmitPay = null;
    viewIvSubmitPlus.setOnClickListener(null);
    viewIvSubmitPlus = null;
    viewIvSubmitReduceGray.setOnClickListener(null);
    viewIvSubmitReduceGray = null;
    viewRlDispatchingMode.setOnClickListener(null);
    viewRlDispatchingMode = null;
    viewLlAddAddress.setOnClickListener(null);
    viewLlAddAddress = null;
    viewLlReplaceAdderss.setOnClickListener(null);
    viewLlReplaceAdderss = null;
  }
}
