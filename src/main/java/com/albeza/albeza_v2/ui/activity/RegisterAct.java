/*
 * Drives a two-step phone sign-up screen: the user first asks for an SMS code, then submits the
 * registration. initView loads a picture captcha tied to a fresh key. submit(0) checks phone,
 * password and picture code, then sends them with that key to the SMS presenter. submit(1) also
 * needs the SMS code and, when the agreement row is visible, a ticked box, then sends the
 * encrypted password to the register presenter. Results come back through showSendSmsCode and
 * showRegisterInfo; a successful send starts a 60-second countdown on the code button, and a
 * successful registration passes phone and password to the success screen.
 */
package com.albeza.albeza_v2.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import c.a.a.a.a_2;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.crypto.Md5Util;
import com.albeza.common.lib.crypto.StringCipher;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.RegexUtil;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.bean.RegisterInfo;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.appinfo.ImageView2;
import com.albeza.albeza_v2.e.register.RegisterPresenter;
import com.albeza.albeza_v2.e.register.RegisterView;
import com.albeza.albeza_v2.e.smsverify.SendSmsPresenter;
import com.albeza.albeza_v2.e.smsverify.SendSmsView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.utils.ServerUrlConfig;
import com.albeza.albeza_v2_gangshua.R;
import com.albeza.shop_library.util.ShopLibraryInit;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
@Route(path = "/login/loginapp_register")
@PresenterBinding(presenters = {SendSmsPresenter.class, RegisterPresenter.class})
public class RegisterAct extends BaseMvpActivity implements ImageView2, RegisterView, SendSmsView {

    // Used only by submit(0) to request the SMS code.
    @PresenterField
    SendSmsPresenter smsPresenter;

