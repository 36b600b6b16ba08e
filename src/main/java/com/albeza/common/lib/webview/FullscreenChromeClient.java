/*
 * Forwards the WebView's requests to show and hide a fullscreen custom view to a
 * CustomViewCallbackListener, which FullscreenVideoHelper implements.
 */
package com.albeza.common.lib.webview;

import android.view.View;
import android.webkit.WebChromeClient;

public class FullscreenChromeClient extends WebChromeClient{

    private CustomViewCallbackListener listener;
    public FullscreenChromeClient(CustomViewCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // With a null listener the request is ignored and the callback is never told the view was
        // hidden.
        if (listener != null) {
            listener.showCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (listener != null) {
            listener.hideCustomView();
        }
    }
}
