/*
 * Connects ModifyLoginAccountAct's annotated fields to the views in its layout. Clicks on the
 * image code, the get-code label and the next button are routed to onViewClicked. The constructor
 * finds every view under the given root and assigns it directly into the activity's
 * package-visible fields. unbind later nulls those fields and detaches the three listeners, and it
 * may run only once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_gangshua.R;

public class ModifyLoginAccountAct_ViewBinding implements Unbinder {
	private ModifyLoginAccountAct target;

	@UiThread
	public ModifyLoginAccountAct_ViewBinding(ModifyLoginAccountAct target) {
		// Uses the window's decor view as the root, so ids are searched across the whole activity
		// layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ModifyLoginAccountAct_ViewBinding(ModifyLoginAccountAct target,
			View source) {
		this.target = target;

		View view;
		// Each lookup throws if the id is missing or the view has another type, and the message
		// names the quoted field. A layout change therefore fails at bind time rather than later
		// with a null.
		target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back,
				"field 'ivBack'", TextView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
				"field 'tvTitle'", TextView.class);
		target.tvRightCenterTitle = Utils.findRequiredViewAsType(source,
				R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'",
				TextView.class);
		target.tvRightTitle = Utils.findRequiredViewAsType(source,
				R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
				"field 'toolbar'", Toolbar.class);
		target.rlModifyLoginpwd = Utils.findRequiredViewAsType(source,
				R.id.rl_modify_loginpwd, "field 'rlModifyLoginpwd'",
				RelativeLayout.class);
		target.inputImagetxt = Utils.findRequiredViewAsType(source,
				R.id.input_imagetxt, "field 'inputImagetxt'", TextView.class);
		target.etxtImagecode = Utils.findRequiredViewAsType(source,
				R.id.etxt_imagecode, "field 'etxtImagecode'", EditText.class);
		// Clickable views are first looked up without a type and kept in view1 to view3 so unbind
		// can remove their listeners; they are then cast into the field.
		view = Utils.findRequiredView(source, R.id.ivew_code,
				"field 'ivewCode' and method 'onViewClicked'");
		target.ivewCode = Utils.castView(view, R.id.ivew_code, "field 'ivewCode'",
				ImageView.class);
		view1 = view;
		// DebouncingOnClickListener filters rapid repeat clicks. All three listeners call the same
		// onViewClicked, which dispatches on the view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.rlModifyPaypwd = Utils.findRequiredViewAsType(source,
				R.id.rl_modify_paypwd, "field 'rlModifyPaypwd'",
				RelativeLayout.class);
		target.txtMsgcode = Utils.findRequiredViewAsType(source,
				R.id.txt_msgcode, "field 'txtMsgcode'", TextView.class);
		target.etCaptcha = Utils.findRequiredViewAsType(source,
				R.id.et_captcha, "field 'etCaptcha'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_get_captcha,
				"field 'tvGetCaptcha' and method 'onViewClicked'");
		target.tvGetCaptcha = Utils.castView(view, R.id.tv_get_captcha,
				"field 'tvGetCaptcha'", TextView.class);
		view2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.rlModifySms = Utils.findRequiredViewAsType(source,
				R.id.rl_modify_sms, "field 'rlModifySms'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.btn_modify_next,
				"field 'btnModifyNext' and method 'onViewClicked'");
		target.btnModifyNext = Utils.castView(view, R.id.btn_modify_next,
				"field 'btnModifyNext'", Button.class);
		view3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.etxtIdcard = Utils.findRequiredViewAsType(source,
				R.id.etxt_idcard, "field 'etxtIdcard'", EditText.class);
		target.rlCardidContainer = Utils.findRequiredViewAsType(source,
				R.id.rl_cardid_container, "field 'rlCardidContainer'",
				RelativeLayout.class);
		target.etxtPhone = Utils.findRequiredViewAsType(source, R.id.etxt_phone,
				"field 'etxtPhone'", EditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ModifyLoginAccountAct target = this.target;
		if (target == null) {
			// A second unbind call throws instead of passing silently.
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields, so the guard above catches any later call.
		this.target = null;

		target.ivBack = null;
		target.tvTitle = null;
		target.tvRightCenterTitle = null;
		target.tvRightTitle = null;
		target.toolbar = null;
		target.rlModifyLoginpwd = null;
		target.inputImagetxt = null;
		target.etxtImagecode = null;
		target.ivewCode = null;
		target.rlModifyPaypwd = null;
		target.txtMsgcode = null;
		target.etCaptcha = null;
		target.tvGetCaptcha = null;
		target.rlModifySms = null;
		target.btnModifyNext = null;
		target.etxtIdcard = null;
		target.rlCardidContainer = null;
		target.etxtPhone = null;

		// Removing the listeners means the views no longer reach the activity through the
		// anonymous listener classes.
		view1.setOnClickListener(null);
		view1 = null;
		view2.setOnClickListener(null);
		view2 = null;
		view3.setOnClickListener(null);
		view3 = null;
	}

	/**
	 * Only the three clickable views are kept, and only so unbind can remove their listeners.
	 */
	private View view1;
	private View view2;
	private View view3;
}
