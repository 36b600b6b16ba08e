/*
 * Connects ActivationStatisDayFragment's view fields to its layout and routes clicks on the filter
 * text to onViewClicked. The constructor finds each id in the root view and keeps the filter view
 * so unbind can detach its listener. unbind clears the fragment fields once and throws on a second
 * call.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivationStatisDayFragment_ViewBinding implements Unbinder {
    private ActivationStatisDayFragment target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View filterView;

    @UiThread
    public ActivationStatisDayFragment_ViewBinding(final ActivationStatisDayFragment target, View source) {
        this.target = target;

        target.rlTeamScreen = Utils.findRequiredViewAsType(source, R.id.rl_team_screen, "field 'rlTeamScreen'", RelativeLayout.class);
        target.tvTeamTime = Utils.findRequiredViewAsType(source, R.id.tv_team_time, "field 'tvTeamTime'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // One lookup serves as both the tvTofilter field and the click source; the message names
        // both, so a missing id points at each.
        filterView = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
        target.tvTofilter = Utils.castView(filterView, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        // Butter Knife's DebouncingOnClickListener ignores further clicks until a re-enable posted
        // to the main thread has run.
        filterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivationStatisDayFragment target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTeamScreen = null;
        target.tvTeamTime = null;
        target.tvNumber = null;
        target.tvTofilter = null;
        target.dropDownView = null;
        target.refreshLayout = null;
        target.listView = null;

        // Removing the listener stops clicks from reaching the fragment once its fields are null.
        filterView.setOnClickListener(null);
        filterView = null;
    }
}
