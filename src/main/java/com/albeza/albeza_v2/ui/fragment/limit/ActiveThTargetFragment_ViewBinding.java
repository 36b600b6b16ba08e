/*
 * Looks up the four views of ActiveThTargetFragment by id, checks their types and assigns them to
 * its fields, then clears those fields again when unbind is called.
 */
package com.albeza.albeza_v2.ui.fragment.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActiveThTargetFragment_ViewBinding implements Unbinder {
	private ActiveThTargetFragment target;

	@UiThread
	public ActiveThTargetFragment_ViewBinding(ActiveThTargetFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if a view is missing or has another type, naming the field
		// in the message.
		target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
		target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
		target.lvDataActiveQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_query, "field 'lvDataActiveQuery'", ListView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ActiveThTargetFragment target = this.target;
		// A second unbind call throws because target has already been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTotalValue = null;
		target.tvTofilter = null;
		target.lvDataActiveQuery = null;
		target.refreshLayout = null;
	}
}