    // Used only by submit(1) to send the registration.
    @PresenterField
    RegisterPresenter registerPresenter;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_del_all)
    ImageView ivDelAll;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.login_eye)
    ImageView login_eye;
    @BindView(R.id.etxt_imagecode)
    EditText etxtImagecode;
    @BindView(R.id.ivew_code)
    ImageView ivewCode;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.cbtn_get_captcha)
    CustomButton cbtn_get_captcha;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;
    @BindView(R.id.ll_user_aggrement)
    LinearLayout llUserAggrement;
    // Static, so the flag outlives this activity and is shared by every instance; onViewClicked
    // flips it and copies it into cbXy, while submit reads cbXy.isChecked() rather than this flag.
    public static boolean agreementChecked;
    // Key that the current captcha picture was requested with; refreshImageCode replaces it, and
    // submit(0) sends this same key next to pic_code.
    private String imageCodeKey = "";
    // Reused for both request types and cleared at the start of each submit, so keys from an
    // earlier SMS request never reach a register call.
    private Map<String, Object> requestParams = new HashMap<>();
    // true while the password is masked; each eye tap switches the transformation method, then
    // flips this flag.
    private boolean ifH = true;  //密文转换

    // Snapshots of the input fields, taken by submit; phone and pwd are later handed to the
    // success screen.
    private String phone = "";
    private String pwd = "";
    private String imageCode = "";
    private String code = "";

    // Labels and URLs for the agreement line, all set in initData. An empty agreement drops the
    // first link and shortens the error message in submit.
    private String agreement = "";
    private String url = "";
    private String newsMessage = "";
    private String xtxxForgetPassword = "";
    private String updateTime = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // Loads a captcha so that a picture is already shown before the user types anything.
        refreshImageCode();
    }


    @Override
    protected String setTitle() {
        return "注册";
    }

    @Override
    protected void initData() {
        agreement = "用户协议";
        url = mContext.getString(R.string.ServiceAgreementURL);
        newsMessage = "隐私政策";
        updateTime = "2022年1月4日 17:47:25";
        xtxxForgetPassword = mContext.getString(R.string.PrivacyPolicyURL);
        // Must run after the assignments above, because the span text is built from agreement and
        // newsMessage at this moment; the URLs are read later, when a link is clicked.
        setupAgreementText();
    }

    @Override
    protected void eventOnClick() {
    }


    @OnClick({R.id.iv_del_all, R.id.login_eye, R.id.ivew_code, R.id.cbtn_get_captcha, R.id.btn_register, R.id.cb_xy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del_all:
                etPhone.setText("");
                // Also clears the cached phone so it stays in step with the emptied field.
                phone = "";
                break;
            case R.id.login_eye:  //密码显示或隐藏
                if (ifH) {   //显示密码
                    login_eye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_open));
                    //HideReturnsTransformationMethod为显示，PasswordTransformationMethod为隐藏
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().toString().length());//把光标设置到当前文本末尾；
                    ifH = !ifH;
                } else {//隐藏密码
                    login_eye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_home_today_ayes_nolook));
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().toString().length());//把光标设置到当前文本末尾；
                    ifH = !ifH;
                }
                break;
            case R.id.ivew_code:
                // Each tap requests a new key and therefore a new picture.
                refreshImageCode();
                break;
            case R.id.cbtn_get_captcha:
                submit(0);
                break;
            case R.id.btn_register:
                submit(1);
                break;
            case R.id.cb_xy:
                // Toggles the shared static flag and shows the new state on the checkbox.
                agreementChecked = !agreementChecked;
                cbXy.setChecked(agreementChecked);
                break;
        }
    }

    // Builds the captcha URL from the server base URL with its "front/" segment removed, e.g.
    // "host/api/front/" becomes "host/api/card/createPicCode?key=K" for new key K. The typed code
    // is cleared so it cannot be sent with a key for a different picture.
    private void refreshImageCode() {
        imageCodeKey = AppContext.getKey();
        etxtImagecode.setText("");
        String baseUrl = NetUtil.getReplaceUrl(ServerUrlConfig.getBaseUrl());
        String parse = baseUrl.replace("front/", "");
        String imageUrl = parse + "card/createPicCode?key=";
        String path = imageUrl + imageCodeKey;
        ShopLibraryInit.loadImage(path, ivewCode, 0, 0);
    }

    @Override
    public void showImage(byte[] pircode) {
        Logger.d("<---注册图形验证码刷新了--->");
        // Glide 显示Bitmap、byte[]
        Glide.with(mContext).load(pircode).into(ivewCode);
    }

    //注册步骤第一步：发送验证码   第二步：决定是否注册
    private void submit(int type) {
        // type 0 asks for the SMS code and type 1 registers. Both share the phone, password and
        // picture-code checks, and each stops at the first failure with an error message.
        phone = etPhone.getText().toString().trim();
        pwd = etPwd.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();

        if (1 == type) {
            // The SMS code is read only when registering; for type 0 the field keeps its previous
            // value.
            code = etCaptcha.getText().toString().trim();
        }

        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        // The pattern needs a leading 1 followed by at least ten digits (13800000000 passes). Any
        // value containing '*' skips this check.
        if (!RegexUtil.matches(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            showError(getString(R.string.password_msg));
            return;
        }

        // Requires 6 to 20 characters that are not all digits, not all letters and not all other
        // characters: "abc123" passes, while "123456" and "abcdef" fail.
        if (!RegexUtil.matches(pwd, "^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,20}$")) {
            showError(getString(R.string.pwd_check_hint));
            return;
        }
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码");
            return;
        }

        if (1 == type) {
            if (TextUtils.isEmpty(code)) {
                showError("请输入短信验证码！");
                return;
            }
        }
        requestParams.clear();

        if (type == 0) {
            requestParams.put("mobile_no", phone);
            requestParams.put("key", imageCodeKey);
            requestParams.put("type", "100010");
            requestParams.put("pic_code", imageCode);
            requestParams.put("service_type", "0");
            // MD5 of the phone number with a constant appended, sent as hmac alongside the
            // request.
            requestParams.put("hmac", Md5Util.md5(phone + "HMAC_SALT_PLACEHOLDER"));
            smsPresenter.sendSmsCode(requestParams);
        } else if (type == 1) {
            //隐私协议勾选
            if (llUserAggrement.getVisibility() == View.VISIBLE) {
                if (!cbXy.isChecked()) {
                    if (TextUtils.isEmpty(agreement)) {
                        showError("请阅读并勾选《隐私政策》");
                    } else {
                        showError("请阅读并勾选《" + agreement + "》和《隐私政策》");
                    }
                    return;
                }
            }
            String pwdString = "";
            try {
                // If encryption throws, the stack trace is printed and registration stops with no
                // message to the user.
                pwdString = StringCipher.encrypt(pwd);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            requestParams.put("mobile", phone);
            requestParams.put("password", pwdString);
            requestParams.put("code", code);
            hideLoading();
            registerPresenter.register(requestParams);
        }
    }

    @Override
    public void showRegisterInfo(RegisterInfo info) {
        if (!info.getHeader().getSucceed()) {
            showError(info.getHeader().getErrMsg());
            return;
        }
        a_2.a("注册成功的手机号码--->" + info);
        bundle = new Bundle();
        bundle.putString("mobilephone", phone);//传递手机号码
        bundle.putString("PASSWORD_LOGIN", pwd);//传递密码
        goActivity("/login/loginapp_register_succ", bundle);
        finish();
    }


    @Override
    public void showSendSmsCode(SendSMSCodeInfo info) {
        // The server message is shown whether or not the send succeeded; only a success starts the
        // countdown.
        showError(info.getHeader().getErrMsg());
        if (!info.getHeader().getSucceed()) {
            return;
        }
        // The timer is created on the first successful send and reused on later ones.
        if (null == countDownTimer) {
            createCountDownTimer();
        }
        countDownTimer.start();
    }

    // Cancelled in onDestroy so its callbacks stop touching the views.
    private CountDownTimer countDownTimer;

    public void createCountDownTimer() {
        // 60 seconds in total with 1-second ticks: the button stays disabled and counts down
        // "重新获取(n)" from about 60 until onFinish re-enables it and restores its label and style.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                cbtn_get_captcha.setEnabled(false);
                cbtn_get_captcha.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
                cbtn_get_captcha.setTextColor(getResources().getColor(R.color.white));
                cbtn_get_captcha.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_gray25));
            }

            @Override
            public void onFinish() {
                cbtn_get_captcha.setEnabled(true);
                cbtn_get_captcha.setText("获取验证码");
                cbtn_get_captcha.setTextColor(getResources().getColor(R.color.color_5E4334));
                cbtn_get_captcha.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_msg_code));
            }
        };
    }

    @Override
    public void resetCountdown() {
        // Loads a new captcha, which also clears the typed picture code, before showing a generic
        // retry message.
        refreshImageCode();
        showError("短信获取异常、请稍后重试");
    }

    @Override
    public void showImageError() {

    }


    // Builds the agreement line as two clickable titles, each opening the rich-text web screen
    // with its URL under canps_query. Both updateDrawState overrides are empty, so the default
    // link underline and colour are not applied and only the explicit foreground colour shows.
    private void setupAgreementText() {
        SpannableStringBuilder spannableStringBuilder = new SpanUtils()
                .append(buildAgreementText())  //设置内容
                .setClickSpan(new ClickableSpan() { //设置span点击处理
                    @Override
                    public void onClick(@NonNull View widget) {
                        // With no URL the first link does nothing when clicked.
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        String title = agreement;
                        String canpsQuery = url;
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("canps_query", canpsQuery);
                        bundle.putString("intent_flag", "canps_query");
                        goActivity("/config/path/WebViewRichTxtAct", bundle);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        //不管不关 去掉显示的下划线
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.color_BA8B40))
                .setFontSize(12, true)//设置属性
                .setForegroundColor(getResources().getColor(R.color.color_BA8B40))
                .setFontSize(12, true)//设置属性
                .setForegroundColor(getResources().getColor(R.color.color_BA8B40))
                .setFontSize(12, true)//设置属性
                .append("《" + newsMessage + "》") //设置内容
                .setClickSpan(new ClickableSpan() { //设置span点击处理
                    @Override
                    public void onClick(@NonNull View widget) {
                        String canpsQuery = "";
                        // Unlike the first link, this one always opens the web screen, passing ""
                        // when no privacy URL is set.
                        if (!TextUtils.isEmpty(xtxxForgetPassword)) {
                            canpsQuery = xtxxForgetPassword;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("canps_query", canpsQuery);
                        bundle.putString("intent_flag", "canps_query");
                        goActivity("/config/path/WebViewRichTxtAct", bundle);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        //不管不关 去掉显示的下划线
                    }
                })
                .setForegroundColor(getResources().getColor(R.color.color_BA8B40))
                .setFontSize(12, true)//设置属性
                .create();
        tvXieyiUser.setText(spannableStringBuilder);
        tvXieyiUser.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

    // Returns "《用户协议》 " with a trailing space before the privacy title, or "" when agreement is
    // empty, so that only the privacy link shows.
    private String buildAgreementText() {
        if (TextUtils.isEmpty(agreement)) {
            return "";
        } else {
            return "《" + agreement + "》 ";
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null if no SMS send ever succeeded.
        if (countDownTimer != null) {
            // Cancelling stops onTick/onFinish from touching views after the activity is gone.
            countDownTimer.cancel();
        }
    }
}
