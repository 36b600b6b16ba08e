/*
 * Looks up each view field of AccountProfitDetilsActivity by id in a root view and stores it in
 * that field, and sends clicks on ll_select to onViewClicked. The one-argument constructor uses
 * the window's decor view as the root, so the content view must be set first. unbind clears every
 * field, then detaches the click listener, and may run only once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountProfitDetilsActivity_ViewBinding implements Unbinder {
    private AccountProfitDetilsActivity target;

    /**
     * Kept here because unbind nulls the activity's llSelect field before it removes the click
     * listener, so it needs its own reference to the view.
     */
    private View selectView;

    @UiThread
    public AccountProfitDetilsActivity_ViewBinding(AccountProfitDetilsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountProfitDetilsActivity_ViewBinding(final AccountProfitDetilsActivity target, View source) {
        this.target = target;

        View view;
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
        target.tvCountNumMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_num_money, "field 'tvCountNumMoney'", TextView.class);
        // Looked up as a plain View because it serves both the field and the click handler;
        // castView then checks that it is a LinearLayout and fails with the quoted name otherwise.
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        selectView = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountProfitDetilsActivity target = this.target;
        // A second unbind fails here, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvNoData = null;
        target.tvCountNum = null;
        target.tvCountNumMoney = null;
        target.llSelect = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.listView = null;

        // Removing the listener drops the activity reference that the anonymous click listener
        // holds.
        selectView.setOnClickListener(null);
        selectView = null;
    }
}
