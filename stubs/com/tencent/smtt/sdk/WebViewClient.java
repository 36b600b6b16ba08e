// Stand-in for com.tencent.smtt.sdk.WebViewClient of Tencent's X5 SDK (tbssdk, not served): asked
// by an X5 WebView whether it wants to handle a link itself; by default it does not, and the
// page loads in the view.
package com.tencent.smtt.sdk;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
