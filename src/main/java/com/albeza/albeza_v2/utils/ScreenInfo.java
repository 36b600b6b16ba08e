/*
 * Reports sizes in pixels: the display width and height from WindowManager, and the status bar and
 * title bar heights from the visible frame of the activity's decor view. Both bar methods cast the
 * stored context to Activity, so they need the object to be built with an Activity.
 */
package com.albeza.albeza_v2.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕信息类
 *
 */
public class ScreenInfo {

	@SuppressWarnings("unused")
	private Context context = null;
	private WindowManager windowManager = null;
	private Rect visibleFrame = null;

	public ScreenInfo(Context context) {
		this.context = context;
		windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
	}

	/**
	 * @Title: getScreenWidth
	 * @Description: 获取屏幕宽度
	 * @return int 屏幕宽度(像素值单位)
	 */
	@SuppressWarnings("deprecation")
	public int getScreenWidth() {
		return this.windowManager.getDefaultDisplay().getWidth();
	}

	/**
	 * @Title: getScreenHeight
	 * @Description: 获取屏幕高度
	 * @return int 屏幕高度(像素值单位)
	 */
	@SuppressWarnings("deprecation")
	public int getScreenHeight() {
		return this.windowManager.getDefaultDisplay().getHeight();
	}

	/**
	 * 
	 * @Title: getStatusBarHeight
	 * @Description: 获取状态栏高度
	 * @return int 状态栏高度（px单位）
	 */
	public int getStatusBarHeight() {

		visibleFrame = new Rect();
		((Activity) context).getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(visibleFrame);
		// The top of the visible frame is the height taken above the window by the status bar.
		return visibleFrame.top;
	}

	/**
	 * 
	 * @Title: getTitleBarHeight
	 * @Description: 获取标题栏高度
	 * @return int 标题栏高度（px单位）
	 */
	public int getTitleBarHeight() {
		int titleBarHeight;

		visibleFrame = new Rect();
		((Activity) context).getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(visibleFrame);

		View view = ((Activity) context).getWindow().findViewById(
				Window.ID_ANDROID_CONTENT);
		// This is the visible frame height minus the content view height. Example: 1800 − 1650 =
		// 150. Before layout the content view height is 0, so the whole frame height is returned.
		titleBarHeight = visibleFrame.height() - view.getHeight();

		return titleBarHeight;
	}
}
