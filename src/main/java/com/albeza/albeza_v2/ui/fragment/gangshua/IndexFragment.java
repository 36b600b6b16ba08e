/*
 * Runs the merchant home screen: presenter callbacks fill the balance, transaction count, banner
 * carousel, scrolling notices, bonus row and a grid of quick entries. Guarded taps and background
 * refreshes both call requestBonusPage, which stores a request type in currentRequestType. The
 * merchant-status answer then has to pass checkMerStatus and checkReexamineTip, may run through
 * VIP popups, and queries activity info; finally jumpByFlag reads the stored type to choose a
 * route, and -1 means refresh only. Refreshes run when the fragment is shown again or resumed
 * after its first load, and several request builders share one parameter map.
 */
package com.albeza.albeza_v2.ui.fragment.gangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.encrypt.Md5Util;
import com.albeza.common.lib.listener.NoDoubleItemClickListener;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.common.lib.utils.SpannableBuilder;
import com.albeza.common.lib.utils.TimeUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.IndexSaleAdvAdapter;
import com.albeza.albeza_v2.adapter.ShopGirdIndexAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.bean.CouponBonusCountInfo;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.bean.MemberEntranceInfo;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.bean.NoticeInfo;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;
import com.albeza.albeza_v2.bean.ShopIndexInfo;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.albeza_v2.bean.WeChatUserRsBean;
import com.albeza.albeza_v2.presenter2.home.MerchantOfferPresenter;
import com.albeza.albeza_v2.presenter2.home.MerchantOfferView;
import com.albeza.albeza_v2.presenter2.home.StoreQueryPresenter;
import com.albeza.albeza_v2.presenter2.home.StoreQueryView;
import com.albeza.albeza_v2.presenter2.home.WeChatUserPresenter;
import com.albeza.albeza_v2.presenter2.home.WeChatUserView;
import com.albeza.albeza_v2.mvp.news.MerchantNoticePresenter;
import com.albeza.albeza_v2.mvp.news.MerchantNoticeView;
import com.albeza.albeza_v2.merchantcheck.MerchantStatusPresenter;
import com.albeza.albeza_v2.merchantcheck.MerchantStatusView;
import com.albeza.albeza_v2.presenter.merchant2.HappySendPresenter;
import com.albeza.albeza_v2.presenter.merchant2.HappySendView;
import com.albeza.albeza_v2.contract.MemberEntrancePresenter;
import com.albeza.albeza_v2.contract.MemberEntranceView;
import com.albeza.albeza_v2.contract.PopupVipAlertPresenter;
import com.albeza.albeza_v2.contract.PopupVipAlertView;
import com.albeza.albeza_v2.merchant.ContentPresenter;
import com.albeza.albeza_v2.merchant.ContentView;
import com.albeza.albeza_v2.coupon.CouponBonusCountPresenter;
import com.albeza.albeza_v2.coupon.CouponBonusCountView;
import com.albeza.albeza_v2.profile.AgreementStatusPresenter;
import com.albeza.albeza_v2.profile.AgreementStatusView;
import com.albeza.albeza_v2.ui.view.AutoScrollTextView;
import com.albeza.albeza_v2.ui.view.CustomDisplayIndexView;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(presenters = {StoreQueryPresenter.class, MerchantOfferPresenter.class, MerchantStatusPresenter.class,
        AgreementStatusPresenter.class, HappySendPresenter.class, ContentPresenter.class,WeChatUserPresenter.class,
        MerchantNoticePresenter.class, CouponBonusCountPresenter.class, PopupVipAlertPresenter.class, MemberEntrancePresenter.class})
@Route(path = "/home/IndexFragment")
public class IndexFragment extends BaseMvpFragment implements MerchantOfferView, StoreQueryView, WeChatUserView, MerchantNoticeView, MerchantStatusView, HappySendView, MemberEntranceView, PopupVipAlertView, ContentView, CouponBonusCountView, AgreementStatusView {

    // Navigation codes passed to requestBonusPage and read back by jumpByFlag once the status
    // checks pass. jumpByFlag routes 1, 3, 4, 5, 8, 9, 18 and 19; any other value, including the
    // -1 used for background refreshes, opens nothing.
    private static final int REQUEST_TYPE_7 = 7;
    private static final int REQUEST_TYPE_8 = 8;
    private static final int REQUEST_TYPE_9 = 9;
    private static final int REQUEST_TYPE_16 = 16;
    private static final int REQUEST_TYPE_17 = 17;
    private static final int REQUEST_TYPE_18 = 18;
    private static final int REQUEST_TYPE_19 = 19;
    private static final int REQUEST_TYPE_1 = 1;
    private static final int REQUEST_TYPE_2 = 2;
    private static final int REQUEST_TYPE_3 = 3;
    private static final int REQUEST_TYPE_4 = 4;
    private static final int REQUEST_TYPE_5 = 5;
    private static final int REQUEST_TYPE_6 = 6;
    // Activity popup built by showHappyDialog; it is replaced on each show, and onStop dismisses
    // and clears it while it is visible.
    private CommomDialog happyDialog;
    // Created in initBanner and added to llBannerContainer; showStoreQueryIndex feeds it copied
    // banner items.
    private CustomDisplayIndexView bannerView;
    private IndexSaleAdvAdapter saleAdvAdapter;
    //请求选项
    private int currentRequestType = 0;

    @BindView(R.id.ato_notices_content)
    AutoScrollTextView atoNoticesContent;
    @PresenterField
    ContentPresenter contentPresenter;



