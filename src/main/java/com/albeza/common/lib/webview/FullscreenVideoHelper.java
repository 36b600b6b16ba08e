/*
 * Shows a WebView's fullscreen video view in a black FrameLayout laid over the activity's decor
 * view, hiding the WebView meanwhile, and undoes this on hide or back press. On show it forces
 * landscape and turns on keep-screen-on and hardware acceleration where they are off, recording
 * each flag it set. On hide it clears only those recorded flags, restores portrait, removes the
 * view and notifies the WebView's callback. A non-null customView is the one "showing" state that
 * the three interface methods share.
 */
package com.albeza.common.lib.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

public class FullscreenVideoHelper implements CustomViewBackHandler,CustomViewCallbackListener {
    private static final String TAG = "d";
    private Activity activity;
    private WebView webView;
    /**
     * Each pair is (flag, 0) for a flag this helper switched on; hideCustomView uses the pairs to
     * clear exactly those flags.
     */
    private Set<Pair<Integer, Integer>> windowFlags = null;
    private View customView = null;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Created on first show and reused afterwards; it stays in the decor view and is only hidden.
     */
    private ViewGroup container = null;

    /**
     * 构造器
     *
     * @param activity
     * @param webView
     */
    public FullscreenVideoHelper(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        windowFlags = new HashSet<>();
    }

    @Override
    public boolean exitCustomView() {
        // Lets a back press close fullscreen video first; returns false when nothing is showing,
        // so normal back handling proceeds.
        if (isCustomViewShowing()) {
            hideCustomView();
            return true;
        }
        return false;
    }

    @Override
    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Nothing is done for a missing or finishing activity, and the callback is not notified.
        if (activity == null || activity.isFinishing()) return;
        // 切换为横屏
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Window window = activity.getWindow();

        // 设置屏幕“常亮”
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0) {
            Pair<Integer, Integer> newFlag = new Pair<>(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0);
            window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            windowFlags.add(newFlag);
        }

        // 开启硬件加速
        if (Build.VERSION.SDK_INT >= 11) {
            if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) == 0) {
                Pair<Integer, Integer> newFlag = new Pair<>(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 0);
                window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                windowFlags.add(newFlag);
            }
        }

        // A second view arriving while one is showing is refused at once through its own callback;
        // the orientation and flags above have still been applied.
        if (customView != null) {    // 已有全屏视图在显示，直接通知隐藏新的视图
            callback.onCustomViewHidden();
            return;
        }

        if (webView != null) {  // 隐藏不需要展示的视图
            webView.setVisibility(View.GONE);
        }

        if (container == null) {
            FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
            container = new FrameLayout(activity);
            container.setBackgroundColor(Color.BLACK);
            decorView.addView(container);
        }

        customViewCallback = callback;
        // customView is assigned inside the call; from here isCustomViewShowing returns true.
        container.addView(customView = view);
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCustomView() {
        if (customView == null) {  //说明没有视频在全屏状态，不需要处理
            return;
        }

        // 恢复横竖屏幕
        if (activity != null && activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // 恢复全屏时设置的窗口标志
        if (!windowFlags.isEmpty()) {
            for (Pair<Integer, Integer> flag : windowFlags) {
                // setFlags(value, mask) with value 0 clears the bit: the pair
                // (FLAG_KEEP_SCREEN_ON, 0) becomes setFlags(0, FLAG_KEEP_SCREEN_ON).
                activity.getWindow().setFlags(flag.second, flag.first);
            }
            windowFlags.clear();
        }

        customView.setVisibility(View.GONE);
        if (container != null && customView != null) {
            container.removeView(customView);
        }
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        if (customViewCallback != null) {
            // Tells the WebView the custom view has been hidden.
            customViewCallback.onCustomViewHidden();
        }
        // Cleared before the WebView is shown again; a repeated hide then returns at the first
        // check.
        customView = null;
        if (webView != null) {
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isCustomViewShowing() {
        return customView != null;
    }
}
