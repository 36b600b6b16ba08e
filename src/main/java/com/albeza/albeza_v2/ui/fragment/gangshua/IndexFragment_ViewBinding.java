/*
 * Connects IndexFragment's view fields to an inflated layout using ButterKnife. The constructor
 * looks up sixteen views by id in source and stores them in the fragment's fields. Five of these
 * views also get a debouncing click listener that passes the click to fragment.onClick. Those five
 * are kept in private fields as well, so unbind can detach their listeners after it has nulled the
 * fragment fields. Construction is annotated for the UI thread, and unbind works once; a second
 * call throws.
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

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.AutoScrollTextView;
import com.albeza.albeza_v2_gangshua.R;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a null here is how unbind detects
   * that it already ran.
   */
  private IndexFragment fragment;

  /**
   * Holds the same view as fragment.iv_message, kept separately because unbind nulls the fragment
   * field before it removes the listener; the next four View fields play the same role for the
   * other clickable views.
   */
  private View ivMessageView;

  private View tvAmountView;

  private View tvAmountGljView;

  private View ivLeftWalletView;

  private View ivRightCardView;

  /**
   * findRequiredView throws IllegalStateException when an id is missing from source, and castView
   * throws when the view has another type. A layout that drops or retypes any of these ids
   * therefore fails at bind time rather than later with a null field.
   */
  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // The quoted description only feeds the error message; for clickable views it names both the
    // field and the onClick method.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
    fragment.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    ivMessageView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onClick once. All five listeners call the same
    // fragment.onClick with the tapped view p0, so onClick has to branch on that view to know
    // which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Views found with findRequiredViewAsType are only stored on the fragment and get no listener,
    // so unbind has nothing to detach for them.
    fragment.tv_MerName = Utils.findRequiredViewAsType(source, R.id.tv_MerName, "field 'tv_MerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tv_amount' and method 'onClick'");
    fragment.tv_amount = Utils.castView(view, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    tvAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.ll_amount_glj = Utils.findRequiredViewAsType(source, R.id.ll_amount_glj, "field 'll_amount_glj'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_amount_glj, "field 'tv_amount_glj' and method 'onClick'");
    fragment.tv_amount_glj = Utils.castView(view, R.id.tv_amount_glj, "field 'tv_amount_glj'", TextView.class);
    tvAmountGljView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    fragment.tv_trans_num = Utils.findRequiredViewAsType(source, R.id.tv_trans_num, "field 'tv_trans_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_wallet, "field 'iv_left_wallet' and method 'onClick'");
    fragment.iv_left_wallet = Utils.castView(view, R.id.iv_left_wallet, "field 'iv_left_wallet'", ImageView.class);
    ivLeftWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_card, "field 'iv_right_card' and method 'onClick'");
    fragment.iv_right_card = Utils.castView(view, R.id.iv_right_card, "field 'iv_right_card'", ImageView.class);
    ivRightCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Each lookup searches source independently, so the order of these bindings carries no
    // meaning; only the id and target type matter.
    fragment.layoutHomeNoticesView = Utils.findRequiredViewAsType(source, R.id.layout_home_notices_view, "field 'layoutHomeNoticesView'", LinearLayout.class);
    fragment.tvNoticesContent = Utils.findRequiredViewAsType(source, R.id.tv_notices_content, "field 'tvNoticesContent'", TextView.class);
    fragment.atoNoticesContent = Utils.findRequiredViewAsType(source, R.id.ato_notices_content, "field 'atoNoticesContent'", AutoScrollTextView.class);
    fragment.llScrollNoticeContainer = Utils.findRequiredViewAsType(source, R.id.ll_scroll_notice_container, "field 'llScrollNoticeContainer'", LinearLayout.class);
    fragment.gv_shop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gv_shop'", ScrollGridView.class);
    fragment.item_sale_pager_container = Utils.findRequiredViewAsType(source, R.id.item_sale_pager_container, "field 'item_sale_pager_container'", RelativeLayout.class);
    fragment.llBannerContainer = Utils.findRequiredViewAsType(source, R.id.ll_banner_container, "field 'llBannerContainer'", LinearLayout.class);
  }

  /**
   * Sets this.fragment to null before anything else, so a repeated call hits the
   * IllegalStateException check. It then nulls the sixteen view fields so the fragment stops
   * pointing into the discarded layout. Last, it detaches the five listeners, whose anonymous
   * classes capture the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.iv_message = null;
    fragment.tv_MerName = null;
    fragment.tv_amount = null;
    fragment.ll_amount_glj = null;
    fragment.tv_amount_glj = null;
    fragment.tv_create_time = null;
    fragment.tv_trans_num = null;
    fragment.iv_left_wallet = null;
    fragment.iv_right_card = null;
    fragment.layoutHomeNoticesView = null;
    fragment.tvNoticesContent = null;
    fragment.atoNoticesContent = null;
    fragment.llScrollNoticeContainer = null;
    fragment.gv_shop = null;
    fragment.item_sale_pager_container = null;
    fragment.llBannerContainer = null;

    // Listeners are reached through the saved View fields because the matching fragment fields
    // were just nulled; passing null drops the anonymous listener and the fragment reference it
    // holds.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvAmountView.setOnClickListener(null);
    tvAmountView = null;
    tvAmountGljView.setOnClickListener(null);
    tvAmountGljView = null;
    ivLeftWalletView.setOnClickListener(null);
    ivLeftWalletView = null;
    ivRightCardView.setOnClickListener(null);
    ivRightCardView = null;
  }
}
