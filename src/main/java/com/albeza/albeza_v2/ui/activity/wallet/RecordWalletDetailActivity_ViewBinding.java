/*
 * Finds the eighteen views of RecordWalletDetailActivity in a root view and assigns each to the
 * matching field, covering the shared header, the income layout and the withdrawal layout
 * together. Both layouts are looked up every time, whichever one the activity later shows. unbind
 * reverses the assignments once; calling it again throws.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class RecordWalletDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are written; unbind nulls it so that a repeat call is caught.
     */
    private RecordWalletDetailActivity target;

    @UiThread
    public RecordWalletDetailActivity_ViewBinding(RecordWalletDetailActivity target) {
        // Searches from the window's decor view, so the activity's content layout must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordWalletDetailActivity_ViewBinding(RecordWalletDetailActivity target, View source) {
        this.target = target;

        // Every lookup here is required: a missing id or a view of another class throws an
        // IllegalStateException whose message names the quoted field, while the fields assigned
        // before it stay assigned.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tv_record_type = Utils.findRequiredViewAsType(source, R.id.tv_record_type, "field 'tv_record_type'", TextView.class);
        target.ll_shouru_layout = Utils.findRequiredViewAsType(source, R.id.ll_shouru_layout, "field 'll_shouru_layout'", LinearLayout.class);
        target.tvSyly = Utils.findRequiredViewAsType(source, R.id.tv_syly, "field 'tvSyly'", TextView.class);
        target.tvSysm = Utils.findRequiredViewAsType(source, R.id.tv_sysm, "field 'tvSysm'", TextView.class);
        target.rl_lyjy = Utils.findRequiredViewAsType(source, R.id.rl_lyjy, "field 'rl_lyjy'", RelativeLayout.class);
        target.tvLyjy = Utils.findRequiredViewAsType(source, R.id.tv_lyjy, "field 'tvLyjy'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvYhje = Utils.findRequiredViewAsType(source, R.id.tv_yhje, "field 'tvYhje'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The withdrawal views are looked up even when the income layout will be shown, so the
        // layout must contain both groups.
        target.ll_tixian_layout = Utils.findRequiredViewAsType(source, R.id.ll_tixian_layout, "field 'll_tixian_layout'", LinearLayout.class);
        target.tvTixianLiushuihao = Utils.findRequiredViewAsType(source, R.id.tv_tixian_liushuihao, "field 'tvTixianLiushuihao'", TextView.class);
        target.tvTixianSxf = Utils.findRequiredViewAsType(source, R.id.tv_tixian_sxf, "field 'tvTixianSxf'", TextView.class);
        target.tvTixianDaozhang = Utils.findRequiredViewAsType(source, R.id.tv_tixian_daozhang, "field 'tvTixianDaozhang'", TextView.class);
        target.tvTixianStatus = Utils.findRequiredViewAsType(source, R.id.tv_tixian_status, "field 'tvTixianStatus'", TextView.class);
        target.tvTixianCard = Utils.findRequiredViewAsType(source, R.id.tv_tixian_card, "field 'tvTixianCard'", TextView.class);
        target.tvTixianTime = Utils.findRequiredViewAsType(source, R.id.tv_tixian_time, "field 'tvTixianTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordWalletDetailActivity target = this.target;
        // A second call stops here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields are cleared; the click listener the activity put on tvLyjy is not removed
        // here, only this reference to that view.
        target.ivHead = null;
        target.tvMoney = null;
        target.tv_record_type = null;
        target.ll_shouru_layout = null;
        target.tvSyly = null;
        target.tvSysm = null;
        target.rl_lyjy = null;
        target.tvLyjy = null;
        target.ivArrow = null;
        target.tvYhje = null;
        target.tvTime = null;
        target.ll_tixian_layout = null;
        target.tvTixianLiushuihao = null;
        target.tvTixianSxf = null;
        target.tvTixianDaozhang = null;
        target.tvTixianStatus = null;
        target.tvTixianCard = null;
        target.tvTixianTime = null;
    }
}
