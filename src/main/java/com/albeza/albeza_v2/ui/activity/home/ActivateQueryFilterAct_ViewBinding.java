/*
 * Wires the views of the activate-query filter screen into fields of an ActivateQueryFilterAct and
 * routes clicks on thirteen of them to its single onViewClicked(View) method. The constructor
 * looks up every view by id from a root view and casts each one to the type of its field. For each
 * clickable view it also keeps the raw View here, so unbind can later detach that view's listener.
 * unbind reverses this: it clears the target's view fields, removes the listeners and drops its
 * own references, and it may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_gangshua.R;

/**
 * Holds the target activity and the thirteen clickable views from construction until unbind; the
 * fields are references into the target's layout and own no views of their own.
 */
public class ActivateQueryFilterAct_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the sign that the
     * bindings are already cleared.
     */
    private ActivateQueryFilterAct target;

    /**
     * Each of these thirteen fields keeps the same View that received a click listener, so unbind
     * can call setOnClickListener(null) on it even after the target's typed field has been nulled.
     */
    private View tvTofilterView;
    private View rlActiveTypeView;
    private View rlActiveJhjlTypeView;
    private View rlActiveFirstDbStstusView;
    private View rlActiveSeconedDbStstusView;
    private View rlActiveThirdDbStstusView;
    private View rlActiveFourDbStstusView;
    private View rlActiveKoukuanStstusView;
    private View btnToresetView;
    private View btnToqueryView;
    private View rlBeginTimeView;
    private View rlEndTimeView;
    private View rlActMachineActivitiesTypeView;

    /**
     * Binds against the activity's window decor view, so the content layout must already be set;
     * otherwise the first required lookup fails because no view with that id exists yet.
     */
    @UiThread
    public ActivateQueryFilterAct_ViewBinding(ActivateQueryFilterAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all lookups in one pass; if any id is missing or its view has the wrong type, Utils
     * throws and binding stops part way, leaving the target fields assigned before that point set.
     */
    @UiThread
    public ActivateQueryFilterAct_ViewBinding(final ActivateQueryFilterAct target, View source) {
        this.target = target;

        // The quoted text only describes the field in the exception thrown when the id is missing
        // or the view is not a TextView.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
        // Reused for every clickable view; each is first fetched untyped so the same instance can
        // be cast into the target field and also stored here for listener removal.
        View view;
        // The description names both the field and the click method because this one view feeds
        // both.
        view = Utils.findRequiredView(source, R.id.tv_tofilter, "field 'tvTofilter' and method 'onViewClicked'");
        target.tvTofilter = Utils.castView(view, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        tvTofilterView = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances, so after a
        // click is handled, a second click on any of these thirteen views is dropped until the
        // posted re-enable runs on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener passes the clicked view to the same method, so onViewClicked has
                // to tell the sources apart from the view it receives; a new clickable view needs
                // a matching case there.
                target.onViewClicked(clickedView);
            }
        });
        // Each selector row binds a text and an image as plain fields; only the enclosing
        // RelativeLayout row gets a click listener.
        target.tvActiveType = Utils.findRequiredViewAsType(source, R.id.tv_active_type, "field 'tvActiveType'", TextView.class);
        target.ivActiveType = Utils.findRequiredViewAsType(source, R.id.iv_active_type, "field 'ivActiveType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_type, "field 'rlActiveType' and method 'onViewClicked'");
        target.rlActiveType = Utils.castView(view, R.id.rl_active_type, "field 'rlActiveType'", RelativeLayout.class);
        rlActiveTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound as MyGridView; the cast fails at bind time if the layout holds a different class
        // under this id.
        target.gvActiveFrozen = Utils.findRequiredViewAsType(source, R.id.gv_active_frozen, "field 'gvActiveFrozen'", MyGridView.class);
        // These two input fields are bound without any listener.
        target.etMerchantNum = Utils.findRequiredViewAsType(source, R.id.et_merchant_num, "field 'etMerchantNum'", EditText.class);
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
        target.tvActiveJhType = Utils.findRequiredViewAsType(source, R.id.tv_active_jh_type, "field 'tvActiveJhType'", TextView.class);
        target.ivActiveJhType = Utils.findRequiredViewAsType(source, R.id.iv_active_jh_type, "field 'ivActiveJhType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_jhjl_type, "field 'rlActiveJhjlType' and method 'onViewClicked'");
        target.rlActiveJhjlType = Utils.castView(view, R.id.rl_active_jhjl_type, "field 'rlActiveJhjlType'", RelativeLayout.class);
        rlActiveJhjlTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvActiveFirstDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_first_db_ststus, "field 'tvActiveFirstDbStstus'", TextView.class);
        target.ivActiveFirstDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_first_db_ststus, "field 'ivActiveFirstDbStstus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_first_db_ststus, "field 'rlActiveFirstDbStstus' and method 'onViewClicked'");
        target.rlActiveFirstDbStstus = Utils.castView(view, R.id.rl_active_first_db_ststus, "field 'rlActiveFirstDbStstus'", RelativeLayout.class);
        rlActiveFirstDbStstusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvActiveSeconedDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_seconed_db_ststus, "field 'tvActiveSeconedDbStstus'", TextView.class);
        target.ivActiveSeconedDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_seconed_db_ststus, "field 'ivActiveSeconedDbStstus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_seconed_db_ststus, "field 'rlActiveSeconedDbStstus' and method 'onViewClicked'");
        target.rlActiveSeconedDbStstus = Utils.castView(view, R.id.rl_active_seconed_db_ststus, "field 'rlActiveSeconedDbStstus'", RelativeLayout.class);
        rlActiveSeconedDbStstusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvActiveThirdDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_third_db_ststus, "field 'tvActiveThirdDbStstus'", TextView.class);
        target.ivActiveThirdDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_third_db_ststus, "field 'ivActiveThirdDbStstus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_third_db_ststus, "field 'rlActiveThirdDbStstus' and method 'onViewClicked'");
        target.rlActiveThirdDbStstus = Utils.castView(view, R.id.rl_active_third_db_ststus, "field 'rlActiveThirdDbStstus'", RelativeLayout.class);
        rlActiveThirdDbStstusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvActiveFourDbStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_four_db_ststus, "field 'tvActiveFourDbStstus'", TextView.class);
        target.ivActiveFourDbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_four_db_ststus, "field 'ivActiveFourDbStstus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_four_db_ststus, "field 'rlActiveFourDbStstus' and method 'onViewClicked'");
        target.rlActiveFourDbStstus = Utils.castView(view, R.id.rl_active_four_db_ststus, "field 'rlActiveFourDbStstus'", RelativeLayout.class);
        rlActiveFourDbStstusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvActiveKoukuanStstus = Utils.findRequiredViewAsType(source, R.id.tv_active_koukuan_ststus, "field 'tvActiveKoukuanStstus'", TextView.class);
        target.ivActiveKoukuanbStstus = Utils.findRequiredViewAsType(source, R.id.iv_active_koukuanb_ststus, "field 'ivActiveKoukuanbStstus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_active_koukuan_ststus, "field 'rlActiveKoukuanStstus' and method 'onViewClicked'");
        target.rlActiveKoukuanStstus = Utils.castView(view, R.id.rl_active_koukuan_ststus, "field 'rlActiveKoukuanStstus'", RelativeLayout.class);
        rlActiveKoukuanStstusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The reset and query buttons follow the same pattern and call the same click method as
        // the selector rows.
        view = Utils.findRequiredView(source, R.id.btn_toreset, "field 'btnToreset' and method 'onViewClicked'");
        target.btnToreset = Utils.castView(view, R.id.btn_toreset, "field 'btnToreset'", Button.class);
        btnToresetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_toquery, "field 'btnToquery' and method 'onViewClicked'");
        target.btnToquery = Utils.castView(view, R.id.btn_toquery, "field 'btnToquery'", Button.class);
        btnToqueryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound without a listener, so clicks on it are not routed anywhere here.
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        // The begin and end time rows follow the selector pattern: a text, an image and a
        // clickable row each.
        target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
        target.ivBeginTime = Utils.findRequiredViewAsType(source, R.id.iv_begin_time, "field 'ivBeginTime'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_begin_time, "field 'rlBeginTime' and method 'onViewClicked'");
        target.rlBeginTime = Utils.castView(view, R.id.rl_begin_time, "field 'rlBeginTime'", RelativeLayout.class);
        rlBeginTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
        target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
        rlEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This is the last clickable row; its View is the thirteenth one kept for unbind.
        target.tvActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.tv_act_machineActivities_type, "field 'tvActMachineActivitiesType'", TextView.class);
        target.ivActMachineActivitiesType = Utils.findRequiredViewAsType(source, R.id.iv_act_machineActivities_type, "field 'ivActMachineActivitiesType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_act_machineActivities_type, "field 'rlActMachineActivitiesType' and method 'onViewClicked'");
        target.rlActMachineActivitiesType = Utils.castView(view, R.id.rl_act_machineActivities_type, "field 'rlActMachineActivitiesType'", RelativeLayout.class);
        rlActMachineActivitiesTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Must be called at most once; a second call throws IllegalStateException instead of touching
     * the target again. CallSuper means an overriding subclass must still call this version so the
     * fields and listeners are cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the rest of the method still has the
        // activity while this.target is already null.
        ActivateQueryFilterAct target = this.target;
        // Guards against a double unbind, which would otherwise call setOnClickListener on the
        // already-nulled View fields below and throw NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work so the guard above fires on every later call.
        this.target = null;

        // Nulls every view field the constructor assigned, including the non-clickable ones, so
        // the activity stops holding views of its discarded layout.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvTotalValue = null;
        target.tvTofilter = null;
        target.tvActiveType = null;
        target.ivActiveType = null;
        target.rlActiveType = null;
        target.gvActiveFrozen = null;
        target.etMerchantNum = null;
        target.etPhoneNum = null;
        target.tvActiveJhType = null;
        target.ivActiveJhType = null;
        target.rlActiveJhjlType = null;
        target.tvActiveFirstDbStstus = null;
        target.ivActiveFirstDbStstus = null;
        target.rlActiveFirstDbStstus = null;
        target.tvActiveSeconedDbStstus = null;
        target.ivActiveSeconedDbStstus = null;
        target.rlActiveSeconedDbStstus = null;
        target.tvActiveThirdDbStstus = null;
        target.ivActiveThirdDbStstus = null;
        target.rlActiveThirdDbStstus = null;
        target.tvActiveFourDbStstus = null;
        target.ivActiveFourDbStstus = null;
        target.rlActiveFourDbStstus = null;
        target.tvActiveKoukuanStstus = null;
        target.ivActiveKoukuanbStstus = null;
        target.rlActiveKoukuanStstus = null;
        target.btnToreset = null;
        target.btnToquery = null;
        target.rlBottomConfim = null;
        target.tvBeginTime = null;
        target.ivBeginTime = null;
        target.rlBeginTime = null;
        target.tvEndTime = null;
        target.ivEndTime = null;
        target.rlEndTime = null;
        target.tvActMachineActivitiesType = null;
        target.ivActMachineActivitiesType = null;
        target.rlActMachineActivitiesType = null;

        // Each listener is removed before its reference is dropped; each anonymous listener
        // captures the target, so leaving it on the view would keep the activity reachable from
        // that view.
        tvTofilterView.setOnClickListener(null);
        tvTofilterView = null;
        rlActiveTypeView.setOnClickListener(null);
        rlActiveTypeView = null;
        rlActiveJhjlTypeView.setOnClickListener(null);
        rlActiveJhjlTypeView = null;
        rlActiveFirstDbStstusView.setOnClickListener(null);
        rlActiveFirstDbStstusView = null;
        rlActiveSeconedDbStstusView.setOnClickListener(null);
        rlActiveSeconedDbStstusView = null;
        rlActiveThirdDbStstusView.setOnClickListener(null);
        rlActiveThirdDbStstusView = null;
        rlActiveFourDbStstusView.setOnClickListener(null);
        rlActiveFourDbStstusView = null;
        rlActiveKoukuanStstusView.setOnClickListener(null);
        rlActiveKoukuanStstusView = null;
        btnToresetView.setOnClickListener(null);
        btnToresetView = null;
        btnToqueryView.setOnClickListener(null);
        btnToqueryView = null;
        rlBeginTimeView.setOnClickListener(null);
        rlBeginTimeView = null;
        rlEndTimeView.setOnClickListener(null);
        rlEndTimeView = null;
        rlActMachineActivitiesTypeView.setOnClickListener(null);
        rlActMachineActivitiesTypeView = null;
    }
}
