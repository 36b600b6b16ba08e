/*
 * Shows a signed agreement in a web view, with an optional signature image and a date below it.
 * initView finds the three views, and initData fills the title, image and date from the inherited
 * bundle. eventOnClick then configures the web view and loads the inherited canpsQuery.
 */
package com.albeza.albeza_v2.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_gangshua.R;

/**
 * 已签署的协议：协议网页（canps_query），下方显示签名图片（key_image）与签署日期（text）
 */
@Route(path = "/config/path/WebSignViewActivity")
public class WebSignViewActivity extends BaseWebViewAct {

    private OriginalWebView webView;
    private ImageView ivSign;
    private TextView tvSignDate;

    @Override
    protected int getContentView() {
        return R.layout.activity_webview_sign;
    }

    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected String setTitle() {
        // A single space as the initial title. initData replaces it only when a non-empty title
        // extra is given.
        return " ";
    }

    @Override
    protected void initView() {
        webView = getViewById(R.id.web_view);
        ivSign = getViewById(R.id.iv_sign);
        tvSignDate = getViewById(R.id.tv_sign_date);
    }

    @Override
    protected void initData() {
        String title = bundle.getString("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        String signImage = bundle.getString("key_image");
        // Glide loads the image whatever its source string. When key_image is absent or empty, the
        // image view is removed from the layout instead of left blank.
        if (!TextUtils.isEmpty(signImage)) {
            Glide.with(mContext).load(signImage).into(ivSign);
        } else {
            ivSign.setVisibility(View.GONE);
        }
        // Defaults to an empty string when the text extra is missing, so the view never shows
        // "null".
        tvSignDate.setText(bundle.getString("text", ""));
    }

    @Override
    protected void eventOnClick() {
        // The base setup runs first, then the settings and client below.
        super.eventOnClick();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link is tried as an APK link, then as a share scheme. Only if neither takes it
                // is it loaded in this same view. Returning true in every case means the system
                // never opens another app for it.
                if (!handleApkUrl(url) && !handleShareScheme(url)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // With no address, the page area stays empty while the image and date still show.
        if (!TextUtils.isEmpty(canpsQuery)) {
            webView.loadUrl(canpsQuery);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view's children are removed before it is destroyed. The null check covers a
        // destroy that comes before initView has run.
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
    }
}
