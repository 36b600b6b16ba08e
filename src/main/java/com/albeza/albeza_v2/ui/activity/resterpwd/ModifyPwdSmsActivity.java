/*
 * Verifies a phone number with an SMS code in one of two modes, chosen by the "intent_flag" extra.
 * In update mode the user types a new number, and the code goes to updateMobilephone together with
 * the "encpassword" extra. On success, the stored user info is cleared and the login screen opens.
 * In the other mode the field holds the stored number and is locked, the code goes to
 * verifySmsAlt, and success forwards the number, flag, caller and the server's code to
 * SetPayPwd2Activity. Both buttons first run checkPhone, which also stores the number in phone,
 * and they share one params map that each request clears and refills.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.UserUpdateMobilephoneInfo;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.e.smsverify.SendSmsPresenter;
import com.albeza.albeza_v2.e.smsverify.SendSmsView;
import com.albeza.albeza_v2.e.smsverify.UpdateMobilephonePresenter;
import com.albeza.albeza_v2.e.smsverify.UpdateMobilephoneView;
import com.albeza.albeza_v2.e.smsverify.VerifySmsAltPresenter;
import com.albeza.albeza_v2.e.smsverify.VerifySmsAltView;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信验证：设置支付密码前验证本机号码（type_set_pay_pwd），或修改登录手机号（UPDATE_LOGIN_MOBILE_PHONE）
 */
@PresenterBinding(presenters = {SendSmsPresenter.class, VerifySmsAltPresenter.class, UpdateMobilephonePresenter.class})
@Route(path = "/resterpwd/modifypwd_sms_act")
public class ModifyPwdSmsActivity extends BaseMvpActivity implements SendSmsView, VerifySmsAltView, UpdateMobilephoneView {

    @PresenterField
    SendSmsPresenter smsPresenter;
    @PresenterField
    VerifySmsAltPresenter verifyPresenter;
    @PresenterField
    UpdateMobilephonePresenter updateMobilePresenter;

    private TextView tvPhoneLabel;
    private EditText etPhone;
    private EditText etCaptcha;
    private Button btnGetCaptcha;
    private Button btnNext;

    // Extras read in initData with "" as the default, so isUpdateMobile and the request maps get
    // an empty string instead of null when an extra is missing.
    private String intentFlag = "";
    private String intentActivity = "";
    private String encPassword = "";
    // Set by checkPhone on every button click and read again by the response callbacks, so it
    // holds the number last checked, which may differ from the field if the user edited it since.
    private String phone = "";
    // Created on the first successful send and restarted on later ones; onDestroy cancels it.
    private CountDownTimer countDownTimer;
    // Shared by both buttons; each request clears it first so keys from the other request do not
    // carry over.
    private Map<String, Object> params = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_pwd_sms;
    }

    @Override
    protected String setTitle() {
        return "短信验证";
    }

    @Override
    protected void initView() {
        tvPhoneLabel = getViewById(R.id.tv_left_name);
        etPhone = getViewById(R.id.et_phone);
        etCaptcha = getViewById(R.id.et_captcha);
        btnGetCaptcha = getViewById(R.id.cbtn_get_captcha);
        btnNext = getViewById(R.id.btn_next);
    }

    @Override
    protected void initData() {
        intentFlag = bundle.getString("intent_flag", "");
        intentActivity = bundle.getString("intent_activity", "");
        encPassword = bundle.getString("encpassword", "");
        // Update mode relabels the field for the new number and leaves it editable; the other mode
        // fills and locks it so the code is sent to the stored number.
        if (isUpdateMobile()) {
            setTitle("修改登录手机");
            tvPhoneLabel.setText("新手机号");
        } else {
            // 验证本机号码
            etPhone.setText(UserData.getInstance().getMobilephone());
            etPhone.setEnabled(false);
        }
    }

    private boolean isUpdateMobile() {
        // Only the exact value "UPDATE_LOGIN_MOBILE_PHONE" selects update mode; any other flag,
        // including "", takes the verify path.
        return "UPDATE_LOGIN_MOBILE_PHONE".equals(intentFlag);
    }

    @Override
    protected void eventOnClick() {
        btnGetCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkPhone()) {
                    return;
                }
                // The send request uses the key "mobile_no" and passes the flag as "type" with
                // service_type "0", while the next-step requests below use "mobile".
                params.clear();
                params.put("mobile_no", phone);
                params.put("type", intentFlag);
                params.put("service_type", "0");
                smsPresenter.sendSmsCode(params);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkPhone()) {
                    return;
                }
                String code = etCaptcha.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showError("请输入短信验证码");
                    return;
                }
                params.clear();
                params.put("mobile", phone);
                params.put("code", code);
                // Update mode sends the password extra and no type; the verify path sends the flag
                // as type and no password.
                if (isUpdateMobile()) {
                    params.put("password", encPassword);
                    updateMobilePresenter.updateMobilephone(params);
                } else {
                    params.put("type", intentFlag);
                    verifyPresenter.verifySmsAlt(params);
                }
            }
        });
    }

    // Trims the field into phone, then accepts a value that matches the pattern or contains '*'.
    // The pattern needs a leading 1 and at least ten more digits: "13812345678" (11 digits)
    // passes, "1381234567" (10) fails. A value containing '*' passes whatever its form.
    private boolean checkPhone() {
        phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return false;
        }
        if (!phone.matches("^[1][0-9]+\\d{9}") && !phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return false;
        }
        return true;
    }

    @Override
    public void showSendSmsCode(SendSMSCodeInfo info) {
        // The server message is shown on success and on failure alike; only a successful send
        // starts the lock below.
        showError(info.getHeader().getErrMsg());
        if (!info.getHeader().getSucceed()) {
            return;
        }
        if (countDownTimer == null) {
            // 60 000 ms in 1 000 ms ticks: each tick disables the button and shows the whole
            // seconds left, for example 45 when millisUntilFinished is 45 300, and onFinish
            // re-enables it. Reusing one timer means a repeated send restarts the count rather
            // than running two timers on the same button.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnGetCaptcha.setEnabled(false);
                    btnGetCaptcha.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
                }

                @Override
                public void onFinish() {
                    btnGetCaptcha.setEnabled(true);
                    btnGetCaptcha.setText("获取验证码");
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    public void resetCountdown() {
        // Only shows a message; the button and any running timer are left as they are.
        showError("短信获取异常、请稍后重试");
    }

    @Override
    public void showVerifySmsAlt(VerifySMSCodeInfo data) {
        if (!data.getHeader().getSucceed()) {
            showError(data.getHeader().getErrMsg());
            return;
        }
        // A fresh bundle replaces the incoming one, so SetPayPwd2Activity receives the code from
        // the response body rather than the typed one; finishing afterwards keeps Back from
        // returning here.
        bundle = new Bundle();
        bundle.putString("intent_flag", intentFlag);
        bundle.putString("intent_activity", intentActivity);
        bundle.putString("mobileNo", phone);
        bundle.putString("captcha", data.getBody().getCode());
        goActivity("/me/SetPayPwd2Activity", bundle);
        finish();
    }

    @Override
    public void showUpdateMobilephone(UserUpdateMobilephoneInfo data) {
        // The message is shown either way; on failure the screen stays open for another attempt.
        showError(data.getHeader().getErrMsg());
        if (data.getHeader().getSucceed()) {
            // 登录手机号已修改，需用新号码重新登录
            UserData.getInstance().removeUserInfo();
            goTopActivity("/login/loginapp_act");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from changing the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
