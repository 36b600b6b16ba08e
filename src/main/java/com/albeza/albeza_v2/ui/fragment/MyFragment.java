/*
 * Builds the account ("mine") page: a header with avatar, name, level and invite code, money and
 * point figures that can be masked, and a grid of menu entries, each leading to another screen
 * through a route path. Views are filled first from the user snapshot stored by UserData, then
 * updated when the bound presenters report back. onStart and onHiddenChanged fire the presenter
 * requests, and the results arrive in showMyAccount (two overloads), showPubData (two overloads)
 * and showUserInfo. Those callbacks store newAccountData, myAccountData and aboutUsData, which the
 * click handlers read later. Most money-related actions first go through checkRealNameAuth.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.MoneyUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.ShopGirdAdapter;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.appinfo.PubDataPresenter;
import com.albeza.albeza_v2.appinfo.PubDataView;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.dashboard.MyAccountPresenter;
import com.albeza.albeza_v2.dashboard.MyAccountView;
import com.albeza.albeza_v2.dashboard.NewMyAccountPresenter;
import com.albeza.albeza_v2.dashboard.NewMyAccountView;
import com.albeza.albeza_v2.pair.StringPair;
import com.albeza.albeza_v2.profile.AboutUsPresenter;
import com.albeza.albeza_v2.profile.AboutUsView;
import com.albeza.albeza_v2.profile.UserInfoPresenter;
import com.albeza.albeza_v2.profile.UserInfoView;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.ThemeColors;
import com.albeza.albeza_v2_gangshua.R;
import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;
import com.albeza.shop_library.utils.LogUtils2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/MyFragment")
@PresenterBinding(presenters = {PubDataPresenter.class, NewMyAccountPresenter.class, UserInfoPresenter.class,
        MyAccountPresenter.class, AboutUsPresenter.class})
public class MyFragment extends BaseMvpFragment implements AdapterView.OnItemClickListener, PubDataView
        , MyAccountView,
        NewMyAccountView, AboutUsView, UserInfoView {

    // Loads the public data. The result is saved into the stored user data by
    // showPubData(PubDataInfo.DataBean), and the points entry, the news dot and the chain menu
    // entry depend on it.
    @PresenterField
    private PubDataPresenter refreshPresenter;
    // Loads the about-us data that the 展业守则 menu entry needs; until showPubData stores
    // aboutUsData, that entry only shows a toast.
    @PresenterField
    private AboutUsPresenter shopPresenter;

    @BindView(R.id.iv_me_personal)
    CircleImageView ivHead;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_number_leval)
    TextView tvNumberLeval;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_invite_code_value)
    TextView tvInviteCodeValue;
    @BindView(R.id.ll_personal_sy_container)
    LinearLayout llPersonalSyContainer;
    @BindView(R.id.view_my_news_point)
    View viewMyNewsPoint;
    @BindView(R.id.rl_news_container)
    RelativeLayout rlNewsContainer;
    @BindView(R.id.iv_mine_tofaster_time_flag)
    ImageView ivMineTofasterTimeFlag;
    @BindView(R.id.gv_my_menu)
    ScrollGridView gvMyMenu;
    @BindView(R.id.iv_teamleader_act_circle)
    ImageView ivTeamleaderActCircle;
    @BindView(R.id.rl_teamLeader_avtor_container)
    RelativeLayout rlTeamLeaderAvtorContainer;
    @BindView(R.id.gv_my_menu_app)
    ScrollGridView gvMyMenuApp;
    @BindView(R.id.gv_my_menu_system)
    ScrollGridView gvMyMenuSystem;
    @BindView(R.id.ll_container_zh)
    LinearLayout llContainerZh;
    @BindView(R.id.cbtn_my_cash_frzhye)
    CustomButton cbtnMyCashFrzhye;
    @BindView(R.id.ll_my_frzhye)
    LinearLayout llMyFrzhye;
    @BindView(R.id.tv_my_frzhye)
    TextView tvMyFrzhye;
    @BindView(R.id.cbtn_my_cash_yxzhye)
    CustomButton cbtnMyCashYxzhye;
    @BindView(R.id.ll_my_yxzhye)
    LinearLayout llMyYxzhye;
    @BindView(R.id.tv_my_yxzhye)
    TextView tvMyYxzhye;
    @BindView(R.id.iv_news_flag)
    ImageView ivNewsFlag;
    @BindView(R.id.iv_my_sy_explain)
    ImageView ivMySyExplain;
    @BindView(R.id.tv_my_sy_title)
    TextView tvMySyTitle;
    @BindView(R.id.tv_my_sy)
    TextView tvMySy;
    @BindView(R.id.rl_my_sy)
    RelativeLayout rlMySy;
    @BindView(R.id.iv_total_income_explain)
    ImageView ivTotalIncomeExplain;
    @BindView(R.id.tv_total_income_title)
    TextView tvTotalIncomeTitle;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.rl_total_income)
    RelativeLayout rlTotalIncome;
    @BindView(R.id.gv_new_menu)
    ScrollGridView gvNewMenu;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_my_leval)
    TextView tvMyLeval;
    @BindView(R.id.tv_my_scale)
    TextView tvMyScale;
    @BindView(R.id.tv_my_user_time)
    TextView tvMyUserTime;

    // A snapshot of the stored user data, assigned in initUserViews and reloadUserInfo. onStart
    // dereferences it without a null check, so one of those two must have run before onStart.
    private UserData userData = null;
    // "1" marks a real-name verified user, who sees the real user name in the header and passes
    // checkRealNameAuth; checkRealNameAuth and onStart re-read it from storage each time.
    private String beRealAuth = "";
    // Cleared and refilled by each initShopGrid call, so rebuilding the grid never duplicates
    // entries.
    private List<ShopInfo> shopItems = new ArrayList<>();
    private ShopGirdAdapter shopAdapter;

    // Set by showMyAccount(MyAccountRsBean.DataBean); while it is null, the two withdraw buttons
    // do nothing when tapped.
    private MyAccountRsBean.DataBean myAccountData;

    @BindView(R.id.rl_my_accountoverview_arrow)
    RelativeLayout rlMyAccountoverviewArrow;
    @BindView(R.id.ll_accountinfo)
    LinearLayout llAccountinfo;
    @BindView(R.id.ll_zhzl_container)
    LinearLayout llZhzlContainer;
    @BindView(R.id.ll_to_integral_container)
    LinearLayout llToIntegralContainer;
    @BindView(R.id.ll_project_container)
    LinearLayout llProjectContainer;
    @BindView(R.id.tv_user_scale)
    TextView tvUserScale;
    @BindView(R.id.iv_my_accountoverview_eye)
    ImageView ivMyAccountoverviewEye;
    @BindView(R.id.tv_my_accountoverview_balance_value)
    TextView tvMyAccountoverviewBalanceValue;
    @BindView(R.id.tv_my_accountoverview_arrow)
    ImageView tvMyAccountoverviewArrow;
    @BindView(R.id.tv_my_accountoverview_itergral_value)
    TextView tvMyAccountoverviewItergralValue;
    @BindView(R.id.iv_my_thismoth_profit_eye)
    ImageView ivMyThismothProfitEye;
    @BindView(R.id.tv_my_thismoth_profit_personal_value)
    TextView tvMyThismothProfitPersonalValue;
    @BindView(R.id.tv_my_thismoth_profit_team_value)
    TextView tvMyThismothProfitTeamValue;
    @BindView(R.id.tv_my_thismoth_profit_arrow)
    ImageView tvMyThismothProfitArrow;
    @BindView(R.id.rl_my_thismoth_profit_arrow)
    RelativeLayout rlMyThismothProfitArrow;

    // Loads the older account summary (income totals and the two withdrawable balances) delivered
    // to showMyAccount(MyAccountRsBean.DataBean).
    @PresenterField
    MyAccountPresenter overviewPresenter;
    // Loads the newer account data delivered to showMyAccount(NewMyAccountRsBean.DataBean);
    // balance clicks also call it again when that data is still missing.
    @PresenterField
    NewMyAccountPresenter balancePresenter;
    // Despite its name, it loads user info; its result reaches showUserInfo.
    @PresenterField
    private UserInfoPresenter integralPresenter;
    private AboutUsRsBean.DataBean aboutUsData;
    private NewMyAccountRsBean.DataBean newAccountData;
    // Cached display strings taken from the newer account data, so the eye toggles can reveal
    // values without a new request; the defaults are shown if a toggle is used before any data
    // arrives.
    private String accountBalance = "0.00";
    private String integralNum = "0";
    private String monthIncome = "0.00";
    private String monthTeamIncome = "0.00";
    @BindView(R.id.pull_refresh_scroll_view)
    ScrollView pullRefreshScrollView;

    Unbinder unbinderRoot;
    Unbinder unbinderMenu;
    Unbinder unbinderStats;
    Unbinder unbinderAccount;
    Unbinder unbinderHeader;

    // The button colors are set before the user views; both read only local data, so no network
    // result is needed here.
    @Override
    protected void initData() {
        initButtonColors();
        initUserViews();
    }

    // Uses the theme color in the normal state and the primary color in both the pressed and the
    // disabled states.
    private void initButtonColors() {
        llAccountinfo.setBackgroundColor(ThemeColors.getThemeColor(mContext));

        cbtnMyCashFrzhye.setNormalBackgroundColor(ThemeColors.getThemeColor(mContext));
        cbtnMyCashFrzhye.setPressedBackgroundColor(ThemeColors.getPrimaryColor(mContext));
        cbtnMyCashFrzhye.setUnableBackgroundColor(ThemeColors.getPrimaryColor(mContext));
        cbtnMyCashYxzhye.setNormalBackgroundColor(ThemeColors.getThemeColor(mContext));
        cbtnMyCashYxzhye.setPressedBackgroundColor(ThemeColors.getPrimaryColor(mContext));
        cbtnMyCashYxzhye.setUnableBackgroundColor(ThemeColors.getPrimaryColor(mContext));
    }

    // Runs each time the fragment starts: it redraws the header from stored data, then requests
    // fresh data from every presenter through refreshAllData.
    @Override
    public void onStart() {
        super.onStart();

        Logger.d("==============onStart");
        // The default icon is used both as placeholder and on error, so an empty or failing avatar
        // address still shows an image.
        Glide.with(mContext).load(UserData.getUserDataInSP().getHeadImg()).apply(RequestOptions.placeholderOf(R.mipmap.icon_personal2))
                .apply(RequestOptions.errorOf(R.mipmap.icon_personal2)).into(ivHead);

        // The itoc check wins over the team-leader flag: a user who is both gets the itoc badge,
        // and a user who is neither gets no badge at all.
        if ("1".equals(userData.getTeamLeaderFlag()) || isItocUser()) {
            ivTeamleaderActCircle.setVisibility(View.VISIBLE);
            if (isItocUser()) {
                ivTeamleaderActCircle.setBackgroundResource(R.mipmap.icon_itoc_flag);
            } else if ("1".equals(userData.getTeamLeaderFlag())) {
                ivTeamleaderActCircle.setBackgroundResource(R.mipmap.icon_tz);
            }
        } else {
            ivTeamleaderActCircle.setVisibility(View.GONE);
        }
        // Verified users see userName and others see nickName; an empty name leaves the text
        // already in the view.
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if ("1".equals(beRealAuth)) {
            if (!TextUtils.isEmpty(userData.getUserName())) {
                tvAgentName.setText(userData.getUserName());
            }
        } else {
            if (!TextUtils.isEmpty(userData.getNickName())) {
                tvAgentName.setText(userData.getNickName());
            }
        }
        if (!TextUtils.isEmpty(userData.getVipLevel())) {
            // For a level text L and a rate name R, the label reads "L (R)".
            tvNumberLeval.setText(userData.getVipLevelText() + " (" + userData.getRateShowName() + ")");
        }
        if (!TextUtils.isEmpty(userData.getInviteCode())) {
            tvInviteCodeValue.setText(userData.getInviteCode());
        }
        refreshAllData();
    }

    // Reads the stored user once into userData, fills the level, rate and protection-time rows,
    // and then builds the menu grid.
    private void initUserViews() {
        userData = UserData.getUserDataInSP();
        tvMyLeval.setText(userData.getFastVipLevelText());
        tvMyScale.setText("(" + userData.getFastVipRateShow() + ")");
        tvMyUserTime.setText(userData.getProtectValidityTime());
        tvMyUserTime.getPaint().setFakeBoldText(true);
        // Only the exact value "1" shows the flag icon; null or any other value hides it.
        if ("1".equals(userData.getChangeColor())) {
            ivMineTofasterTimeFlag.setVisibility(View.VISIBLE);
        } else {
            ivMineTofasterTimeFlag.setVisibility(View.GONE);
        }
        // With no level text, the whole row is removed from the layout, not just left blank.
        if (TextUtils.isEmpty(userData.getFastVipLevelText())) {
            llProjectContainer.setVisibility(View.GONE);
        } else {
            llProjectContainer.setVisibility(View.VISIBLE);
        }

        // INVISIBLE keeps the entry's space in the layout, so the neighbouring entries do not
        // shift when points are turned off.
        if (isIntegralShown()) {
            llToIntegralContainer.setVisibility(View.VISIBLE);
        } else {
            llToIntegralContainer.setVisibility(View.INVISIBLE);
        }
        initShopGrid();
    }

    // The adapter starts with null data and is given the list by setData afterwards. onItemClick
    // matches on these exact label strings, so a renamed label here must be renamed there too.
    private void initShopGrid() {
        shopAdapter = new ShopGirdAdapter(mContext, null, R.layout.item_mine_girdview);

        shopItems.clear();
        shopItems.add(new ShopInfo("我的订单", R.mipmap.my_purchase));
        shopItems.add(new ShopInfo("我的交易", R.mipmap.icon_my_transaction));
        shopItems.add(new ShopInfo("实名认证", R.mipmap.my_name));
        shopItems.add(new ShopInfo("银行卡", R.mipmap.my_card));
        shopItems.add(new ShopInfo("收货地址", R.mipmap.my_address));
        shopItems.add(new ShopInfo("授权证书", R.mipmap.my_certificate));
        shopItems.add(new ShopInfo("展业守则", R.mipmap.my_rule));

        // The chain entry depends on public data already being loaded when the grid is built.
        // showPubData does not rebuild the grid, so data that arrives later only adds the entry on
        // the next initShopGrid call.
        if (UserData.getInstance() != null && UserData.getInstance().getPubDataBean() != null) {
            //是否展示区块链入口
            if (UserData.getInstance().getPubDataBean().isChainStatus()) {
                shopItems.add(new ShopInfo("账户上链", R.mipmap.icon_blockchain));
            }
        }
        shopAdapter.setData(shopItems);
        gvNewMenu.setAdapter(shopAdapter);
        // A transparent selector removes the grid's default press highlight.
        gvNewMenu.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvNewMenu.setOnItemClickListener(this);
    }

    // All listed views share this one handler. Money-related targets call checkRealNameAuth first,
    // which shows a dialog and stops the action for unverified users.
    @OnClick({R.id.rl_my_accountoverview_arrow, R.id.ll_zhzl_container, R.id.ll_to_integral_container,
            R.id.iv_me_personal, R.id.rl_news_container, R.id.rl_my_thismoth_profit_arrow,
            R.id.ll_personal_sy_container,R.id.iv_my_accountoverview_eye,R.id.iv_my_thismoth_profit_eye,
            R.id.cbtn_my_cash_frzhye,R.id.cbtn_my_cash_yxzhye,
            R.id.iv_my_sy_explain,R.id.rl_my_sy,R.id.iv_total_income_explain,R.id.rl_total_income,R.id.iv_right,
            2131298271})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_news_container:
                goActivity("/me/NewsCenterDataAct");
                break;
            case R.id.iv_me_personal:
                goActivity("/home/PersonalCenterAct");
                break;
            case R.id.rl_my_accountoverview_arrow:
                //余额详情
                if (!checkRealNameAuth()) {
                    return;
                }
                // When the newer account data has not arrived yet, the tap only starts a request;
                // the user has to tap again once showMyAccount has stored it.
                if (newAccountData == null) {
                    balancePresenter.requestMyAccount();
                    return;
                }
                Bundle balanceBundle = new Bundle();
                balanceBundle.putSerializable("newMyAccount", newAccountData);
                goActivityWithBundle("/me/BalanceActivity", balanceBundle);
                break;
            case R.id.ll_zhzl_container:
                if (!checkRealNameAuth()) {
                    return;
                }
                if (newAccountData == null) {
                    balancePresenter.requestMyAccount();
                    return;
                }
                Bundle balanceAllBundle = new Bundle();
                balanceAllBundle.putSerializable("newMyAccount", newAccountData);
                goActivityWithBundle("/me/BalanceAllActivity", balanceAllBundle);
                break;
            case R.id.ll_to_integral_container:
                if (!checkRealNameAuth()) {
                    return;
                }
                // The public-data flag is read again at tap time, so a change saved since the
                // entry was shown is still respected.
                if (isIntegralShown()) {
                    goActivity("/integral/MyIntegralAct");
                }
                break;
            case R.id.rl_my_thismoth_profit_arrow:
                if (!checkRealNameAuth()) {
                    return;
                }
                // Both this row and the personal income row open the statistics screen with the
                // first tab selected ("0").
                Bundle bundle = new Bundle();
                bundle.putString("selectTab", "0");
                goActivityWithBundle("/datasanalysis/ProfitStatisAct", bundle);
                break;
            case R.id.ll_personal_sy_container:
                //我的收益->统计图
                if (!checkRealNameAuth()) {
                    return;
                }
                Bundle syBundle = new Bundle();
                syBundle.putString("selectTab", "0");
                goActivityWithBundle("/datasanalysis/ProfitStatisAct", syBundle);
                break;
            case R.id.iv_my_accountoverview_eye:
                // The tag holds the mask state: "1" means the value is shown and "0" means it is
                // masked. Any tag other than "1", including none, counts as masked here, so the
                // tap reveals the value and sets the tag to "1".
                if ("1".equals((String) ivMyAccountoverviewEye.getTag())) {
                    //closeEye
                    ivMyAccountoverviewEye.setTag("0");
                    ivMyAccountoverviewEye.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    tvMyAccountoverviewBalanceValue.setText("****");
                } else {
                    ivMyAccountoverviewEye.setTag("1");
                    ivMyAccountoverviewEye.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    // An empty cached balance shows "0"; otherwise BigDecimalUtils truncates and
                    // strips the value, then groups it by thousands.
                    tvMyAccountoverviewBalanceValue.setText(TextUtils.isEmpty(accountBalance) ? "0" : BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(accountBalance)));
                }
                break;
            case R.id.iv_my_thismoth_profit_eye:
                // Same tag convention as the balance eye, but one tap masks or reveals both the
                // personal and the team monthly figures together.
                if ("1".equals((String) ivMyThismothProfitEye.getTag())) {
                    //closeEye
                    ivMyThismothProfitEye.setTag("0");
                    ivMyThismothProfitEye.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    tvMyThismothProfitPersonalValue.setText("****");
                    tvMyThismothProfitTeamValue.setText("****");
                } else {
                    ivMyThismothProfitEye.setTag("1");
                    ivMyThismothProfitEye.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    tvMyThismothProfitPersonalValue.setText(TextUtils.isEmpty(monthIncome) ? "0" : BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(monthIncome)));
                    tvMyThismothProfitTeamValue.setText(TextUtils.isEmpty(monthTeamIncome) ? "0" : BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(monthTeamIncome)));
                }
                break;
            case R.id.cbtn_my_cash_frzhye:    //分润余额提现
                if (!checkRealNameAuth()) {
                    return;
                }
                if (myAccountData == null) {
                    return;
                }
                Bundle cbtnbundle = new Bundle();
                cbtnbundle.putString("title", "分润账户提现");
                // Appending "" turns the balance number into the string extra that the withdraw
                // screen reads as balanceType.
                cbtnbundle.putString("balanceType", myAccountData.getProfitBalanceNo() + "");
                goActivityWithBundle("/me/AccountProfitTixianActivity", cbtnbundle);
                break;
            case R.id.cbtn_my_cash_yxzhye: //其它账户提现
                if (!checkRealNameAuth()) {
                    return;
                }
                if (myAccountData == null) {
                    return;
                }
                Bundle cbtnbundleyx = new Bundle();
                cbtnbundleyx.putString("title", "其它账户提现");
                // Same screen as the profit withdrawal; only the title and the balance number
                // taken from myAccountData differ.
                cbtnbundleyx.putString("balanceType", myAccountData.getOtherBalanceNo() + "");
                goActivityWithBundle("/me/AccountProfitTixianActivity", cbtnbundleyx);

                break;
            case R.id.iv_my_sy_explain:
                //弹出解释窗口
                if (!checkRealNameAuth()) {
                    return;
                }
                showTip("我的收益：我的累计收益");
                break;
            case R.id.rl_my_sy:
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/me/AccountActivity");
                break;
            case R.id.iv_total_income_explain:
                //弹出解释窗口
                if (!checkRealNameAuth()) {
                    return;
                }
                showTip("累计收益：团队累计收益");
                break;
            case R.id.rl_total_income:
                if (!checkRealNameAuth()) {
                    return;
                }
                break;
            case R.id.iv_right:
                //设置
                goActivity("/me/Setting");
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the grid's adapter, so the position maps onto shopItems in the order
        // initShopGrid added them.
        ShopInfo shopInfo = (ShopInfo) parent.getAdapter().getItem(position);
        if (shopInfo == null) {
            return;
        }
        // Dispatch is by display label, so the labels must match those given to ShopInfo exactly.
        switch (shopInfo.getName()) {
            case "我的订单":
                goActivity("/home/PurchaseOrderActs");
                break;
            case "我的交易":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/home/TransactionQueryAct");
                break;
            case "实名认证":
                goActivity("/me/AuthBindCardAct");
                break;
            case "银行卡":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/me/MySettleCardAct");
                break;
            case "收货地址":
                goActivity("/me/RecevingAddressAct");
                break;
            case "我的优惠券":
                if (!checkRealNameAuth()) {
                    return;
                }
                break;
            case "授权证书":
                if (!checkRealNameAuth()) {
                    return;
                }
                // The certificate image is loaded from the API base URL (through the host map, as
                // the other picture addresses) with the login token passed as a query parameter.
                String loginToken = UserData.getUserDataInSP().getToken();
                String canpsBill = NetUtil.getReplaceUrl(RetrofitManager.getInstance().getBaseUrl());
                String urlpath = canpsBill + "user/getMyAuthorization?LOGIN_TOKEN=" + loginToken;
                // A fresh Bundle replaces the inherited mBundle, so extras from an earlier entry
                // do not carry over.
                mBundle = new Bundle();
                mBundle.putString("title", "授权证书");
                mBundle.putString("image_url", urlpath);
                // intent_flag names which extra the image screen should read, here image_url.
                mBundle.putString("intent_flag", "image_url");
                goActivityWithBundle("/me/ImageLoadAct", mBundle);
                break;
            case "帮助中心":
                goActivity("/home/MonthlySalaryInvitealliesAct");
                break;
            case "团队管理":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/teammanager/TeamManagerAct");
                break;
            case "团队采购订单":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/me/TeamPurchaseOrderAct");
                break;
            case "推广海报":
                if (!checkRealNameAuth()) {
                    return;
                }
                mBundle = new Bundle();
                mBundle.putString("title", "推广海报");
                goActivityWithBundle("/home/ShowBillAct", mBundle);
                break;
            case "关于我们":
                goActivity("/apppages/AboutMeAct");
                break;
            case "设置密码":
                goActivity("/me/Setting");
                break;
            case "展业守则":
                // The rule text comes only from the about-us data; without it, the user gets a
                // retry toast.
                if (aboutUsData == null) {
                    ToastUtils.showToast("数据异常请重试！");
                    return;
                }
                String promoteRule = aboutUsData.getPromoteRule();
                Bundle ruleBundle = new Bundle();
                ruleBundle.putString("title", "展业守则");
                ruleBundle.putString("canps_query", promoteRule);
                // As with the certificate, intent_flag names the extra that holds the content,
                // here canps_query with the rich-text rule.
                ruleBundle.putString("intent_flag", "canps_query");
                goActivityWithBundle("/config/path/WebViewRichTxtAct", ruleBundle);
                break;
            case "积分管理":
                //积分管理
                goActivity("/integral/MyIntegralAct");
                break;
            case "账户上链":
                if (!checkRealNameAuth()) {
                    return;
                }
                goActivity("/blockchain/BlockChainRecordAct");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
    }

    // A null result is ignored, so the last values stay on screen. Each amount goes through
    // MoneyUtils.parseAmountOrDefault before it is shown, and the data is kept for the withdraw
    // buttons.
    @Override
    public void showMyAccount(MyAccountRsBean.DataBean data, int localOrRemote) {
        if (data == null) {
            return;
        }
        myAccountData = data;
        tvMySy.setText(MoneyUtils.parseAmountOrDefault(data.getMyIncome()));
        tvTotalIncome.setText(MoneyUtils.parseAmountOrDefault(data.getTeamIncome()));
        tvMyFrzhye.setText(MoneyUtils.parseAmountOrDefault(data.getProfitBalance()));
        tvMyYxzhye.setText(MoneyUtils.parseAmountOrDefault(data.getOtherBalance()));
    }

    // Receives the Otto event carrying the avatar and name: the second value is the avatar address
    // and the first is the display name, and each is applied only if it is non-empty.
    @Subscribe
    public void onAvatarEvent(StringPair sp) {
        if (sp == null)
            return;
        // 更新头像
        if (!TextUtils.isEmpty(sp.getSecond())) {
            Glide.with(mContext).load(sp.getSecond()).into(ivHead);
        }
        if (!TextUtils.isEmpty(sp.getFirst())) {
            tvAgentName.setText(sp.getFirst());
        }
    }

    @Override
    public void showMessage(String message) {

    }

    // A null result keeps any earlier about-us data rather than clearing it.
    @Override
    public void showPubData(AboutUsRsBean.DataBean aboutUsData) {
        if (aboutUsData == null)
            return;
        this.aboutUsData = aboutUsData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myfragment;
    }

    // Uses the app's own ToastUtils, which takes a context, not the common-library ToastUtils
    // imported above.
    private void showTip(String s) {
        com.albeza.albeza_v2.utils.ToastUtils.showToast(mContext, s);
    }

    // The flag is re-read from storage on every call, so a verification done on another screen
    // takes effect at once. For unverified users it shows a one-button dialog leading to the
    // verification screen and returns false, so the caller aborts.
    private boolean checkRealNameAuth() {
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            CustomShowDialog customShowDialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示",
                    "实名认证后才可以使用该功能，请先进行实名认证！",
                    "去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            goActivity("/me/AuthBindCardAct");
                        }
                    });
            // The dialog is shown only when it exists and is not already showing.
            if (null != customShowDialog) {
                if (!customShowDialog.isShowing())
                    customShowDialog.show();
            }

            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils2.log("=====onResume:");
    }

    // The account, about-us and balance requests go out first. The points entry and the news dot
    // are then set from the cached public data, and the public-data request comes last; when it
    // returns, showPubData redraws both from the new data.
    private void refreshAllData() {
        overviewPresenter.loadMyAccount();
        shopPresenter.loadAboutUs();
        balancePresenter.requestMyAccount();
        refreshAccountInfo();
        refreshIntegralData();
        refreshNewsRedPoint();
        //首页消息红点
        loadPresenterData();
    }

    // Runs the same refresh as refreshAllData when the fragment becomes visible again, except for
    // the about-us load; the about-us data is loaded only from onStart.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Logger.d("=====if=====MyFragment===onHiddenChanged:" + hidden);
            overviewPresenter.loadMyAccount();
            refreshAccountInfo();
            balancePresenter.requestMyAccount();
            refreshIntegralData();
            refreshNewsRedPoint();
            //首页消息红点
            loadPresenterData();
        } else {
            Logger.d("=====else====MyFragment====onHiddenChanged:" + hidden);
        }
    }

    private void refreshAccountInfo() {
        integralPresenter.loadUserInfo();
    }

    // loginInfo serves only as a success signal; the values shown are read back from
    // UserData.getUserDataInSP().
    @Override
    public void showUserInfo(LoginInfo loginInfo) {
        if (loginInfo == null) {
            return;
        }

        reloadUserInfo();
    }

    // Repeats the level, rate, protection-time and flag logic of initUserViews, but leaves the
    // points entry and the menu grid as they are.
    private void reloadUserInfo() {
        userData = UserData.getUserDataInSP();
        if (userData == null) {
            return;
        }
        tvMyLeval.setText(userData.getFastVipLevelText());
        tvMyScale.setText("(" + userData.getFastVipRateShow() + ")");
        tvMyUserTime.setText(userData.getProtectValidityTime());
        tvMyUserTime.getPaint().setFakeBoldText(true);
        if ("1".equals(userData.getChangeColor())) {
            ivMineTofasterTimeFlag.setVisibility(View.VISIBLE);
        } else {
            ivMineTofasterTimeFlag.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(userData.getFastVipLevelText())) {
            llProjectContainer.setVisibility(View.GONE);
        } else {
            llProjectContainer.setVisibility(View.VISIBLE);
        }

    }

    // Shows the points entry when the stored public data enables it; otherwise it leaves a blank
    // space.
    private void refreshIntegralData() {
        Logger.d("============refreshIntegralShowData");
        if (isIntegralShown()) {
            llToIntegralContainer.setVisibility(View.VISIBLE);
        } else {
            llToIntegralContainer.setVisibility(View.INVISIBLE);
        }
    }

    // Stores the newer account data for the balance screens and caches its strings for the eye
    // toggles. Values are drawn according to each eye's current tag.
    @Override
    public void showMyAccount(NewMyAccountRsBean.DataBean data, int localOrRemote) {
        if (data == null) {
            return;
        }
        LogUtils2.log("=======showNewMyAccountData：：" + new Gson().toJson(data));
        newAccountData = data;
        accountBalance = data.getAccountBalance();
        integralNum = data.getIntegralNum();
        // Only a tag of "0" masks the value here; no tag or "1" shows it, and an empty balance
        // shows "0.00".
        if ("0".equals((String) ivMyAccountoverviewEye.getTag())) {
            tvMyAccountoverviewBalanceValue.setText("****");
        } else {
            tvMyAccountoverviewBalanceValue.setText(TextUtils.isEmpty(accountBalance) ? "0.00" : BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(accountBalance)));
        }
        // The point count is truncated and stripped but not grouped by thousands, unlike the money
        // values.
        tvMyAccountoverviewItergralValue.setText(TextUtils.isEmpty(integralNum) ? "0" : BigDecimalUtils.truncateAndStrip(integralNum));
        monthIncome = data.getMonthIncome();
        monthTeamIncome = data.getMonthTeamIncome();
        if ("0".equals((String) ivMyThismothProfitEye.getTag())) {
            tvMyThismothProfitPersonalValue.setText("****");
            tvMyThismothProfitTeamValue.setText("****");
        } else {
            tvMyThismothProfitPersonalValue.setText(TextUtils.isEmpty(monthIncome) ? "0.00" :
                    BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(monthIncome)));
            tvMyThismothProfitTeamValue.setText(TextUtils.isEmpty(monthTeamIncome) ? "0.00" :
                    BigDecimalUtils.formatThousands(BigDecimalUtils.truncateAndStrip(monthTeamIncome)));
        }
    }

    // The role must equal "itoc" exactly and is case-sensitive; a null role returns false.
    private boolean isItocUser() {
        if (UserData.getUserDataInSP().getUserRole() == null) return false;
        if ("itoc".equals(UserData.getUserDataInSP().getUserRole())) {
            return true;
        }
        return false;
    }

    // Returns false whenever no public data has been stored yet.
    private boolean isIntegralShown() {
        boolean showMyIntegral = false;
        PubDataInfo.DataBean pubData = UserData.getUserDataInSP().getPubDataBean();
        if (pubData != null) {
            showMyIntegral = pubData.isShowIntegral();
        }
        return showMyIntegral;
    }

    // Reads the unread count from UserData.getInstance(), not from getUserDataInSP. For example
    // "3" shows the dot, while "0", an empty value or missing public data hides it.
    private void refreshNewsRedPoint() {
        Logger.d("============refreshNoticeViewRedPointData");
        if (UserData.getInstance() != null &&
                UserData.getInstance().getPubDataBean() != null) {
            String flag = UserData.getInstance().getPubDataBean().getUnReadNoticeNum();
            if (!TextUtils.isEmpty(flag) && !TextUtils.equals("0", flag)) {
                viewMyNewsPoint.setVisibility(View.VISIBLE);
            } else {
                viewMyNewsPoint.setVisibility(View.GONE);
            }
        } else {
            viewMyNewsPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPubDataError(String message) {

    }

    // The public data is saved into the stored user data first, so later getUserDataInSP reads
    // (points flag, chain entry) see it. An exception thrown while redrawing the points entry and
    // news dot is caught, and the saved data stays in place.
    @Override
    public void showPubData(PubDataInfo.DataBean dataBean) {
        if (dataBean != null) {
            if (dataBean != null) {
                UserData userData = UserData.getUserDataInSP();
                userData.setPubDataBean(dataBean);
                userData.saveUserInfo();
            }

            try {
                refreshIntegralAndNews();
            } catch (Exception e) {
            }
        }
    }

    /**
     * 调用接口准备数据
     */
    public void loadPresenterData() {
        // The response arrives in showPubData(PubDataInfo.DataBean) or, on failure, in
        // showPubDataError.
        refreshPresenter.loadPubData();
    }

    // Both refreshes read the public data that showPubData has just saved.
    private void refreshIntegralAndNews() {
        refreshIntegralData();
        refreshNewsRedPoint();
    }
}
