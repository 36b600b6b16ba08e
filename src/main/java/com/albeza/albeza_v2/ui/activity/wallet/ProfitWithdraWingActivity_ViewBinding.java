/*
 * Looks up the withdrawal screen's views in a root view and stores them in the fields of a
 * ProfitWithdraWingActivity. It also wires the tvTixianAll and tvTixian views so that their clicks
 * reach the activity's onClick. Construction does all the lookups at once and unbind reverses
 * them, so the two must come in that order, with unbind called only once.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class ProfitWithdraWingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null so that a second unbind can be detected.
     */
    private ProfitWithdraWingActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the matching field on the
     * activity is cleared separately.
     */
    private View tixianAllView;
    private View tixianView;

    @UiThread
    public ProfitWithdraWingActivity_ViewBinding(ProfitWithdraWingActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfitWithdraWingActivity_ViewBinding(final ProfitWithdraWingActivity target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the quoted field when the id
        // is absent from source, so a layout that drops a view fails here rather than later with a
        // null field.
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.ivCloseMoney = Utils.findRequiredViewAsType(source, R.id.iv_close_money, "field 'ivCloseMoney'", ImageView.class);
        // Looked up as a plain View first because the same instance is both stored as a TextView
        // and given the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_tixian_all, "field 'tvTixianAll' and method 'onClick'");
        target.tvTixianAll = Utils.castView(view, R.id.tv_tixian_all, "field 'tvTixianAll'", TextView.class);
        tixianAllView = view;
        // The debouncing listener drops repeat taps that arrive before the first one is handled,
        // then passes the clicked view on to the same onClick used for tvTixian below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvKetixianMoney = Utils.findRequiredViewAsType(source, R.id.tv_ketixian_money, "field 'tvKetixianMoney'", TextView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvShouxufeiMoney = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei_money, "field 'tvShouxufeiMoney'", TextView.class);
        target.tvDaozhangMoney = Utils.findRequiredViewAsType(source, R.id.tv_daozhang_money, "field 'tvDaozhangMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onClick'");
        target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
        tixianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitWithdraWingActivity target = this.target;
        // A second call fails here, since the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMoney = null;
        target.ivCloseMoney = null;
        target.tvTixianAll = null;
        target.tvKetixianMoney = null;
        target.tvBankName = null;
        target.tvShouxufeiMoney = null;
        target.tvDaozhangMoney = null;
        target.tvTixian = null;

        // Removing the listeners drops the anonymous listeners, which hold the activity through
        // the captured target.
        tixianAllView.setOnClickListener(null);
        tixianAllView = null;
        tixianView.setOnClickListener(null);
        tixianView = null;
    }
}
