/*
 * Binds the views of QueryProductActivity's layout to its fields, sends clicks on four of them to
 * the activity's onClick, and undoes both in unbind. Each constructor looks up every required view
 * by id under the source view and assigns it to the matching field of the target. For each
 * clickable view it also keeps the view in a local field and attaches a debouncing listener.
 * unbind may run only once after construction; it nulls the target's fields, then detaches the
 * four listeners through the stored views.
 */
package com.albeza.albeza_v2.ui.activity.gangshua.addMerchantInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueryProductActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private QueryProductActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners. The target's own fields are
     * nulled first, so these references are the only way back to the views at that point.
     */
    private View viewScanCode;
    private View viewCbXy;
    private View viewXieyiUser;
    private View viewBindtoolNext;

    @UiThread
    public QueryProductActivity_ViewBinding(QueryProductActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's inflated window. Call this after the content view is set, or the lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryProductActivity_ViewBinding(final QueryProductActivity target, View source) {
        this.target = target;

        // Temporary reused for each clickable view. The view is looked up untyped first so the
        // same instance can be cast into the field, stored, and given a listener.
        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rlayout_content, "field 'relativeLayout'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.lrtIntoCode = Utils.findRequiredViewAsType(source, R.id.lrt_into_code, "field 'lrtIntoCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_scan_code, "field 'btnScanCode' and method 'onClick'");
        target.btnScanCode = Utils.castView(view, R.id.btn_scan_code, "field 'btnScanCode'", ImageView.class);
        viewScanCode = view;
        // The debouncing listener drops further clicks until the main thread re-enables clicking,
        // so a double tap does not run onClick twice. All four listeners call the same
        // target.onClick, which must tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llCodeApply = Utils.findRequiredViewAsType(source, R.id.ll_code_apply, "field 'llCodeApply'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvFailedTips = Utils.findRequiredViewAsType(source, R.id.tv_failed_tips, "field 'tvFailedTips'", TextView.class);
        target.rlNoConnect = Utils.findRequiredViewAsType(source, R.id.rl_no_connect, "field 'rlNoConnect'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.cb_xy, "field 'cbXy' and method 'onClick'");
        target.cbXy = Utils.castView(view, R.id.cb_xy, "field 'cbXy'", CheckedTextView.class);
        viewCbXy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xieyi_user, "field 'tvXieyiUser' and method 'onClick'");
        target.tvXieyiUser = Utils.castView(view, R.id.tv_xieyi_user, "field 'tvXieyiUser'", TextView.class);
        viewXieyiUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llUserAggrement = Utils.findRequiredViewAsType(source, R.id.ll_user_aggrement, "field 'llUserAggrement'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_bindtool_next, "field 'btnBindtoolNext' and method 'onClick'");
        target.btnBindtoolNext = Utils.castView(view, R.id.btn_bindtool_next, "field 'btnBindtoolNext'", CustomButton.class);
        viewBindtoolNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlLvcontainer = Utils.findRequiredViewAsType(source, R.id.rl_lvcontainer, "field 'rlLvcontainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QueryProductActivity target = this.target;
        // A second call fails here instead of nulling fields on an activity that is already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so the check above catches any later call.
        this.target = null;

        // Nulling the fields drops the activity's references into the view tree.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.relativeLayout = null;
        target.toolbar = null;
        target.lrtIntoCode = null;
        target.btnScanCode = null;
        target.llCodeApply = null;
        target.listView = null;
        target.refreshLayout = null;
        target.tvFailedTips = null;
        target.rlNoConnect = null;
        target.cbXy = null;
        target.tvXieyiUser = null;
        target.llUserAggrement = null;
        target.btnBindtoolNext = null;
        target.rlLvcontainer = null;

        // Each anonymous listener captures the target. Removing the listeners keeps the views from
        // holding the activity reachable.
        viewScanCode.setOnClickListener(null);
        viewScanCode = null;
        viewCbXy.setOnClickListener(null);
        viewCbXy = null;
        viewXieyiUser.setOnClickListener(null);
        viewXieyiUser = null;
        viewBindtoolNext.setOnClickListener(null);
        viewBindtoolNext = null;
    }
}
