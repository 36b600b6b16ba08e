/*
 * Connects BlockChainDetailsAct's annotated fields to the views of its layout through
 * ButterKnife's Utils helpers, and later breaks those links. The one-argument constructor searches
 * the activity's window decor view, and the two-argument one searches any given root. Both assign
 * all sixteen fields in one pass. unbind sets the same sixteen fields back to null and forgets the
 * activity, so a binding can be cleared only once.
 */
package com.albeza.albeza_v2.ui.activity.blockchain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2_gangshua.R;

public class BlockChainDetailsAct_ViewBinding implements Unbinder {
    private BlockChainDetailsAct target;

    @UiThread
    public BlockChainDetailsAct_ViewBinding(BlockChainDetailsAct target) {
        // The decor view is the root of the activity's window, so every id in the content layout,
        // the toolbar included, can be found under it; the layout must already be set, or the
        // lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BlockChainDetailsAct_ViewBinding(BlockChainDetailsAct target, View source) {
        // Kept only so unbind can reach the same activity; it is the sole state this object holds.
        this.target = target;

        // Each lookup throws, with the quoted field description in its message, if the id is not
        // under source or the view is not of the given class. A layout change that drops or
        // retypes one of these views therefore fails here at bind time, not later as a null field.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.hivBlockchainDetailHight = Utils.findRequiredViewAsType(source, R.id.hiv_blockchain_detail_hight, "field 'hivBlockchainDetailHight'", HorizontalItemView.class);
        target.hivBlockchainDetailSize = Utils.findRequiredViewAsType(source, R.id.hiv_blockchain_detail_size, "field 'hivBlockchainDetailSize'", HorizontalItemView.class);
        target.hivBlockchainDetailOrdernum = Utils.findRequiredViewAsType(source, R.id.hiv_blockchain_detail_ordernum, "field 'hivBlockchainDetailOrdernum'", HorizontalItemView.class);
        target.tvBlockchainOrderId = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_order_id, "field 'tvBlockchainOrderId'", TextView.class);
        target.hivBlockchainDetailOrderTime = Utils.findRequiredViewAsType(source, R.id.hiv_blockchain_detail_order_time, "field 'hivBlockchainDetailOrderTime'", HorizontalItemView.class);
        target.tvBlockchainOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_order_desc, "field 'tvBlockchainOrderDesc'", TextView.class);
        target.tvBlockchainDetailHashTitle = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_detail_hash_title, "field 'tvBlockchainDetailHashTitle'", TextView.class);
        target.tvBlockchainDetailHashsHash = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_detail_hashs_hash, "field 'tvBlockchainDetailHashsHash'", TextView.class);
        target.tvPreviousDetailsHashTitle = Utils.findRequiredViewAsType(source, R.id.tv_previous_details_hash_title, "field 'tvPreviousDetailsHashTitle'", TextView.class);
        target.tvPreviousDetailsHash = Utils.findRequiredViewAsType(source, R.id.tv_previous_details_hash, "field 'tvPreviousDetailsHash'", TextView.class);
        target.tvBlockchainOrderIdtitle = Utils.findRequiredViewAsType(source, R.id.tv_blockchain_order_idtitle, "field 'tvBlockchainOrderIdtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BlockChainDetailsAct target = this.target;
        // A null target means this binding was already cleared, so a second unbind fails loudly
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this reference and every view field lets the activity and its view tree be
        // released even while the binding object is still held.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.hivBlockchainDetailHight = null;
        target.hivBlockchainDetailSize = null;
        target.hivBlockchainDetailOrdernum = null;
        target.tvBlockchainOrderId = null;
        target.hivBlockchainDetailOrderTime = null;
        target.tvBlockchainOrderDesc = null;
        target.tvBlockchainDetailHashTitle = null;
        target.tvBlockchainDetailHashsHash = null;
        target.tvPreviousDetailsHashTitle = null;
        target.tvPreviousDetailsHash = null;
        target.tvBlockchainOrderIdtitle = null;
    }
}
