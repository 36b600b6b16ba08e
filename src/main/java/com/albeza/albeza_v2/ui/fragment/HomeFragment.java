/*
 * Builds the home screen as a fragment: a fixed grid of shortcut entries, a scrolling notice bar,
 * a banner carousel and up to four server-configured modules (product list, activity grid, total
 * and today's performance). On start it inflates the module views, fills the shortcut grid and
 * asks for the home configuration, then for both performance figures. When the configuration
 * arrives it is cached in preferences and showHomeModules re-attaches the modules in the
 * configured order and requests each module's items. A failure callback rebuilds the modules from
 * the cached configuration. Showing or hiding the fragment reloads the data and shows or dismisses
 * a one-button account-level dialog that an event bus message enables.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.listener.BaseItemClickListener;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.HomeExcellentHoriAdapter;
import com.albeza.albeza_v2.adapter.SaleAdvAdapter;
import com.albeza.albeza_v2.adapter.ShopGirdActiviesAdapter;
import com.albeza.albeza_v2.adapter.ShopGirdAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.albeza_v2.appinfo.PubDataPresenter;
import com.albeza.albeza_v2.appinfo.PubDataView;
import com.albeza.albeza_v2.appinfo.StringDataPresenter;
import com.albeza.albeza_v2.appinfo.StringDataView;
import com.albeza.albeza_v2.presenter2.home.BannerPresenter;
import com.albeza.albeza_v2.presenter2.home.BannerView;
import com.albeza.albeza_v2.dashboard.AppCustomConfigDescPresenter;
import com.albeza.albeza_v2.dashboard.AppCustomConfigDescView;
import com.albeza.albeza_v2.dashboard.AppCustomConfigPresenter;
import com.albeza.albeza_v2.dashboard.AppCustomConfigView;
import com.albeza.albeza_v2.dashboard.SelectMarketTabPresenter;
import com.albeza.albeza_v2.dashboard.SelectMarketTabView;
import com.albeza.albeza_v2.dashboard.TodayPerformancePresenter;
import com.albeza.albeza_v2.dashboard.TodayPerformanceView;
import com.albeza.albeza_v2.dashboard.TotalPerformancePresenter;
import com.albeza.albeza_v2.dashboard.TotalPerformanceView;
import com.albeza.albeza_v2.goods4.GoodsInfoPresenter;
import com.albeza.albeza_v2.mvp.news.NoticeTextPresenter;
import com.albeza.albeza_v2.mvp.news.NoticeTextView;
import com.albeza.albeza_v2.mvp.news.PopupNoticePresenter;
import com.albeza.albeza_v2.mvp.news.PopupNoticeView;
import com.albeza.albeza_v2.mvp.news.ScrollNoticePresenter;
import com.albeza.albeza_v2.mvp.news.ScrollNoticeView;
import com.albeza.albeza_v2.profile.UserInfoPresenter;
import com.albeza.albeza_v2.profile.UserInfoView;
import com.albeza.albeza_v2.pair.IntBox;
import com.albeza.albeza_v2.ui.view.AlwaysMarqueeTextView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2.utils.AccountUtils;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.SpacesVerItemDecoration;
import com.albeza.albeza_v2.utils.ThemeColors;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;
import com.google.gson.Gson;

import org.byteam.superadapter.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PresenterBinding(
    presenters = {
        NoticeTextPresenter.class, PopupNoticePresenter.class,
        ScrollNoticePresenter.class, SelectMarketTabPresenter.class, UserInfoPresenter.class, StringDataPresenter.class,
        BannerPresenter.class, AppCustomConfigDescPresenter.class, PubDataPresenter.class, GoodsInfoPresenter.class,
        AppCustomConfigPresenter.class, TotalPerformancePresenter.class, TodayPerformancePresenter.class
    })
@Route(path = "/home/HomeFragment")
public class HomeFragment extends BaseMvpFragment implements
        View.OnClickListener, BannerView, PopupNoticeView,
        ScrollNoticeView, NoticeTextView, StringDataView,
        PubDataView, SelectMarketTabView, TodayPerformanceView, TotalPerformanceView,
        AppCustomConfigView, AppCustomConfigDescView, UserInfoView, PopupAchievement.OnSheetItemClickListener {

    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_notices_content)
    TextView tvNoticesContent;
    @BindView(R.id.amtv_notices_content)
    AlwaysMarqueeTextView amtvNoticesContent;
    @BindView(R.id.layout_home_notices_view)
    LinearLayout layoutHomeNoticesView;

    @BindView(R.id.gv_shop)
    ScrollGridView gvShop;

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_scroll_notice_container)
    LinearLayout llScrollNoticeContainer;

    // Presenter names below do not follow their declared types, so go by the type: for example
    // todayPresenter loads the total performance, scrollNoticePresenter loads today's performance,
    // achievementPresenter loads the home configuration, noticePresenter loads a module's items
    // and pubDataPresenter loads user info.
    @PresenterField
    private NoticeTextPresenter operatorPresenter;
    @PresenterField
    private PopupNoticePresenter shopPresenter;
    @PresenterField
    private ScrollNoticePresenter teamPresenter;
    @PresenterField
    private SelectMarketTabPresenter userPresenter;
    @PresenterField
    private BannerPresenter configPresenter;
    @PresenterField
    private AppCustomConfigDescPresenter noticePresenter;
    @PresenterField
    private StringDataPresenter popupPresenter;
    @PresenterField
    private PubDataPresenter adPresenter;
    @PresenterField
    private UserInfoPresenter pubDataPresenter;
    @PresenterField
    private AppCustomConfigPresenter achievementPresenter;
    @PresenterField
    private TotalPerformancePresenter todayPresenter;
    @PresenterField
    private TodayPerformancePresenter scrollNoticePresenter;

    // Banner holders are replaced by initBannerView on every showHomeModules call and again by
    // showBanners, so never keep references to them across a configuration reload.
    private LinearLayout bannerContainer;
    private RelativeLayout bannerContainerView;
    private CustomDisplayView bannerView;
    private SaleAdvAdapter saleAdapter;

    Unbinder unbinder;
    LinearLayout linearLayout;
    RelativeLayout relativeLayout;
    // Shortcut entries in display order; updateActivityProgressItem inserts and removes by fixed
    // index, so the order built in initShopGrid must stay as it is.
    private List<ShopInfo> shopList = new ArrayList<>();
    private ShopGirdAdapter shopAdapter;
    private ShopGirdActiviesAdapter activitiesAdapter;
    private HomeExcellentHoriAdapter excellentAdapter;
    // Module views are inflated once in initViews and reused; showHomeModules only detaches and
    // re-adds them to llContainer.
    private View activesView;
    private TextView activesTitle;
    private TextView activesMore;
    private ScrollGridView activesGrid;
    private View excellentView;
    private TextView excellentTitle;
    private TextView excellentMore;
    private RecyclerView excellentRecycler;
    private ScrollGridView excellentGrid;
    private View totalAchievementView;
    private TextView totalAchieveTitle;
    private ColorTextView transCountText;
    private LinearLayout totalBottomContainer;
    private TextView totalSixTransCount;
    private TextView teamNumText;
    private TextView merchantNumText;
    private ImageView totalFilterIcon;
    private View todayAchievementView;
    private TextView todayTitle;
    private TextView incomeValueText;
    private TextView transRateValueText;
    private TextView todayActiveValueText;
    private TextView todayStandardValueText;
    private TextView todayTerminalValueText;
    private TextView todayFilterText;
    private ImageView incomeEyeIcon;
    private RelativeLayout incomeContainer;
    private RelativeLayout transRateContainer;
    private RelativeLayout activeContainer;
    private RelativeLayout standardContainer;
    private RelativeLayout terminalContainer;
    // Items of module MOD002 shown in the activity grid; applyModuleData replaces the list
    // reference when new items arrive.
    private List<AppCustomConfigDescRsBean.DataBean> stopPopupCheck = new ArrayList<>();
    // Items of module MOD001 shown in the product list, replaced as a whole by applyModuleData.
    private List<AppCustomConfigDescRsBean.DataBean> excellentList = new ArrayList<>();
    // Set once the account-level dialog has been confirmed; after that togglePopup never shows it
    // again for the lifetime of this fragment.
    private boolean popupConfirmed = false;
    // Layout style values come from the configuration: "0" and "1" select the two layouts in
    // setupActivitiesGrid and setupExcellentList, and any other value creates no adapter.
    private String activesArrayStyle = "1";
    private String excellentArrayStyle = "0";
    private String realAuth = "";
    private Map<String, Object> requestParams = new HashMap<>();
    private int pageNum = 1;
    private int pageSize = 10;
    private int pageOffset = 0;
    // True once the configuration has enabled the module; applyModuleData only makes the module
    // visible when this is set.
    private boolean excellentShown = false;
    private boolean activesShown = false;
    Map<String, Object> paramsMap = new HashMap<>();
    private String defaultFilter = "all";
    // Last formatted income, kept so the eye toggle can restore it after it was masked.
    private String incomeValue = "0.00"; // 收益
    private String transRateValue = "0.00"; // 交易量
    private String activeNumber = "0"; // 激活量
    private String standardNumber = "0"; // 达标量
    private String terminalNumber = "0"; // 累计机具
    CustomShowDialog showDialog = null;
    private String performanceType = "all"; // all-全部，1-下级服务商，2-直营
    // Filter options appended by showFilterPopup and read by index 0 to 2 in onItemClick and when
    // building the popup.
    private List<OptionTypeInfo> optionTypes = new ArrayList<>();
    private Drawable triangleDrawable = null;
    // Gate for the account-level dialog, set only by onMsgEvent; until then togglePopup does
    // nothing.
    private boolean needPopup = false;
    // Last home configuration applied, from the server or from the preference cache.
    private AppCustomConfigRsBean.DataBean homeConfig;
    private PopupAchievement achievementPopup;
    private CustomShowDialog popupDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homefragment;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initView() {
        // Module views are inflated first so that they exist before initHomeData starts the
        // requests whose results attach them to llContainer.
        initViews();
        initHomeData();
        setTitleRightClick();
        initTitleBar();
        initPresenters();
    }

    private void initViews() {
        initExcellentView();
        initActivitiesView();
        initTotalAchievementView();
    }

    private void initTitleBar() {
        titlebar.setTitleBgValue(ThemeColors.getThemeColor(mContext));
    }

    private void initHomeData() {
        initShopGrid();
        requestConfig();
        refreshData();
    }

    private void requestConfig() {
        achievementPresenter.loadAppCustomConfig();
    }

    private void setTitleRightClick() {
        titlebar.setRightOnClickListener(v -> {
            openNewsCenter(v);
        });
    }

    private void openNewsCenter(View v) {
        goActivity("/home/NewsCenterActivity");
    }

    private void initShopGrid() {
        // Feature flags come from the stored user data; a missing bean falls back to hiding "活动进度"
        // and showing "达标查询" instead of "三方数据".
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        shopAdapter = new ShopGirdAdapter(mContext, null, R.layout.item_shop_girdview);
        shopList.clear();
        // Test accounts get no "领取机具" entry, which shifts every later entry one index down;
        // updateActivityProgressItem relies on this when it uses index 4 or 3.
        if (!AccountUtils.isTestAccount()) {
            shopList.add(new ShopInfo("领取机具", R.mipmap.icon_pos));
        }
        shopList.add(new ShopInfo("机具管理", R.mipmap.icon_administration));
        shopList.add(new ShopInfo("拓展团队", R.mipmap.icon_expand_the_team));
        shopList.add(new ShopInfo("团队管理", R.mipmap.icon_tuandui));
        if (pubDataBean != null && pubDataBean.isShowMarketJoin()) {
            shopList.add(new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
        }
        shopList.add(new ShopInfo("交易查询", R.mipmap.icon_trade));
        shopList.add(new ShopInfo("激活查询", R.mipmap.icon_check));
        if (pubDataBean != null && pubDataBean.isShowThreeDate()) {
            shopList.add(new ShopInfo("三方数据", R.mipmap.icon_tripartite_data));
        } else {
            shopList.add(new ShopInfo("达标查询", R.mipmap.icon_db_query));
        }
        shopAdapter.replaceAll(shopList);
        // A transparent selector keeps the grid from drawing a highlight behind a pressed item.
        gvShop.setSelector(new ColorDrawable(0));
        gvShop.setAdapter(shopAdapter);
        setShopItemClick();
    }

    private void setShopItemClick() {
        gvShop.setOnItemClickListener(new BaseItemClickListener() {
            @Override
            protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                handleShopItemClick(parent, position);
            }
        });
    }

    private void handleShopItemClick(AdapterView<?> parent, int position) {
        // The item comes from the adapter the grid actually holds, so a replaced adapter is
        // handled without looking at shopList.
        ShopInfo shopInfo = (ShopInfo) parent.getAdapter().getItem(position);
        if (shopInfo == null) {
            return;
        }

        // Dispatch is by display name, so each case must match the text given in initShopGrid or
        // updateActivityProgressItem exactly; a name with no case does nothing. Most targets first
        // pass checkRealAuth, which shows a dialog and stops the navigation when the user is not
        // verified.
        switch (shopInfo.getName()) {
            case "分享推广":
                if (!checkRealAuth()) {
                    return;
                }
                mBundle = new Bundle();
                mBundle.putString("title", "分享推广");
                goActivity("/home/ShowBillAct", mBundle);
                break;
            case "机具管理":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/home/DevManageAct");
                break;
            case "拓展团队":
                if (!checkRealAuth()) {
                    return;
                }
                mBundle = new Bundle();
                mBundle.putString("title", "拓展团队");
                goActivity("/home/ShowBillAct", mBundle);
                break;
            case "团队管理":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/teammanager/TeamManagerAct");
                break;
            case "领取机具":
                openDevPurchase();
                break;
            case "营销活动":
                goActivity("/home/MarketingActivity");
                break;
            case "我的订单":
                if (!checkRealAuth()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("intent_flag", "home_fragment_path");
                goActivity("/home/PurchaseOrderActs", bundle);
                break;
            case "我的积分":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/integral/MyIntegralAct");
                break;
            case "交易查询":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/home/TransactionQueryAct");
                break;
            case "达标查询":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/datasanalysis/StandardStatisAct");
                break;
            case "激活查询":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/datasanalysis/ActivationStatisAct");
                break;
            case "三方数据":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/home/ThirdDateQueryAct");
                break;
            case "活动进度":
                openActivesProgress();
                break;
        }
    }

    // Called from showHomeModules after initBannerView, so the banner response fills the freshly
    // inflated container rather than a detached one.
    private void requestHomeData() {
        // 轮播广告图片
        configPresenter.loadBanners();
        // 滚动公告
        teamPresenter.loadScrollNotices();
    }

    @Override
    public void showFailure(String error) {
        // Any presenter failure reported through this callback falls back to rebuilding the
        // modules from the configuration cached by showAppCustomConfig; with no cache nothing
        // changes.
        loadCachedHomeData();
    }

    /**
     * 显示 轮播图数据
     *
     * @param bannerInfoList
     */
    @Override
    public void showBanners(List<ListAdverInfoRsBean.DataBean> bannerInfoList) {
        LogUtils2.log("============showBannerInfoList:" + new Gson().toJson(bannerInfoList));
        // An empty or missing list hides the whole banner container instead of showing an empty
        // carousel.
        if (bannerInfoList == null || bannerInfoList.isEmpty()) {
            bannerContainerView.setVisibility(View.GONE);
            return;
        }
        bannerContainerView.setVisibility(View.VISIBLE);
        List<BannerInfo.DataBean> bannerList = new ArrayList<>();
        // Null entries are skipped; each remaining entry is copied into a BannerInfo item holding
        // only its image and jump link.
        for (ListAdverInfoRsBean.DataBean dataBean : bannerInfoList) {
            if (dataBean == null) {
                continue;
            }
            BannerInfo.DataBean data = new BannerInfo.DataBean();
            data.setBanner_attachment("" + dataBean.getAdverShowImg());
            data.setBanner_link("" + dataBean.getJumpUrl());
            bannerList.add(data);
        }
        // The carousel is rebuilt from scratch, replacing the adapter and view created by
        // initBannerView, so repeated responses never stack two carousels.
        bannerContainer.removeAllViews();
        saleAdapter = new SaleAdvAdapter(getContext());
        bannerView = new CustomDisplayView(getContext());
        bannerView.setAdapter(saleAdapter);
        bannerContainer.addView(bannerView);
        bannerView.setDatas(bannerList);
    }

    // Does nothing until a configuration is known; otherwise rebuilds llContainer from homeConfig,
    // and any exception inside is swallowed, leaving whatever was attached so far.
    private void showHomeModules() {
        if (homeConfig == null) {
            return;
        }
        // Every call removes the module views added by an earlier call, inflates a new banner
        // container and adds module views to llContainer again.
        try {
            // Detaching must come before initBannerView, because it finds the old banner container
            // through bannerContainerView; reversing the two would leave the old container in
            // llContainer.
            detachModuleViews();
            initBannerView();
            requestHomeData();
            List<AppCustomConfigRsBean.DataBean.HomeBean> homes = homeConfig.getHome();
            // With no configured entries only the banner container is shown.
            if (homes == null || homes.isEmpty()) {
                llContainer.addView(bannerContainerView);
                return;
            }
            // Entries are processed in list order, so the configuration order is the on-screen
            // order; null entries are skipped.
            for (int i = 0; i < homes.size(); i++) {
                AppCustomConfigRsBean.DataBean.HomeBean home = homes.get(i);
                if (home == null) {
                    continue;
                }
                // The banner is attached just before the entry at index 1 is handled, so it sits
                // after the first module. A list of one entry, or a null entry at index 1, leaves
                // the banner out.
                if (i == 1) {
                    llContainer.addView(bannerContainerView);
                }
                // The two performance views are attached whatever the entry's status is, while the
                // product and activity modules below need status "1".
                if (home.getModuleNo().equals("MOD003")) {
                    llContainer.addView(totalAchievementView);
                } else if (home.getModuleNo().equals("MOD004")) {
                    llContainer.addView(todayAchievementView);
                }
                if ("1".equals(home.getStatus())) {
                    String moduleNo = home.getModuleNo();
                    // MOD001 优秀产品 MOD002	营销活动管理 MOD003	累计业绩 MOD004	当日业绩
                    if (home.getModuleNo().equals("MOD001")) {
                        excellentShown = true;
                        excellentArrayStyle = home.getArrayStyle();
                        String title = home.getTitle();
                        llContainer.addView(excellentView);
                        excellentTitle.setText(title);
                        // Both the moduleNo and title captured here are passed to the list page,
                        // so each "more" link opens the page for its own module.
                        excellentMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("moduleNo", moduleNo);
                                bundle.putString("title", title);
                                goActivity("/home/MoreActiviesAct", bundle);
                            }
                        });
                        if ("0".equals(excellentArrayStyle)) { // 0 横向
                            excellentMore.setVisibility(View.GONE);
                        }
                        // Builds the adapter before requesting the items, because applyModuleData
                        // writes into excellentAdapter when they arrive.
                        setupExcellentList();
                        noticePresenter.loadAppCustomConfigDesc("MOD001"); // 模块1 优秀产品
                    } else if (home.getModuleNo().equals("MOD002")) {
                        activesShown = true;
                        activesArrayStyle = home.getArrayStyle();
                        String title = home.getTitle();
                        llContainer.addView(activesView);
                        activesTitle.setText(title);
                        activesMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("moduleNo", moduleNo);
                                bundle.putString("title", title);
                                goActivity("/home/MoreActiviesAct", bundle);
                            }
                        });
                        // Same order as for MOD001: activitiesAdapter must exist before the MOD002
                        // items come back.
                        setupActivitiesGrid();
                        noticePresenter.loadAppCustomConfigDesc("MOD002"); // 模块2 营销活动管理
                    }
                }

            }

        } catch (Exception e) {
        }
    }

    // Removes only views currently attached to llContainer, so the first call, with views never
    // attached or the banner not yet inflated, is harmless.
    private void detachModuleViews() {
        View[] views = {bannerContainerView, excellentView, activesView, totalAchievementView, todayAchievementView};
        for (View v : views) {
            if (v != null && v.getParent() == llContainer) {
                llContainer.removeView(v);
            }
        }
    }

    private void initActivitiesView() {
        // Inflated without a parent so showHomeModules can attach it to llContainer later; it
        // starts hidden until applyModuleData receives items.
        activesView = mInflater.inflate(R.layout.layout_home_activities_view, null);
        activesTitle = activesView.findViewById(R.id.tv_home_active_title);
        TextPaint tp = activesTitle.getPaint();
        tp.setFakeBoldText(true);
        activesMore = activesView.findViewById(R.id.tv_home_active_more);
        activesGrid = activesView.findViewById(R.id.sgv_activies);
        activesGrid.setSelector(new ColorDrawable(0));
        activesView.setVisibility(View.GONE);
    }

    private void initExcellentView() {
        // Holds both a RecyclerView and a grid; setupExcellentList shows one of them depending on
        // the configured style.
        excellentView = mInflater.inflate(R.layout.layout_home_excellent_view, null);
        excellentTitle = excellentView.findViewById(R.id.tv_home_excellent_title);
        TextPaint tp = excellentTitle.getPaint();
        tp.setFakeBoldText(true);
        excellentMore = excellentView.findViewById(R.id.tv_home_excellent_more);
        excellentRecycler = excellentView.findViewById(R.id.rv_excellent);
        excellentGrid = excellentView.findViewById(R.id.sgv_vertical_version);
        excellentView.setVisibility(View.GONE);
    }

    private void initTotalAchievementView() {
        totalAchievementView = mInflater.inflate(R.layout.layout_home_total_achievement, null);
        totalAchieveTitle = totalAchievementView.findViewById(R.id.tv_home_total_achieve_title);
        TextPaint tpachieve = totalAchieveTitle.getPaint();
        tpachieve.setFakeBoldText(true);
        totalSixTransCount = totalAchievementView.findViewById(R.id.tv_total_six_transCount);
        teamNumText = totalAchievementView.findViewById(R.id.tv_team_num);
        merchantNumText = totalAchievementView.findViewById(R.id.tv_merchant_num);
        transCountText = totalAchievementView.findViewById(R.id.ct_tokz);
        totalBottomContainer = totalAchievementView.findViewById(R.id.ll_home_total_bottom_container);
        totalFilterIcon = totalAchievementView.findViewById(R.id.iv_home_tofilter);
        // The same explanation dialog is also bound through onViewClicked.
        totalFilterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExplainDialog(); // 显示说明弹框
            }
        });

        // Tapping this text, shown only when every total figure is zero, opens the team expansion
        // page after the real-name check.
        transCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkRealAuth()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "拓展团队");
                goActivity("/home/ShowBillAct", bundle);
            }
        });

        // today
        todayAchievementView = mInflater.inflate(R.layout.layout_home_today_achievement, null);
        todayTitle = todayAchievementView.findViewById(R.id.tv_home_today_title);
        TextPaint tpt = todayTitle.getPaint();
        tpt.setFakeBoldText(true);

        incomeContainer = todayAchievementView.findViewById(R.id.rl_home_sy_container); // 收益
        transRateContainer = todayAchievementView.findViewById(R.id.rl_home_jyl_container); // 交易量
        activeContainer = todayAchievementView.findViewById(R.id.rl_home_jh_container); // 激活
        standardContainer = todayAchievementView.findViewById(R.id.rl_home_db_container); // 达标
        terminalContainer = todayAchievementView.findViewById(R.id.rl_home_ljj_container); // 累计机
        incomeValueText = todayAchievementView.findViewById(R.id.tv_sy_values);
        transRateValueText = todayAchievementView.findViewById(R.id.tv_jyl_values);
        todayActiveValueText = todayAchievementView.findViewById(R.id.tv_home_today_jh_value);
        todayStandardValueText = todayAchievementView.findViewById(R.id.tv_home_today_db_value);
        todayTerminalValueText = todayAchievementView.findViewById(R.id.tv_home_today_ljj_value);

        todayFilterText = todayAchievementView.findViewById(R.id.tv_home_today_tofilter);
        incomeEyeIcon = todayAchievementView.findViewById(R.id.iv_home_today_ayes);

        // Each tile of today's performance opens its own statistics page; unlike the shortcut grid
        // these taps skip checkRealAuth.
        incomeContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("selectTab", "0");
                goActivity("/datasanalysis/ProfitStatisAct", bundle);
            }
        });

        transRateContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goActivity("/datasanalysis/TransStatisAct");
            }
        });

        activeContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goActivity("/datasanalysis/ActivationStatisAct");
            }
        });

        standardContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goActivity("/datasanalysis/StandardStatisAct");
            }
        });

        terminalContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                goActivity("/dev/RecDevDetailsAct");
            }
        });

        todayFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterPopup(todayFilterText);
            }
        });
        incomeEyeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag records the eye state: "1" means the income is shown, any other value,
                // including no tag at all, means it is masked. showTodayPerformance reads the same
                // tag so new data respects the current choice.
                String isCheck = (String) incomeEyeIcon.getTag();
                if ("1".equals(isCheck)) {
                    incomeEyeIcon.setTag("0");
                    incomeEyeIcon.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    incomeValueText.setText("****");
                } else {
                    incomeEyeIcon.setTag("1");
                    incomeEyeIcon.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    incomeValueText.setText("¥" + incomeValue);
                }
            }
        });
    }


    // Inflates a new banner container on each configuration reload; the previous one must already
    // be detached by detachModuleViews.
    private void initBannerView() {
        bannerContainerView = (RelativeLayout) mInflater.inflate(R.layout.item_sale_pager_container, null);
        bannerContainer = bannerContainerView.findViewById(R.id.ll_banner_container);
        bannerContainer.removeAllViews();
        saleAdapter = new SaleAdvAdapter(getContext());
        bannerView = new CustomDisplayView(getContext());
        bannerView.setAdapter(saleAdapter);
        bannerContainer.addView(bannerView);
    }

    private void setupExcellentList() {
        // Horizontal style uses the RecyclerView with a horizontal LinearLayoutManager; vertical
        // style uses the grid with display mode 1. Both receive the items already held in
        // excellentList, so a reload keeps showing the last data until new items arrive.
        if ("0".equals(excellentArrayStyle)) { // 0-横向 1-竖向
            excellentRecycler.setVisibility(View.VISIBLE);
            excellentGrid.setVisibility(View.GONE);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            excellentRecycler.setLayoutManager(manager);
            excellentRecycler.addItemDecoration(new SpacesVerItemDecoration(10, getContext()));
            excellentAdapter = new HomeExcellentHoriAdapter(mContext, null, R.layout.item_home_excellent_horizontal);
            excellentRecycler.setAdapter(excellentAdapter);
            excellentAdapter.replaceAll(excellentList);
        } else if ("1".equals(excellentArrayStyle)) { // 1-竖向
            excellentRecycler.setVisibility(View.GONE);
            excellentGrid.setVisibility(View.VISIBLE);
            excellentAdapter = new HomeExcellentHoriAdapter(mContext, 1, null, R.layout.item_home_excellent);
            excellentAdapter.setDisplayMode(1);
            excellentGrid.setAdapter(excellentAdapter);
            excellentAdapter.replaceAll(excellentList);
        }

        ((org.byteam.superadapter.ListSupportAdapter) excellentAdapter).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int viewType, int position) {
                AppCustomConfigDescRsBean.DataBean dataBean = (AppCustomConfigDescRsBean.DataBean) excellentAdapter.getItem(position);
                if (dataBean == null) {
                    return;
                }
                String title = dataBean.getTitle();
                String jumpContent = dataBean.getJumpContent();
                String jumpType = dataBean.getJumpType();
                openJumpTarget(jumpType, title, jumpContent, "canps_query");
            }
        });

        excellentGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppCustomConfigDescRsBean.DataBean dataBean = (AppCustomConfigDescRsBean.DataBean) parent.getAdapter().getItem(position);
                if (dataBean == null) {
                    return;
                }
                String title = dataBean.getTitle();
                String jumpContent = dataBean.getJumpContent();
                String jumpType = dataBean.getJumpType();
                openJumpTarget(jumpType, title, jumpContent, "canps_query");
            }
        });
    }


    private void setupActivitiesGrid() {
        if ("0".equals(activesArrayStyle)) { // 0-横向 1-竖向
            // Style "0" lays the activities out in one column with the bottom-text item layout,
            // style "1" in two columns with the top-text item layout.
            activesGrid.setNumColumns(1);
            activitiesAdapter = new ShopGirdActiviesAdapter(mContext, null, R.layout.item_home_wactivites_buttom);
            activitiesAdapter.replaceAll(stopPopupCheck);
            activesGrid.setAdapter(activitiesAdapter);
        } else if ("1".equals(activesArrayStyle)) { // 1-竖向
            activesGrid.setNumColumns(2);
            activitiesAdapter = new ShopGirdActiviesAdapter(mContext, null, R.layout.item_home_wactivites_top);
            activitiesAdapter.replaceAll(stopPopupCheck);
            activesGrid.setAdapter(activitiesAdapter);
        }

        // Items are read back from the grid's current adapter, so the click always matches what is
        // displayed.
        activesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppCustomConfigDescRsBean.DataBean dataBean = (AppCustomConfigDescRsBean.DataBean) parent.getAdapter().getItem(position);
                if (dataBean == null) {
                    return;
                }
                String title = dataBean.getTitle();
                String jumpContent = dataBean.getJumpContent();
                String jumpType = dataBean.getJumpType();
                openJumpTarget(jumpType, title, jumpContent, "canps_query");
            }
        });
    }

    // Empty input is ignored here; showAppCustomConfigDesc handles it by hiding the module. A
    // module is only made visible if showHomeModules enabled it, and the adapters created there
    // must already exist.
    private void applyModuleData(String moduleNoTag, List<AppCustomConfigDescRsBean.DataBean> mDataBeans) {
        if (mDataBeans == null || mDataBeans.isEmpty()) {
            return;
        }
        if ("MOD001".equals(moduleNoTag)) { // 模块1 优秀产品
            if (excellentShown && excellentView != null && excellentView.getVisibility() == View.GONE) {
                excellentView.setVisibility(View.VISIBLE);
            }
            Logger.d("=========setHomeExcellentAndActivesAdapterData::;EXCELLENT");
            excellentList = mDataBeans;
            excellentAdapter.replaceAll(excellentList);
            excellentRecycler.setAdapter(excellentAdapter);
        } else if ("MOD002".equals(moduleNoTag)) { // 模块2 营销活动管理
            if (activesShown && activesView != null && activesView.getVisibility() == View.GONE) {
                activesView.setVisibility(View.VISIBLE);
            }
            Logger.d("=========setHomeExcellentAndActivesAdapterData::;ACTIVES");
            stopPopupCheck = mDataBeans;
            activitiesAdapter.replaceAll(stopPopupCheck);
            activesGrid.setAdapter(activitiesAdapter);
        }
    }

    // Item responses for both modules arrive here and are told apart by moduleNoTag, "MOD001" or
    // "MOD002"; any other tag is ignored.
    @Override
    public void showAppCustomConfigDesc(String url, List<AppCustomConfigDescRsBean.DataBean> mDataBeans, int codeTag,
            String moduleNoTag) {
        if (mDataBeans != null && !mDataBeans.isEmpty()) {
            LogUtils2.log("==HomeFragment", "=====moduleNoTag:" + moduleNoTag);
            LogUtils2.log("==HomeFragment", "=====mDataBeans:" + new Gson().toJson(mDataBeans));
            applyModuleData(moduleNoTag, mDataBeans);
            return;
        }
        // 无数据时隐藏对应模块
        if ("MOD001".equals(moduleNoTag)) {
            if (excellentView != null && excellentView.getVisibility() == View.VISIBLE) {
                excellentView.setVisibility(View.GONE);
            }
        } else if ("MOD002".equals(moduleNoTag)) {
            if (activesView != null && activesView.getVisibility() == View.VISIBLE) {
                activesView.setVisibility(View.GONE);
            }
        }
    }

    // Reads the flag from stored user data on every call, so a verification done elsewhere takes
    // effect at once. Any value other than "1", including null, shows a dialog leading to the
    // verification page and returns false; callers must stop on false.
    private boolean checkRealAuth() {
        realAuth = UserData.getUserDataInSP().getBeRealAuth(); // 是否实名认证
        if (!"1".equals(realAuth)) {
            // A new dialog replaces showDialog on each failed check; the click handler dismisses
            // whichever dialog showDialog holds at that moment.
            showDialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示"
                    , "实名认证后才可以使用该功能，请先进行实名认证！"
                    , "去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goActivity("/me/AuthBindCardAct");
                            if (showDialog != null && showDialog.isShowing()) {
                                showDialog.dismiss();
                            }
                        }
                    });
            if (showDialog != null && !showDialog.isShowing()) {
                showDialog.show();
            }

            return false;
        }

        return true;
    }

    // Type "img" opens the image viewer; any other type, including null, opens the rich-text web
    // page. Both get the same bundle keys: title, content under "canps_query", and the intent
    // flag.
    public void openJumpTarget(String jumpType, String title, String jumpContent, String intentFlag) {
        if ("img".equals(jumpType)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("canps_query", jumpContent);
            bundle.putString("intent_flag", intentFlag);
            goActivity("/apppages/ShowImageAct", bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("canps_query", jumpContent);
            bundle.putString("intent_flag", intentFlag);
            goActivity("/config/path/WebViewRichTxtAct", bundle);
        }
    }

    public void requestAppConfig() {
        adPresenter.loadPubData();
    }

    // Stores the flags in the saved user data before updating the grid, so later calls to
    // initShopGrid and other readers of the stored bean see the same flags.
    @Override
    public void showPubData(PubDataInfo.DataBean pubDataBeans) {
        if (pubDataBeans != null) {
            if (pubDataBeans != null) {
                UserData userData = UserData.getUserDataInSP();
                userData.setPubDataBean(pubDataBeans);
                userData.saveUserInfo();
            }

            try {
                updateActivityProgressItem(pubDataBeans);
            } catch (Exception e) {
            }
        }
    }

    // Keeps the "活动进度" shortcut in step with the flag without rebuilding the grid. The index
    // matches initShopGrid: a normal account has 领取机具, 机具管理, 拓展团队, 团队管理 at 0 to 3, so the entry
    // goes to 4; a test account lacks the first, so it goes to 3.
    public void updateActivityProgressItem(PubDataInfo.DataBean pubDataBeans) {
        if (pubDataBeans != null) {
            PubDataInfo.DataBean config = pubDataBeans;
            if (config != null) {
                if (config.isShowMarketJoin()) { // 判断营销活动是否加入
                    // The presence check keeps repeated callbacks from inserting a second entry or
                    // removing an unrelated one.
                    if (!hasActivityProgressItem()) {
                        if (!AccountUtils.isTestAccount()) {
                            shopList.add(4, new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
                        } else {
                            shopList.add(3, new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
                        }
                    }
                } else {
                    if (hasActivityProgressItem()) {
                        if (!AccountUtils.isTestAccount()) {
                            shopList.remove(4);
                        } else {
                            shopList.remove(3);
                        }

                    }
                }
            }
            // The grid's adapter holds its own copy of the data, so the list is pushed again after
            // every change.
            shopAdapter.replaceAll(shopList);
            shopAdapter.notifyDataSetInvalidated();
        }
    }

    // Scans the whole list and reports whether any entry is named "我的积分".
    public boolean hasPointsItem() {
        boolean has = false;
        for (ShopInfo info : shopList) {
            if ("我的积分".equals(info.getName())) {
                has = true;
            }
        }
        return has;
    }

    // Scans the whole list for an entry named "活动进度"; used to make inserts and removals in
    // updateActivityProgressItem idempotent.
    public boolean hasActivityProgressItem() {
        boolean has = false;
        for (ShopInfo info : shopList) {
            if ("活动进度".equals(info.getName())) {
                has = true;
            }
        }
        return has;
    }


    /**
     * tab切换时刷新
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Logger.d("=HomeFragment==if==onHiddenChanged:" + hidden);
            requestAppConfig();
            requestPubData();
            //  业绩数据
            refreshData();
            togglePopup(true);
        } else {
            Logger.d("=HomeFragment==else==onHiddenChanged:" + hidden);
            togglePopup(false);
        }
    }


    private void requestPubData() {
        pubDataPresenter.loadUserInfo();
    }

    @Override
    public void showUserInfo(LoginInfo userInfo) {
    }

    private void openDevPurchase() {
        goActivity("/home/DevPurchaseActivity");
    }

    // Saves the configuration as JSON under "home_data" before applying it, so loadCachedHomeData
    // can rebuild the same modules after a later failure; a null configuration changes nothing.
    @Override
    public void showAppCustomConfig(AppCustomConfigRsBean.DataBean mConfigRsBean, int codeTag) {
        Logger.d("====showAppCustomConfigData:" + new Gson().toJson(mConfigRsBean));
        if (mConfigRsBean == null) {
            return;
        }
        try {
            homeConfig = mConfigRsBean;
            String jsonStr = new Gson().toJson(homeConfig);
            PreferenceHelper.putString("home_data", jsonStr);
            showHomeModules(); // 各模块数据显示
        } catch (Exception e) {
        }
    }

    /**
     * 使用本地缓存的首页配置显示各模块
     */
    private void loadCachedHomeData() {
        try {
            String jsonStr = PreferenceHelper.getString("home_data", "");
            if (TextUtils.isEmpty(jsonStr)) {
                return;
            }
            LogUtils2.log("=====home_data:" + jsonStr);
            AppCustomConfigRsBean.DataBean config = new Gson().fromJson(jsonStr, AppCustomConfigRsBean.DataBean.class);
            if (config != null) {
                homeConfig = config;
                showHomeModules();
            }
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.iv_home_tofilter, R.id.tv_home_today_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_tofilter:
                showExplainDialog();
                break;
            case R.id.tv_home_today_tofilter:
                showFilterPopup(todayFilterText);
                break;
            default:
                break;
        }
    }

    // The dialog cannot be dismissed by back or outside taps; only its single button closes it.
    private void showExplainDialog() {
        final CommonNormalDialog dialog = new CommonNormalDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles("说明").setMessage("交易量只统计近6个月的数据，包含个人和团队成员的全部数据。");
        dialog.setOneButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // The popup is built once and reused; its item labels are taken from the first three options.
    // The arrow icon turns up while the popup is open and back down when it is closed or an item
    // is picked.
    private void showFilterPopup(final TextView textView) {
        optionTypes.add(new OptionTypeInfo("all", "全部", "全部", true));
        optionTypes.add(new OptionTypeInfo("2", "直营", "我的", false));
        optionTypes.add(new OptionTypeInfo("1", "下级服务商", "下级服务商", false));
        if (achievementPopup == null) {
            achievementPopup = new PopupAchievement(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    achievementPopup.dismiss();
                    triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, triangleDrawable, null);
                }
            }).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(optionTypes.get(0).getValue(), this)
                    .addSheetItem(optionTypes.get(1).getValue(), this)
                    .addSheetItem(optionTypes.get(2).getValue(), this);
        }
        achievementPopup.show();
        triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
        triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, triangleDrawable, null);
    }

    // which is 1-based: 1, 2 and 3 pick the options at index 0, 1 and 2, setting performanceType
    // to that option's key and showing its value in the filter text. Any other value leaves the
    // filter unchanged but still resets the arrow and reloads today's figures.
    @Override
    public void onItemClick(int which) {
        switch (which) {
            case 1:
                performanceType = optionTypes.get(0).getKey(); // 全部
                todayFilterText.setText(optionTypes.get(0).getValue());
                break;
            case 2:
                performanceType = optionTypes.get(1).getKey(); // 直营
                todayFilterText.setText(optionTypes.get(1).getValue());
                break;
            case 3:
                performanceType = optionTypes.get(2).getKey(); // 下级服务商
                todayFilterText.setText(optionTypes.get(2).getValue());
                break;
            default:
                break;
        }
        triangleDrawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
        triangleDrawable.setBounds(0, 0, triangleDrawable.getMinimumWidth(), triangleDrawable.getMinimumHeight());
        todayFilterText.setCompoundDrawables(null, null, triangleDrawable, null);
        requestTodayPerformance();
    }

    /**
     * 刷新所有业绩
     */
    private void refreshData() {
        requestPerformance();
        requestTodayPerformance();
    }

    /* 业绩展示 start */
    // 1.请求累计业绩
    public void requestPerformance() {
        todayPresenter.loadTotalPerformance();
    }

    // 2.当日业绩
    public void requestTodayPerformance() {
        // performanceType holds the filter chosen in onItemClick, "all" until the user picks
        // another.
        scrollNoticePresenter.loadTodayPerformance(performanceType, paramsMap);
    }

    @Override
    public void showTotalPerformance(String mType, TotalPerformanceRsBean.DataBean mTotalBean, int codeTag) {
        Logger.d("========showTotalPerformanceData::" + new Gson().toJson(mTotalBean));
        if (mTotalBean == null) {
            return;
        }

        String sixTransCount = BigDecimalUtils.formatThousands(BigDecimalUtils.defaultIfZero(mTotalBean.getTransCount())); // 6个月交易量
        // When the volume, team count and merchant count are all zero or empty, the figures block
        // is hidden and the team expansion prompt is shown instead. For example "0.00", "" and "0"
        // count as all zero, while a team count of "3" shows the figures.
        if (isAllZero(sixTransCount, mTotalBean.getTeamNumber(), mTotalBean.getMerchantNumber())) {
            transCountText.setVisibility(View.VISIBLE);
            totalBottomContainer.setVisibility(View.GONE);
        } else {
            transCountText.setVisibility(View.GONE);
            totalBottomContainer.setVisibility(View.VISIBLE);
        }
        // Empty values fall back to "0.00" or "0" so the text never appears blank.
        totalSixTransCount.setText(TextUtils.isEmpty(sixTransCount) ? "0.00" : sixTransCount); // 交易量
        teamNumText.setText(TextUtils.isEmpty(mTotalBean.getTeamNumber()) ? "0" : mTotalBean.getTeamNumber()); // 团队数量
        merchantNumText.setText(TextUtils.isEmpty(mTotalBean.getMerchantNumber()) ? "0" : mTotalBean.getMerchantNumber()); // 商户数量
    }

    @Override
    public void showTodayPerformance(String mType, TodayPerformanceRsBean.DataBean todayBean, int codeTag) {
        Logger.d("========showTodayPerformanceData::" + new Gson().toJson(todayBean));
        if (todayBean == null) {
            return;
        }
        Logger.d("========showTodayPerformanceData");
        incomeValue = BigDecimalUtils.formatThousands(BigDecimalUtils.truncateTwoDecimals(todayBean.getIncome()));
        transRateValue = BigDecimalUtils.formatThousands(BigDecimalUtils.truncateTwoDecimals(todayBean.getTransCount()));
        activeNumber = todayBean.getActiveNumber();
        standardNumber = todayBean.getStandatdNumber();
        terminalNumber = todayBean.getTerminalNumber();

        // The eye tag decides whether the fresh income is shown or masked; incomeValue is still
        // updated so a later tap on the eye shows the new amount.
        String isCheck = (String) incomeEyeIcon.getTag();
        if ("1".equals(isCheck)) {
            incomeValueText.setText("¥" + incomeValue); // 收益
        } else {
            incomeValueText.setText("****"); // 收益
        }
        transRateValueText.setText("¥" + transRateValue); // 交易
        todayActiveValueText.setText(activeNumber); // 激活量
        todayStandardValueText.setText(standardNumber); // 达标量
        todayTerminalValueText.setText(terminalNumber); // 累计机具
    }

    /**
     * 打开活动进度
     */
    public void openActivesProgress() {
        Bundle bundle1 = new Bundle();
        goActivity("/home/ActivesProgressAct", bundle1); // activity
    }

    /**
     * 带上活动tab打开活动进度
     */
    @Override
    public void showTabs(List<SelectMarketShowConfigTabRsBean.DataBean> mTabs, int tag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ShowConfigTab", (Serializable) mTabs);
        goActivity("/home/ActivesProgressAct", bundle); // activity
    }

    // Each value counts as zero when empty or when its parsed value equals 0; the result is true
    // only if all three do.
    private boolean isAllZero(String totalAmt, String forwardCount, String dividedCount) {
        return (TextUtils.isEmpty(totalAmt) || BigDecimalUtils.parseDoubleSafe(totalAmt) == 0) &&
                (TextUtils.isEmpty(forwardCount) || BigDecimalUtils.parseDoubleSafe(forwardCount) == 0) &&
                (TextUtils.isEmpty(dividedCount) || BigDecimalUtils.parseDoubleSafe(dividedCount) == 0);
    }


    @Override
    public void showScrollNotices(String url, List<ScrollNoticeListRsBean.DataBean> noticesScroll, int codeTag) {
        if (noticesScroll == null || noticesScroll.isEmpty()) {
            layoutHomeNoticesView.setVisibility(View.GONE); // 界面布局
            return;
        }
        Logger.d("=============滚动公告 ScrollNoticeListDataSuccess::" + new Gson().toJson(noticesScroll));
        layoutHomeNoticesView.setVisibility(View.VISIBLE); // 界面布局
        String notice = "";
        // Titles are joined with seven spaces between them, for example "A" and "B" give "A
        // B", and the same text goes to both the static and the marquee views.
        for (int i = 0; i < noticesScroll.size(); i++) {
            if (i == 0) {
                notice += noticesScroll.get(i).getTitle();
            } else {
                notice += "       " + noticesScroll.get(i).getTitle();
            }
        }
        tvNoticesContent.setText(notice);
        amtvNoticesContent.setText(notice);
        llScrollNoticeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/me/NewsSystemAnnDataAct");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife is bound to the root view the base class creates, and unbound in
        // onDestroyView so the bound views are not used after the view is gone.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 用逗号拼接列表元素
     */
    public static <T> String listToString(List<T> list) {
        if (list.isEmpty()) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        list.stream().forEach(item -> appendWithComma(buffer, item));
        buffer.deleteCharAt(buffer.length() - 1);
        return buffer.toString();
    }

    private static void appendWithComma(StringBuffer buffer, Object item) {
        buffer.append(item);
        buffer.append(",");
    }


    /* 业绩展示 end */


    private void requestPopupNotices() {
        shopPresenter.loadPopupNotices();
    }


    // Only an event holding the value 2 arms the account dialog; it is shown right away if the
    // other conditions in togglePopup hold.
    @Subscribe
    public void onMsgEvent(IntBox box) {
        if (box.getValue() == 2) {
            Logger.d("===================messType == MsgTypeDef.NOTICE_NEED_POPUP");
            needPopup = true;
            togglePopup(true); // 接入弹框
        }
    }


    @Override
    public void showPopupNotices(String codeTag, List<PopupNoticeListRsBean.DataBean> dataBeans, int msgTag) {
    }

    @Override
    public void showStringData(String news) {
    }

    @Override
    public void onDestroy() {
        // Dismissed before the base teardown so the dialog does not outlive the fragment's host.
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
        super.onDestroy();
    }

    // Shows the dialog only when armed by onMsgEvent, not yet confirmed, and the stored user data
    // asks for it with "1". Hiding dismisses it and drops the reference, so the next showing
    // builds a new dialog with the current level and expiry text.
    private void togglePopup(boolean isVisibleToUser) {
        if (!needPopup) {
            return;
        }
        if (isVisibleToUser) {
            if (!popupConfirmed && "1".equals(UserData.getInstance().getNeedPop())) {
                String content = "当前账户等级为" + UserData.getInstance().getFastVipLevelText() + "，" +
                        "将于" + UserData.getInstance().getProtectValidityTime() + "失效" +
                        "，在保护期内升级可以 延长保护期。保护期失效后将不能再 次参与活动！";
                // The content string is only used when the dialog is created; an existing dialog
                // keeps the text it was built with.
                if (popupDialog == null) {
                    popupDialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", content, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (popupDialog != null && popupDialog.isShowing()) {
                                popupDialog.dismiss();
                            }
                            // Confirming marks the dialog as done for this fragment and then asks
                            // the string presenter to load its data.
                            popupConfirmed = true;
                            popupPresenter.loadStringData();
                        }
                    });
                }
                // The dialog cannot be cancelled by back, so the button is the only way to close
                // it while the fragment is visible.
                popupDialog.setCancelable(false);
                if (popupDialog != null && !popupDialog.isShowing()) {
                    popupDialog.show();
                }
            }
        } else {
            if (popupDialog != null && popupDialog.isShowing()) {
                popupDialog.dismiss();
                popupDialog = null;
            }
        }
    }


    @Override
    public void showPopupNoticeError(String url, String error) {

    }

    @Override
    public void showStringError(String url) {

    }

    @Override
    public void showNoticeText(String url, String notice, int codeTag) {

    }

    @Override
    public void showMessage(String info) {

    }

    @Override
    public void showPubDataError(String url) {
    }


    private void initPresenters() {
    }
}
