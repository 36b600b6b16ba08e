/*
 * Builds the bottom share popup, looks up the system navigation-bar height, and declares several
 * listener interfaces for choice and share callbacks. showSharePopup inflates R.layout.popup_share
 * and wires its two share buttons to a caller's listener and its close button to dismissal. It
 * keeps the popup in a static field, which the close button reads.
 */
package com.albeza.albeza_v2.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.albeza.common.lib.view.PopupWindow.CommonPopupWindow;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2_gangshua.R;

public final class SharePopupUtils {

	/**
	 * Holds only the most recently created popup. Each showSharePopup call overwrites it, so a
	 * close tap dismisses whichever popup was built last.
	 */
	private static CommonPopupWindow sharePopup;

	public static int getNavigationBarHeight(Context context) {
		int result = 0;
		//获取navigationBar的高度
		int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	/**
	 * 分享弹窗
	 */
	public static void showSharePopup(final Context context, final View anchorView, final View.OnClickListener listener) {
		// Dims the background to half, ignores outside touches, and spans the full width with
		// content height.
		sharePopup = new CommonPopupWindow.Builder(context)
				.setView(R.layout.popup_share)
				.setBackGroundLevel(0.5f)
				.setOutsideTouchable(false)
				.setAnimationStyle(R.style.AnimUp)
				.setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
						.WRAP_CONTENT)
				.setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
					@Override
					public void getChildView(View view, int layoutResId) {
						final TextView tvShareWx = (TextView) view.findViewById(R.id.share_wx);
						final TextView tvSharePyq = (TextView) view.findViewById(R.id.share_pyq);
						final TextView tvClose = (TextView) view.findViewById(R.id.tv_close);

						// Both share buttons pass their own view to the listener, which tells them
						// apart by view id (share_wx or share_pyq); neither click dismisses the
						// popup here.
						tvShareWx.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								listener.onClick(v);
							}
						});
						tvSharePyq.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								listener.onClick(v);
							}
						});
						tvClose.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								sharePopup.dismiss();
							}
						});

					}
				}).create();
		sharePopup.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
	}



	public interface DualActionListener {
		void onFirstAction();

		void onSecondAction();
	}

	public interface OnOptionChosenListener {
		void onOptionChosen(int position, OptionTypeInfo optionTypeInfo);
	}

	public interface PairSelectedListener {
		/**
		 * 指定的选择器，选择的结果
		 *
		 * @param option1Key
		 * @param option1Value
		 */
		void onPairSelected(String option1Key, String option1Value);
	}

	public interface OnItemChosenListener {
		void onItemChosen(AdapterView<?> parent, View view, int position, long id);
	}


	public interface ShareCallback {
		void onShare(String content, String imgUrl, int shareType);
	}


}
