/*
 * Drives the merchant's personal-center screen: it refreshes profile data whenever the fragment
 * becomes visible, and makes each menu tap pass a chain of asynchronous status checks before
 * navigating by router path. On resume, or when unhidden, it clears and refills the shared
 * requestParams map for four fetches: agreement status, merchant status through
 * MerchantStatusPresenter with pendingCode -1, merge-settle status and the user-center menu flags.
 * A tap stores its code in pendingCode and starts the same merchant-status query. The view
 * callbacks then chain showMerchantStatus, or showContent as a fallback, into checkMerStatus,
 * fetchSettleStatus, showHappySend, isHappySendDone, checkReexamineTip and finally navigateByCode.
 * Because pendingCode is a single field, a later tap or refresh replaces the destination of any
 * chain still running.
 */
package com.albeza.albeza_v2.ui.fragment.gangshua;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.CardUtils;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.common.lib.utils.SpannableBuilder;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.bean.ClickMenuRsBean;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2.merchant.ContentPresenter;
import com.albeza.albeza_v2.merchant.ContentView;
import com.albeza.albeza_v2.merchantcheck.MerchantStatusPresenter;
import com.albeza.albeza_v2.merchantcheck.MerchantStatusView;
import com.albeza.albeza_v2.presenter.merchant2.ClickMenuPresenter;
import com.albeza.albeza_v2.presenter.merchant2.ClickMenuView;
import com.albeza.albeza_v2.presenter.merchant2.HappySendPresenter;
import com.albeza.albeza_v2.presenter.merchant2.HappySendView;
import com.albeza.albeza_v2.presenter.merchant2.MergeSettleStatusPresenter;
import com.albeza.albeza_v2.presenter.merchant2.MergeSettleStatusView;
import com.albeza.albeza_v2.presenter.merchant2.UserCenterPresenter;
import com.albeza.albeza_v2.presenter.merchant2.UserCenterView;
import com.albeza.albeza_v2.profile.AgreementStatusPresenter;
import com.albeza.albeza_v2.profile.AgreementStatusView;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.utils.BigDecimalUtils;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.utils.LogUtils2;
import com.albeza.shop_library.view.HorizontalItemView;
import com.orhanobut.logger.Logger;
import com.google.gson.Gson;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心
 */
@PresenterBinding(presenters = {
        AgreementStatusPresenter.class, MerchantStatusPresenter.class,
        HappySendPresenter.class, ContentPresenter.class, ClickMenuPresenter.class, UserCenterPresenter.class,
        MergeSettleStatusPresenter.class})
