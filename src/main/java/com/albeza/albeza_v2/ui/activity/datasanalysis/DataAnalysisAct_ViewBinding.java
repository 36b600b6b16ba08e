/*
 * Connects each annotated view field of DataAnalysisAct to its view in the layout, and later
 * clears those fields. The one-argument constructor searches from the window's decor view, the
 * two-argument one from any given root, and each lookup checks both the id and the expected class.
 * unbind is the counterpart: it can run once, and after it every bound view field of the activity
 * is null.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataAnalysisAct_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the bindings as cleared.
     */
    private DataAnalysisAct target;

    @UiThread
    public DataAnalysisAct_ViewBinding(DataAnalysisAct target) {
        // Uses the whole window as the search root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataAnalysisAct_ViewBinding(DataAnalysisAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different class, and the quoted
        // field name appears in that error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvQueryTitle = Utils.findRequiredViewAsType(source, R.id.tv_query_title, "field 'tvQueryTitle'", TextView.class);
        target.etInputTeamName = Utils.findRequiredViewAsType(source, R.id.et_input_team_name, "field 'etInputTeamName'", EditText.class);
        target.tvToquery = Utils.findRequiredViewAsType(source, R.id.tv_toquery, "field 'tvToquery'", TextView.class);
        target.tabLayoutDataAnalysis = Utils.findRequiredViewAsType(source, R.id.tab_layout_data_analysis, "field 'tabLayoutDataAnalysis'", CommonTabLayout.class);
        target.layoutDataAnalysis = Utils.findRequiredViewAsType(source, R.id.layout_data_analysis, "field 'layoutDataAnalysis'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.lvDataAnalysiscResult = Utils.findRequiredViewAsType(source, R.id.lv_data_analysisc_result, "field 'lvDataAnalysiscResult'", ListView.class);
        target.srfAnalysiscRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_analysisc_refreshLayout, "field 'srfAnalysiscRefreshLayout'", SmartRefreshLayout.class);
        target.tvDataButtomDesc = Utils.findRequiredViewAsType(source, R.id.tv_data_buttom_desc, "field 'tvDataButtomDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataAnalysisAct target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are, so the check above trips on any later call.
        this.target = null;

        // Nulling each reference means the activity no longer holds these views once unbound.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvQueryTitle = null;
        target.etInputTeamName = null;
        target.tvToquery = null;
        target.tabLayoutDataAnalysis = null;
        target.layoutDataAnalysis = null;
        target.tvName = null;
        target.lvDataAnalysiscResult = null;
        target.srfAnalysiscRefreshLayout = null;
        target.tvDataButtomDesc = null;
    }
}
