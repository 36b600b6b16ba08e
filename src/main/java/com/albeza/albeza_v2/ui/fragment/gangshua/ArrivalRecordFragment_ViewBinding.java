/*
 * ButterKnife view binding for ArrivalRecordFragment. The constructor finds the refresh layout and
 * the list by id under source, checks their types and writes them into the fragment's fields.
 * unbind nulls those fields and drops the target. A second unbind throws.
 */
package com.albeza.albeza_v2.ui.fragment.gangshua;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArrivalRecordFragment_ViewBinding implements Unbinder {
    private ArrivalRecordFragment target;

    @UiThread
    public ArrivalRecordFragment_ViewBinding(ArrivalRecordFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", CommonLinerRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArrivalRecordFragment target = this.target;
        // Nulling target first makes a repeated unbind fail here instead of touching the fragment
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rv_list = null;
    }
}