@Route(path = "/home/MineFragment")
public class MineFragment extends BaseMvpFragment implements MerchantStatusView, UserCenterView, ClickMenuView,
        HappySendView, MergeSettleStatusView, ContentView, AgreementStatusView {


    // 信用卡
    private static final int creditCardCode = 17;
    // 消息中心
    private static final int messageCenterCode = 18;
    // 保险
    private static final int insuranceCode = 19;
    //意见反馈
    private static final int feedbackCode = 20;
    // 合并结算
    private static final int consolidatedPaymentCode = 21;
    // Menu codes are passed to fetchUserCenter, kept in pendingCode and matched in navigateByCode
    // once the merchant-status, activity and review checks all let the chain through; -1 is used
    // for a refresh that must not navigate.
    private static final int recordCode = 1;
    // 我的交易
    private static final int settleRecordCode = 2;
    // 我的结算卡
    private static final int settleCardCode = 3;
    // 服务中心
    private static final int servicesCode = 4;
    // 商户地址
    private static final int addressCode = 5;
    private static final int tradesCode = 6;
    // 点击我的协议状态
    private static final int agreementCode = 7;

    private static final int merStatusCode = 8;

    private static final int profitWalletCode = 9;

    // 开门红
    private static final int happyReturnCode = 16;

    private ActionPhotoDialog actionPhotoDialog;

    @BindView(R.id.ssl_profit_wallet)
    ShapeLinearLayout sslWallet;
    @BindView(R.id.rl_message_center_container)
    RelativeLayout rl_message_center_container;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_mer_name)
    TextView tvMerName;
    @BindView(R.id.tv_message_right)
    TextView tv_message_right;
    @BindView(R.id.iv_mesage_right)
    ImageView ivMesageRight;
    @BindView(R.id.tv_mer_phone)
    TextView tvMerPhone;
    @BindView(R.id.stv_address)
    SuperTextView stvAddress;
    @BindView(R.id.stv_services)
    SuperTextView stvServices;
    @BindView(R.id.stv_consolidatedpayment)
    SuperTextView stvConsolidatedpayment;

    /**
     * 我的协议
     */
    @BindView(R.id.stv_MyAgreement)
    SuperTextView stvMyAgreement;

    /**
     * 设置
     */
    @BindView(R.id.stv_setting)
    SuperTextView stvSetting;
    /**
     * 我的结算卡
     */
    @BindView(R.id.ssl_mySettleCard)
    ShapeLinearLayout sslMySettleCard;
    /**
     * 我的信用卡
     */
    @BindView(R.id.stv_credit_card)
    SuperTextView stv_credit_card;
    /**
     * 点击获取微信公众号
     */
    @BindView(R.id.stv_wxgzh)
    SuperTextView stv_wxgzh;
    /**
     * 我的代理商/服务商
     */
    @BindView(R.id.stv_call)
    SuperTextView stvCall;
    /**
     * 我的交易
     */
    @BindView(R.id.ssl_trades)
    ShapeLinearLayout sslTrades;

    @BindView(R.id.llRoot)
    LinearLayout llRoot;

    // Entry for the time-limited activity; showUserCenter shows or hides its container and its
    // alert icon from the two activity status fields below.
    @BindView(R.id.hv_time_limited_move)
    HorizontalItemView hvTimeLimitedMove;
    @BindView(R.id.rl_time_limited_move_container)
    RelativeLayout rlTimeLimitedMoveContainer;
    // Destination code of the tap whose status chain is running; it is 0 before the first fetch
    // and -1 after a refresh, and neither value matches a case in navigateByCode, while -1 also
    // suppresses the activity toast in isHappySendDone.
    private int pendingCode = 0;
    // Stays "0", which updateAgreementButton treats as unsigned, until showAgreementStatus gets a
    // successful reply; "1" makes openAgreement open the signed view with agreementUrl and
    // agreementDate.
    private String agreementStatus = "0";
    private String agreementUrl = "";
    private String agreementDate = "";
    // Filled by showAgreementStatus; an empty value hides the call entry and the second row of the
    // call dialog.
    private String agentServicePhone = "";
    // Shown as the first row of the call dialog, and that row is hidden while this is empty.
    private String customerServicePhone = "";

    @PresenterField
    private AgreementStatusPresenter agreementStatusPresenter;

    // Despite its name this holds the MerchantStatusPresenter; fetchUserCenter uses it to query
    // merchant status.
    @PresenterField
    private MerchantStatusPresenter userCenterPresenter;

    // Holds the UserCenterPresenter that fetchHappySendInfo calls to load the activity menu flags.
    @PresenterField
    private UserCenterPresenter happySendPresenter;

    @PresenterField
    private ClickMenuPresenter clickMenuPresenter;

    // Shared by the four refresh fetches; each one clears it and puts only merchantNo before
    // calling its presenter, so the map holds just the latest request's values.
    private Map<String, Object> requestParams = new HashMap<>();
    private String merStatus = "";
    // True after onResume and false after any tap; fetchSettleStatus calls hideLoading only for
    // chains started by a tap.
    private boolean fromResume = false;

    @PresenterField
    ContentPresenter terminalPresenter;
    @PresenterField
    MergeSettleStatusPresenter mineDataPresenter;
    // Holds the HappySendPresenter, which fetchSettleStatus calls to load the opening-reward
    // activity.
    @PresenterField
    HappySendPresenter merStatusPresenter;

    /**
     * 开门红信息
     */
    private HappySendAct_Info happySendInfo;
    /**
     * 开门红dialog
     */
    private CommomDialog happyPopupDialog;
    // Mirrors the last onHiddenChanged value so that onResume skips its refresh while the fragment
    // is hidden.
    private boolean isHidden = false;

    /**
     * 拨打电话弹窗
     */
    private CommomDialog callPhoneDialog;
    //动态功能按钮状态，1-开放运营；0-关闭运营
    private String timeLimitedMenuStatus = "0";
    //动态功能按钮点亮入口状态，1-有权益待领取；0-已领取或无权益
    private String timeLimitedLightStatus = "0";

    @Override
    protected void initView() {
        // Sets the reward icon once and keeps it hidden until showUserCenter reports a reward to
        // claim.
        hvTimeLimitedMove.setAlertIv(R.mipmap.icon_my_award_xshd);
        hvTimeLimitedMove.showAlertIv(false);
    }

    /**
     * 更新小红点
     */
    private void updateRedPoint() {
        // Changes the badge only when the stored "mobilePhone" preference matches the logged-in
        // user's phone, so a flag saved for another account is not shown; on a mismatch the badge
        // keeps whatever visibility it had.
        String  mobilePhone = UserData.getInstance().getMobilephone();
        if (mobilePhone.equals(PreferenceHelper.getString("mobilePhone", ""))) {
            if (PreferenceHelper.getBoolean("redP", false)) {
                tv_message_right.setVisibility(View.VISIBLE);
            } else {
                tv_message_right.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!hidden) {
            // Without a merchant number the unverified dialog is shown and no request is sent.
            if (!hasMerchantNo()) {
                return;
            }
            fetchAgreementStatus();
            // -1 marks this as a refresh: the status chain can still show its dialogs, but
            // navigateByCode has no case for it.
            fetchUserCenter(-1);
            // This loads the merge-settle status that controls the consolidated payment entry, not
            // the merchant status.
            fetchMerStatus();
            fetchHappySendInfo();
            // 更新小红点
            updateRedPoint();
        }
    }

    // fragment显示了
    @Override
    public void onResume() {
        super.onResume();
        // Unhiding is handled by onHiddenChanged, so a resume while hidden does nothing here.
        if (isHidden) {
            return;
        }
        // 更新小红点
        updateRedPoint();
        // Set before the merchant check so that a chain started by this refresh skips hideLoading
        // in fetchSettleStatus.
        fromResume = true;
        if (!hasMerchantNo()) {
            return;
        }
        fetchAgreementStatus();
        fetchUserCenter(-1);
        fetchMerStatus();
        fetchHappySendInfo();
    }

    // Requests the signing status, URL, date and agent phone that showAgreementStatus stores in
    // this fragment's fields.
    private void fetchAgreementStatus() {
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        agreementStatusPresenter.loadAgreementStatus(requestParams);
    }

    private void fetchMerStatus() {
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        mineDataPresenter.loadMergeSettleStatus(requestParams);
    }

    private void fetchHappySendInfo() {
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        happySendPresenter.loadUserCenter(requestParams);
    }

    /**
     * 查询商户状态
     */
    private void fetchUserCenter(int code) {
        // Stored before the request so that the chain knows where to navigate; the dialog listener
        // in checkMerStatus reuses it to retry the same destination.
        this.pendingCode = code;
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        userCenterPresenter.queryMerchantStatus(requestParams);
    }

    // Fallback that showMerchantStatus uses when the status is empty: it loads page 1 of the
    // terminal list with an empty terminal number, and showContent inspects only the first record.
    private void requestTerminalList() {
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        params.put("terminalNo", "");
        params.put("pageNum", "1");
        terminalPresenter.loadContent(params);
    }

    /**
     * 请求开门红活动信息
     */
    private void fetchSettleStatus() {
        // Loading is hidden only for chains started by a tap; a refresh from onResume leaves it as
        // it is.
        if (!fromResume) {
            hideLoading();
        }
        // Requests the opening-reward activity by entity id instead of merchant number, with two
        // fixed "1" arguments.
        merStatusPresenter.loadHappySend(UserData.getUserDataInSP().getEntity_id(), "1", "1");
    }


    @Override
    public void onStart() {
        super.onStart();
        // Keeps the layout's default name when the stored merchant name is empty; the phone is
        // always overwritten, masked by CardUtils.
        if (!TextUtils.isEmpty(UserData.getUserDataInSP().getMerchantName())) {
            tvMerName.setText(UserData.getUserDataInSP().getMerchantName());
        }
        tvMerPhone.setText(CardUtils.maskPhoneNumber(UserData.getUserDataInSP().getMobilephone()));
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }


    // Every listed tap resets fromResume; most entries only record a code and start the status
    // chain, while settings, feedback, the call dialog and the WeChat page open directly.
    @OnClick({R.id.stv_setting, R.id.ssl_trades, R.id.ssl_profit_wallet, R.id.ssl_mySettleCard, R.id.stv_call,
            R.id.stv_consolidatedpayment,
            R.id.stv_services, R.id.stv_credit_card, R.id.rl_message_center_container, R.id.stv_insure,
            R.id.stv_feed_back, R.id.stv_address, R.id.stv_MyAgreement, R.id.stv_wxgzh, R.id.hv_time_limited_move,
            2131296884})
    public void onClick(View view) {

        fromResume = false;
        switch (view.getId()) {

            // 设置
            case R.id.stv_setting:
                onStop();
                goActivity("/me/Setting");
                break;
            // 意见反馈
            case R.id.stv_feed_back:
                goActivity("/mp/FeedbackActivity");
                break;
            case R.id.hv_time_limited_move://开门红入口
                if (!hasMerchantNo()) {
                    return;
                }
                // Goes through the full status chain; navigateByCode later also reports the claim
                // when timeLimitedLightStatus is "1".
                fetchUserCenter(happyReturnCode);
                break;

            // 点击 服务中心
            case R.id.stv_services:

                if (!hasMerchantNo()) {
                    return;
                }
                fetchUserCenter(servicesCode);
                break;
            // 拨打电话
            case R.id.stv_call:
                onStop();
                showCallPhoneDialog();
                break;
            //合并交易
            case R.id.stv_consolidatedpayment:
                if (!hasMerchantNo()) {
                    return;
                }
                fetchUserCenter(consolidatedPaymentCode);
                break;
                // 点击我的交易
            case R.id.ssl_trades:
                if (!hasMerchantNo()) {
                    return;
                }
                fetchUserCenter(settleRecordCode);
                break;

            // 点击 商户地址
            case R.id.stv_address:
                if (!hasMerchantNo()) {
                    return;
                }
                fetchUserCenter(addressCode);
                break;
            // 点击我的协议
            case R.id.stv_MyAgreement:
                if (!hasMerchantNo()) {
                    return;
                }
                fetchUserCenter(agreementCode);
                break;
            // 我的信用卡
            case R.id.stv_credit_card:
                if (!hasMerchantNo()) {
                    return;
                }
                fetchUserCenter(creditCardCode);
                break;
            // 我的消息中心
            case R.id.rl_message_center_container:
                if (!hasMerchantNo()) {
                    return;
                }
                fetchUserCenter(messageCenterCode);
                break;
            //点击 我的结算卡
            case R.id.ssl_mySettleCard:
                if (!hasMerchantNo()) {
                    return;
                }
                fetchUserCenter(settleCardCode);
                break;
            // 盈利钱包
            case R.id.ssl_profit_wallet:
                if (!hasMerchantNo()) {
                    return;
                }
                fetchUserCenter(profitWalletCode);
                break;
            //保险
            case R.id.stv_insure:
                if (!hasMerchantNo()) {
                    return;
                }
                fetchUserCenter(insuranceCode);
                break;
            //微信公众号
            case R.id.stv_wxgzh:
                if (!hasMerchantNo()) {
                    return;
                }
                // Opens the web page directly without the status chain and needs only a merchant
                // number; an empty title is passed.
                bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("canps_query", "https://portal.example/gsPublicAddress.html");
                bundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", bundle);
                break;
            default:
                break;
        }

    }

    private void handlePendingCode() {
        // When the one-time review notice is shown instead, this tap does not navigate, and the
        // next tap gets through.
        if (!checkReexamineTip()) return;
        navigateByCode(pendingCode);
    }

    private void navigateByCode(int code) {
        LogUtils2.log("ShopeNextStepByOpenFlag====onClick:" + code);
        // Codes with no case, such as -1 from a refresh or the initial 0, do nothing.
        switch (code) {
            // 点击我的交易
            case settleRecordCode:
                goActivity("/resterpwd/RecordActivity");
                break;
            //点击 我的结算卡
            case settleCardCode:
                goActivity("/resterpwd/MyServerSettleActivity");
                break;
            case profitWalletCode:
                goActivity("/wallet/ProfitMoneyActivity");
                break;

            // 服务中心
            case servicesCode:
                goActivity("/gangshua/collectionServer/CollectionServeActivity");
                break;

            // 点击 商户地址
            case addressCode:
                goActivity("/resterpwd/MyBusinessNewAddressAct");
                break;

            // 点击我的协议
            case agreementCode:
                // An empty bundle is passed, so the agreement screen receives no extras.
                bundle = new Bundle();
                goActivity("/me/AgreementAct", bundle);
                break;

            case creditCardCode:
                goActivity("/me/MyCreditCardActivity");
                break;
            case messageCenterCode://消息中心
                goActivity("/me/MessageCenterDataAct");
                break;
            case insuranceCode://保险
                // The insurance entry only shows a toast and opens no screen.
                ToastUtils.show("资金保障服务");
                break;
            case feedbackCode:
                goActivity("/mp/FeedbackActivity");
                break;
            case consolidatedPaymentCode:
                goActivity("/ui/activity/gangshua/ConsolidatedPaymentActivity");
                break;
            case happyReturnCode://开门红
                // The claim is reported first, and the activity screen opens in either case,
                // whether or not a reward is waiting.
                if ("1".equals(timeLimitedLightStatus)) {
                    //有权益待领取
                    requestOrderMenu();
                }
                goActivity("/gangshua/HappyReturnActivity");
                break;
            default:
                break;
        }
    }

    @Override
    public void showAgreementStatus(AgreementGetStatusUrlInfo info) {
        // A failed reply keeps the previous phone, signing status, URL and date.
        if (!info.getHeader().getSucceed()) {
            return;
        }
        agentServicePhone = info.getBody().getAgentServicePhone();
        agreementStatus = info.getBody().getIsSignAgreement();
        agreementUrl = info.getBody().getUrl();
        agreementDate = info.getBody().getDate();

        // The call entry is offered only when an agent number exists.
        if (TextUtils.isEmpty(agentServicePhone)) {
            stvCall.setVisibility(View.GONE);
        } else {
            stvCall.setVisibility(View.VISIBLE);
        }
    }

    private void showCallPhoneDialog() {
        // A new dialog is built on every tap and replaces the previous reference; the rows read
        // both phone fields when the dialog view is set up.
        callPhoneDialog = CommomDialog.with(mContext).setView(R.layout.dialog_common_to_callphone)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View rootView) {
                        TextView callPhone1View = (TextView) rootView.findViewById(R.id.tv_callphone1);
                        TextView callPhone2View = (TextView) rootView.findViewById(R.id.tv_callphone2);
                        TextView okView = (TextView) rootView.findViewById(R.id.ctb_one_ok);

                        if (TextUtils.isEmpty(customerServicePhone)) {
                            callPhone1View.setVisibility(View.GONE);
                        }

                        if (TextUtils.isEmpty(agentServicePhone)) {
                            callPhone2View.setVisibility(View.GONE);
                        }
                        // Text is set even on hidden rows; a tap dials whatever trimmed text its
                        // row holds.
                        callPhone1View.setText(customerServicePhone);
                        callPhone2View.setText(agentServicePhone);

                        callPhone1View.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String s = callPhone1View.getText().toString().trim();
                                dialPhone(s);
                            }
                        });

                        callPhone2View.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String s = callPhone2View.getText().toString().trim();
                                dialPhone(s);
                            }
                        });

                        okView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callPhoneDialog != null && callPhoneDialog.isShowing()) callPhoneDialog.dismiss();
                            }
                        });
                    }
                });
        callPhoneDialog.show();
        // Unlike the reward dialog, this one closes on a touch outside it.
        callPhoneDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void showMerchantStatus(MerchantGetMerStatusInfo info) {
        if (!info.getHeader().getSucceed()) {
            return;
        }
        // An empty status falls back to the terminal list instead of treating the merchant as
        // uncertified.
        if (TextUtils.isEmpty(info.getBody().getStatus())) {
            requestTerminalList();
        } else {
            merStatus = info.getBody().getStatus();
            // The status is saved into UserData before the check, and only "4" lets the chain go
            // on.
            UserData.getUserDataInSP().setMerStatus(merStatus);
            if (checkMerStatus(merStatus)) {
                fetchSettleStatus();
            }
        }
    }

    @Override
    public void showHappySend(HappySendAct_Info info) {
        // A failed reply ends the chain without a message, so the tap has no visible effect.
        if (!info.getHeader().isSucceed()) {
            return;
        }
        if (info == null) {
            return;
        }
        // Kept for updateAgreementButton, which reads the agreement switch and the tip from it
        // when the dialog button is pressed.
        this.happySendInfo = info;
        // Navigation goes on only when no activity prompt was due; otherwise the dialog or toast
        // from isHappySendDone takes its place.
        if (isHappySendDone(info)) {
            handlePendingCode();
        }
    }

    @Override
    public void showContent(ContentBeanInfo info) {
        if (info.getHeader().getSucceed()) {
            if (info.getBody().getContent().size() > 0) {
                // Only the first record counts, and only when its reexamine_status is "3"; any
                // other value, or an empty list, ends the chain without a message.
                if (TextUtils.equals("3", info.getBody().getContent().get(0).getReexamine_status())) {
                    merStatus = info.getBody().getContent().get(0).getStatus();
                    UserData.getUserDataInSP().setMerStatus(merStatus);
                    if (checkMerStatus(merStatus)) {
                        fetchSettleStatus();
                    }
                }
            }

        } else {
            // A failed terminal query shows the server's error text.
            ToastUtils.show(info.getHeader().getErrMsg());
        }
    }

    /**
     * @param phone 电话号码
     */
    private void dialPhone(String phone) {
        // Blank input is ignored; ACTION_DIAL opens the dialer with the number filled in and does
        // not place the call.
        if (TextUtils.isEmpty(phone)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        mContext.startActivity(intent);
    }

    /**
     * @return true 有商家编号
     */
    private boolean hasMerchantNo() {
        // When the stored merchant number is empty, the unverified dialog is shown on the host
        // activity and every caller stops.
        if (TextUtils.isEmpty(UserData.getUserDataInSP().getMerchantNo())) {
            AppUtils.showUnverifiedDialog((Context) getActivity());
            return false;
        }
        return true;
    }

    /**
     * 检查商户认证状态
     *
     * @param merStatus
     * @return true 认证完成
     */
    private boolean checkMerStatus(String merStatus) {
        // "4" counts as certified; any other status, null included, shows the certification dialog
        // for that status and returns false.
        if (!"4".equals(merStatus)) {
            AppUtils.showCertificationStatusDialog(mContext, merStatus, new AppUtils.ReviewListener() {
                @Override
                public void onResult(String status) {
                    LogUtils2.log("====状态：status" + status);
                    // Once the dialog reports a result, merchant status is queried again with the
                    // same pendingCode, so the original destination is retried; a refresh retries
                    // with -1 and never navigates.
                    fetchUserCenter(pendingCode);
                }
            });
            return false;
        }
        return true;
    }

    /**
     * 审核通过提示
     *
     * @return
     */
    private boolean checkReexamineTip() {
        String isReexamineTip = UserData.getUserDataInSP().getIsReexamineTip();
        String isReexamineTipMsg = UserData.getUserDataInSP().getReexamineTipMsg();
        // The notice applies only when the stored isReexamineTip is "1"; otherwise navigation
        // always proceeds.
        if (!"1".equals(isReexamineTip)) return true;
        // The "show_reexamine_tip" preference is not keyed by account; the first time, it is
        // marked shown before the dialog opens and the caller's navigation is cancelled.
        if (!PreferenceHelper.getBoolean("show_reexamine_tip")) {
            PreferenceHelper.putBoolean("show_reexamine_tip", true);
            AppUtils.showReviewDialog(mContext, isReexamineTipMsg, new AppUtils.ReviewListener() {
                @Override
                public void onResult(String status) {
                }
            });
            return false;
        }
        return true;
    }

    /**
     * 检查开门红
     *
     * @return true 无需弹出开门红提示
     */
    private boolean isHappySendDone(HappySendAct_Info info) {
        // Returns true when the activity status is not "1"; with status "1" it prompts and returns
        // false, so no navigation happens.
        String status = info.getBody().getStatus();
        String isNewPopUp = info.getBody().getIsNewPopUp();
        if (status.equals("1")) {
            if (isNewPopUp.equals("1")) {
                String happyReturnsText = info.getBody().getHappyReturnsText();//新提示语
                // An empty text shows nothing, yet navigation is still blocked because false is
                // returned below.
                if (!TextUtils.isEmpty(happyReturnsText)) {
                    //显示dialog,按%s拆分自动拼接
                    String[] split = happyReturnsText.split("%s");
                    // String.split treats "%s" as a regex that matches the literal text: "Spend %s
                    // more" gives ["Spend ", " more"], while "Reach %s" gives only ["Reach "]
                    // because trailing empty parts are dropped, so end becomes empty; text after a
                    // second "%s" is not shown.
                    String first = split[0];
                    // The target amount is formatted by BigDecimalUtils and shown highlighted
                    // between the two parts.
                    String formatStringScale3 = BigDecimalUtils.formatStringScale2(info.getBody().getTargetAmout());
                    String end = split.length > 1 ? split[1] : "";
                    showHappyDialog(first, formatStringScale3, end);
                }
            } else {
                // Without a new popup the plain tip is shown as a toast, except during a refresh,
                // where pendingCode is -1.
                if (pendingCode != -1)//-1代表初始化不提示
                    ToastUtils.show(info.getBody().getTextTip());//提示
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * @param firstStr  首条
     * @param highStr   高亮
     * @param endStr    尾条
     */
    private void showHappyDialog(String firstStr, String highStr, String endStr) {
        // Any earlier dialog is dismissed and dropped, so only one reward dialog is open at a
        // time.
        if (happyPopupDialog != null) {
            if (happyPopupDialog.isShowing()) {
                happyPopupDialog.dismiss();
            }
            happyPopupDialog = null;
        }
        happyPopupDialog = CommomDialog.with(mContext);
        // Neither back nor an outside touch closes it; only the close icon or the confirm button
        // can.
        happyPopupDialog.setCancelable(false);
        happyPopupDialog.setCanceledOnTouchOutside(false);
        //设置窗口宽度
        Window window = happyPopupDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int w = dm.widthPixels;

        WindowManager.LayoutParams wlp = window.getAttributes();
        // Width is 60% of the display width; for example 1080 px gives 648 px.
        wlp.width = (int) (w * 0.6f);
        window.setAttributes(wlp);

        happyPopupDialog.setView(R.layout.activity_firstactivation)
                .setViewListener(view -> bindHappyDialogView(firstStr, highStr, endStr, view))
                .show();
    }

    /**
     * @param firstStr  首条
     * @param highStr   高亮
     * @param endStr    尾条
     * @param rootView
     */
    private void bindHappyDialogView(String firstStr, String highStr, String endStr, View rootView) {
        ImageView iv_close = rootView.findViewById(R.id.iv_close);
        TextView tv_act_msg = (TextView) rootView.findViewById(R.id.tv_act_msg);
        TextView tv_productServiceAgreement = rootView.findViewById(R.id.tv_productServiceAgreement);
        // Two full-width spaces indent the first part, and the amount between the parts is
        // coloured with unify_bg.
        tv_act_msg.setText(SpannableBuilder.of(mContext, "　　" + firstStr)
                .append(highStr)
                .setForegroundColor(getResources().getColor(R.color.unify_bg))
                .append(endStr)
                .build());
        tv_productServiceAgreement.setText(SpannableBuilder.of(mContext, "《产品服务协议》")
                .setForegroundColor(getResources().getColor(R.color.color_BA8B40))
                .build());
        tv_productServiceAgreement.setOnClickListener(v -> openAgreement(v));
        TextView tv_productServiceAgreement_hint = rootView.findViewById(R.id.tv_productServiceAgreement_hint);
        Button btn_confirm_goAct = (Button) rootView.findViewById(R.id.btn_confirm_goAct);
        // The hint view is passed in so that the confirm handler can reveal it.
        btn_confirm_goAct.setOnClickListener(btn -> updateAgreementButton(tv_productServiceAgreement_hint, btn));
        iv_close.setOnClickListener(view -> dismissHappyDialog(view));
    }

    /**
     * 打开协议
     */
    private void openAgreement(View view1) {
        bundle = new Bundle();
        bundle.putString("title", mContext.getString(R.string.signnature_pay_agreement));
        bundle.putString("contentType", "1");
        bundle.putString("canps_query", mContext.getString(R.string.productURL));
        bundle.putString("intent_flag", "agreement");
        // A signed agreement ("1") opens the signing view with the stored image URL and date; any
        // other status opens the plain agreement page with the same base extras.
        if (TextUtils.equals(agreementStatus, "1")) {
            bundle.putString("key_image", agreementUrl);
            bundle.putString("text", agreementDate);
            goActivity("/config/path/WebSignViewActivity", bundle);
        } else {
            goActivity("/config/path/WebAgreementActivity", bundle);
        }
    }

    /**
     * @param tv_productServiceAgreement_hint  提示语
     */
    private void updateAgreementButton(TextView tv_productServiceAgreement_hint, View btn) {
        // Reads the stored happySendInfo, so it relies on showHappySend having set it before the
        // dialog was shown.
        String isAgreementSwitch = happySendInfo.getBody().getIsAgreementSwitch();
        String textTip = happySendInfo.getBody().getTextTip();
        // With the switch on and the agreement unsigned, the hint is shown and the dialog stays
        // open; in every other case the tip is shown as a toast and the dialog closes.
        if (isAgreementSwitch.equals("1")) {
            if (TextUtils.equals(agreementStatus, "0")) {
                //未签署，显示提示语
                tv_productServiceAgreement_hint.setVisibility(View.VISIBLE);
            } else {
                //已签署
                tv_productServiceAgreement_hint.setVisibility(View.INVISIBLE);
                ToastUtils.show(textTip);
                happyPopupDialog.dismiss();
            }
        } else {
            tv_productServiceAgreement_hint.setVisibility(View.INVISIBLE);
            ToastUtils.show(textTip);
            happyPopupDialog.dismiss();
        }
    }

    private void dismissHappyDialog(View view) {
        happyPopupDialog.dismiss();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen closes the reward dialog and drops its reference, so showHappyDialog
        // builds a new one next time.
        if (happyPopupDialog != null && happyPopupDialog.isShowing()) {
            if (happyPopupDialog.isShowing()) {
                happyPopupDialog.dismiss();
            }
            happyPopupDialog = null;
        }
    }

    // Reports the reward claim through ClickMenuPresenter after clearing the host's badge; the
    // cast requires the host activity to be MainAutoActivity, and a local map keeps the shared
    // requestParams untouched.
    private void requestOrderMenu() {
        ((MainAutoActivity) getActivity()).showRedDot(false);
        Map<String, Object> requestParams = new HashMap<>();
        // The merchantNo key carries the entity id here, unlike the refresh fetches, which send
        // the merchant number.
        requestParams.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        requestParams.put("menuCode", "hlf_activity_merchant_order_merchant");
        clickMenuPresenter.loadClickMenu(requestParams);
    }

    @Override
    public void showClickMenu(ClickMenuRsBean rsBean) {
        // The reply is only logged as JSON; nothing on screen changes.
        Logger.d("===============showClickMenu:" + new Gson().toJson(rsBean));
    }

    @Override
    public void showMergeSettleStatus(MergeSettleStatusInfo info) {
        // Only status "1" shows the consolidated payment entry; any other value hides it.
        if (TextUtils.equals("1", info.getBody().getStatus())) {
            stvConsolidatedpayment.setVisibility(View.VISIBLE);
        } else {
            stvConsolidatedpayment.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUserCenter(UserCenterRsBean rsBean) {
        Logger.d("===============showUserCenter:" + new Gson().toJson(rsBean));
        if (rsBean == null) return;
        // Both flags are stored even when the entry ends up hidden, and navigateByCode later reads
        // the light flag.
        if (rsBean.getHeader().getSucceed()) {
            UserCenterRsBean.BodyBean body = rsBean.getBody();
            if (body != null) {
                timeLimitedMenuStatus = body.getHlfActivityMerchantRewardMenuStatus();
                timeLimitedLightStatus = body.getHlfActivityMerchantRewardLightStatus();
                // The container is visible only for menu status "1"; the alert icon and the host's
                // red dot follow the light status, and the host must be MainAutoActivity.
                if ("1".equals(timeLimitedMenuStatus)) {//活动入口开启
                    rlTimeLimitedMoveContainer.setVisibility(View.VISIBLE);
                    if ("1".equals(timeLimitedLightStatus)) {//有权益待领取
                        hvTimeLimitedMove.showAlertIv(true);
                        ((MainAutoActivity) getActivity()).showRedDot(true);
                    } else {//已领取或无权益
                        hvTimeLimitedMove.showAlertIv(false);
                        ((MainAutoActivity) getActivity()).showRedDot(false);
                    }
                } else {
                    // With the entry hidden, the alert icon and the host badge keep their last
                    // state.
                    rlTimeLimitedMoveContainer.setVisibility(View.GONE);
                }
            }
        }
    }
}