    private ArrayList<String> notices = new ArrayList<>();
    private List<NoticeInfo.DataBean> noticeList = new ArrayList<>();
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.tv_MerName)
    TextView tv_MerName;
    private WeChatUserRsBean.DataBean weChatUserData;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    //交易笔数
    @BindView(R.id.tv_trans_num)
    TextView tv_trans_num;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    @BindView(R.id.iv_left_wallet)
    ImageView iv_left_wallet;
    @BindView(R.id.iv_right_card)
    ImageView iv_right_card;
    //轮播图布局
    @BindView(R.id.item_sale_pager_container)
    RelativeLayout item_sale_pager_container;
    //轮播图控件的容器
    @BindView(R.id.ll_banner_container)
    LinearLayout llBannerContainer;

    // Request map shared by several request builders; each clears it before filling, so keys from
    // the previous request do not carry into the next one. The other builders create a local map.
    private Map<String, Object> params = new HashMap<>();

    @PresenterField
    private StoreQueryPresenter storeQueryPresenter;
    @PresenterField
    private MerchantOfferPresenter merchantOfferPresenter;
    // 营销活动公告
    @BindView(R.id.layout_home_notices_view)
    LinearLayout layoutHomeNoticesView;
    // 滚动公告
    @BindView(R.id.ll_scroll_notice_container)
    LinearLayout llScrollNoticeContainer;
    @BindView(R.id.tv_notices_content)
    TextView tvNoticesContent;



    @PresenterField
    private MerchantStatusPresenter merchantStatusPresenter;
    @PresenterField
    private AgreementStatusPresenter agreementStatusPresenter;
    //WeChat
    @PresenterField
    private WeChatUserPresenter weChatUserPresenter;
    //获取公告
    @PresenterField
    private MerchantNoticePresenter merchantNoticePresenter;
    @PresenterField
    private CouponBonusCountPresenter couponBonusCountPresenter;
    @PresenterField
    private PopupVipAlertPresenter popupVipAlertPresenter;
    @PresenterField
    private MemberEntrancePresenter memberEntrancePresenter;
    @PresenterField
    HappySendPresenter happySendPresenter;

    @BindView(R.id.tv_amount_glj)
    TextView tv_amount_glj;
    @BindView(R.id.ll_amount_glj)
    LinearLayout ll_amount_glj;
    // Adapter for the quick-entry grid; each change to shopList is pushed through replaceAll
    // followed by refreshShopGrid.
    private ShopGirdIndexAdapter shopAdapter = null;
    // Grid entries keyed by name code: '5' and '6' are the fixed entries from initShopGrid, '0' is
    // the merchant-exclusive entry added by showMerchantOffer, and '88' entries come from
    // showMemberEntrance.
    private List<ShopIndexInfo> shopList = new ArrayList<>();
    @BindView(R.id.gv_shop)
    ScrollGridView gv_shop;
    // Set by showAgreementStatus; '1' sends openAgreement to the signed view, and
    // updateAgreementButton treats only '0' as unsigned.
    private String isSignAgreement = "0";//未签约
    private String agreementUrl = "";
    private String agreementDate = "";
    // When false, jumpByFlag ignores REQUEST_TYPE_18 even if the entry was tapped.
    private boolean showMerList = false;
    private String shopTitle = "商户专属";
    private String reserved = "0";
    private String isClick = "0";
    private String merStatus = "";
    // True after onResume and false after a header view click; requestMerNotices hides the loading
    // indicator only when it is false.
    private boolean fromClick = false;
    // Last successful activity response; updateAgreementButton reads its switch and tip text, and
    // showHappySend sets it before the popup can open.
    private HappySendAct_Info happySendInfo;
    private String dposBonus = "";
    // Bonus amount from showCouponBonusCount, passed with gljDesc to the preferential screen under
    // the key bonusMoneyt.
    private String bonusMoney = "0.00";
    private String gljDesc = "";
    // Mirrors onHiddenChanged so onResume skips all work while the fragment is hidden.
    private boolean hidden = false;
    private int pageNum = 1;
    // Queue of VIP popups; showVipAlertDialog trims it from the front and removes each entry when
    // its dialog is closed.
    private List<PopupVipAlertInfo.BodyBean.PopupVipBean> popupVipList = null;
    private CommomDialog vipAlertDialog = null;
    private String btnLinkUrl = "";
    // Set at the end of initView and cleared at the end of the first onResume, so that first
    // resume skips the six data requests that later resumes and onHiddenChanged issue.
    private boolean firstLoad = false;

    // Both preference flags are reset to false here, so the re-examine tip and the VIP activity
    // popups can each be shown once more after the view is rebuilt. The banner container stays
    // hidden until a non-empty banner list arrives.
    @Override
    protected void initView() {
        tv_create_time.setText(TimeUtils.getCurrentDate(0, 0));
        PreferenceHelper.putBoolean("show_reexamine_tip", false);
        PreferenceHelper.putBoolean("show_shoppage_vip_more_activities", false);
        initShopGrid();
        item_sale_pager_container.setVisibility(View.GONE);

        initBanner();
        // setListeners also runs inside initShopGrid; the second call replaces the listener, so
        // one handler stays attached.
        setListeners();
        firstLoad = true;
    }


    private void setListeners() {
        // Each grid tap hands the adapter view and position to onShopItemClick, which reads the
        // tapped item from the adapter.
        gv_shop.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            protected void onNoDoubleItemClick(AdapterView<?> parent, View v, int position, long id) {
                onShopItemClick(parent, position);
            }
        });
    }

    // Becoming visible refreshes balance, merchant offer, member entrance, merchant status with -1
    // (no navigation), agreement status and notices. Without a merchant number nothing is
    // requested and checkMerchantNo shows its dialog instead.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (!hidden) {
            if (!checkMerchantNo()) return;
            requestWalletInfo();
            requestCouponInfo();
            requestHmacInfo();
            requestBonusPage(-1);
            requestSaleInfo();
            requestAgreement();
        }
    }

    // Resume always refreshes the merchant name, WeChat user info and bonus count. The full
    // refresh set runs only on resumes after the first one, because the first one follows initView
    // directly. A hidden fragment is skipped entirely, and onHiddenChanged refreshes when it
    // reappears.
    @Override
    public void onResume() {
        super.onResume();
        if (hidden) return;
        // Marks this round as not click-driven, which lets requestMerNotices keep the loading
        // indicator.
        fromClick = true;

        tv_MerName.setText(UserData.getUserDataInSP().getMerchantName());
        if (!checkMerchantNo()) return;

        if (!firstLoad) {
            requestWalletInfo();
            requestCouponInfo();
            requestHmacInfo();
            requestBonusPage(-1);
            requestSaleInfo();
            requestAgreement();
        }
        requestPopupVip();
        requestMessageStatus();

        firstLoad = false;
    }

    /**
     * 商家快捷入口
     */

    private void onShopItemClick(AdapterView<?> parent, int position) {
        // Routes by name code. Codes that need a merchant check go through requestBonusPage, so
        // navigation waits for the status callbacks. '4' only shows a toast, and '6' opens the web
        // chat page directly without a merchant number check. Unknown codes do nothing.
        ShopIndexInfo item = (ShopIndexInfo) parent.getAdapter().getItem(position);
        if (item == null) return;
        switch (item.getNameCode()) {

            //商户专属
            case "0":
                if (!checkMerchantNo()) return;
                requestBonusPage(REQUEST_TYPE_18);
                break;
            case "1":
                if (!checkMerchantNo()) return;
                requestBonusPage(REQUEST_TYPE_3);
                break;
            case "2":
                if (!checkMerchantNo()) return;
                requestBonusPage(REQUEST_TYPE_5);
                break;
            case "3":
                if (!checkMerchantNo()) return;
                requestBonusPage(REQUEST_TYPE_4);
                break;
            //优惠券
            case "4":
                ToastUtils.show("优惠券");
                break;
            //关注公众号
            case "5":
                if (!checkMerchantNo()) return;
                // The shared mBundle is rebuilt before each navigation so extras from an earlier
                // jump are not reused.
                mBundle = new Bundle();
                mBundle.putString("title", "");
                mBundle.putString("canps_query", "https://portal.example/gsPublicAddress.html");
                mBundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", mBundle);
                break;
            //在线客服
            case "6":
                mBundle = new Bundle();
                mBundle.putString("title", "");
                mBundle.putString("canps_query", "https://uchat.im-cc.com/webchat_new/static/html/index.html?ht=YOUR_CHANNEL_ID");
                mBundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", mBundle);
                break;
            //会员入口
            case "88":
                if (!checkMerchantNo()) return;
                // Saved before the status query, because jumpByFlag builds the REQUEST_TYPE_19 web
                // page from btnLinkUrl once the checks finish.
                btnLinkUrl = item.getBtnLink();
                requestBonusPage(REQUEST_TYPE_19);
                break;
            default:

                break;

        }
    }

    /**
     * 查询首页金额、交易笔数和轮播图
     */
    private void requestWalletInfo() {
        // Queries the home balance, transaction count and banner list. The merchant number fills
        // both userId and merchantNo, and the answer arrives in showStoreQueryIndex.
        params.clear();
        params.put("userId", UserData.getUserDataInSP().getMerchantNo());
        params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        params.put("accountType", "M");
        params.put("selectType", "2");
        params.put("accountNo", "");
        params.put("accountOwner", "000001");
        params.put("cardNo", "");
        params.put("subjectNo", "224101001");
        params.put("currencyNo", "1");
        storeQueryPresenter.queryStoreIndex(params);
    }

    /**
     * 查询商户专属入口信息
     */
    private void requestCouponInfo() {
        // The answer arrives in showMerchantOffer, which may add the merchant-exclusive grid
        // entry.
        params.clear();
        params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        params.put("source", "1");
        merchantOfferPresenter.queryMerchantOffer(params);
    }

    /**
     * 请求会员快捷入口
     */
    private void requestHmacInfo() {
        // Runs only once merStatus is '4'. merStatus starts empty, so the first refresh skips
        // this, and showMerchantStatus calls it again when a '4' status arrives on a -1 refresh.
        // The hmac field is the MD5 of the merchant number followed by a fixed suffix.
        if (!"4".equals(merStatus)) return;
        params.clear();
        params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        params.put("hmac", Md5Util.md5(UserData.getUserDataInSP().getMerchantNo() + "HMAC_KEY_PLACEHOLDER"));
        memberEntrancePresenter.loadMemberEntrance(params);

    }

    /**
     * 查询协议签约状态
     */
    private void requestSaleInfo() {
        // Loads the agreement signing status that showAgreementStatus stores for openAgreement and
        // updateAgreementButton.
        params.clear();
        params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        agreementStatusPresenter.loadAgreementStatus(params);
    }

    /**
     * 查询商家状态，requestType 为查询后的跳转标识
     */
    private void requestBonusPage(int requestType) {
        // The type is stored before the query because the answer arrives later in
        // showMerchantStatus; that method and each later step read currentRequestType rather than
        // a parameter. A second call before the answer overwrites the pending type.
        currentRequestType = requestType;
        params.clear();
        params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        merchantStatusPresenter.queryMerchantStatus(params);
    }

    /**
     * 获取merStatus
     */
    private void requestMerStatusDetail() {
        // Uses its own map rather than the shared params. Its answer in showContent supplies the
        // status when the status query returned an empty one.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        params.put("terminalNo", "");
        params.put("pageNum", "1");
        contentPresenter.loadContent(params);
    }

    /**
     * 查询活动信息
     */
    private void requestMerNotices() {
        // The loading indicator is hidden here only for click-driven flows, where fromClick is
        // false.
        if (!fromClick) {
            hideLoading();
        }
        // The answer goes to showHappySend, which either shows a toast or the activity popup, or
        // lets jumpByFlag navigate.
        happySendPresenter.loadHappySend(UserData.getUserDataInSP().getMerchantNo(),"1", "1");
    }

    /**
     * 查询微信公众号信息
     */
    private void requestPopupVip() {

        Map<String, Object> params = new HashMap<>();
        // Queries WeChat official-account data for showWeChatUser. It reads the merchant number
        // through UserData.getInstance, whereas the shared-map builders use getUserDataInSP.
        params.put("merchantNo", UserData.getInstance().getMerchantNo());
        weChatUserPresenter.queryWeChatUser(params);
    }

    /**
     * 获取滚动公告
     */
    private void requestAgreement() {
        String merchantNo = UserData.getInstance().getMerchantNo();
        Map<String, Object> params = new HashMap<>();
        // Loads the scrolling notices for showMerchantNotices, always at pageNum, which stays 1 in
        // the shown code.
        params.put("merNo", merchantNo);
        params.put("p", pageNum);
        params.put("show_Status", 0);
        merchantNoticePresenter.loadMerchantNotices(params);
    }

    /**
     * 查询优惠金额
     */
    private void requestMessageStatus() {
        String merchantNo = UserData.getInstance().getMerchantNo();
        Map<String, Object> params = new HashMap<>();
        // Asks for the bonus flag, amount and description that showCouponBonusCount uses to show
        // or hide the bonus row.
        params.put("mer_no", merchantNo);
        couponBonusCountPresenter.requestCouponBonusCount(params);
    }

    /**
     * 查询营销的活动
     */

    private void requestVipActivities() {
        // The flag is set before the request. Afterwards showMerchantStatus and showContent send
        // status answers to requestMerNotices instead of loading the VIP popups again, until
        // initView resets the flag.
        PreferenceHelper.putBoolean("show_shoppage_vip_more_activities", true);
        params.clear();
        String merchantNo = UserData.getUserDataInSP().getMerchantNo();
            params.put("merchantNo", merchantNo);
        params.put("hmac", Md5Util.md5(merchantNo + "HMAC_KEY_PLACEHOLDER"));
            params.put("type", "1");
        popupVipAlertPresenter.loadPopupVipAlert(params);

    }

    // Marks the flow as click-driven, then maps each header view to a request type. Every route
    // waits for the status callbacks rather than navigating directly.
    @OnClick({R.id.iv_message, R.id.tv_amount, R.id.iv_left_wallet, R.id.iv_right_card, R.id.tv_amount_glj})
    public void onClick(View view) {
        fromClick = false;

        if (!checkMerchantNo()) return;
        switch (view.getId()) {
            case R.id.iv_left_wallet:
                requestBonusPage(REQUEST_TYPE_5);
                break;
            case R.id.tv_amount:
                requestBonusPage(REQUEST_TYPE_1);
                break;

            case R.id.iv_right_card:
                requestBonusPage(REQUEST_TYPE_3);
                break;
            case R.id.iv_message:
                //跳转到消息
                requestBonusPage(REQUEST_TYPE_8);

                break;
           //优惠
                case R.id.tv_amount_glj:
                    requestBonusPage(REQUEST_TYPE_9);
                    break;

            default:

                break;
        }
    }


    private void requestNotices() {
        requestMerNotices();
    }


    // Navigates by the stored type unless checkReexamineTip shows its dialog first.
    private void openNextStep() {
        if (checkReexamineTip()) {
            jumpByFlag(currentRequestType);
        }
    }

    /**
     * 判断跳转的flag
     */
    private void jumpByFlag(int flag) {
        // Final step of the navigation chain; it reads the type stored by the last
        // requestBonusPage call.
        LogUtils2.debug("ShopeNextStepByOpenFlag====onClick:" + flag);
        switch (flag) {

            case REQUEST_TYPE_1:
                goActivity("/resterpwd/RecordActivity");
                break;
            case REQUEST_TYPE_3:
                goActivity("/me/CardManagerAuthAct");
                break;
            case REQUEST_TYPE_5:
                goActivity("/wallet/ProfitMoneyActivity");
                break;
            case REQUEST_TYPE_8://信息
                goActivity("/me/MessageCenterDataAct");
                break;

            case REQUEST_TYPE_18:
                // Only this route uses the title and isClick values captured by showMerchantOffer.
                if (showMerList){
                    mBundle = new Bundle();
                    mBundle.putString("ushareName", shopTitle);
                    mBundle.putString("isClick", isClick);
                    goActivity("/gangshua/addMerchantInfo/EnjoymentActivity", mBundle);
                }
                break;
            case REQUEST_TYPE_4:
                goActivity("/gangshua/collectionServer/CollectionServeActivity");
                break;
            // Carries the bonus description and amount from the last bonus count answer; if none
            // has arrived yet, the defaults "" and "0.00" are sent.
            case REQUEST_TYPE_9:
                // 优惠
                mBundle = new Bundle();
                mBundle.putString("type", "6");
                mBundle.putString("entryType", "1");
                mBundle.putString("gljDesc", gljDesc);
                mBundle.putString("bonusMoneyt", bonusMoney);
                goActivity("/home/PreferentialActivity", mBundle);
                break;
            case REQUEST_TYPE_19:
                mBundle = new Bundle();
                mBundle.putString("title", "");
                mBundle.putString("canps_query", btnLinkUrl);
                mBundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", mBundle);
                break;

            default:

                break;
        }


    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * 商家功能的进入
     */
    private void initShopGrid() {
        // Starts the grid with the two fixed entries, codes '5' and '6'. Later callbacks insert
        // '0' at the front and append '88' entries.
        shopAdapter = new ShopGirdIndexAdapter(mContext);
        shopList.clear();
        shopList.add(new ShopIndexInfo(R.mipmap.index_menu_gzgzh, "关注公众号", "5"));
        shopList.add(new ShopIndexInfo(R.mipmap.index_menu_zxkf, "在线客服", "6"));
        shopAdapter.replaceAll(shopList);
        gv_shop.setAdapter(shopAdapter);
        setListeners();
        refreshShopGrid();
    }

    /***
     * index初始化 广告功能
     */
    private void initBanner() {
        // The banner view is created in code and attached to llBannerContainer, which initView
        // calls once.
        saleAdvAdapter = new IndexSaleAdvAdapter(getContext());
        bannerView = new CustomDisplayIndexView(getContext());
        bannerView.setAdapter(saleAdvAdapter);
        llBannerContainer.addView(bannerView);
    }

    /**
     * 首页金额查询结果
     */
    @Override
    public void showStoreQueryIndex(StoreQueryIndexInfo info) {
        // A failed header shows its error and leaves the previous figures on screen.
        if (!info.getHeader().getSucceed()) {
            ToastUtils.show(info.getHeader().getErrMsg());
            return;
        }
        tv_amount.setText(BigDecimalUtils.formatMoney(info.getBody().getMoney()));
        tv_create_time.setText(TimeUtils.getCurrentDate(0, 0));
        tv_trans_num.setText(info.getBody().getTrans_num());
        // An empty banner list hides the carousel container; a non-empty one shows it and replaces
        // the banner data.
        if (info.getBody().getBannerList().size() > 0) {
            item_sale_pager_container.setVisibility(View.VISIBLE);
            List<StoreQueryIndexInfo.Body.BannerList> bannerInfo = info.getBody().getBannerList();
            LogUtils2.debug("============showBannerInfoList:" + new Gson().toJson(bannerInfo));
            List<StoreQueryIndexInfo.Body.BannerList> data = new ArrayList<>();
            for (StoreQueryIndexInfo.Body.BannerList item : bannerInfo) {
                if (item == null) continue;
                // Each non-null banner is copied into a fresh item holding only attachment and
                // link. Concatenating with an empty string turns each value into a String, so a
                // null becomes the text "null".
                StoreQueryIndexInfo.Body.BannerList newItem = new StoreQueryIndexInfo.Body.BannerList();
                newItem.setBanner_attachment("" + item.getBanner_attachment());
                newItem.setBanner_link("" + item.getBanner_link());
                data.add(newItem);
            }
            bannerView.setDatas(data);
        } else {
            item_sale_pager_container.setVisibility(View.GONE);
        }

    }

    /**
     * 商户专属入口
     */
    @Override
    public void showMerchantOffer(MerYxMerNameAndOffInfo info) {
        // A failed answer leaves the grid untouched. When showMerList is true, '0' entries found
        // in the scan are removed and a new one with the returned title is placed first. When it
        // is false, the list is rebound unchanged.
        if (!info.getHeader().getSucceed()) return;
        showMerList = info.getBody().isShowMerList();
        shopTitle = info.getBody().getUshareName();
        isClick = info.getBody().getIsClick();
        if (showMerList){
            for (int i = 0; i < shopList.size(); i++) {
                if ("0".equals(shopList.get(i).getNameCode()))
                    shopList.remove(i);
            }
            shopList.add(0, new ShopIndexInfo(R.mipmap.index_menu_shzs, shopTitle, "0"));
        }
        shopAdapter.replaceAll(shopList);
        refreshShopGrid();
        gv_shop.setAdapter(shopAdapter);

    }

    /**
     * 会员入口，替换列表中已有的入口
     */
    @Override
    public void showMemberEntrance(MemberEntranceInfo info) {
        // A non-empty body replaces the member entries. '88' entries found in the scan are
        // removed, then one '88' entry per body item is appended with its name, icon, link and
        // display fields, with count and badges cleared. An empty body keeps the list as it was;
        // either way the grid is rebound.
        List<MemberEntranceInfo.Body> body = info.getBody();
        if (body.size() > 0) {
            for (int i = 0; i < shopList.size(); i++) {
                if ("88".equals(shopList.get(i).getNameCode())) {
                    shopList.remove(i);
                    i = 0;
                }
            }
            for (MemberEntranceInfo.Body bean : body) {
                ShopIndexInfo shopIndexInfo = new ShopIndexInfo();
                shopIndexInfo.setName(bean.getBtnName());
                shopIndexInfo.setNameCode("88");
                shopIndexInfo.setBtnIcon(bean.getBtnIcon());
                shopIndexInfo.setBtnLink(bean.getBtnLink());
                shopIndexInfo.setShowType(bean.getShowType());
                shopIndexInfo.setContent(bean.getContent());
                shopIndexInfo.setIconImgUrl(bean.getIconImgUrl());
                shopIndexInfo.setIsShowTop(bean.getIsShowTop());
                shopIndexInfo.setCountNumber(0);
                shopIndexInfo.setShowRedPoint(false);
                shopIndexInfo.setShowNew(false);
                shopList.add(shopIndexInfo);
            }
        }


        shopAdapter.replaceAll(shopList);
        refreshShopGrid();
        gv_shop.setAdapter(shopAdapter);
    }

    @Override
    public void showMemberEntranceError(String message) {
        // On error the current list is rebound, so the grid keeps showing the entries it already
        // had.
        shopAdapter.replaceAll(shopList);
        refreshShopGrid();
        gv_shop.setAdapter(shopAdapter);
    }

    /**
     * 商家状态查询
     */
    @Override
    public void showMerchantStatus(MerchantGetMerStatusInfo info) {
        // Gatekeeper of the navigation chain. An empty status defers to the merchant-detail query.
        // Otherwise the status is saved. A status other than '4', or a re-examine tip not yet
        // shown, stops here with a dialog. Past both checks, the first pass after initView loads
        // the VIP popups. Later passes go on to the activity query only for taps, so a -1 refresh
        // ends here.
        if (!info.getHeader().getSucceed()) return;
        merStatus = info.getBody().getStatus();
        if (TextUtils.isEmpty(merStatus)) {
            //状态为空则请求商户详情
            requestMerStatusDetail();
            return;
        }
        // requestHmacInfo checks merStatus itself, which was updated just above, so member entries
        // load as soon as a '4' status is known.
        if ("4".equals(merStatus) && currentRequestType == -1) {
            requestHmacInfo();
        }
        UserData.getUserDataInSP().setMerStatus(merStatus);
        if (!checkMerStatus(merStatus)) return;
        if (!checkReexamineTip()) return;

        if (PreferenceHelper.getBoolean("show_shoppage_vip_more_activities", false)) {
            if (currentRequestType != -1) {
                requestMerNotices();
            }
        } else {
            requestVipActivities();
        }
    }

    /**
     * 协议签约状态查询
     */
    @Override
    public void showAgreementStatus(AgreementGetStatusUrlInfo info) {
        // Stores the signing flag, signed-agreement image URL and date. A failed answer keeps the
        // previous values, which start as '0' and empty strings.
        if (!info.getHeader().getSucceed()) return;
        isSignAgreement = info.getBody().getIsSignAgreement();
        agreementUrl = info.getBody().getUrl();
        agreementDate = info.getBody().getDate();

    }

    /**
     * 活动信息查询结果
     */
    @Override
    public void showHappySend(HappySendAct_Info info) {
        // A failed activity answer does not block navigation: jumpByFlag runs with the stored
        // type. On success the info is kept for the popup buttons, and handleHappySend decides
        // between navigating and showing a toast or popup.
        if (!info.getHeader().isSucceed()) {
            jumpByFlag(currentRequestType);
            return;
        }
        if (info == null) return;
        happySendInfo = info;
        if (handleHappySend(info)) {
            jumpByFlag(currentRequestType);
        }
    }

    /**
     * 商户详情查询结果
     */

    @Override
    public void showContent(ContentBeanInfo info) {
        // Only the first content entry is checked, and only when its re-examine status is '3'. Its
        // status then replaces merStatus and the same gates and next steps as in
        // showMerchantStatus follow, without the member-entry load. Any other first entry or an
        // empty list ends the chain silently.
        if (info.getHeader().getSucceed()) {
            if (info.getBody().getContent().size() > 0) {
                if ((TextUtils.equals("3", info.getBody().getContent().get(0).getReexamine_status()))) {
                    merStatus = info.getBody().getContent().get(0).getStatus();
                    UserData.getUserDataInSP().setMerStatus(merStatus);

                    if (checkMerStatus(merStatus)) {
                        if (!checkReexamineTip()) return;

                        if (PreferenceHelper.getBoolean("show_shoppage_vip_more_activities", false)) {
                            if (currentRequestType != -1) {
                                requestMerNotices();
                            }
                        } else {
                            //查询营销的活动
                            requestVipActivities();
                        }
                    }
                }

            }
        } else {
            ToastUtils.show(info.getHeader().getErrMsg());
        }
    }

    //--------Common Functions ----

    private boolean checkMerchantNo() {
        // Each merchant-bound action starts here; an empty merchant number shows the unverified
        // dialog and makes the caller return early.
        if (TextUtils.isEmpty(UserData.getUserDataInSP().getMerchantNo())) {
            AppUtils.showUnverifiedDialog(getActivity());
            return false;
        }
        return true;
    }

    /**
     * 状态不是"4"时弹出提示，返回 false
     */
    private boolean checkMerStatus(String status) {
        // Any status other than '4' blocks the flow with a certification dialog. Its callback
        // re-queries the status with the same stored type, so the chain restarts from
        // showMerchantStatus rather than continuing from here.
        if (!"4".equals(status)) {
            AppUtils.showCertificationStatusDialog(mContext, status, new AppUtils.ReviewListener() {
                @Override
                public void onResult(String result) {
                    LogUtils2.debug("====状态：status" + result);
                    requestBonusPage(currentRequestType);
                }
            });
            return false;
        }
        return true;
    }

    /**
     * 需要复审提示且尚未提示过时弹出提示，返回 false
     */
    private boolean checkReexamineTip() {
        // Shows the re-examine dialog at most once between initView resets, by writing the
        // preference flag just before it appears. The check returns false while the dialog is up,
        // and the dialog callback resumes the chain itself: taps continue to the activity query,
        // -1 refreshes to the VIP popups.
        String isReexamineTip = UserData.getUserDataInSP().getIsReexamineTip();
        String reexamineTipMsg = UserData.getUserDataInSP().getReexamineTipMsg();
        if ("1".equals(isReexamineTip)) {
            //需要显示提示信息
            if (!PreferenceHelper.getBoolean("show_reexamine_tip")) {
                PreferenceHelper.putBoolean("show_reexamine_tip", true);
                AppUtils.showReviewDialog(mContext, reexamineTipMsg, new AppUtils.ReviewListener() {
                    @Override
                    public void onResult(String status) {
                        if (currentRequestType != -1) {
                            requestMerNotices();
                        } else {
                            requestVipActivities();
                        }
                    }
                });
                return false;
            }
        }
        return true;
    }

    /**
     * 返回 true 表示继续跳转
     */
    private boolean handleHappySend(HappySendAct_Info info) {
        // Status '1' always returns false, so navigation stops. An old-style answer shows its tip
        // as a toast, for taps only, and a new-style answer opens the popup. Any other status
        // returns true and the caller navigates.
        String status = info.getBody().getStatus();
        String isNewPopUp = info.getBody().getIsNewPopUp();
        if (status.equals("1")) {

            if (!isNewPopUp.equals("1")) {
                //不是新弹窗
                if (currentRequestType != -1) {
                    ToastUtils.show(info.getBody().getTextTip());

                }
            } else {
                //新弹窗
                String happyText = info.getBody().getHappyReturnsText();
                // An empty text returns false, so the tap neither navigates nor shows a popup.
                if (TextUtils.isEmpty(happyText)) return false;
                String tips = "";
                // The text is split on the literal %s. For 'Trade %s to earn', tips is 'Trade '
                // and moneyLine is ' to earn', and the formatted target amount goes between them.
                // A text ending in %s yields no second part, because split drops trailing empty
                // strings, so moneyLine is empty. Parts after a second %s are ignored.
                tips = happyText.split("%s")[0];
                String targetAmount = BigDecimalUtils.formatStringScale2(info.getBody().getTargetAmout());

                String moneyLine = happyText.split("%s").length > 1 ? happyText.split("%s")[1] : "";

                showHappyDialog(tips, targetAmount, moneyLine);
            }
            return false;
        } else {
            return true;
        }
    }


    /**
     * 弹出活动的dialog
     */
    private void showHappyDialog(String tips, String targetAmount, String moneyLine) {
        // Any earlier popup is dismissed first so only one is on screen. The new one cannot be
        // cancelled by back or an outside touch, which leaves the close and confirm buttons as the
        // exits.
        if (happyDialog != null) {
            if (happyDialog.isShowing()) {
                happyDialog.dismiss();
            }
            happyDialog = null;
        }

        happyDialog = CommomDialog.with(mContext);
        happyDialog.setCancelable(false);
        happyDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = happyDialog.getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int windowWidth = displayMetrics.widthPixels;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // On a display 1080 pixels wide the dialog is 648 pixels wide.
        lp.width = (int) (windowWidth * 0.6f); // 宽度为屏幕宽度的0.6
        dialogWindow.setAttributes(lp);
        happyDialog.setView(R.layout.activity_firstactivation).setViewListener((view) -> {
            bindHappyDialog(tips, targetAmount, moneyLine, view);
        }).show();
    }


    /**
     * 填充活动弹窗的内容和点击事件
     */
    private void bindHappyDialog(String tips, String targetAmount, String moneyLine, View view) {
        ImageView mTvColse = (ImageView) view.findViewById(R.id.iv_close);
        TextView mTvTip = (TextView) view.findViewById(R.id.tv_act_msg);
        TextView mTvProductServiceAgreement = (TextView) view.findViewById(R.id.tv_productServiceAgreement);
        // The two full-width spaces indent the first line. Only the target amount gets the
        // highlight colour, placed between the tip text and the money line.
        mTvTip.setText(SpannableBuilder.of(mContext, "　　" + tips)
                .append(targetAmount)
                .setForegroundColor(getResources().getColor(R.color.unify_bg))
                .append(moneyLine).build());
        mTvProductServiceAgreement.setText(SpannableBuilder.of(mContext, "《产品服务协议》")
                .setForegroundColor(getResources().getColor(R.color.color_BA8B40)).build());
        mTvProductServiceAgreement.setOnClickListener((mView) -> {
            openAgreement(mView);
        });

        Button mBtnConfirmGoAct = (Button) view.findViewById(R.id.btn_confirm_goAct);
        TextView mTvRequireTips = (TextView) view.findViewById(R.id.tv_productServiceAgreement_hint);
        // Confirm may keep the dialog open when the agreement must be signed first;
        // updateAgreementButton decides.
        mBtnConfirmGoAct.setOnClickListener((mView) -> {
            updateAgreementButton(mTvRequireTips, mView);
        });
        mTvColse.setOnClickListener((mView) -> {
            dismissHappyDialog(mView);
        });
    }


    /**
     * 查看协议
     */
    private void openAgreement(View mView) {
        // A signed agreement opens the signature view with the stored image URL and date. Any
        // other flag opens the plain agreement page with the same title and content URL.
        mBundle = new Bundle();
        mBundle.putString("title", mContext.getString(R.string.signnature_pay_agreement));
        mBundle.putString("contentType", "1");
        mBundle.putString("canps_query", mContext.getString(R.string.productURL));
        mBundle.putString("intent_flag", "agreement");
        if (TextUtils.equals(isSignAgreement, "1")) {
            mBundle.putString("key_image", agreementUrl);
            mBundle.putString("text", agreementDate);
            goActivity("/config/path/WebSignViewActivity", mBundle);
        } else {
            goActivity("/config/path/WebAgreementActivity", mBundle);
        }

    }

    private void updateAgreementButton(TextView mTvRequireTips, View mView) {
        // When the activity requires the agreement and isSignAgreement is '0', only the hint
        // appears and the popup stays open. In every other case the hint is hidden, the tip is
        // shown as a toast and the popup closes.
        String isAgreementSwitch = happySendInfo.getBody().getIsAgreementSwitch();
        String textTip = happySendInfo.getBody().getTextTip();

        if (isAgreementSwitch.equals("1")) {
            if (TextUtils.equals(isSignAgreement, "0")) {
                mTvRequireTips.setVisibility(View.VISIBLE);
            } else {
                mTvRequireTips.setVisibility(View.INVISIBLE);
                ToastUtils.show(textTip);
                happyDialog.dismiss();
            }

        } else {
            mTvRequireTips.setVisibility(View.INVISIBLE);
            ToastUtils.show(textTip);
            happyDialog.dismiss();
        }

    }

    private void dismissHappyDialog(View mView) {
        happyDialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A visible activity popup is dismissed and dropped when the fragment stops, so the next
        // showHappyDialog builds a fresh one.
        if (happyDialog != null && happyDialog.isShowing()) {
            if (happyDialog.isShowing()) {
                happyDialog.dismiss();
            }
            happyDialog = null;
        }
    }

    private void refreshShopGrid() {
        // The column count is the entry count capped at 4: two entries give two columns, and six
        // give four columns over two rows. An empty list or missing views skip the update.
        if (!AppUtils.isListEmpty(shopList) && gv_shop != null && shopAdapter != null) {
            gv_shop.setNumColumns(shopList.size() < 4 ? shopList.size() : 4);
            shopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showWeChatUser(WeChatUserRsBean rsBean) {
        // Only a successful answer with data replaces weChatUserData. A null answer, a failed
        // header or missing data keeps the previous value.
        if (rsBean == null) return;
        Logger.d("=================showWeChatUserData::" + new Gson().toJson(rsBean));
        if (rsBean.getHeader().getSucceed()) {
            WeChatUserRsBean.DataBean data = rsBean.getData();
            if (data == null) return;
            weChatUserData = data;
            String title = data.getTitle();
            String pageUrl = data.getPageUrl();
            String subscribe = data.getSubscribe();
            String publicAccount = data.getPublicAccount();
        }

    }

    @Override
    public void showCouponBonusCount(CouponBonusCountInfo info) {
        // The bonus row is visible only when dposBonus is '1'. The amount text is set either way,
        // and bonusMoney and gljDesc are kept for the preferential screen.
        if (info == null) return;
        Logger.d("=================showCouponBonusCountSuccess:" + new Gson().toJson(info));
        dposBonus = info.getBody().getDposBonus();
        bonusMoney = info.getBody().getMoney();
        gljDesc = info.getBody().getGljDesc();
        if ("1".equals(dposBonus)) {
            ll_amount_glj.setVisibility(View.VISIBLE);
        } else {
            ll_amount_glj.setVisibility(View.GONE);
        }
        tv_amount_glj.setText(BigDecimalUtils.stripTrailingZeros2(bonusMoney));
    }

    @Override
    public void showMerchantNotices(String type, MerchantNoticeRsBean rsBean) {
        // A successful answer with titles fills the scrolling notice bar and updates the message
        // icon badge. A success without titles changes nothing. A failed header or missing body
        // hides the notice area and shows the error.
        if (rsBean == null) return;
        MerchantNoticeRsBean.BodyBean body = rsBean.getBody();
        JsonHeader.HeaderEntity header = rsBean.getHeader();
        if (header.getSucceed() && body != null) {
            // 数据源
            List<MerchantNoticeRsBean.BodyBean.ContentBean> listdata = rsBean.getBody().getContent();
            Logger.d("=============滚动公告 MerchantNoticeSuccess:" + new Gson().toJson(listdata));
            if (listdata != null && !listdata.isEmpty()) {
                // 滚动公告列表
                List<String> datas = new ArrayList<>();
                for (MerchantNoticeRsBean.BodyBean.ContentBean content : listdata) {

                    datas.add(content.getTitle());
                }
                layoutHomeNoticesView.setVisibility(View.VISIBLE);
                // Scrolling is stopped before the list is swapped, and restarted only when there
                // is more than one title to cycle through.
                atoNoticesContent.stopScroll();
                atoNoticesContent.setText(datas.get(0));
                atoNoticesContent.setList(datas);
                if (datas.size() > 1) {
                    atoNoticesContent.startScroll();
                }
                // Tapping any notice goes through the status chain to the message center.
                atoNoticesContent.setClickLisener(new AutoScrollTextView.ItemClickLisener() {
                    @Override
                    public void onClick(int position) {
                        if (!checkMerchantNo()) return;
                        requestBonusPage(REQUEST_TYPE_8);
                    }
                });
                //判断是否有新公告 1.判断登录用户是否更换
                String box_mobile = UserData.getInstance().getMobilephone();

                int count = body.getTotalElements();

                //取出SP中保存的公告总数
                int mesLength = PreferenceHelper.getInt("mesLength", 0);

                // The badge compares the stored notice total with the current one for the same
                // phone number. With 5 stored and 7 now, redP is set and the new-message icon
                // shows; with 7 and 7, the icon follows the saved redP flag. A different phone
                // number always sets the badge, and the current total is saved in both cases.
                String mobilePhone = PreferenceHelper.getString("mobilePhone", "");

                //判断用户是否变更
                if (box_mobile.equals(mobilePhone)) {
                    PreferenceHelper.putInt("mesLength", count);
                    PreferenceHelper.putString("mobilePhone", box_mobile);
                    //用户未变更时，保存的总数小于当前总数则有新消息
                    if (mesLength < count) {
                        PreferenceHelper.putBoolean("redP", true);
                        iv_message.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message_new));
                    } else {
                        boolean redP = PreferenceHelper.getBoolean("redP", false);
                        if (redP == true) {
                            iv_message.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message_new));
                        } else {
                            iv_message.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message));
                        }
                    }
                } else {
                    PreferenceHelper.putInt("mesLength", count);
                    PreferenceHelper.putString("mobilePhone", box_mobile);

                    PreferenceHelper.putBoolean("redP", true);
                    iv_message.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message_new));
                }
            }
        } else {
            layoutHomeNoticesView.setVisibility(View.GONE);
            showError(header.getErrMsg());
        }
    }

    @Override
    public void showPopupVipAlert(PopupVipAlertInfo info) {
        // Without popups the chain moves straight on to the activity query through requestNotices;
        // otherwise the list is kept and shown one dialog at a time.
        if (info == null) {
            requestNotices();
        } else {
            if (info.getBody().getPopupVip() == null || info.getBody().getPopupVip().size() <= 0) {
                requestNotices();
            } else {
                popupVipList = info.getBody().getPopupVip();
                showVipAlertDialog(popupVipList);
            }
        }
    }

    private void showVipAlertDialog(final List<PopupVipAlertInfo.BodyBean.PopupVipBean> popupVipList) {
        if (vipAlertDialog != null && vipAlertDialog.isShowing()) {
            vipAlertDialog.dismiss();
        }
        if (popupVipList == null || popupVipList.size() <= 0) {
            requestNotices();
        } else {
            // Leading entries whose isAlert is not '1' are removed up to the first '1', and later
            // entries are kept as they are. For flags [0, 0, 1, 0] the list becomes [1, 0] and its
            // first entry is shown.
            for (int i = 0; i < popupVipList.size(); i++) {
                if (!TextUtils.equals(popupVipList.get(i).getIsAlert(), "1")) {
                    popupVipList.remove(popupVipList.get(i));
                    i--;
                } else {
                    break;
                }
            }
            if (popupVipList.size() <= 0) {
                requestNotices();
            } else {
                PopupVipAlertInfo.BodyBean.PopupVipBean popup = popupVipList.get(0);
                // The dialog cannot be cancelled by back, so the close icon is what advances the
                // queue.
                vipAlertDialog = CommomDialog.with(getActivity())
                        .setView(R.layout.dialog_commom_moreactivities);
                vipAlertDialog.setCancelable(false);
                vipAlertDialog.setViewListener(new CommomDialog.ContentViewListener() {

                    @Override
                    public void onView(View view) {
                        ImageView iv_dialog_superpush_close = (ImageView)
                                view.findViewById(R.id.iv_dialog_superpush_close);
                        ImageView iv_center_img_bg = (ImageView) view.findViewById(R.id.iv_center_img_bg);
                        // Without an image URL the image view keeps whatever the layout gives it.
                        if (!TextUtils.isEmpty(popup.getImgUrl())) {
                            Glide.with(mContext)
                                    .load(popup.getImgUrl())
                                    .apply(RequestOptions.placeholderOf(R.mipmap.loading_default_bg))
                                    .into(iv_center_img_bg);
                        }
                        iv_center_img_bg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (popup.getAlertUrl() != null && !TextUtils.isEmpty(popup.getAlertUrl())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "");
                                    bundle.putString("canps_query", popup.getAlertUrl());
                                    bundle.putString("intent_flag", "canps_query");
                                    goActivity("/config/path/WebViewRichTxtAct", bundle);
                                }
                            }
                        });
                        iv_dialog_superpush_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing removes the current popup. If others remain,
                                // showVipAlertDialog runs again and re-trims the list; for [1, 0]
                                // the remaining [0] trims to empty and requestNotices follows.
                                // Closing the last popup goes straight to requestNotices, so the
                                // activity query runs once the popups are done.
                                vipAlertDialog.dismiss();
                                if (popupVipList.size() > 1) {
                                    popupVipList.remove(popup);
                                    showVipAlertDialog(popupVipList);
                                } else {
                                    popupVipList.remove(popup);
                                    requestNotices();
                                }
                            }
                        });
                    }
                });
                vipAlertDialog.show();
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_index;
    }

}
