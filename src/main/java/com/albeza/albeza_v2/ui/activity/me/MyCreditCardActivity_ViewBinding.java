/*
 * Binds MyCreditCardActivity's list view and new-card button to its layout and forwards button
 * clicks, through a debouncing listener, to onViewClicked. unbind clears both fields and the
 * listener, and throws if called a second time.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class MyCreditCardActivity_ViewBinding implements Unbinder {
	private MyCreditCardActivity target;

	@UiThread
	public MyCreditCardActivity_ViewBinding(MyCreditCardActivity target) {
		// Searches ids under the window's decor view, which covers the whole activity layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MyCreditCardActivity_ViewBinding(MyCreditCardActivity target,
			View source) {
		this.target = target;

		View view;
		target.listView = Utils.findRequiredViewAsType(source, R.id.listView,
				"field 'listView'", ListView.class);
		view = Utils.findRequiredView(source, R.id.btn_new_card,
				"field 'btn_new_card' and method 'onViewClicked'");
		target.btn_new_card = Utils.castView(view, R.id.btn_new_card,
				"field 'btn_new_card'", Button.class);
		// Kept so unbind can detach the listener.
		view1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MyCreditCardActivity target = this.target;
		// A second call throws here; target is cleared right after this check.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.listView = null;
		target.btn_new_card = null;

		view1.setOnClickListener(null);
		view1 = null;
	}

	private View view1;
}
