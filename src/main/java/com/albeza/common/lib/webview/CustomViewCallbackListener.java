package com.albeza.common.lib.webview;

import android.view.View;
import android.webkit.WebChromeClient;

/**
 * webview拦截视频全屏回调接口
 */

public interface CustomViewCallbackListener {
    /**
     * 显示自定义全屏视图
     *
     * @param view
     * @param callback
     */
    void showCustomView(View view, WebChromeClient.CustomViewCallback callback);

    /***
     * 隐藏自定义全屏视图
     */
    void hideCustomView();

    /**
     * 是否正在显示自定义全屏视图
     * @return
     */
    boolean isCustomViewShowing();
}
