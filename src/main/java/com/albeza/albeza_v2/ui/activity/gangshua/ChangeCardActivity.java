/*
 * Lets a merchant apply to replace the settlement card. The current card number and ID number are
 * shown masked, and a form collects the new card number, its bank region, the reserved mobile, an
 * image code and an SMS code. Picking a region starts a branch lookup for the new card in that
 * city, and the answer fills the bank name and cnapsNo. Sending an SMS needs an image code whose
 * key goes with the request, and a successful send locks the resend button for 60 seconds. submit
 * checks the fields in order and sends one application; the success message closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.gangshua;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.e.smsverify.SendSmsPresenter;
import com.albeza.albeza_v2.e.smsverify.SendSmsView;
import com.albeza.albeza_v2.merchant2.FormSubmitPresenter;
import com.albeza.albeza_v2.merchant2.FormSubmitView;
import com.albeza.albeza_v2.merchantcheck.BankCnapPresenter;
import com.albeza.albeza_v2.merchantcheck.BankCnapView;
import com.albeza.albeza_v2.utils.BankUtils;
import com.albeza.albeza_v2.utils.CityPicker;
import com.albeza.albeza_v2.utils.ServerUrlConfig;
import com.albeza.albeza_v2.utils.StringUtils;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.crypto.Md5Util;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.CardUtils;
import com.albeza.common.lib.utils.DisplayUtils;
import com.albeza.shop_library.util.ShopLibraryInit;
import com.albeza.shop_library.view.LabelEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * 变更结算卡申请: the merchant's current card (from MyServerSettleActivity's "key_MerAccInfo") and a
 * form for the new one. Picking the bank's region looks up the branch of the new card there; the
 * application goes out with the SMS code sent to the card's reserved mobile.
 */
@PresenterBinding(presenters = {FormSubmitPresenter.class, SendSmsPresenter.class, BankCnapPresenter.class})
@Route(path = "/resterpwd/ChangeCardActivity")
public class ChangeCardActivity extends BaseMvpActivity implements FormSubmitView, SendSmsView, BankCnapView {
    @BindView(R.id.tv_cardNo)
    TextView tv_cardNo;
    @BindView(R.id.tv_idNo)
    TextView tv_idNo;
    @BindView(R.id.let_step1_settle_no)
    LabelEditText let_step1_settle_no;
    @BindView(R.id.let_step2_bank_name)
    LabelEditText let_step2_bank_name;
    @BindView(R.id.let_step2_area)
    LabelEditText let_step2_area;
    @BindView(R.id.let_step1_mobileno)
    LabelEditText let_step1_mobileno;
    @BindView(R.id.let_imagecodes)
    LabelEditText let_imagecode;
    @BindView(R.id.let_smsCode)
    LabelEditText let_smsCode;
    @BindView(R.id.iv_income_merchant_name_settle_no)
    ImageView iv_income_merchant_name_settle_no;
    @BindView(R.id.iv_imagecode)
    ImageView iv_imagecode;
    @BindView(R.id.iv_yhkzm)
    ImageView iv_yhkzm;
    @BindView(R.id.btn_commit)
    TextView btn_commit;
    @BindView(R.id.btn_getsmscode)
    Button btn_getsmscode;
    @BindView(R.id.btn_tx)
    Button btn_tx;
    @BindView(R.id.rl_bank_img_root)
    RelativeLayout rl_bank_img_root;
    @BindView(R.id.rl_step2_bank_name)
    RelativeLayout rl_step2_bank_name;
    @BindView(R.id.rl_step2_bank_area)
    RelativeLayout rl_step2_bank_area;
    @BindView(R.id.txt_bankhint)
    TextView txt_bankhint;

    @PresenterField
    FormSubmitPresenter submitPresenter;
    @PresenterField
    SendSmsPresenter smsPresenter;
    @PresenterField
    BankCnapPresenter cnapPresenter;

    // The SMS type the change-card code is sent and checked under.
    static final String SMS_TYPE = "100030";

