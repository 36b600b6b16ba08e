/*
 * Configures a platform WebView for script-driven pages and forwards its page, progress, title,
 * error and file-chooser events to optional listeners. Each constructor runs init, which turns on
 * JavaScript, DOM storage and wide-viewport overview layout. init then installs one WebViewClient
 * and one WebChromeClient whose callbacks read the two listener fields at call time, so listeners
 * can be set or swapped after construction. With no listener set, every callback falls back to the
 * default behaviour of the base client.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The system (not X5) WebView, with JavaScript and DOM storage on. Its own clients pass page
 * events to the listeners below; a caller that sets its own WebViewClient replaces them.
 */
public class OriginalWebView extends WebView {

    public interface onOverrideUrlListener {
        /**
         * Return true to keep the WebView from loading url; false lets it load as usual.
         */
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    public interface onAutoWebViewListener {
        void onPageStarted(WebView webView);

        void onPageFinish(WebView webView);

        /**
         * Progress runs from 0 to 100.
         */
        void onProgressChange(WebView view, int progress);

        void onTitle(String title);

        void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error);

        /**
         * The receiver takes over filePathCallback and should call its onReceiveValue once with
         * the chosen Uris, or with null to cancel.
         */
        void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                               WebChromeClient.FileChooserParams fileChooserParams);
    }

    private onOverrideUrlListener overrideUrlListener;
    private onAutoWebViewListener webViewListener;

    public OriginalWebView(Context context) {
        super(context);
        init();
    }

    public OriginalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OriginalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnOverrideUrlListener(onOverrideUrlListener listener) {
        this.overrideUrlListener = listener;
    }

    public void setOnWebViewListener(onAutoWebViewListener listener) {
        this.webViewListener = listener;
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode lays pages out at their meta viewport width and zooms
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (overrideUrlListener != null) {
                    // Once a listener is set, its answer alone decides and the default client is
                    // not consulted.
                    return overrideUrlListener.shouldOverrideUrlLoading(view, url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (webViewListener != null) {
                    webViewListener.onPageStarted(view);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webViewListener != null) {
                    webViewListener.onPageFinish(view);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The system calls this request-based variant on API 23 and later, and it fires
                // for subresources too, so request.isForMainFrame tells whether the page itself
                // failed.
                super.onReceivedError(view, request, error);
                if (webViewListener != null) {
                    webViewListener.onReceivedError(view, request, error);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (webViewListener != null) {
                    webViewListener.onProgressChange(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (webViewListener != null) {
                    webViewListener.onTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                if (webViewListener != null) {
                    webViewListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                    // Returning true tells the WebView the chooser is handled and leaves the
                    // callback to the listener; the default returns false, which cancels the
                    // request.
                    return true;
                }
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
    }
}
