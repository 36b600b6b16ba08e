/*
 * Opens the inherited canpsQuery address in a web view. All setup happens in eventOnClick, and
 * initData is left empty. A loading indicator is shown from each page start to its finish. The
 * title comes from the title extra, or from the page when that extra is empty.
 */
package com.albeza.albeza_v2.ui.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_gangshua.R;

/**
 * 网页：打开 canps_query 的网址，标题取 title，为空时取网页标题
 */
@Route(path = "/config/path/WebViewActivity")
public class WebViewActivity extends BaseWebViewAct {

    private OriginalWebView webView;
    /**
     * Overwritten in eventOnClick with the title extra, which may be null when the extra is
     * missing.
     */
    private String titleText = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_webview;
    }

    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected String setTitle() {
        return " ";
    }

    @Override
    protected void initView() {
        webView = getViewById(R.id.web_view);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        titleText = bundle.getString("title");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!handleApkUrl(url) && !handleShareScheme(url)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs for every page start, including links followed inside the view, so each
                // navigation shows loading again.
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Chosen again after each page. For example, with no title extra, following a link
                // changes the title to the new page's title.
                setTitle(TextUtils.isEmpty(titleText) ? view.getTitle() : titleText);
                hideLoading();
            }
        });
        if (!TextUtils.isEmpty(canpsQuery)) {
            webView.loadUrl(canpsQuery);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the web history. A repeat count of 0 means only the first event of a
        // held key steps back. When there is no history, the activity handles back as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The web view's children are removed before it is destroyed, and the null check covers a
        // destroy before initView has run.
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
