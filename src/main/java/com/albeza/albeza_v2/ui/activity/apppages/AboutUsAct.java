/*
 * Shows a page in a web view. initView reads "title" and "content" from the launching bundle,
 * shows the title, and loads the content as a URL when it is non-empty. Links clicked in the page
 * stay inside the same web view, except tel links, which open the dialer. AboutUsPresenter is
 * bound, and showPubData returns early on a null bean.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.profile.AboutUsPresenter;
import com.albeza.albeza_v2.profile.AboutUsView;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.utils.SoftInputAdjuster;
import com.albeza.albeza_v2_gangshua.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

@PresenterBinding(presenters = {AboutUsPresenter.class })
@Route(path = "/apppages/AboutUsAct")
public class AboutUsAct extends BaseMvpActivity implements AboutUsView{
    @PresenterField
    private AboutUsPresenter presenter;

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.web_view)
    com.albeza.albeza_v2.ui.view.OriginalWebView webView;

    private String defaultUrl = "";
    private String defaultTitle= "";
    private String title ="";
    private String contentUrl = "";

    @Override
    protected void initView() {
        SoftInputAdjuster.assistActivity(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // Single-column layout and overview mode fit the page to the screen width; DOM storage
        // lets pages use localStorage.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        // setMixedContentMode exists from API 21; compatibility mode lets an HTTPS page load some
        // HTTP resources.
        if (Build.VERSION.SDK_INT >= 21){
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(linkClient);
        // Without a bundle, title and contentUrl stay empty and nothing is loaded; a missing key
        // gives null, which setText shows as empty.
        if (bundle != null) {
            title = bundle.getString("title");
            contentUrl = bundle.getString("content");
        }

        tvTitle.setText(title);

        if (!TextUtils.isEmpty(contentUrl)) {
            webView.loadUrl(contentUrl);
        }

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_about_us;
    }

    @Override
    protected String setTitle() {
        return "关于我们";
    }

    @Override
    protected void initData() {

    }

    // Sets width 100% and auto height on every img element whose className() value is non-empty,
    // so wide images fit the screen. Other elements are left unchanged.
    private String fitImagesToWidth(String content){
        // Jsoup.parse wraps fragments in html, head and body, so the result is a full document
        // even for fragment input. For example, an img with class "pic" gets width="100%"
        // height="auto", and an img with no class is skipped.
        Document doc = Jsoup.parse(content);
        for(Element element : doc.getElementsByTag("img")){
            if(element.className()!=null && element.className().length()>0){
                element.attr("width","100%").attr("height","auto");
            }
        }
        return doc.toString();
    }


    private WebViewClient linkClient = new WebViewClient(){
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL starting with "tel" opens the dialer with the number filled in; ACTION_DIAL
            // does not place the call, so no permission is needed. Returning true for every URL
            // means the web view never navigates on its own, so other URLs are loaded explicitly
            // here.
            if(url.startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
            }else{
                view.loadUrl(url);
            }
            return true;
        }
    };

    @Override
    public void showPubData(AboutUsRsBean.DataBean bean) {
        if(bean == null){
            return;
        }
    }
}
