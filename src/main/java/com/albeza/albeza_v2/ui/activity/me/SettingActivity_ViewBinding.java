/*
 * Connects SettingActivity's layout views to its fields and its click handler, and later undoes
 * that connection. The two-argument constructor finds each view by id under source and assigns the
 * two TextViews to the target's fields. It gives each of the five clickable rows a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and keeps every row in a field
 * so unbind can remove the listener again. unbind clears target first, so calling it a second time
 * throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View viewAboutAboutme;
    private View viewModifyPaypwd;
    private View viewModifyPhone;
    private View viewModifyPwd;
    private View viewTologinout;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // The window's decor view is the search root, so this must run after the activity's
        // content view is set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The
        // quoted text names the field in that error.
        target.tvModifyPaypwd = Utils.findRequiredViewAsType(source, R.id.tv_modify_paypwd, "field 'tvModifyPaypwd'", TextView.class);
        target.tv_about_aboutme = Utils.findRequiredViewAsType(source, R.id.tv_about_aboutme, "field 'tv_about_aboutme'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onViewClicked'");
        viewModifyPwd = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, which guards against opening the same page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_modify_phone, "method 'onViewClicked'");
        viewModifyPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_modify_paypwd, "method 'onViewClicked'");
        viewModifyPaypwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about_aboutme, "method 'onViewClicked'");
        viewAboutAboutme = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tologinout, "method 'onViewClicked'");
        viewTologinout = view;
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
        // Copied to a local so the target's fields can still be cleared after this.target is set
        // to null.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvModifyPaypwd = null;
        target.tv_about_aboutme = null;

        // Removing each listener drops the anonymous classes' reference to target, so the views no
        // longer keep the activity reachable.
        viewModifyPwd.setOnClickListener(null);
        viewModifyPwd = null;
        viewModifyPhone.setOnClickListener(null);
        viewModifyPhone = null;
        viewModifyPaypwd.setOnClickListener(null);
        viewModifyPaypwd = null;
        viewAboutAboutme.setOnClickListener(null);
        viewAboutAboutme = null;
        viewTologinout.setOnClickListener(null);
        viewTologinout = null;
    }
}
