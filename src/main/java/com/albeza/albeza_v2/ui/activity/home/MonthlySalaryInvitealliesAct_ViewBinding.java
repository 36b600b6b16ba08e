/*
 * Binds the views of MonthlySalaryInvitealliesAct's layout into that activity's fields and later
 * clears them. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. Each lookup goes through Utils.findRequiredViewAsType,
 * so a missing id or a view of the wrong class fails right away in the constructor rather than as
 * a null later. unbind can run only once per binding, after which every bound field is null again.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity between binding and unbinding; the fields it fills must be non-private
 * members of the activity, since they are assigned directly.
 */
public class MonthlySalaryInvitealliesAct_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, and unbind uses this to detect a second call.
     */
    private MonthlySalaryInvitealliesAct target;

    /**
     * The window's decor view is the root of the whole activity content, so this form only works
     * once setContentView has inflated the layout.
     */
    @UiThread
    public MonthlySalaryInvitealliesAct_ViewBinding(MonthlySalaryInvitealliesAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MonthlySalaryInvitealliesAct_ViewBinding(MonthlySalaryInvitealliesAct target, View source) {
        this.target = target;

        // The view with id iv_back is cast to TextView, so the activity's ivBack field has to be a
        // TextView or a supertype of it.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvYqrsValue = Utils.findRequiredViewAsType(source, R.id.tv_yqrs_value, "field 'tvYqrsValue'", TextView.class);
        target.rlYqrs = Utils.findRequiredViewAsType(source, R.id.rl_yqrs, "field 'rlYqrs'", LinearLayout.class);
        target.tvDbValue = Utils.findRequiredViewAsType(source, R.id.tv_db_value, "field 'tvDbValue'", TextView.class);
        target.rlDbrs = Utils.findRequiredViewAsType(source, R.id.rl_dbrs, "field 'rlDbrs'", LinearLayout.class);
        // Only the list view is bound here; its adapter and rows are set up by the activity
        // itself.
        target.lvDataInviteallies = Utils.findRequiredViewAsType(source, R.id.lv_data_inviteallies, "field 'lvDataInviteallies'", ListView.class);
        target.loginpage = Utils.findRequiredViewAsType(source, R.id.loginpage, "field 'loginpage'", LinearLayout.class);
        target.tvTotalJl = Utils.findRequiredViewAsType(source, R.id.tv_total_jl, "field 'tvTotalJl'", TextView.class);
        target.tvTimeStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_start_end, "field 'tvTimeStartEnd'", TextView.class);
        // The refresh container is located by id like the plain views, so the layout must use
        // SmartRefreshLayout or a subclass for this id.
        target.srInviteRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_invite_refreshLayout, "field 'srInviteRefreshLayout'", SmartRefreshLayout.class);
        target.tvPurchasenumTitle = Utils.findRequiredViewAsType(source, R.id.tv_purchasenum_title, "field 'tvPurchasenumTitle'", TextView.class);
        target.tvActivenumtitle = Utils.findRequiredViewAsType(source, R.id.tv_activenumtitle, "field 'tvActivenumtitle'", TextView.class);
        target.ivPurchasenumSort = Utils.findRequiredViewAsType(source, R.id.iv_purchasenum_sort, "field 'ivPurchasenumSort'", ImageView.class);
        target.llPurchasenum = Utils.findRequiredViewAsType(source, R.id.ll_purchasenum, "field 'llPurchasenum'", LinearLayout.class);
        target.ivActivenumtitle = Utils.findRequiredViewAsType(source, R.id.iv_activenumtitle, "field 'ivActivenumtitle'", ImageView.class);
        target.llActivenum = Utils.findRequiredViewAsType(source, R.id.ll_activenum, "field 'llActivenum'", LinearLayout.class);
        target.tvUsercommonName = Utils.findRequiredViewAsType(source, R.id.tv_usercommon_name, "field 'tvUsercommonName'", TextView.class);
        target.tvInviteUsernameDesc = Utils.findRequiredViewAsType(source, R.id.tv_invite_username_desc, "field 'tvInviteUsernameDesc'", TextView.class);
    }

    /**
     * Clears the stored target first and then nulls each field, so the activity stops holding its
     * view tree after teardown.
     */
    @Override
    @CallSuper
    public void unbind() {
        MonthlySalaryInvitealliesAct target = this.target;
        // A second unbind, or one made after a failed constructor never stored a target, ends up
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared in the same order they were bound, and each of them is set to
        // null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvYqrsValue = null;
        target.rlYqrs = null;
        target.tvDbValue = null;
        target.rlDbrs = null;
        target.lvDataInviteallies = null;
        target.loginpage = null;
        target.tvTotalJl = null;
        target.tvTimeStartEnd = null;
        target.srInviteRefreshLayout = null;
        target.tvPurchasenumTitle = null;
        target.tvActivenumtitle = null;
        target.ivPurchasenumSort = null;
        target.llPurchasenum = null;
        target.ivActivenumtitle = null;
        target.llActivenum = null;
        target.tvUsercommonName = null;
        target.tvInviteUsernameDesc = null;
    }
}
