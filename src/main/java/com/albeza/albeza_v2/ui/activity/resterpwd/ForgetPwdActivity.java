/*
 * Forgot-password screen: the user enters a mobile number, an image captcha and an SMS code, then
 * moves on to the password reset screen. Opening the screen loads a captcha image under a freshly
 * generated picKey. Requesting the SMS code sends that same key with the typed captcha through
 * SendSmsPresenter, and a successful reply locks the request button for 60 seconds. The next
 * button sends the phone and SMS code through VerifySmsAltPresenter, and showVerifySmsAlt forwards
 * the result. phone, picKey and params are shared by these steps, so each request overwrites what
 * the one before it set.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.Md5Util;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.e.smsverify.SendSmsPresenter;
import com.albeza.albeza_v2.e.smsverify.SendSmsView;
import com.albeza.albeza_v2.e.smsverify.VerifySmsAltPresenter;
import com.albeza.albeza_v2.e.smsverify.VerifySmsAltView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.ActivityStack;
import com.albeza.albeza_v2.utils.ServerUrlConfig;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.util.ShopLibraryInit;

import java.util.HashMap;
import java.util.Map;

@PresenterBinding(presenters = {SendSmsPresenter.class, VerifySmsAltPresenter.class})
@Route(path = "/resterpwd/forgetpwd_act")
public class ForgetPwdActivity extends BaseMvpActivity implements SendSmsView, VerifySmsAltView {
    //忘记密码

    @BindView(R.id.et_phone)
    EditText etPhone;
    // Bound to the et_pwd view, but it holds the image captcha text, not a password.
    @BindView(R.id.et_pwd)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.cbtn_get_captcha)
    CustomButton cbtn_get_captcha;
    @PresenterField
    SendSmsPresenter smsPresenter;
    @PresenterField
    VerifySmsAltPresenter verifyPresenter;

    private String phone = "";
    private String pendingText = "";
    private String imageCode = "";
    private String smsCode = "";
    // Built on the first successful SMS send and reused for later sends.
    private CountDownTimer countDownTimer;
    private boolean sent = false;
    // Key the current captcha image was requested with. requestSmsCode sends it with the typed
    // text, so both must come from the same reloadCaptcha call.
    private String picKey = "";
    // Shared by both requests and cleared before each, so SMS-request keys never reach
    // verification.
    private Map<String, Object> params = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initView() {
        ActivityStack.push(this);
    }

    @Override
    protected void initData() {
        // Fetched on open so a captcha is showing before the first SMS request.
        reloadCaptcha();
    }

    @Override
    protected String setTitle() {
        return "忘记密码";
    }

    @OnClick({R.id.cbtn_get_captcha, R.id.btn_tonext, R.id.ivew_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cbtn_get_captcha:
                requestSmsCode();
                break;
            case R.id.btn_tonext:
                phone = etPhone.getText().toString().trim();
                pendingText = etxtImagecode.getText().toString().trim();
                imageCode = etxtImagecode.getText().toString().trim();
                smsCode = etCaptcha.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    showError("请输入手机号");
                    return;
                } else if (!RegexUtils.isMatch(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {
                    showError(getString(R.string.phone_msg));
                    return;
                } else if (TextUtils.isEmpty(imageCode)) {
                    showError("请输入图形验证码！");
                    return;
                } else if (TextUtils.isEmpty(smsCode)) {
                    // A missing SMS code is reported as a toast, not through showError.
                    ToastUtils.showToast("请输入短信验证码");
                    return;
                }
                // Verification sends only the phone, the SMS code and the same type value the SMS
                // request used. Here the image captcha is only checked for presence.
                params.clear();
                params.put("mobile", phone);
                params.put("code", smsCode);
                params.put("type", "100021");
                verifyPresenter.verifySmsAlt(params);

                break;
            case R.id.ivew_code:
                reloadCaptcha();
                break;
        }
    }

    /**
     * 重新获取图像
     */
    private void reloadCaptcha() {
        // A new key invalidates any captcha already typed, which is why the field is cleared next.
        picKey = AppContext.generateKey();
        etxtImagecode.setText("");
        String s = NetUtil.getReplaceUrl(ServerUrlConfig.getBaseUrl());
        // String.replace removes every "front/" from the base URL before the captcha path and key
        // are appended.
        String url = (s.replace("front/", "") + "card/createPicCode?key=");
        ShopLibraryInit.loadImage(url + picKey, ivewCode, 0, 0);
    }

    /**
     * 获取短信验证码
     */
    private void requestSmsCode() {
        // Both fields are read again here, so the request matches what is on screen now.
        phone = etPhone.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        } else if (!RegexUtils.isMatch(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }
        params.clear();
        params.put("mobile_no", phone);
        params.put("key", picKey);
        params.put("type", "100021");
        params.put("pic_code", imageCode);
        params.put("service_type", "0");
        // hmac is the MD5 of the phone number with a fixed suffix appended, so a different phone
        // gives a different digest.
        params.put("hmac", Md5Util.md5(phone + "HMAC_SALT_PLACEHOLDER"));
        smsPresenter.sendSmsCode(params);
    }

    @Override
    public void showSendSmsCode(SendSMSCodeInfo data) {
        // The header message is shown for both success and failure.
        showError(data.getHeader().getErrMsg());

        if (!data.getHeader().getSucceed()) {
            return;
        }
        // The timer is built once, and later successful sends restart the same instance.
        if (countDownTimer == null) {
            createCountDownTimer();
        }
        countDownTimer.start();
    }

    @Override
    public void resetCountdown() {
        // Loads a new captcha, which issues a new key and clears the input, then shows a generic
        // error. The countdown is not touched.
        reloadCaptcha();
        showError("短信获取异常、请稍后重试");
    }

    //创建倒计时
    public void createCountDownTimer() {
        // Runs 60 seconds with a tick each second. For example, 59,400 ms remaining shows 59
        // because of integer division.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled and restyled on every tick, so it stays locked for the
                // whole countdown.
                cbtn_get_captcha.setEnabled(false);
                cbtn_get_captcha.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
                cbtn_get_captcha.setTextColor(getResources().getColor(R.color.white));
                cbtn_get_captcha.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_gray25));
            }

            @Override
            public void onFinish() {
                // When time runs out, the button's enabled state, label and style are restored.
                cbtn_get_captcha.setEnabled(true);
                cbtn_get_captcha.setText("获取验证码");
                cbtn_get_captcha.setTextColor(getResources().getColor(R.color.color_5E4334));
                cbtn_get_captcha.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_msg_code));
            }
        };
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, which would otherwise update the button after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showVerifySmsAlt(VerifySMSCodeInfo data) {
        // As with sending, the server message is shown whether or not verification succeeded.
        showError(data.getHeader().getErrMsg());
        if (data.getHeader().getSucceed()) {
            bundle = new Bundle();
            // Forwards phone as last read from the input, the code from the response body as
            // captcha, and a flag marking the forgot-password path for the reset screen.
            bundle.putString("mobileNo", phone);
            bundle.putString("captcha", data.getBody().getCode()); //验证码
            bundle.putString("intent_flag", "FORGOT_LOGIN_PASSWORD");
            goActivity("/resterpwd/resterpwd_act", bundle);
        } else {
            return;
        }
    }
}
