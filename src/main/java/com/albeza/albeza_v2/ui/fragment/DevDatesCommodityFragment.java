/*
 * Shows one product's details: name, price, subtitle, which change options it supports, an image
 * carousel, and an H5 description page in a WebView. newInstance stores the goods bean, a share
 * link and a display type in the arguments. initView reads them and fills the views, or shows the
 * no-data text instead when there are no goods. The share and receive buttons first check the
 * real-name flag saved for the user, and show a dialog leading to the verification screen when it
 * is not "1". Receive then opens the order screen with the goods, and share hands the link to
 * ShareUtils.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.GoodsImgAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.GoodsDisplayView;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.ShareUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 设备选购
 * 商品详情
 */
public class DevDatesCommodityFragment extends BaseMvpFragment {
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.scrollview_layout)
    ScrollView scrollview_layout;
    @BindView(R.id.shop_rl_banner)
    RelativeLayout rl_banner;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_device_explain)
    OriginalWebView webView;

    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_receive)
    Button btnReceive;

    /**
     * Set in onCreateView and released in onDestroyView, after which every bound view field is
     * null.
     */
    Unbinder unbinder;

    private GoodsDisplayView goodsDisplayView;

    private GoodsImgAdapter goodsImgAdapter;

    private Map<String, Object> params = new HashMap<>();
    private GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo = null;// 商品详情 data
    /**
     * Read with getString, so it may be null; the share button does nothing while it is null or
     * empty, because the click handler checks TextUtils.isEmpty.
     */
    private String shareLink = "";
    private String beRealAuth = "";// 是否实名认证

    /**
     * Only the value 1 changes anything: it makes the banner full width and picks the adapter
     * constructor that takes a second argument.
     */
    private int showType = 0;//商品详情页面展示类型，默认为0

    @BindView(R.id.tv_date_desc)
    TextView tvDateDesc;
    @BindView(R.id.tv_support_change_rate)
    TextView tvSupportChangeRate;
    @BindView(R.id.tv_support_change_activew)
    TextView tvSupportChangeActivew;
    @BindView(R.id.ll_support_container)
    RelativeLayout llSupportContainer;
    @BindView(R.id.tv_good_detail_title)
    TextView tvGoodDetailTitle;

    /**
     * Everything goes through the arguments Bundle, so a recreated fragment gets the same goods,
     * link and type back.
     */
    public static DevDatesCommodityFragment newInstance(GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo, String shareLink, int showType) {
        Bundle args = new Bundle();
        args.putSerializable("goodsInfo", goodsInfo);
        args.putString("shareLink", shareLink);
        args.putInt("showType", showType);
        DevDatesCommodityFragment fragment = new DevDatesCommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_commodity;
    }

    @Override
    protected void initView() {
        // setFakeBoldText thickens the glyph strokes on the paint itself, giving bold text without
        // a bold typeface.
        tvName.getPaint().setFakeBoldText(true);
        tvMoney.getPaint().setFakeBoldText(true);
        tvGoodDetailTitle.getPaint().setFakeBoldText(true);

        Bundle args = getArguments();
        goodsInfo = (GoodsDetailsInfo.DataBean.GoodsInfoBean) args.getSerializable("goodsInfo");
        // A missing goods bean hides the whole scroll view and shows tv_no_data; returning here
        // also leaves the banner and WebView unset.
        if (goodsInfo == null) {
            tv_no_data.setVisibility(View.VISIBLE);
            scrollview_layout.setVisibility(View.GONE);
            return;
        }

        scrollview_layout.scrollTo(0, 0);//重置滚动条位置
        shareLink = args.getString("shareLink");
        showType = args.getInt("showType", 0);
        tvName.setText(goodsInfo.getGoodsName());
        // The sell price is shown exactly as the bean returns it, with no formatting added here.
        tvMoney.setText(goodsInfo.getSellPrice());

        tvDateDesc.setText(goodsInfo.getGoodsSubtitle());

        // The container is shown when either flag is set; the code never hides it, so with both
        // flags false it keeps the visibility the layout gives it.
        if (goodsInfo.isChangeRate() || goodsInfo.isChangeActivity()) {
            llSupportContainer.setVisibility(View.VISIBLE);
        }

        if (goodsInfo.isChangeRate()) {
            tvSupportChangeRate.setVisibility(View.VISIBLE);
        } else {
            tvSupportChangeRate.setVisibility(View.GONE);
        }
        if (goodsInfo.isChangeActivity()) {
            tvSupportChangeActivew.setVisibility(View.VISIBLE);
        } else {
            tvSupportChangeActivew.setVisibility(View.GONE);
        }

        //取到图片链接组装图片展示控件
        List<String> imgList = goodsInfo.getImgList();
        // With an empty image list, setupBanner is skipped and rl_banner keeps the children the
        // layout gives it.
        if (imgList.size() > 0) {
            if (1 == showType) {
                LinearLayout.LayoutParams params;
                //轮播区域全宽展示，不留边距
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);

                rl_banner.setLayoutParams(params);
            }
            setupBanner(imgList);
        }

        // These settings are applied before loadUrl below, so the first load already uses them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        //自适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with SINGLE_COLUMN, overview mode starts the page zoomed out so that its
        // content fits the view width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 on, WebView blocks http resources on https pages by default; this keeps
            // that behaviour for the description.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The client is set before loadUrl so that links followed inside the page go through
        // shouldOverrideUrlLoading.
        webView.setWebViewClient(webViewClient);
        // With no description URL, nothing is loaded and the WebView stays blank.
        if (!TextUtils.isEmpty(goodsInfo.getGoodsDescH5Url())) {
            webView.loadUrl(goodsInfo.getGoodsDescH5Url());
        }
    }

    /**
     * 自适应手机宽度的html
     */
    private String fitImageWidth(String html) {
        Document doc = Jsoup.parse(html);
        //将所有img 缩放到 100%
        for (Element element : doc.getElementsByTag("img")) {
            if (element.className() != null && element.className().length() > 0) {
                element.attr("width", "100%").attr("height", "auto");
            }
        }
        return doc.toString();
    }

    /**
     * 添加商品图片轮播控件
     *
     */
    private void setupBanner(List<String> imgList) {
        //清空去掉默认展示
        rl_banner.removeAllViews();

        //设置商品图片轮播控件
        goodsImgAdapter = new GoodsImgAdapter(getContext(), 1);
        // showType 1 selects the constructor that takes 1 as a second argument; any other value
        // uses the one-argument form.
        if (1 == showType) {
            goodsImgAdapter = new GoodsImgAdapter(getContext(), 1);
        } else {
            goodsImgAdapter = new GoodsImgAdapter(getContext());
        }
        goodsImgAdapter.setImages(imgList);

        goodsDisplayView = new GoodsDisplayView(getContext());
        // The adapter is attached before the view is added to rl_banner, so the carousel already
        // has its images when it is first laid out.
        goodsDisplayView.setAdapter(goodsImgAdapter);

        rl_banner.addView(goodsDisplayView);

        // Both callbacks are empty, so choosing or removing an image has no effect here.
        goodsImgAdapter.setImageListener(new GoodsImgAdapter.ImageActionListener() {
            @Override
            public void onImageChosen(String image, String uri) {

            }

            @Override
            public void onImageRemoved(String image, String uri) {

            }
        });
    }

    //拦截作用
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL starting with "tel" opens the dialer with that URI; everything else is
            // loaded in this same WebView. Returning true tells WebView that the app has handled
            // the URL itself.
            if (url.startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    };

    @OnClick({R.id.btn_share, R.id.btn_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_receive:
                // The real-name check runs before the null check, so an unverified user sees the
                // dialog even when there are no goods.
                if (!checkRealNameAuth()) return;
                if (null == goodsInfo) return;
                mBundle = new Bundle();
                mBundle.putSerializable("goodsInfo", goodsInfo);
                // The goods bean goes under the same "goodsInfo" key that the download fragment
                // uses for this route.
                goActivity("/home/DevPurDetSubmitOrderV3Act", mBundle);
                break;
            case R.id.btn_share:
                if (!checkRealNameAuth()) return;
                //分享
                if (!TextUtils.isEmpty(shareLink)) {
                    // When shareLink is null or empty, the tap ends here after the real-name
                    // check.
                    ShareUtils.handleShareScheme(mContext, btnShare, shareLink);
                }
                break;
        }
    }

    /**
     * 将滑动位置回到顶端
     */
    public void scrollToTop() {
        // Null-checked because this public method can be called after onDestroyView has cleared
        // the bound views.
        if (scrollview_layout != null) scrollview_layout.scrollTo(0, 0);//重置滚动条位置
    }

    /**
     * 实名认证的判断
     */
    private boolean checkRealNameAuth() {
        // The flag is read fresh from the saved user data on each click, so verifying elsewhere
        // takes effect without recreating the fragment.
        UserData userData = UserData.getUserDataInSP();
        beRealAuth = userData.getBeRealAuth();
        // Only the exact string "1" passes; null, empty or any other value shows the dialog and
        // returns false.
        if ("1".equals(beRealAuth)) {
            return true;
        }
        CustomShowDialog dialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到实名认证界面
                goActivity("/me/AuthBindCardAct");
            }
        });
        // The dialog is shown only when DialogUtils returned one and it is not already on screen,
        // so repeated taps do not stack dialogs.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind needs the view returned by super, and the resulting unbinder must be
        // kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field and throws if called twice, so it must pair with exactly
        // one bind in onCreateView.
        unbinder.unbind();
    }
}
