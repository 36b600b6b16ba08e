/*
 * Binds BlockChainDevRecordAct's seven view fields through ButterKnife's Utils lookups and routes
 * clicks on ll_select to the activity's onViewClicked. unbind nulls the fields again and removes
 * that click listener.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlockChainDevRecordAct_ViewBinding implements Unbinder {
    private BlockChainDevRecordAct target;

    /**
     * Held so unbind can still detach the click listener after target.llSelect has been nulled.
     */
    private View llSelectView;

    @UiThread
    public BlockChainDevRecordAct_ViewBinding(BlockChainDevRecordAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlockChainDevRecordAct_ViewBinding(final BlockChainDevRecordAct target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The view is looked up once as a plain View and then cast, so one instance serves both
        // the field and the listener; either step throws if the id is missing or the type is
        // wrong.
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        llSelectView = view;
        // DebouncingOnClickListener ignores taps that follow right after an accepted one, so a
        // quick double tap opens the filter screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.tvBlockchainTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_totalnum, "field 'tvBlockchainTotalnum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlockChainDevRecordAct target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llSelect = null;
        target.listView = null;
        target.tabLayout = null;
        target.refreshLayout = null;
        target.tvNoData = null;
        target.tvBlockchainTotalnum = null;

        // Removing the listener stops the anonymous class from keeping the activity reachable
        // through the view.
        llSelectView.setOnClickListener(null);
        llSelectView = null;
    }
}
