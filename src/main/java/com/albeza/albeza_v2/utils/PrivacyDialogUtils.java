/*
 * Shows the privacy-terms consent dialog, either with caller-supplied text or with a default
 * message that embeds two tappable links. Both entry points build a CommonCustomDialog titled from
 * R.string.permisstitle, with a disagree button and an agree button that only forward the clicked
 * view to an AgreeListener. Both make the dialog non-cancelable, so the user has to press one of
 * the two buttons. buildAgreementText assembles the default message, and each link in it opens a
 * web page through an ARouter route.
 */
package com.albeza.albeza_v2.utils;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

public class PrivacyDialogUtils {

	/**
	 * 各页面弹框的使用，提示隐私条款
	 *
	 * @param activity
	 * @param listener
	 */
	public static void showPrivacyDialogWithText(Activity activity,SpannableStringBuilder
			spannableStringBuilder,AgreeListener listener) {

		// Any null argument turns the call into a silent no-op, with no dialog and no callback.
		if(activity == null || listener == null || spannableStringBuilder == null){
			return;
		}
		CommonCustomDialog mPrivacyDailog = null;
		// Skipped while the activity is finishing, which leaves the listener uncalled.
		if (!activity.isFinishing()) {
			mPrivacyDailog = CommonCustomDialog
					.with(activity)
					.setTitles(activity.getResources().getString(R.string.permisstitle))
					.setMessage(spannableStringBuilder)
					.setNegativeButton("不同意", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							listener.onDisagree(v);
						}
					})
					.setPositiveButton("同意", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							listener.onAgree(v);;
						}
					});
			mPrivacyDailog.setCancelable(false);

			// Shows the dialog only if it is not already on screen.
			if (mPrivacyDailog != null &&!mPrivacyDailog.isShowing())
				mPrivacyDailog.show();
		}
	}

	/**
	 * 使用默认协议文本提示隐私条款
	 *
	 * @param activity
	 * @param listener
	 */
	public static void showAgreementDialog(Activity activity, AgreeListener listener) {
		if(activity == null || listener == null){
			return;
		}
		// Built before the finishing check, so resources are read even when no dialog follows.
		SpannableStringBuilder spannableStringBuilder = buildAgreementText(activity);
		if (!activity.isFinishing()) {
			CommonCustomDialog agreementDialog = CommonCustomDialog.with(activity)
					.setTitles(activity.getResources().getString(R.string.permisstitle))
					.setMessage(spannableStringBuilder)
					.setNegativeButton("不同意", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							listener.onDisagree(v);
						}
					})
					.setPositiveButton("同意", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							listener.onAgree(v);
						}
					});
			agreementDialog.setCancelable(false);
			agreementDialog.show();

		}
	}

	private static SpannableStringBuilder buildAgreementText(final Activity activity) {
		final String appName = activity.getResources().getString(R.string.lib_app_name);
		// This sentence and the closing sentence both insert the app name from
		// R.string.lib_app_name through %s.
		String text = String.format("亲爱的用户，感谢您对%s一直以来的信任！我们依据最新的监管要求更新了", appName);

		// Each setter after an append styles only the segment just appended. This gives five runs:
		// the lead-in, the service-agreement link, the joining word, the privacy-policy link and
		// the closing sentence; the first link is sized 13 and the other runs 14.
		return new SpanUtils()
				.append(text)
				.setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
				.setFontSize(14, true)

				// 特殊文字显示
				.append(activity.getString(R.string.agreement_text))
				.setSpans(new ClickableSpan() {
					// Left empty so that ClickableSpan's default link colour and underline are not
					// applied, which lets the colour from setForegroundColor show.
					@Override
					public void updateDrawState(@NonNull TextPaint ds) {

					}

					@Override
					public void onClick(@NonNull View widget) {
						Logger.d("========点击了用户服务协议");

						// The bundle carries the page title, the agreement URL string resource
						// under canps_query, and an intent_flag naming that key, all for the
						// WebViewRichTxtAct route.
						Bundle bundle = new Bundle();
						bundle.putString("title", "用户服务协议");
						bundle.putString("canps_query", activity.getString(R.string.ServiceAgreementURL));
						bundle.putString("intent_flag", "canps_query");
						ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();

					}

				})
				.setForegroundColor(activity.getResources().getColor(R.color.unify_bg))
				.setFontSize(13, true)


				.append("和")
				.setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy))
				.setFontSize(14, true)
				.append(activity.getString(R.string.agreement_text2))
				.setSpans(new ClickableSpan() {
					@Override
					public void updateDrawState(@NonNull TextPaint ds) {

					}

					@Override
					public void onClick(@NonNull View widget) {
						Logger.d("========点击了隐私政策");
						// Same bundle shape as the agreement link, but with the privacy-policy
						// title and R.string.PrivacyPolicyURL.
						Bundle bundle = new Bundle();
						bundle.putString("title", "隐私政策");
						bundle.putString("canps_query", activity.getString(R.string.PrivacyPolicyURL));
						bundle.putString("intent_flag", "canps_query");
						ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();

					}

				})
				.setForegroundColor(activity.getResources().getColor(R.color.unify_bg))
				.setFontSize(14, true)
				.append(String.format("，%s客户端所采集的信息仅用于为您提供优质的服务体验，请您在使用%s前务必仔细阅读。", appName, appName))
				.setForegroundColor(activity.getResources().getColor(R.color.unify_text_dialogcolor))
				.setFontSize(14, true)
				.create();
	}

	public interface AgreeListener {
		/**
		 * 同意回调
		 *
		 * @param view
		 */
		void onAgree(View view);

		/**
		 * 不同意回调
		 *
		 * @param view
		 */
		void onDisagree(View view);

	}
}
