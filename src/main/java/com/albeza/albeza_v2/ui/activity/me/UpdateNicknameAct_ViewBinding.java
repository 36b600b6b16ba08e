/*
 * Binds UpdateNicknameAct's let_nickName field and routes confirm-button clicks to onViewClicked
 * through a debounced listener. unbind clears both the field and the listener, and it throws if
 * called twice.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.LabelEditText;
import com.albeza.albeza_v2_gangshua.R;

public class UpdateNicknameAct_ViewBinding implements Unbinder {
    private UpdateNicknameAct target;

    private View btnConfirmView;

    @UiThread
    public UpdateNicknameAct_ViewBinding(UpdateNicknameAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateNicknameAct_ViewBinding(final UpdateNicknameAct target, View source) {
        this.target = target;

        // Throws if the id is missing or the view there is not a LabelEditText.
        target.let_nickName = Utils.findRequiredViewAsType(source, R.id.let_nickName, "field 'let_nickName'", LabelEditText.class);
        View view;
        // This id has only a method binding, so the button is kept in btnConfirmView but never
        // stored on the activity.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before clearing, so a repeat call fails fast instead of touching views
        // that were already released.
        UpdateNicknameAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.let_nickName = null;

        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
