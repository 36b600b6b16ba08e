/*
 * Connects AccountTiXianFragment's view fields to the views of its inflated layout, and clears
 * them again. The constructor looks up each id in the given root view and stores the view in the
 * matching fragment field. unbind drops the fragment reference and sets those fields to null; it
 * may run only once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountTiXianFragment_ViewBinding implements Unbinder {
    private AccountTiXianFragment target;

    @UiThread
    public AccountTiXianFragment_ViewBinding(AccountTiXianFragment target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has
        // another type, and the quoted field name appears in that message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CommonLinerRecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.tvCountNum = Utils.findRequiredViewAsType(source, R.id.tv_count_num, "field 'tvCountNum'", TextView.class);
        target.tvCountNumMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_num_money, "field 'tvCountNumMoney'", TextView.class);
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        target.rlContentLayout = Utils.findRequiredViewAsType(source, R.id.rl_content_layout, "field 'rlContentLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountTiXianFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the null check in updateEmptyView keeps late responses from
        // touching the views.
        target.refreshLayout = null;
        target.listView = null;
        target.tvNoData = null;
        target.tvCountNum = null;
        target.tvCountNumMoney = null;
        target.rlTopCountNum = null;
        target.rlContentLayout = null;
    }
}
