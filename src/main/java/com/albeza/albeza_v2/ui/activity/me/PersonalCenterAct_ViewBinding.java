/*
 * Connects PersonalCenterAct's annotated fields to views in a layout and routes their clicks. The
 * constructor finds each required view by id, casts it and writes it into the activity. Five of
 * the views also get a debouncing listener that forwards to onViewClicked, and those views are
 * kept in fields. unbind reverses this: it clears the activity fields, removes the five listeners
 * and drops its own references, and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CircleImageView;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.common.lib.view.LeftRightText;
import com.albeza.albeza_v2_gangshua.R;

public class PersonalCenterAct_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a second unbind call is detected.
     */
    private PersonalCenterAct target;

    /**
     * These five are kept only so unbind can remove the click listeners added below.
     */
    private View viewCtlHeader;
    private View viewLogout;
    private View viewLoginAccount;
    private View viewNickName;
    private View viewToCopy;

    @UiThread
    public PersonalCenterAct_ViewBinding(PersonalCenterAct target) {
        // Uses the window decor view as the search root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalCenterAct_ViewBinding(final PersonalCenterAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", CircleImageView.class);
        target.lrt_name = Utils.findRequiredViewAsType(source, R.id.lrt_name, "field 'lrt_name'", LeftRightText.class);
        // Clickable views are first looked up untyped because the same view serves both the field
        // and the listener; castView then checks the type.
        view = Utils.findRequiredView(source, R.id.hiv_nickName, "field 'hiv_nickName' and method 'onViewClicked'");
        target.hiv_nickName = Utils.castView(view, R.id.hiv_nickName, "field 'hiv_nickName'", HorizontalItemView.class);
        viewNickName = view;
        // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
        // double tap does not open two screens; onViewClicked dispatches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern for the login-account row, whose click the activity passes through
        // checkRealNameAuth.
        view = Utils.findRequiredView(source, R.id.lrt_loginAccount, "field 'lrt_loginAccount' and method 'onViewClicked'");
        target.lrt_loginAccount = Utils.castView(view, R.id.lrt_loginAccount, "field 'lrt_loginAccount'", LeftRightText.class);
        viewLoginAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lrt_inviteCode = Utils.findRequiredViewAsType(source, R.id.lrt_inviteCode, "field 'lrt_inviteCode'", LeftRightText.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        // The whole header layout is the click target for changing the avatar, not the image
        // alone.
        view = Utils.findRequiredView(source, R.id.ctl_header, "field 'ctlHeader' and method 'onViewClicked'");
        target.ctlHeader = Utils.castView(view, R.id.ctl_header, "field 'ctlHeader'", ConstraintLayout.class);
        viewCtlHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTologinout = Utils.findRequiredViewAsType(source, R.id.tv_tologinout, "field 'tvTologinout'", TextView.class);
        // The LinearLayout is the clickable logout target, not the text view inside it.
        view = Utils.findRequiredView(source, R.id.LL_tologinout, "field 'LLTologinout' and method 'onViewClicked'");
        target.LLTologinout = Utils.castView(view, R.id.LL_tologinout, "field 'LLTologinout'", LinearLayout.class);
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tocopy, "field 'ivTocopy' and method 'onViewClicked'");
        target.ivTocopy = Utils.castView(view, R.id.iv_tocopy, "field 'ivTocopy'", ImageView.class);
        viewToCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalCenterAct target = this.target;
        // Calling unbind twice fails here instead of dereferencing the cleared listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind hits the check above.
        this.target = null;
        target.iv_header = null;
        target.lrt_name = null;
        target.hiv_nickName = null;
        target.lrt_loginAccount = null;
        target.lrt_inviteCode = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.ivArrow = null;
        target.ctlHeader = null;
        target.tvTologinout = null;
        target.LLTologinout = null;
        target.ivTocopy = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold the anonymous listeners that capture the activity.
        viewNickName.setOnClickListener(null);
        viewNickName = null;
        viewLoginAccount.setOnClickListener(null);
        viewLoginAccount = null;
        viewCtlHeader.setOnClickListener(null);
        viewCtlHeader = null;
        viewLogout.setOnClickListener(null);
        viewLogout = null;
        viewToCopy.setOnClickListener(null);
        viewToCopy = null;
    }
}
