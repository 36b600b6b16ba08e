/*
 * Shows either a web address or an HTML string from the inherited canpsQuery, chosen by the
 * contentType extra. The title goes into its own tvTitle view rather than the activity title.
 * webView and tvTitle are bound through ButterKnife annotations, so eventOnClick relies on that
 * binding having run.
 */
package com.albeza.albeza_v2.ui.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_gangshua.R;

/**
 * 富文本/网页：canps_query 为网址（contentType 1，默认）或 html 内容（contentType 0）
 */
@Route(path = "/config/path/WebViewRichTxtAct")
public class WebViewRichTxtAct extends BaseWebViewAct {
    /**
     * Package-visible rather than private, so the binding can set these fields.
     */
    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String titleText = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_webview_rich_txt;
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

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        titleText = bundle.getString("title");
        // Set before loading. A missing title extra leaves the view empty until onPageFinished
        // fills it from the page.
        tvTitle.setText(titleText);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Loads pages zoomed out to fit their width.
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link goes to this view only when neither the APK handler nor the share-scheme
                // handler takes it. Returning true keeps it out of other apps.
                if (!handleApkUrl(url) && !handleShareScheme(url)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 未传标题时使用网页自身的标题
                if (TextUtils.isEmpty(titleText)) {
                    tvTitle.setText(view.getTitle());
                }
                hideLoading();
            }
        });
        // Returns only after the client is installed, so an empty query leaves the view configured
        // but blank.
        if (TextUtils.isEmpty(canpsQuery)) {
            return;
        }
        // contentType defaults to 1 when absent, giving loadUrl. Only an explicit 0 treats
        // canpsQuery as HTML, loaded with no base URL. Relative links inside that HTML then have
        // nothing to resolve against.
        if (bundle.getInt("contentType", 1) == 0) {
            webView.loadDataWithBaseURL(null, canpsQuery, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(canpsQuery);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Steps back through the web history on the first back press, while there is any history.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view's children are removed before destroy, and the null check covers a destroy
        // that comes before the view is bound.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