    // Null when the launch bundle has no "key_MerAccInfo"; the item map then stays empty and the
    // masked fields stay blank.
    private MerAccInfo.BodyBean accountInfo;
    // Items keyed by their mri id: "2" name, "3" card number, "6" ID number.
    private Map<String, MerAccInfo.BodyBean.ItemPrayerBean> itemPrayerMap = new HashMap<>();
    // Issued anew with each image code; sendSmsCode sends it next to the typed code.
    private String imageCodeKey = "";
    // The address picked in the region picker; it stays empty until a pick, and submit refuses it
    // while empty.
    private String areaText = "";
    // Branch code from the last lookup; it is emptied whenever the card number is cleared or a new
    // lookup starts.
    private String cnapsNo = "";
    // The card number the branch in cnapsNo was looked up for.
    private String cnapsCardNo = "";
    // Built on first use and reused after that.
    private CityPicker areaPicker;
    private CountDownTimer countDownTimer;

    @Override
    protected int getContentView() {
        return R.layout.activity_change_card;
    }

    @Override
    protected void initView() {
        accountInfo = (MerAccInfo.BodyBean) bundle.getSerializable("key_MerAccInfo");
        if (accountInfo != null && accountInfo.getItemPrayer() != null) {
            for (MerAccInfo.BodyBean.ItemPrayerBean bean : accountInfo.getItemPrayer()) {
                itemPrayerMap.put(bean.getMri_id(), bean);
            }
        }
        if (itemPrayerMap.get("3") != null) {
            tv_cardNo.setText(CardUtils.maskBankCard(itemPrayerMap.get("3").getContent()));
        }
        if (itemPrayerMap.get("6") != null) {
            tv_idNo.setText(CardUtils.maskAccountNumber(itemPrayerMap.get("6").getContent()));
        }
        // Bank name and region are filled by the lookup and the picker, not typed.
        let_step2_bank_name.setEnableEdit(false);
        let_step2_area.setEnableEdit(false);
        // Loads the first image code so the SMS step can start.
        refreshImageCode();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected String setTitle() {
        return "变更结算卡";
    }

    @Override
    protected void eventOnClick() {
        // The row and the field open the same picker.
        rl_step2_bank_area.setOnClickListener(v -> pickArea());
        let_step2_area.setOnClickListener(v -> pickArea());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_income_merchant_name_settle_no:
                // Clearing the card number also drops the branch matched for it.
                let_step1_settle_no.setEditContent("");
                clearBranch();
                break;
            case R.id.iv_imagecode:
                refreshImageCode();
                break;
            case R.id.btn_getsmscode:
                sendSmsCode();
                break;
            case R.id.btn_tx:
                submit();
                break;
            case R.id.txt_bankhint:
                showError("请填写本人名下的储蓄卡，开户地区选择后自动匹配开户支行");
                break;
            case R.id.rl_bank_img_root:
                // The card photo is optional here; the application carries the card number.
                break;
        }
    }

    private void refreshImageCode() {
        imageCodeKey = AppContext.getKey();
        let_imagecode.setEditContent("");
        String baseUrl = NetUtil.getReplaceUrl(ServerUrlConfig.getBaseUrl());
        // The image URL is the base URL with "front/" removed, plus the path and the new key.
        ShopLibraryInit.loadImage(baseUrl.replace("front/", "") + "card/createPicCode?key=" + imageCodeKey, iv_imagecode, 0, 0);
    }

    private String cardNo() {
        // Spaces are stripped, so grouped input such as "1234 5678" is checked and sent as
        // "12345678".
        return let_step1_settle_no.getEditContent().replace(" ", "").trim();
    }

    private void clearBranch() {
        cnapsNo = "";
        let_step2_bank_name.setEditContent("");
    }

    private void pickArea() {
        // The branch lookup is made with the card number, so the picker opens only for a number
        // that passes the check.
        if (!CardUtils.isBankCardNumber(cardNo())) {
            showError("请输入正确的结算卡号");
            return;
        }
        DisplayUtils.hideSoftInput(mContext);
        if (areaPicker == null) {
            areaPicker = CityPicker.newBuilder(ChangeCardActivity.this).build();
        }
        areaPicker.show(new CityPicker.AddressCallback() {
            @Override
            public void onSelected(String address, Cityinfo province, Cityinfo city, Cityinfo district) {
                areaText = address;
                let_step2_area.setEditContent(address);
                queryBranch();
            }

            @Override
            public void onError(String msg) {
                showError(msg);
            }
        });
    }

