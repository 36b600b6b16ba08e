/*
 * Runs a bank card authentication screen. A captcha picture tied to a random key is shown first.
 * The user then asks for an SMS code by sending the phone number and the image answer, and finally
 * submits the card number, holder name, ID number, phone and SMS code. Each button press validates
 * its inputs and stops at the first empty or malformed field with a message. SendSmsPresenter
 * sends the SMS request and CreditCardRealNamePresenter sends the authentication query, and the
 * activity implements both view interfaces whose callbacks drive the screen. Both requests fill
 * one shared parameter map, and a successful SMS send starts a one-minute countdown that locks the
 * send button.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.EncryptUtil;
import com.albeza.common.lib.crypto.Md5Util;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.CardUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CreditCardRealNameInfo;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.presenter2.bankcard.CreditCardRealNamePresenter;
import com.albeza.albeza_v2.presenter2.bankcard.CreditCardRealNameView;
import com.albeza.albeza_v2.e.smsverify.SendSmsPresenter;
import com.albeza.albeza_v2.e.smsverify.SendSmsView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2.utils.ServerUrlConfig;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.util.ShopLibraryInit;
import com.albeza.shop_library.view.LabelEditText;

import java.util.HashMap;
import java.util.Map;

@PresenterBinding(presenters = {SendSmsPresenter.class, CreditCardRealNamePresenter.class})
@Route(path = "/me/CardManagerAuthAct")
public class CardManagerAuthAct extends BaseMvpActivity implements SendSmsView, CreditCardRealNameView {

    @PresenterField
    SendSmsPresenter presenter;
    @PresenterField
    CreditCardRealNamePresenter model;
    @BindView(R.id.lrt_card_no)
    LabelEditText lrtCardNo;
    @BindView(R.id.lrt_name)
    LabelEditText lrtName;
    @BindView(R.id.lrt_id_card_no)
    LabelEditText lrtIdCardNo;
    @BindView(R.id.lrt_phone)
    LabelEditText lrtPhone;
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.rl_modify_paypwd)
    RelativeLayout rlModifyPaypwd;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.cbtn_get_captcha)
    CustomButton cbtn_get_captcha;
    @BindView(R.id.rl_login_msgcode)
    RelativeLayout rlLoginMsgcode;
    @BindView(R.id.btn_start_testing)
    Button btnStartTesting;
    // Random key paired with the captcha picture currently shown. It is regenerated on every
    // refresh and sent as "key" with the SMS request, so the typed image code must match the
    // picture loaded for this key.
    private String imageCodeKey = "";
    // One map is reused for both the SMS request and the authentication request. Each builder
    // clears it first so keys from the other request do not leak in.
    private Map<String, Object> requestParams = new HashMap<>();
    // Trimmed form values are captured on each button press; they are snapshots and are
    // overwritten on the next press.
    private String cardNo = "";
    private String holderName = "";
    private String idCardNo = "";
    private String phone = "";
    private String imageCode = "";
    private String captchaCode = "";
    // Created lazily on the first successful SMS send and reused afterwards; null until then.
    private CountDownTimer countDownTimer;

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // A captcha picture is loaded as soon as the page opens, because the SMS request cannot be
        // sent without an image code.
        refreshImageCode();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_card_manager_auth;
    }

    @Override
    protected String setTitle() {
        return "卡片认证";
    }

    @OnClick({R.id.ivew_code, R.id.cbtn_get_captcha, R.id.btn_start_testing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivew_code:
                refreshImageCode();
                break;
            case R.id.cbtn_get_captcha:
                requestSmsCode();
                break;
            case R.id.btn_start_testing:
                submitCardAuth();
                break;
        }
    }

    //刷新图形码
    private void refreshImageCode(){
        // Clearing the typed text keeps the old answer, which belonged to the previous key, from
        // being sent with the new key.
        imageCodeKey = AppContext.generateKey();//图形验证码key
        etxtImagecode.setText("");
        // The picture URL is the replaced base URL with any "front/" segment removed, followed by
        // "card/createPicCode?key=" and the key.
        String codeUrl = NetUtil.getReplaceUrl(ServerUrlConfig.getBaseUrl()).replace("front/","") + "card/createPicCode?key=";
        ShopLibraryInit.displayImage(codeUrl + imageCodeKey,ivewCode,0,0);
    }

    //鉴权获取手机验证码
    private void requestSmsCode(){
        // Checks run in order and stop at the first failure: empty phone, bad format, then empty
        // image code. Nothing is sent unless all pass.
        phone = lrtPhone.getEditContent().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        if(TextUtils.isEmpty(phone)){
            showError("请输入银行预留手机号");
            return;
        }
        // The pattern needs a leading 1 followed by more digits ending in nine digits, so at least
        // eleven digits. Any value containing "*" skips this check.
        if (!RegexUtils.isMatch(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {// 手机格式不正确
            showError(getString(R.string.phone_msg));
            return;
        }
        if(TextUtils.isEmpty(imageCode)){
            showError("请输入图形验证码");
            return;
        }
        requestParams.clear();
        requestParams.put("mobile_no",phone);
        requestParams.put("key",imageCodeKey);
        requestParams.put("type","100031");
        requestParams.put("pic_code",imageCode);
        requestParams.put("service_type","0");
        // The hmac field is the MD5 of the phone number with a fixed suffix appended, so it
        // changes whenever the number changes.
        requestParams.put("hmac", Md5Util.md5(phone + "YOUR_HMAC_SALT"));
        presenter.sendSmsCode(requestParams);
    }

    //提交卡认证
    private void submitCardAuth(){
        cardNo = lrtCardNo.getEditContent().trim();
        holderName = lrtName.getEditContent().trim();
        // A lower-case x in the ID number becomes upper-case X before it is checked and sent.
        idCardNo = lrtIdCardNo.getEditContent().trim().replace("x","X");
        phone = lrtPhone.getEditContent().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        captchaCode = etCaptcha.getText().toString().trim();
        if(TextUtils.isEmpty(cardNo)){
            showError("请输入银行卡号");
            return;
        }
        // CardUtils decides whether the card number is valid; an empty value never reaches it
        // because of the check above.
        if (!CardUtils.getInstance().isBankCardNumber(cardNo)) {
            showError("请输入正确的银行卡号");
            return;
        }
        if(TextUtils.isEmpty(holderName)){
            showError("请输入持卡人姓名");
            return;
        }
        if(TextUtils.isEmpty(idCardNo)){
            showError("请输入身份证号");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            showError("请输入银行预留手机号");
            return;
        }
        if (!RegexUtils.isMatch(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {// 手机格式不正确
            showError(getString(R.string.phone_msg));
            return;
        }
        if(TextUtils.isEmpty(imageCode)){
            showError("请输入图形验证码");
            return;
        }
        if(TextUtils.isEmpty(captchaCode)){
            showError("请输入短信验证码！");
            return;
        }

        // The order number is the decimal string of System.currentTimeMillis() at submit time.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        requestParams.clear();
        requestParams.put("merchantNo",UserData.getUserDataInSP().getEntity_id());
        requestParams.put("orderNo",timeStamp);
        requestParams.put("cardNo",cardNo);
        // The card number is sent both as entered and, under cardNoId, in its EncryptUtil form.
        requestParams.put("cardNoId",EncryptUtil.encrypt(cardNo));
        requestParams.put("name",holderName);
        requestParams.put("idCred",idCardNo);
        requestParams.put("mobileNo",phone);
        requestParams.put("verifyCode",captchaCode);
        requestParams.put("bizName","PURCHASE");
        // The joined string holds every entry added so far as key=value, each followed by "&",
        // e.g. "name=A&cardNo=B&...&". The pair order is HashMap iteration order, not the order of
        // the puts above.
        String tempKeyValueStr = "";
        for(Map.Entry<String,Object> entry : requestParams.entrySet()) {
            tempKeyValueStr = tempKeyValueStr + entry.getKey() + "=" + entry.getValue() + "&";
        }
        // The data field is derived from that string and the map. Because data and type are added
        // after the loop, neither is part of the joined string.
        requestParams.put("data",AppUtils.buildEncryptedParams(tempKeyValueStr,requestParams));
        requestParams.put("type","100031");
        hideLoading();
        model.query(requestParams);
    }


    @Override
    public void showSendSmsCode(SendSMSCodeInfo model) {
        // The server message is shown for both success and failure.
        this.showError(model.getHeader().getErrMsg());
        if (!model.getHeader().getSucceed()) {// 短信验证码申请失败请稍后重试
            return;
        } else {
            // On success the timer is built once and reused. The button stays disabled during the
            // countdown, so start() is only reached again after the previous run has finished.
            if (countDownTimer == null) {
                createCountDownTimer();
            }
            countDownTimer.start();// 开始计时
        }
    }

    public void createCountDownTimer() {
        // Sixty seconds with one-second ticks. The label shows whole seconds left by integer
        // division, e.g. 59999 ms gives "重新获取(59)". onFinish re-enables the button and restores
        // its text and colours.
        countDownTimer = new CountDownTimer(60000, 1000) {// 倒计时，一分钟
            public void onTick(long millisUntilFinished) {
                cbtn_get_captcha.setEnabled(false);
                cbtn_get_captcha.setText("重新获取(" + millisUntilFinished / 1000 + ")");
                cbtn_get_captcha.setTextColor(getResources().getColor(R.color.white));
                cbtn_get_captcha.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_gray25));
            }

            public void onFinish() {
                cbtn_get_captcha.setEnabled(true);
                cbtn_get_captcha.setText("获取验证码");
                cbtn_get_captcha.setTextColor(getResources().getColor(R.color.color_5E4334));
                cbtn_get_captcha.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_msg_code));
            }
        };
    }

    // On a failed SMS request a new captcha key and picture are loaded and the typed image code is
    // cleared, so the user must enter a fresh one.
    @Override
    public void resetCountdown() {
        refreshImageCode();
        showError("短信获取异常、请稍后重试");
    }

    // Null results are ignored. On failure the server message appears in a dialog that cannot be
    // cancelled by back or an outside touch, and the page stays open. Its button's listener does
    // nothing itself. On success the message goes through showError and the page closes.
    @Override
    public void showRealName(CreditCardRealNameInfo model) {
        if(model==null){
            return;
        }
        if(!model.getHeader().getSucceed()){
            String errMsg = model.getHeader().getErrMsg();
            CommonCustomDialog dialog =CommonCustomDialog.with(mContext).setTitles("认证提示").setMessage(errMsg).setOneButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            dialog.setCancelable(false);
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            return ;
        }
        showError(model.getHeader().getErrMsg());// 认证成功
        finish();
    }


    // Cancelling the timer stops further onTick and onFinish calls from touching this activity's
    // button after it is destroyed.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }

    }
}
