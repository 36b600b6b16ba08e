// Stand-in for com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension of
// Tencent's X5 SDK (tbssdk, not served): the extra controls the X5 core adds to its web view.
// There is no X5 core here, so WebView.getX5WebViewExtension() gives none, as the SDK does when it
// runs on the system web view.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setScrollBarFadingEnabled(boolean enabled);
}
