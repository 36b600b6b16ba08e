/*
 * Shows an agreement page in a WebView and keeps the sign button locked until the user has
 * scrolled and then waited out a five-second countdown. eventOnClick does the setup: it reads the
 * title and intent flag from the bundle, builds the timer, configures and loads canpsQuery, and
 * links scrolling to the timer. A click on the sign button forwards the intent flag to the signing
 * screen. Back presses step through web history before the screen closes, and onDestroy tears the
 * WebView down.
 */
package com.albeza.albeza_v2.ui.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.log.util.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_gangshua.R;

@Route(path = "/config/path/WebAgreementActivity")
public class WebAgreementActivity extends BaseWebViewAct {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * Built in eventOnClick and started only from the scroll listener.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read from the launching bundle and forwarded unchanged when the sign button is clicked.
     */
    private String intentFlag = "";
    private String titleText = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_webview_agreement;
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
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Needs API 23 because View.setOnScrollChangeListener, used at the end, exists only from
     * Android M.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        titleText = bundle.getString("title");
        intentFlag = bundle.getString("intent_flag");
        tvRightTitle.setText("关闭");

        // Runs 5000 ms in total with a tick every 1000 ms. The label counts down in whole seconds.
        countDownTimer = new CountDownTimer(5000, 1000) {
            //每秒触发一次
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms gives 4 and 1200 ms gives 1.
                long secondsRemaining = millisUntilFinished / 1000;
                // btnNext is null once the views are unbound, and this check stops a late tick
                // from touching it.
                if (btnNext == null) return;
                btnNext.setText(getString(R.string.signnature_agreement) +  " (" + secondsRemaining + "S)");

            }

            //倒计时结束时触发
            @Override
            public void onFinish() {
                // Only here does the button become enabled, with the plain label and white text
                // restored.
                if (btnNext == null) return;
                btnNext.setText(getString(R.string.signnature_agreement));
                btnNext.setTextColor(mContext.getResources().getColor(R.color.white));
                btnNext.setEnabled(true);
            }
        };


        WebSettings webSettings = webView.getSettings();
        //设置支持javaScript
        webSettings.setJavaScriptEnabled(true);

        //单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //以概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);

        //启用DOM存储API
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);

        // canpsQuery is supplied by the base class and is the first page loaded.
        webView.loadUrl(canpsQuery);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.log("此时响应的url=" + url);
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
                // This reads bundle again rather than titleText. After btn_next replaces bundle
                // with one that holds only intent_flag, pages that finish later show their own
                // document title.
                if (TextUtils.isEmpty(bundle.getString("title"))) {
                    setTitle(view.getTitle());
                } else {
                    setTitle(titleText);
                }
                hideLoading();
            }

        });

        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                 // The timer starts on a scroll of at least 10 px while the button is disabled and
                 // still shows the start label. Once the first tick rewrites that label, the text
                 // check fails, so further scrolls do not restart it.
                 if(scrollY>=10){
                     if(!btnNext.isEnabled()&&btnNext.getText().toString().equals(getString(R.string.signnature_agreement_start))){
                         btnNext.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                         countDownTimer.start();
                     }
                 }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_rightTitle, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back arrow walks web history first and closes the screen only when there is
                // none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_rightTitle:
                finish();
                break;
            case R.id.btn_next:
                // A new Bundle replaces the field, so only intent_flag reaches the signing screen.
                bundle = new Bundle();
                bundle.putString("intent_flag", intentFlag);
                goActivity("/me/SignAgeementAct",bundle);
                break;
        }
    }

    /**
     * 处理返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down reaches here only after dispatchKeyEvent found no web history, so this
        // branch normally finishes the activity. A repeat count of 0 ignores auto-repeats from a
        // held key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        // Skipped when the field is already null. Otherwise the cache, history, form data and SSL
        // choices are cleared before destroy() releases the WebView.
        if (webView != null) {
            webView.freeMemory();
            webView.clearSslPreferences();
            webView.clearView();
            webView.clearFormData();
            webView.clearHistory();
            webView.clearCache(true);
            webView.clearMatches();
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs before onKeyDown. A back press with web history, including auto-repeats, is
        // consumed here, and every other key falls through to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()) {
                webView.goBack();//返回上一页面
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }


}
