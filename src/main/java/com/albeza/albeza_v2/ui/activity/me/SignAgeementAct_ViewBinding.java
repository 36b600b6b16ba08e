/*
 * Connects SignAgeementAct's hint text, writing area and three clickable views to its fields, and
 * removes those links again. Each clickable view is looked up once, cast to its field type and
 * given a DebouncingOnClickListener that forwards to onViewClicked. Each is also kept here so
 * unbind can detach its listener. After unbind the target's five view fields are null, and a
 * second unbind throws IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class SignAgeementAct_ViewBinding implements Unbinder {
    private SignAgeementAct target;

    private View viewUpload;
    private View viewHint;
    private View viewClean;

    @UiThread
    public SignAgeementAct_ViewBinding(SignAgeementAct target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignAgeementAct_ViewBinding(final SignAgeementAct target, View source) {
        this.target = target;

        View view;
        target.txtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'txtHint'", TextView.class);
        // This must be a LinearLayout, because the activity adds and removes the signature pad
        // inside it.
        target.writeLayout = Utils.findRequiredViewAsType(source, R.id.writeLayout, "field 'writeLayout'", LinearLayout.class);
        // One lookup serves both the field and the click handler. castView throws if the view
        // found is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onViewClicked'");
        target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
        viewClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_hint, "field 'ivHint' and method 'onViewClicked'");
        target.ivHint = Utils.castView(view, R.id.iv_hint, "field 'ivHint'", ImageView.class);
        viewHint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
        target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
        viewUpload = view;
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
        SignAgeementAct target = this.target;
        // This guard stops a second unbind from running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.txtHint = null;
        target.writeLayout = null;
        target.tvClean = null;
        target.ivHint = null;
        target.btnUpload = null;

        // Removing the listeners releases the anonymous classes' hold on the activity.
        viewClean.setOnClickListener(null);
        viewClean = null;
        viewHint.setOnClickListener(null);
        viewHint = null;
        viewUpload.setOnClickListener(null);
        viewUpload = null;
    }
}
