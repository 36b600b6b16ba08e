/*
 * Resizes an activity's root content view when the soft keyboard covers part of the window. It
 * watches every layout pass and compares the visible frame height with the root view height. The
 * listener it registers keeps the instance alive, so callers need not hold a reference.
 */
package com.albeza.albeza_v2.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘弹起-底部EditText上移
 * 
 * */
public class SoftInputAdjuster {
	private View contentView;
	private int previousHeight;
	private FrameLayout.LayoutParams contentParams;

	public static void assistActivity(Activity activity) {
		new SoftInputAdjuster(activity);
	}

	private SoftInputAdjuster(Activity activity) {
		FrameLayout content = (FrameLayout) activity
				.findViewById(android.R.id.content);
		// Must be called after setContentView, so that the content FrameLayout already has a
		// child.
		contentView = content.getChildAt(0);

		contentView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					public void onGlobalLayout() {
						possiblyResizeContent();
					}
				});
		contentParams = (FrameLayout.LayoutParams) contentView
				.getLayoutParams();
	}

	private void possiblyResizeContent() {
		int usableHeight = computeUsableHeight();
		if (usableHeight != previousHeight) {
			int usableHeightSansKeyboard = contentView.getRootView()
					.getHeight();
			int heightDifference = usableHeightSansKeyboard - usableHeight;
			// A shrink of more than a quarter counts as the keyboard being shown. Example: root
			// 2000, visible 1200 gives a difference of 800, which is more than 500, so the height
			// becomes 1200. Otherwise the height goes back to the full root height.
			if (heightDifference > (usableHeightSansKeyboard / 4)) {
				contentParams.height = usableHeightSansKeyboard
						- heightDifference;
			} else {
				contentParams.height = usableHeightSansKeyboard;
			}
			contentView.requestLayout();
			// previousHeight starts at 0, so the first layout pass always applies, and later
			// passes with no change do nothing.
			previousHeight = usableHeight;
		}
	}

	private int computeUsableHeight() {
		Rect frame = new Rect();
		contentView.getWindowVisibleDisplayFrame(frame);
		return frame.bottom - frame.top;
	}
}
