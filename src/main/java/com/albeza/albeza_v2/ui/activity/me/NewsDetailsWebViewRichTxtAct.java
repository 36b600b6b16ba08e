package com.albeza.albeza_v2.ui.activity.me;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.ui.activity.webview.BaseWebViewAct;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;

@Route(path = "/me/NewsDetailsWebViewRichTxtAct")
public class NewsDetailsWebViewRichTxtAct extends BaseWebViewAct {

    @BindView(R.id.web_view)
    OriginalWebView webView;
    //带头部的
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_value)
    TextView tvTitleValue;
    @BindView(R.id.tv_times_value)
    TextView tvTimesValue;
    @BindView(R.id.tv_alliance_name_value)
    TextView tvAllianceNameValue;
    @BindView(R.id.ll_top_container)
    LinearLayout llTopContainer;
    @BindView(R.id.rl_bottom_container)
    RelativeLayout rlBottomContainer;

    // 图片的回调消息
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathsCallback;
    // 1: 加载链接, 0: 加载富文本
    private int contentType3 = 1;
    private String title = "";
    private String desc = "";
    private String intentFlag = "";

    @Override
    protected WebView getWebView() {
        return webView;
    }

    @Override
    protected void eventOnClick() {
        super.eventOnClick();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        webView.setOnOverrideUrlListener(new OriginalWebView.onOverrideUrlListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("shouldOverrideUrlLoading=" + url);
                if (handleApkUrl(url)) {
                    return true;
                }
                if (handleShareScheme(url)) {
                    return true;
                }
                if (URLUtil.isNetworkUrl(url)) {
                    return false;
                }
                return false;
            }
        });

        webView.setOnWebViewListener(new OriginalWebView.onAutoWebViewListener() {
            @Override
            public void onPageStarted(WebView webView) {
                showLoading();
            }

            @Override
            public void onPageFinish(WebView webView) {
                hideLoading();
            }

            @Override
            public void onProgressChange(WebView view, int progress) {
            }

            @Override
            public void onTitle(String title) {
                if (TextUtils.isEmpty(NewsDetailsWebViewRichTxtAct.this.title)) {
                    setTitle(title);
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                Logger.d("加载失败");
            }

            @Override
            public void onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                //android 5.0+
                NewsDetailsWebViewRichTxtAct.this.filePathsCallback = filePathCallback;
                showImageActionSheet();
            }
        });

        webView.setDownloadListener(new DownloadViewListener());

    }

    private class DownloadViewListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        contentType3 = bundle.getInt("contentType", 1);
        intentFlag = bundle.getString("intent_flag");
        title = bundle.getString("title");
        tvTitle.setText(title);

        webView.getSettings().setSupportZoom(true);
        if (TextUtils.isEmpty(canpsQuery)) {
            return;
        }
        if (contentType3 == 1) {
            webView.loadUrl(canpsQuery);
        } else if (contentType3 == 0) {
            //替换布局
            llTopContainer.setVisibility(View.VISIBLE);
            rlBottomContainer.setVisibility(View.VISIBLE);

            title = bundle.getString("title");
            String time = bundle.getString("time");
            desc = bundle.getString("desc");
            tvTitle.setText("公告详情");
            tvTitleValue.setText(title);
            tvTimesValue.setText(time);
            tvAllianceNameValue.setText(desc);

            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

            //设置缩放适应屏幕
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setDomStorageEnabled(true);

            if (Build.VERSION.SDK_INT >= 21) {
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            webView.loadDataWithBaseURL(null, canpsQuery, "text/html", "utf-8", null);
        }


    }

    private void showImageActionSheet() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_REQUEST_CODE);
    }

    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (filePathCallback == null && filePathsCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null
                    : data.getData();

            if (filePathsCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (filePathCallback != null) {
                filePathCallback.onReceiveValue(result);
                filePathCallback = null;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode,
                                         Intent intent) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathsCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathsCallback.onReceiveValue(results);
        filePathsCallback = null;
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK) &&
                (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        webView.freeMemory();
        webView.clearSslPreferences();
        webView.clearView();
        webView.clearFormData();
        webView.clearHistory();
        webView.clearCache(true);//清除所有缓存
        webView.clearMatches();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected String setTitle() {
        return " ";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_details_webview_rich;
    }

    @Override
    protected void initView() {

    }

}
