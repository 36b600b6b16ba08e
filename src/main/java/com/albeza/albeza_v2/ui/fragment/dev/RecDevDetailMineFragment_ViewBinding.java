/*
 * Wires RecDevDetailMineFragment's view fields to the matching views of an inflated layout and
 * sends clicks on ll_select to onViewClicked. The constructor does the binding and unbind undoes
 * it, clearing each field and the click listener so no view keeps the fragment reachable.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecDevDetailMineFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: it is non-null until unbind.
     */
    private RecDevDetailMineFragment fragment;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View llSelectView;

    @UiThread
    public RecDevDetailMineFragment_ViewBinding(final RecDevDetailMineFragment fragment, View source) {
        this.fragment = fragment;
        // Throws if the id is missing from source; the description string names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        fragment.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        llSelectView = view;
        // Butter Knife's DebouncingOnClickListener drops clicks that come in quick succession
        // before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                fragment.onViewClicked(clicked);
            }
        });
        // Each lookup throws if its id is missing or the view has another type.
        fragment.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", CommonLinerRecyclerView.class);
        fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        fragment.atbRecdevMine = Utils.findRequiredViewAsType(source, R.id.atb_recdev_mine, "field 'atbRecdevMine'", AutoTabLayout.class);
        fragment.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        fragment.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        fragment.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
        fragment.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecDevDetailMineFragment target = fragment;
        // A second unbind throws because fragment was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
        target.llSelect = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.tabLayout = null;
        target.atbRecdevMine = null;
        target.tvNoData = null;
        target.rlTopCountNum = null;
        target.tvTotalValue = null;
        target.dropDownView = null;
        // Removing the listener stops the view from holding a path back to the fragment.
        llSelectView.setOnClickListener(null);
        llSelectView = null;
    }
}
