/*
 * Links the chooser activity's seven view fields to the views in its layout and releases them
 * again. The constructor looks up each id in the source view, checks its type and assigns it to
 * the matching field; unbind nulls the same fields and may run only once per binding.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevTransferTerminalChooseRecipientAct_ViewBinding implements Unbinder {
    private DevTransferTerminalChooseRecipientAct target;

    @UiThread
    public DevTransferTerminalChooseRecipientAct_ViewBinding(DevTransferTerminalChooseRecipientAct target) {
        // Uses the window's decor view as the source, so the content view must already be set or
        // the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevTransferTerminalChooseRecipientAct_ViewBinding(DevTransferTerminalChooseRecipientAct target,
                                                             View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name when the id is missing or the
        // view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
                "field 'toolbar'", Toolbar.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input,
                "field 'etInput'", EditText.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data,
                "field 'lvData'", ListView.class);
        target.ivClearChacha = Utils.findRequiredViewAsType(source,
                R.id.iv_clear_chacha, "field 'ivClearChacha'", ImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout,
                "field 'refreshLayout'", SmartRefreshLayout.class);
        target.ctbCancel = Utils.findRequiredViewAsType(source, R.id.ctb_cancel,
                "field 'ctbCancel'", CustomButton.class);
        target.ctbOk = Utils.findRequiredViewAsType(source, R.id.ctb_ok,
                "field 'ctbOk'", CustomButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevTransferTerminalChooseRecipientAct target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its target before clearing the fields, so it no longer holds on to the
        // activity.
        this.target = null;

        target.toolbar = null;
        target.etInput = null;
        target.lvData = null;
        target.ivClearChacha = null;
        target.refreshLayout = null;
        target.ctbCancel = null;
        target.ctbOk = null;
    }
}
