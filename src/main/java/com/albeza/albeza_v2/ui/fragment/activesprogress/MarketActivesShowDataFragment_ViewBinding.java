/*
 * Binds the data fragment's view fields in the ButterKnife style. The constructor finds each
 * required view by id in the source view, casts it to the field's type and stores it in the
 * fragment's package-private field. unbind nulls those same fields and forgets the target, so the
 * bindings can be cleared only once.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketActivesShowDataFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; null means unbind has already run.
     */
    private MarketActivesShowDataFragment target;

    @UiThread
    public MarketActivesShowDataFragment_ViewBinding(MarketActivesShowDataFragment target, View source) {
        this.target = target;

        // The quoted field description is used in ButterKnife's error when the id is missing or
        // the view has a different type, so binding fails at once instead of leaving a null field.
        target.llTohis = Utils.findRequiredViewAsType(source, R.id.ll_tohis, "field 'llTohis'", LinearLayout.class);
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTopMsg = Utils.findRequiredViewAsType(source, R.id.tv_top_msg, "field 'tvTopMsg'", TextView.class);
        target.llTopContainer = Utils.findRequiredViewAsType(source, R.id.ll_top_container, "field 'llTopContainer'", LinearLayout.class);
        target.llMiddleContainer = Utils.findRequiredViewAsType(source, R.id.ll_middle_container, "field 'llMiddleContainer'", LinearLayout.class);
        target.tvBottomActivesMsg = Utils.findRequiredViewAsType(source, R.id.tv_bottom_actives_msg, "field 'tvBottomActivesMsg'", TextView.class);
        target.btTofollow = Utils.findRequiredViewAsType(source, R.id.bt_tofollow, "field 'btTofollow'", CustomButton.class);
        target.layoutActivesProgressOnlyone = Utils.findRequiredViewAsType(source, R.id.layout_actives_progress_onlyone, "field 'layoutActivesProgressOnlyone'", LinearLayout.class);
        target.llOnlyContainer = Utils.findRequiredViewAsType(source, R.id.ll_only_container, "field 'llOnlyContainer'", LinearLayout.class);
        target.llOndataContainer = Utils.findRequiredViewAsType(source, R.id.ll_ondata_container, "field 'llOndataContainer'", LinearLayout.class);
        target.llLvContainer = Utils.findRequiredViewAsType(source, R.id.ll_lv_container, "field 'llLvContainer'", LinearLayout.class);
        target.scrollViewLayoutOnlydata = Utils.findRequiredViewAsType(source, R.id.scrollView_layout_onlydata, "field 'scrollViewLayoutOnlydata'", ScrollView.class);
        target.ivActivesImg = Utils.findRequiredViewAsType(source, R.id.iv_actives_img, "field 'ivActivesImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketActivesShowDataFragment target = this.target;
        // A second unbind fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is forgotten before its fields are cleared, so any later unbind call hits the
        // check above.
        this.target = null;

        // Nulling each field drops the fragment's references to the destroyed view tree.
        target.llTohis = null;
        target.rlTopCountNum = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.tvTopMsg = null;
        target.llTopContainer = null;
        target.llMiddleContainer = null;
        target.tvBottomActivesMsg = null;
        target.btTofollow = null;
        target.layoutActivesProgressOnlyone = null;
        target.llOnlyContainer = null;
        target.llOndataContainer = null;
        target.llLvContainer = null;
        target.scrollViewLayoutOnlydata = null;
        target.ivActivesImg = null;
    }
}
