/*
 * Binds the views of a preferential detail screen to fields of PreferentialDetailActivity, wires
 * one click handler, and undoes both in unbind. Every lookup is required, so the constructor fails
 * unless all listed ids exist in the given view tree. Unbind may run only once; after it, the
 * binding holds neither the activity nor the click view.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class PreferentialDetailActivity_ViewBinding implements Unbinder {
    private PreferentialDetailActivity target;
    /**
     * Kept apart from the target's fields so unbind can still remove the click listener after
     * those fields are nulled.
     */
    private View view;

    @UiThread
    public PreferentialDetailActivity_ViewBinding(PreferentialDetailActivity target) {
        // Uses the window's decor view as the lookup root, so ids anywhere in the activity's
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreferentialDetailActivity_ViewBinding(PreferentialDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the quoted field when the id is absent
        // or the view is not of the given class, so a layout edit that drops one of these ids
        // fails at bind time rather than later.
        target.llIamgeLayout = Utils.findRequiredViewAsType(source, R.id.ll_iamge_layout, "field 'llIamgeLayout'", RelativeLayout.class);
        target.tvPreferAmount = Utils.findRequiredViewAsType(source, R.id.tv_prefer_amount, "field 'tvPreferAmount'", TextView.class);
        target.tvRightGlj = Utils.findRequiredViewAsType(source, R.id.tv_right_glj, "field 'tvRightGlj'", TextView.class);
        target.llEmployExpireLayout = Utils.findRequiredViewAsType(source, R.id.ll_employ_expire_layout, "field 'llEmployExpireLayout'", LinearLayout.class);
        target.tvEmployAmount = Utils.findRequiredViewAsType(source, R.id.tv_employ_amount, "field 'tvEmployAmount'", TextView.class);
        target.tvEmployYsy = Utils.findRequiredViewAsType(source, R.id.tv_employ_ysy, "field 'tvEmployYsy'", TextView.class);
        target.tvEmployJbh = Utils.findRequiredViewAsType(source, R.id.tv_employ_jbh, "field 'tvEmployJbh'", TextView.class);
        target.tvEmploySysm = Utils.findRequiredViewAsType(source, R.id.tv_employ_sysm, "field 'tvEmploySysm'", TextView.class);
        target.tvEmployGetTime = Utils.findRequiredViewAsType(source, R.id.tv_employ_get_time, "field 'tvEmployGetTime'", TextView.class);
        target.tvEmployEndTime = Utils.findRequiredViewAsType(source, R.id.tv_employ_end_time, "field 'tvEmployEndTime'", TextView.class);
        target.llUsedLayout = Utils.findRequiredViewAsType(source, R.id.ll_used_layout, "field 'llUsedLayout'", LinearLayout.class);
        target.tvUsedYsy = Utils.findRequiredViewAsType(source, R.id.tv_used_ysy, "field 'tvUsedYsy'", TextView.class);
        target.tvUsedJbh = Utils.findRequiredViewAsType(source, R.id.tv_used_jbh, "field 'tvUsedJbh'", TextView.class);
        target.tvUsedSysm = Utils.findRequiredViewAsType(source, R.id.tv_used_sysm, "field 'tvUsedSysm'", TextView.class);
        // Looked up untyped first because the same view both fills a field and receives the
        // listener; castView then checks that it is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_used_order_detail, "field 'rlUsedOrderDetail' and method 'onClick'");
        target.rlUsedOrderDetail = Utils.castView(view, R.id.rl_used_order_detail, "field 'rlUsedOrderDetail'", RelativeLayout.class);
        // The debouncing listener filters out rapid repeat taps before forwarding a click to the
        // activity's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvUsedOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_used_order_detail, "field 'tvUsedOrderDetail'", TextView.class);
        target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreferentialDetailActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llIamgeLayout = null;
        target.tvPreferAmount = null;
        target.tvRightGlj = null;
        target.llEmployExpireLayout = null;
        target.tvEmployAmount = null;
        target.tvEmployYsy = null;
        target.tvEmployJbh = null;
        target.tvEmploySysm = null;
        target.tvEmployGetTime = null;
        target.tvEmployEndTime = null;
        target.llUsedLayout = null;
        target.tvUsedYsy = null;
        target.tvUsedJbh = null;
        target.tvUsedSysm = null;
        target.rlUsedOrderDetail = null;
        target.tvUsedOrderDetail = null;
        target.tvUsedTime = null;

        // Removing the listener drops the anonymous class's reference to the activity, which the
        // click view would otherwise keep.
        view.setOnClickListener(null);
        view = null;
    }
}
