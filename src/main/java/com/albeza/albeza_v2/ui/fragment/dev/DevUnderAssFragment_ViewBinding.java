/*
 * Fills the seven @BindView fields of DevUnderAssFragment with views from a given root, and sets
 * them back to null on unbind.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DevUnderAssFragment_ViewBinding implements Unbinder {
    private DevUnderAssFragment target;

    @UiThread
    public DevUnderAssFragment_ViewBinding(DevUnderAssFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so the layout must contain all seven.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.dropDownView = Utils.findRequiredViewAsType(source, R.id.drop_down_view, "field 'dropDownView'", DropDownView.class);
        target.tvDevUnderassTotalnum = Utils.findRequiredViewAsType(source, R.id.tv_dev_underass_totalnum, "field 'tvDevUnderassTotalnum'", TextView.class);
        target.ivSelectIcon = Utils.findRequiredViewAsType(source, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
        target.llUnderassSelect = Utils.findRequiredViewAsType(source, R.id.ll_underass_select, "field 'llUnderassSelect'", LinearLayout.class);
        target.rlTopCountNum = Utils.findRequiredViewAsType(source, R.id.rl_top_count_num, "field 'rlTopCountNum'", RelativeLayout.class);
        target.rvUnderassList = Utils.findRequiredViewAsType(source, R.id.rv_underass_list, "field 'rvUnderassList'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevUnderAssFragment target = this.target;
        // target is set to null on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment stops holding views of a layout it no longer shows.
        target.refreshLayout = null;
        target.dropDownView = null;
        target.tvDevUnderassTotalnum = null;
        target.ivSelectIcon = null;
        target.llUnderassSelect = null;
        target.rlTopCountNum = null;
        target.rvUnderassList = null;
    }
}