    // The branch of the new card in the picked city, as ServeDetailActivity looks it up.
    private void queryBranch() {
        // Clearing first means a failed or empty lookup leaves no branch from an earlier card or
        // city.
        clearBranch();
        Map<String, Object> map = new HashMap<>();
        // cityName is the second segment of the picked address with every 市 removed.
        map.put("cityName", StringUtils.getSecondSegment(areaText).replace("市", ""));
        // Recorded so submit can check that the branch still belongs to the card now in the field.
        cnapsCardNo = cardNo();
        map.put("account_no", cnapsCardNo);
        cnapPresenter.queryBankCnap(map);
    }

    @Override
    public void showBankCnap(BankAndCnapInfo info) {
        // On a failed header the server's message is shown and the branch stays cleared.
        if (info.getHeader().getSucceed()) {
            // One branch is chosen from those returned. If none is found, a message is shown and
            // cnapsNo stays empty, which blocks submit.
            BankAndCnapInfo.BodyBean branch = BankUtils.pickRandomBranch(info.getBody());
            if (branch == null) {
                showError("该地区找不到该开户银行");
                return;
            }
            cnapsNo = branch.getCnaps_no();
            let_step2_bank_name.setEditContent(branch.getBank_name());
        } else {
            showError(info.getHeader().getErrMsg());
        }
    }

    private void sendSmsCode() {
        String mobile = let_step1_mobileno.getEditContent().trim();
        String imageCode = let_imagecode.getEditContent().trim();
        if (!CardUtils.isPhoneNumber(mobile)) {
            showError("请输入正确的银行预留手机号");
            return;
        }
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile_no", mobile);
        params.put("key", imageCodeKey);
        params.put("type", SMS_TYPE);
        params.put("pic_code", imageCode);
        params.put("service_type", "0");
        params.put("hmac", Md5Util.md5(mobile + "HMAC_SALT_PLACEHOLDER"));
        smsPresenter.sendSmsCode(params);
    }

    @Override
    public void showSendSmsCode(SendSMSCodeInfo info) {
        // The server's message is shown whether or not the send succeeded.
        showError(info.getHeader().getErrMsg());
        if (!info.getHeader().getSucceed()) {
            return;
        }
        // One timer is created and then restarted on each success. It runs 60,000 ms with 1,000 ms
        // ticks, counting down in whole seconds with the button disabled until onFinish enables it
        // again.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btn_getsmscode.setEnabled(false);
                    btn_getsmscode.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
                }

                @Override
                public void onFinish() {
                    btn_getsmscode.setEnabled(true);
                    btn_getsmscode.setText("获取验证码");
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    public void resetCountdown() {
        // When the presenter calls this, a new image code and key replace the old ones and the
        // typed image code is cleared.
        refreshImageCode();
    }

    // Checks the form in screen order, then sends the application.
    private void submit() {
        String cardNo = cardNo();
        String mobile = let_step1_mobileno.getEditContent().trim();
        String smsCode = let_smsCode.getEditContent().trim();
        if (!CardUtils.isBankCardNumber(cardNo)) {
            showError("请输入正确的结算卡号");
            return;
        }
        // The new number is compared with the stored full number of the current card, not with the
        // masked text.
        if (itemPrayerMap.get("3") != null && cardNo.equals(itemPrayerMap.get("3").getContent())) {
            showError("新结算卡不能与原结算卡相同");
            return;
        }
        if (TextUtils.isEmpty(areaText)) {
            showError("请选择开户地区");
            return;
        }
        // The branch must have been looked up for this exact card number. If the card is edited
        // after the region was picked, this check fails until the region is picked again.
        if (TextUtils.isEmpty(cnapsNo) || !cardNo.equals(cnapsCardNo)) {
            showError("未匹配到开户支行");
            return;
        }
        if (!CardUtils.isPhoneNumber(mobile)) {
            showError("请输入正确的银行预留手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            showError("请输入短信验证码");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The merchant number comes from the logged-in user data, not from the launch bundle.
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("settleAccountNo", cardNo);
        // zh_name is the bank name from the lookup, read back from its field.
        params.put("zh_name", let_step2_bank_name.getEditContent());
        params.put("cnaps_no", cnapsNo);
        params.put("zh_address", areaText);
        params.put("bankMobilePhone", mobile);
        params.put("smsType", SMS_TYPE);
        params.put("smsCode", smsCode);
        submitPresenter.sendRequest(params);
    }

    @Override
    public void showSuccessMessage(String msg) {
        showError(msg);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise update the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
