/*
 * Looks up the record screen's views by id in a given root and assigns them to the activity's
 * fields. It also sends clicks on the ll_select container to the activity's onViewClicked. The
 * constructor does all the binding at once. unbind later clears the fields and detaches the
 * listener, and may run only once per instance.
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

public class BlockChainRecordAct_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null to mark the bindings as cleared.
     */
    private BlockChainRecordAct target;

    /**
     * Kept only so unbind can remove the click listener installed on this view.
     */
    private View viewLlSelect;

    @UiThread
    public BlockChainRecordAct_ViewBinding(BlockChainRecordAct target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlockChainRecordAct_ViewBinding(final BlockChainRecordAct target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredView throws if the id is absent, and its message names the field and method,
        // so the layout and the activity's fields must stay in step.
        view = Utils.findRequiredView(source, R.id.ll_select, "field 'llSelect' and method 'onViewClicked'");
        target.llSelect = Utils.castView(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
        viewLlSelect = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one
        // tap gives one onViewClicked call.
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
        BlockChainRecordAct target = this.target;
        // A second unbind fails fast here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llSelect = null;
        target.listView = null;
        target.tabLayout = null;
        target.refreshLayout = null;
        target.tvNoData = null;
        target.tvBlockchainTotalnum = null;

        viewLlSelect.setOnClickListener(null);
        viewLlSelect = null;
    }
}
