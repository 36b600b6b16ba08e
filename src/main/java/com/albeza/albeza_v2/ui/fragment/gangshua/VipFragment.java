/*
 * Shows the member page. It builds a signed URL from the stored user data and loads it into the
 * bound WebView, then shows a queue of pop-up alerts fetched through popupPresenter on top of it.
 * onStart and onHiddenChanged drive reloading, and requestVipPopup is gated by a stored preference
 * flag that initView resets once per instance. Links clicked in the page never load in place: the
 * WebViewClient dials, asks miniPresenter for account parameters, or opens a separate web
 * activity. A lost network connection swaps the WebView for rl_refresh_web, and showingRefresh
 * holds that swap until a refresh click clears it.
 */
package com.albeza.albeza_v2.ui.fragment.gangshua;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.common.lib.crypto.Md5Util;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.constant.AppConstants;
import com.albeza.albeza_v2.bean.GetMiniParamInfo;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;
import com.albeza.albeza_v2.contract.MiniParamPresenter;
import com.albeza.albeza_v2.contract.MiniParamView;
import com.albeza.albeza_v2.contract.PopupVipAlertPresenter;
import com.albeza.albeza_v2.contract.PopupVipAlertView;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2.utils.ThemeColors;
import com.albeza.albeza_v2.utils.WechatPageUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.debug.log.LogPrinter;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Route(path = "/home/VipFragment")
@PresenterBinding(presenters = {
        PopupVipAlertPresenter.class,
        MiniParamPresenter.class
})

/**
 * 会员页面
 */
