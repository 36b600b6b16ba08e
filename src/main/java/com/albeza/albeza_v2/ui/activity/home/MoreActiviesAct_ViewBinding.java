/*
 * Binds seven views of MoreActiviesAct into its fields: the toolbar widgets, the list and the
 * refresh container. It also clears them again in unbind. Views are looked up under the decor view
 * unless another root is passed in. Each lookup is required, so a missing id or the wrong view
 * class throws during construction. The adapter and presenter fields are not touched here.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreActiviesAct_ViewBinding implements Unbinder {
    private MoreActiviesAct target;

    @UiThread
    public MoreActiviesAct_ViewBinding(MoreActiviesAct target) {
        // Searches the whole window content, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreActiviesAct_ViewBinding(MoreActiviesAct target, View source) {
        this.target = target;

        // The refresh container is bound first here, but the order has no effect beyond which
        // missing view is reported first.
        target.refreshLayoutModulelist = Utils.findRequiredViewAsType(source, R.id.refreshLayout_modulelist, "field 'refreshLayoutModulelist'", SmartRefreshLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.lvMoreActivesManager = Utils.findRequiredViewAsType(source, R.id.lv_more_actives_manager, "field 'lvMoreActivesManager'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreActiviesAct target = this.target;
        // Guards against a double unbind, because the target is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity must not touch these views until it is bound again.
        target.refreshLayoutModulelist = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.lvMoreActivesManager = null;
    }
}
