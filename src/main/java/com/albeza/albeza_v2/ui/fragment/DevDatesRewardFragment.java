/*
 * Shows a product's reward information as a web page loaded from the URL in the serializable
 * reward-info argument. initData sets up the web view for JavaScript, DOM storage and a
 * single-column layout. It then installs a client that sends tel links to the dialer and loads
 * every other link in place. Finally it loads the reward URL, but only if one is present.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 商品详情-说明详情
 */
public class DevDatesRewardFragment extends BaseMvpFragment {


    @BindView(R.id.tv_device_explain)
    OriginalWebView webView;
    private GoodsDetailsInfo.DataBean.RewardInfoBean rewardInfo = null;

    /**
     * Stores the reward info under "rewardInfo", the key initData reads.
     */
    public static DevDatesRewardFragment newInstance(GoodsDetailsInfo.DataBean.RewardInfoBean rewardInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("rewardInfo", rewardInfo);
        DevDatesRewardFragment fragment = new DevDatesRewardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        // rewardInfo may be null here; the web view is still configured, but nothing is loaded
        // unless a non-empty URL is present.
        rewardInfo = (GoodsDetailsInfo.DataBean.RewardInfoBean) getArguments().getSerializable("rewardInfo");
        webView.getSettings().setJavaScriptEnabled( true);// 启用JavaScript
        webView.setVerticalScrollBarEnabled(false);//不显示竖向滚动条
        webView.setHorizontalScrollBarEnabled(false);//不显示横向滚动条
        //单列布局
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        if(Build.VERSION.SDK_INT>=21){
            // Mixed content mode exists only from API 21, hence the version check; compatibility
            // mode lets an HTTPS page load some HTTP resources.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(webViewClient);

        if (rewardInfo != null && !TextUtils.isEmpty(rewardInfo.getRewardUrl())) {
            String content = rewardInfo.getRewardUrl();
            LogUtils2.debug("=====rewardUrl:" + content);
            webView.loadUrl(content);
        }


    }

    private String resizeImages(String content) {
        Document document = Jsoup.parse(content);
        for (Element element : document.getElementsByTag("img")) {
            if (element.className() != null && element.className().length() > 0) {
                element.attr("width", "100%").attr("height", "auto");
            }
        }
        return document.toString();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_reward_webview;
    }

    //创建一个WebViewClient内部类
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {

            // Any URL starting with "tel" opens the dialer with that URI instead of loading.
            // Returning true in both branches means the web view never handles the navigation by
            // itself.
            if(str.startsWith("tel")){
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(str));
                startActivity(intent);
            }else{
                webView.loadUrl(str);
            }
            return true;
        }

    };
}