public class VipFragment extends BaseMvpWebFragment implements MiniParamView,PopupVipAlertView {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.web_view)
    OriginalWebView webView;
    @BindView(R.id.web_view_pgbar)
    ProgressBar web_view_pgbar;

    private ImageView loadingImage;

    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.rl_refresh_web)
    RelativeLayout rl_refresh_web;

    private AnimationDrawable loadingAnimation;


    /**
     * 更多活动弹窗数据请求
     */
    @PresenterField
    private PopupVipAlertPresenter popupPresenter;
    /**
     * 公众号链接跳转  需要请求这个接口获取ghid等数据
     */
    @PresenterField
    private MiniParamPresenter miniPresenter;

    // Compared with the reported error description; only this description switches to the refresh
    // panel, and other load errors leave the views as they are.
    private static final String errInternetDisconnected = "net::ERR_INTERNET_DISCONNECTED";

    // Shared by requestVipPopup and requestMiniParam; each clears it before filling it, so one
    // request's keys do not carry into the other.
    private Map<String, Object> requestParams = new HashMap<>();
    // True while the refresh panel is shown; onProgressChanged reaching 100 restores the WebView
    // only while this is false.
    private boolean showingRefresh = false;
    // Makes initView run its body at most once per fragment instance, even if it is called again.
    private boolean initialized = false;

    //进入当前首页的地址
    private String currentUrl = "";
    // Default base URL; tryLazyLoad may replace it, and loadVipWebPage reads it each time it
    // builds the page URL.
    private String baseUrl = "https://vip.prod-server.example/vipScore/";
    // Reset to false by onStart and onHiddenChanged; when true as the fragment becomes visible,
    // onHiddenChanged skips the reload and the popup request.
    private boolean urlReturned = false;

    private boolean hidden = false;

    // Last non-empty popup list received; showPopupDialog trims this same list in place as alerts
    // are skipped or closed, so onStart re-shows only what is left.
    private List<PopupVipAlertInfo.BodyBean.PopupVipBean> popupVipList = null;
    // Dialog currently or last shown; showPopupDialog dismisses it before opening another.
    private CommomDialog vipAlertDialog = null;

    @Override
    protected WebView getWebView() {
        return this.webView;
    }

    @Override
    protected void initView() {
        if (this.initialized) return;
        this.initialized = true;
        // Picks baseUrl before any page load reads it.
        this.tryLazyLoad();
        // Clearing the stored flag lets the first requestVipPopup after this point go through.
        PreferenceHelper.putBoolean("show_vippage_vip_more_activities", false);
        this.showImageMenu();
    }

    // Chooses baseUrl from the stored test_key: 0, 1 and 4 each select a fixed base URL, and any
    // other value, including the default -1, keeps the current one. The choice takes effect on the
    // next loadVipWebPage.
    public void tryLazyLoad() {
        int test_key = PreferenceHelper.getInt("test_key", -1);
        switch (test_key) {
            case 0:
                baseUrl = "https://vip.prod-server.example/vipScore/";
                break;
            case 1:
                baseUrl = "http://vip.staging-server.example/vipScore/";
                break;
            case 4:
                baseUrl = "https://vip.test-server.example/vipScore/";
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip;
    }

    // Sets the title bar to a white background with the title text colour.
    private void showImageMenu() {
        ThemeColors.getThemeColor(context);
        this.titlebar.setTitleBgValue(context.getResources().getColor(R.color.white));
        this.titlebar.setTiteTextViewColor(R.color.home_act_text_title_color);

    }

    /**
     * 为了更多页面的弹窗只弹一次，这里加上了滤波的处理
     */
    private void requestVipPopup(){
        // Setting the flag before sending means later calls return early even if this request
        // fails, until initView clears the flag.
        if (PreferenceHelper.getBoolean("show_vippage_vip_more_activities", false)) return;
        PreferenceHelper.putBoolean("show_vippage_vip_more_activities", true);

        requestParams.clear();
        String entity_id = UserData.getUserDataInSP().getEntity_id();
        requestParams.put("merchantNo",entity_id);
        // hmac is the MD5 of the entity id with a fixed suffix appended.
        requestParams.put("hmac", Md5Util.md5(entity_id + "HMAC_KEY_PLACEHOLDER"));
        requestParams.put("type","2");
        popupPresenter.loadPopupVipAlert(requestParams);
    }

    @Override
    public void onHiddenChanged(boolean hiddenNow) {
        super.onHiddenChanged(hiddenNow);
        LogUtils2.log("=======onHiddenChanged::" + hiddenNow + "===isUrleturnR:" + urlReturned);
        // Only the change to visible matters; a pending urlReturned suppresses one reload and
        // popup request.
        if (!hiddenNow) {
            if(urlReturned){
                urlReturned = false;
            } else {
                loadVipWebPage();
                requestVipPopup();
            }
        }
        this.hidden = hiddenNow;
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils2.log("--onStart");
        if(urlReturned){
            urlReturned = false;
        }
        // Reloads on every start; a non-empty leftover popup list is shown again instead of being
        // fetched again.
        loadVipWebPage();
        if(popupVipList != null && popupVipList.size() > 0) {
            showPopupDialog(popupVipList);
        } else {
            requestVipPopup();
        }
    }


    @OnClick({R.id.rl_refresh_web})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_refresh_web:
                LogPrinter.print("重新加载webview");
                // Waits 500 ms, then clears showingRefresh before reloading, so the next progress
                // of 100 can hide the panel again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showingRefresh = false;
                        webView.reload();
                    }
                }, 500);
                break;

        }
    }

    // Builds the signed member page URL and loads it, then installs the clients that handle
    // navigation, errors, progress and the title.
    private void loadVipWebPage() {
        Map<String, Object> urlParams = new HashMap<>();
        urlParams.put("businessNo", UserData.getUserDataInSP().getBusinessNo());

        // data is a JSON object with mobilePhone and teamId; the URL carries it URL-encoded, while
        // the signature below uses the raw JSON text.
        JSONObject dataJson = new JSONObject();
        try {
            dataJson.put("mobilePhone", UserData.getUserDataInSP().getMobilephone());
            dataJson.put("teamId", AppContext.get().getResources().getString(R.string.lib_team_id));
            urlParams.put("data", URLEncoder.encode(dataJson.toString(), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        urlParams.put("mobilePhone",UserData.getUserDataInSP().getMobilephone());
        urlParams.put("timestamp", "" + System.currentTimeMillis());

        // Signature input, e.g. businessNo=B1&data={...}&timestamp=T, followed directly by the
        // user's vip score key with no separator; its MD5 becomes sign.
        StringBuilder inStr = new StringBuilder();
        inStr.append("businessNo=" + urlParams.get("businessNo"));
        inStr.append("&data=" + dataJson.toString());
        inStr.append("&timestamp=" + urlParams.get("timestamp"));
        inStr.append(UserData.getUserDataInSP().getVipScoreKey());

        urlParams.put("sign", Md5Util.md5(inStr.toString()));
        // Query string: the same fields as the signature input, but with encoded data and with
        // sign appended in place of the key.
        StringBuilder mediaCatalog = new StringBuilder();
        mediaCatalog.append("businessNo=" + urlParams.get("businessNo"));
        mediaCatalog.append("&data=" + urlParams.get("data"));
        mediaCatalog.append("&timestamp=" + urlParams.get("timestamp"));
        mediaCatalog.append("&sign=" + urlParams.get("sign"));
        // The query is appended directly to the path constant; no separator is added here.
        currentUrl = baseUrl + AppConstants.LEAGUER_INFO_PATH + mediaCatalog.toString();

        WebSettings webSettings = webView.getSettings();
        // 设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // Serves cached content when present, even if stale, before going to the network.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDefaultTextEncodingName("utf-8");    //默认网页文本编码
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持JS脚本打开新窗口。
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true); //是否缩放页面
        webSettings.setDomStorageEnabled(true); //适应html5
        webSettings.setBlockNetworkImage(false);//解决图片不显示

        // 5.0以上有 HTTP 和 HTTPS 混合模式，不允许HTTPS页面加载HTTP资源：
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, HTTP resources inside an HTTPS page are never loaded.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        //设置可以支持缩放
        webView.getSettings().setSupportZoom(true);
        LogPrinter.print("mediaCatalogUrl = " + currentUrl);
        currentUrl = NetUtil.getReplaceUrl(currentUrl);
        webView.loadUrl(currentUrl);
        webView.setWebViewClient(new WebViewClient() {
            // Returns true for every URL, so the WebView never follows a link itself. When
            // handleShareScheme does not take the URL, tel links open the dialer, URLs containing
            // the ygs001 marker request account parameters, and anything else opens
            // WebViewRichTxtAct with the URL as canps_query.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(!handleShareScheme(url)) {
                    if (url.startsWith("tel")) {
                        Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent1);
                    } else if(url.contains("ygs001")) {
                        requestMiniParam();
                    } else {
                        // Reuses the inherited arguments field for the new Bundle.
                        arguments = new Bundle();
                        arguments.putString("title", "");
                        arguments.putString("canps_query", url);
                        arguments.putString("intent_flag", "canps_query");
                        goActivity("/config/path/WebViewRichTxtAct",arguments);
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            // Both this overload and the older one below switch to the refresh panel only for the
            // disconnected description.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (errInternetDisconnected.equals(error.getDescription())) {
                    setErrorState(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (errInternetDisconnected.equals(description)) {
                    setErrorState(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides, and the WebView is restored unless an error has left
                // showingRefresh set; below 100 the bar is made visible if hidden and advanced.
                if (newProgress == 100) {
                    web_view_pgbar.setVisibility(View.GONE);
                    if(!showingRefresh) {
                        setErrorState(false);
                    }
                    hideLoading();
                } else {
                    if (View.GONE == web_view_pgbar.getVisibility()) {
                        web_view_pgbar.setVisibility(View.VISIBLE);
                    }
                    web_view_pgbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation to any origin for this request without remembering it (third
                // argument false).
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's title becomes the title bar text.
                titlebar.setTiteTextView(title);
                hideLoading();
            }
        });

        // Replaces the click listener the view binding put on rl_refresh_web; both run the same
        // delayed reload.
        rl_refresh_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogPrinter.print("重新加载webview");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showingRefresh = false;
                        webView.reload();
                    }
                }, 500);
            }
        });

    }

    /**
     * 设置是否是错误网络状态
     * rl_refresh_web id 网络问题时显示的页面  添加了点击事件  点击之后刷新页面
     * @param isError
     */
    private void setErrorState(boolean isError) {
        // Recording the state first lets onProgressChanged know not to undo an error view.
        showingRefresh = isError;
        if(!isError) {
            webView.setVisibility(View.VISIBLE);
            rl_refresh_web.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            rl_refresh_web.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showPopupVipAlert(PopupVipAlertInfo popupVipAlertInfo) {

        // Only a non-empty list replaces popupVipList and is shown; an empty or missing list keeps
        // any earlier one.
        if (popupVipAlertInfo == null) return;
        if (popupVipAlertInfo.getBody().getPopupVip() != null &&
            popupVipAlertInfo.getBody().getPopupVip().size() > 0) {
            popupVipList = popupVipAlertInfo.getBody().getPopupVip();

            showPopupDialog(popupVipList);
        }
    }

    // Dismisses any open alert, drops leading entries whose isAlert is not "1", and shows the
    // first remaining one. Closing it removes it and recurses on the rest. Example: isAlert values
    // 0,0,1,0 – the two leading entries are removed and the "1" is shown; closing it leaves [0],
    // and the recursive call removes that too and shows nothing.
    private void showPopupDialog(final List<PopupVipAlertInfo.BodyBean.PopupVipBean> popupList) {

        //先判断当前是否有显示的弹窗
        if (vipAlertDialog != null && vipAlertDialog.isShowing()) {
            vipAlertDialog.dismiss();
        }

        if (popupList != null && popupList.size() > 0) {
            //去掉列表前面 isAlert 不为 1 的弹窗
            for (int i = 0; i < popupList.size(); i++) {
                if (!TextUtils.equals(popupList.get(i).getIsAlert(), "1")) {
                    popupList.remove(popupList.get(i));
                    // Steps back so the element that shifted into index i is checked next.
                    i--;
                } else {
                    break;
                }
            }

            if (popupList.size() > 0) {
                final PopupVipAlertInfo.BodyBean.PopupVipBean alertItem = popupList.get(0);
                vipAlertDialog = CommomDialog.with(getActivity())
                        .setView(R.layout.dialog_commom_moreactivities);
                // Not cancelable, so back and outside touches do not close it; only the close
                // button's handler dismisses it.
                vipAlertDialog.setCancelable(false);
                vipAlertDialog.setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {

                        ImageView clse_btn = (ImageView) view.findViewById(R.id.iv_dialog_superpush_close);
                        ImageView advert_btn = (ImageView) view.findViewById(R.id.iv_center_img_bg);

                        // The image loads only when a URL is present, with a placeholder shown
                        // until it arrives.
                        if (!TextUtils.isEmpty(alertItem.getImgUrl())) {
                            Glide.with(context).load(alertItem.getImgUrl())
                                    .apply(RequestOptions.placeholderOf(R.mipmap.loading_default_bg))
                                    .into(advert_btn);
                        }

                        advert_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the alert's URL in the web activity; the dialog stays open
                                // behind it.
                                if (alertItem.getAlertUrl() != null && !TextUtils.isEmpty(alertItem.getAlertUrl())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "");
                                    bundle.putString("canps_query", alertItem.getAlertUrl());
                                    bundle.putString("intent_flag", "canps_query");
                                    goActivity("/config/path/WebViewRichTxtAct",bundle);
                                }
                            }
                        });

                        clse_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                vipAlertDialog.dismiss();
                                // Both branches remove the closed item; the next alert is shown
                                // only when others remain.
                                if (popupList.size() > 1) {
                                    popupList.remove(alertItem);
                                    showPopupDialog(popupList);
                                } else {
                                    popupList.remove(alertItem);
                                }
                            }
                        });
                    }
                });

                vipAlertDialog.show();

            }
        }

    }

    // Requests the account parameters with a fixed mini type and code plus the user's phone; the
    // result arrives in showMiniParam.
    private void requestMiniParam(){
        requestParams.clear();
        requestParams.put("miniType","hjjMini");
        requestParams.put("mobile", UserData.getUserDataInSP().getMobilephone());
        requestParams.put("code","310030");
        miniPresenter.loadMiniParam(requestParams);
    }

    @Override
    public void showMiniParam(GetMiniParamInfo getMiniParamInfo) {
        // A missing response or body does nothing.
        if (getMiniParamInfo == null || getMiniParamInfo.getBody() == null) return;
        String ghId = getMiniParamInfo.getBody().getGhId();
        String pageUrl = getMiniParamInfo.getBody().getPageUrl();
        LogPrinter.print("userRegisterAppUrlapi ："+ "ghId = " + getMiniParamInfo.getBody().getGhId());
        LogPrinter.print("userRegisterAppUrlapi ："+"pageUrl = " + getMiniParamInfo.getBody().getPageUrl());
        // Opens the account page named by ghId at pageUrl.
        WechatPageUtils.openGhPage(context,ghId, pageUrl);
    }



}
