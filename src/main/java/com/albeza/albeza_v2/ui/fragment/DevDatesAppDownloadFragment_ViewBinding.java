/*
 * Binds DevDatesAppDownloadFragment's four view fields to the inflated layout and routes clicks on
 * the image, share and receive views into its onViewClicked. The constructor looks up each view by
 * id and fails if one is missing or has the wrong type. It keeps the three clickable views so that
 * unbind can detach their listeners. unbind then clears every field and may run only once.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class DevDatesAppDownloadFragment_ViewBinding implements Unbinder {
    private DevDatesAppDownloadFragment target;

    /**
     * These three clickable views are kept only so that unbind can remove their listeners.
     */
    private View view2131296874;
    private View view2131296445;
    private View view2131296435;

    @UiThread
    public DevDatesAppDownloadFragment_ViewBinding(final DevDatesAppDownloadFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, so a layout that drops one of
        // these ids fails here at bind time rather than at first use.
        view = Utils.findRequiredView(source, R.id.iv_down_app, "field 'iv_down_app' and method 'onViewClicked'");
        target.iv_down_app = Utils.castView(view, R.id.iv_down_app, "field 'iv_down_app'", ImageView.class);
        view2131296874 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlBottomConfim is bound but gets no listener, so it is not stored for unbind.
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
        view2131296445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_receive, "field 'btnReceive' and method 'onViewClicked'");
        target.btnReceive = Utils.castView(view, R.id.btn_receive, "field 'btnReceive'", Button.class);
        view2131296435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DevDatesAppDownloadFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_down_app = null;
        target.rlBottomConfim = null;
        target.btnShare = null;
        target.btnReceive = null;

        // Removing the listeners drops the anonymous listeners' references to target, along with
        // the stored views.
        view2131296874.setOnClickListener(null);
        view2131296874 = null;
        view2131296445.setOnClickListener(null);
        view2131296445 = null;
        view2131296435.setOnClickListener(null);
        view2131296435 = null;
    }
}
