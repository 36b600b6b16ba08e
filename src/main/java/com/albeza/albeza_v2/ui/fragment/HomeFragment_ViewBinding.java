/*
 * Binds the home fragment's container layouts, its notice texts (one of them a marquee view), the
 * title bar and the shop grid by id. It also attaches click handling to two filter controls that
 * both call onViewClicked. The filter views have no fragment field and are kept here only so
 * unbind can detach their listeners after clearing the fragment's fields. Unbinding a second time
 * throws, because the target is cleared on the first call.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.AlwaysMarqueeTextView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_gangshua.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Holds the view found under tv_home_today_tofilter only so its listener can be removed on
   * unbind.
   */
  private View todayFilterView;

  private View homeFilterView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has another type.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.layoutHomeNoticesView = Utils.findRequiredViewAsType(source, R.id.layout_home_notices_view, "field 'layoutHomeNoticesView'", LinearLayout.class);
    target.tvNoticesContent = Utils.findRequiredViewAsType(source, R.id.tv_notices_content, "field 'tvNoticesContent'", TextView.class);
    target.amtvNoticesContent = Utils.findRequiredViewAsType(source, R.id.amtv_notices_content, "field 'amtvNoticesContent'", AlwaysMarqueeTextView.class);
    target.llScrollNoticeContainer = Utils.findRequiredViewAsType(source, R.id.ll_scroll_notice_container, "field 'llScrollNoticeContainer'", LinearLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.gvShop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gvShop'", ScrollGridView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    View view;
    // Bound only as a click source: the fragment has no field for this view, so findRequiredView
    // is used without a cast.
    view = Utils.findRequiredView(source, R.id.tv_home_today_tofilter, "method 'onViewClicked'");
    todayFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both filter controls go to the same handler, which receives the clicked view.
    view = Utils.findRequiredView(source, R.id.iv_home_tofilter, "method 'onViewClicked'");
    homeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.layoutHomeNoticesView = null;
    target.tvNoticesContent = null;
    target.amtvNoticesContent = null;
    target.llScrollNoticeContainer = null;
    target.titlebar = null;
    target.gvShop = null;
    target.llRoot = null;

    // Detaching the listeners drops the anonymous callbacks, which capture the fragment as target.
    todayFilterView.setOnClickListener(null);
    todayFilterView = null;
    homeFilterView.setOnClickListener(null);
    homeFilterView = null;
  }
}
