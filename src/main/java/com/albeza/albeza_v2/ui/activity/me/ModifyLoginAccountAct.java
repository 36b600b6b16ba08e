/*
 * Changes the account's mobile phone number after an identity check. When the screen opens, and on
 * each tap of the image, it loads a new image code tied to a new uuid. The SMS request sends that
 * uuid with the typed phone and image code, and a successful reply starts a 60-second resend
 * countdown. The next button validates the ID card, phone, image code and SMS code, then posts the
 * ID card, phone and SMS code through the map-data presenter. Success shows a one-button dialog;
 * confirming it clears stored user data and opens the login route.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityManager2;
import com.albeza.common.lib.utils.AppContext;
import com.albeza.common.lib.utils.CardUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.appinfo.ImagePresenter;
import com.albeza.albeza_v2.appinfo.ImageView2;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.e.smsverify.SendSmsPresenter;
import com.albeza.albeza_v2.e.smsverify.SendSmsView;
import com.albeza.albeza_v2.e.smsverify.VerifySmsAltPresenter;
import com.albeza.albeza_v2.e.smsverify.VerifySmsAltView;
import com.albeza.albeza_v2.presenter3.MapDataPresenter;
import com.albeza.albeza_v2.presenter3.MapDataView;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.utils.DialogUtils;
import com.albeza.albeza_v2.utils.UserLogoutUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Modify login account
 *
 */
@PresenterBinding(presenters = {ImagePresenter.class, SendSmsPresenter.class, VerifySmsAltPresenter.class, MapDataPresenter.class})
@Route(path = "/me/ModifyLoginAccountAct")
public class ModifyLoginAccountAct extends BaseMvpActivity implements ImageView2, SendSmsView, VerifySmsAltView,MapDataView {
    @BindView(R.id.et_captcha)
    EditText etCaptcha;
    @BindView(R.id.etxt_phone)
    EditText etxtPhone;
    @BindView(R.id.etxt_idcard)
    EditText etxtIdcard;
    @BindView(R.id.btn_modify_next)
    Button btnModifyNext;
	@BindView(R.id.etxt_imagecode)
	EditText etxtImagecode;
	@BindView(R.id.ivew_code)
	ImageView ivewCode;
    @PresenterField
    ImagePresenter imagePresenter;
    @PresenterField
    SendSmsPresenter smsPresenter;
    @PresenterField
    VerifySmsAltPresenter accountPresenter;
    private String idCardNo = "";

    // Shared by the SMS request and the phone-change request. Each builder clears it first, so
    // keys from one request, such as imageUuid, never appear in the other.
    private Map<String, Object> requestParams = new HashMap<>();
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.input_imagetxt)
    TextView inputImagetxt;
    @BindView(R.id.rl_modify_loginpwd)
    RelativeLayout rlModifyLoginpwd;
    @BindView(R.id.tv_get_captcha)
    TextView tvGetCaptcha;
    @BindView(R.id.rl_modify_sms)
    RelativeLayout rlModifySms;
    @BindView(R.id.rl_modify_paypwd)
    RelativeLayout rlModifyPaypwd;
    @BindView(R.id.txt_msgcode)
    TextView txtMsgcode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private String pendingUuid = "";
    // Built on the first successful SMS send and reused after that; calling start() again restarts
    // the 60-second count. It is cancelled in onDestroy.
    private CountDownTimer captchaTimer;
    private String imageUuid = "";//图形验证码uuid

    // Latest values read from the inputs. Every handler re-reads the EditTexts before using them,
    // so these fields only hold the most recent snapshot.
    private String mobilePhone = "";
    private String imageCode = "";
    private String smsCode = "";


    @PresenterField
    MapDataPresenter modifyPhonePresenter;

    @BindView(R.id.rl_cardid_container)
    RelativeLayout rlCardidContainer;



    // One click handler serves the image, the get-code label and the next button, choosing by view
    // id.
    @OnClick({R.id.tv_get_captcha, R.id.btn_modify_next, R.id.ivew_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_captcha:
                requestSmsCode();
                break;
            case R.id.btn_modify_next:
            	
                // All four inputs are read up front. The checks below run in order and stop at the
                // first failure, so an empty ID card reports only that, even if the phone is also
                // empty.
                idCardNo = etxtIdcard.getText().toString().trim();
                mobilePhone = etxtPhone.getText().toString().trim();
                imageCode = etxtImagecode.getText().toString().trim();
                smsCode = etCaptcha.getText().toString().trim();
                if(TextUtils.isEmpty(idCardNo)) {
                    showError("请输入身份证号");
                    return;
                }else if(CardUtils.getInstance().isIdCardInvalid(idCardNo)) {
                    showError("请输入正确的的身份证号码");
                    return;
                }else if(TextUtils.isEmpty(mobilePhone)){
                    showError("请输入手机号");
                    return;
                } else if(!RegexUtils.matches(mobilePhone, "^[1][0-9]+\\d{9}") && !mobilePhone.contains("*")) {
                    showError(getString(R.string.phone_msg));
                    return;
                }else if(TextUtils.isEmpty(imageCode)) {
                	showError("请输入图形验证码！");
                    return;
                }else if(TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入短信验证码");
                    return;
                }else if (TextUtils.isEmpty(imageCode)) {
                    showError("请输入图形验证码！");
                    return;
                } else if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showToast("请输入短信验证码");
                    return;
                }
                // submitPhoneModify repeats these checks itself, because it is also reached from
                // showVerifySmsAlt without passing through here.
                submitPhoneModify();
                break;
            //刷新图片验证码
            case R.id.ivew_code:
                refreshImageCode();
                break;
        }
    }


    // Each refresh pairs a new image with a new uuid. The typed code is cleared because it
    // answered the previous image, and requestSmsCode later sends this uuid as imageUuid.
    private void refreshImageCode() {
        imageUuid = AppContext.generateUuid();
        etxtImagecode.setText("");
        imagePresenter.loadImage(imageUuid);
    }

    @Override
    public void showImage(byte[] imageBytes) {
        // The bytes come from imagePresenter.loadImage. DiskCacheStrategy.RESOURCE stores only the
        // decoded, transformed image on disk.
        Glide.with(mContext).load(imageBytes).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).into(ivewCode);
    }

    //请求发送短信验证码
    private void requestSmsCode() {
        // Only the image code must be non-empty here; the phone is sent exactly as typed.
        imageCode = etxtImagecode.getText().toString().trim();
        mobilePhone = etxtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }
        requestParams.clear();
        requestParams.put("imageUuid",imageUuid);
        requestParams.put("mobilePhone",mobilePhone);
        requestParams.put("imageCode",imageCode);
        requestParams.put("type","UPDATE_LOGIN_MOBILE_PHONE");
        smsPresenter.sendSmsCode(requestParams);
    }

    @Override
    public void showSendSmsCode(SendSMSCodeInfo bean) {
        // The header message is shown on both success and failure. Only a succeeded header starts
        // the countdown, so a rejected request leaves the label clickable.
        showError(bean.getHeader().getErrMsg());
        if(!bean.getHeader().getSucceed())
        {
            return;
        }

        if (captchaTimer == null) {
            this.createCaptchaTimer();
        }
        captchaTimer.start();
    }

    @Override
    public void resetCountdown() {
        // Runs when sending fails. A new image and uuid are loaded, so the next attempt starts
        // with a fresh pair.
        refreshImageCode();
        showError("短信获取异常、请稍后重试");
    }

    /***
     * create countdown timer
     */
    public void createCaptchaTimer() {
        // Runs for 60000 ms with a tick every 1000 ms. Integer division shows whole seconds, so
        // 42500 ms left reads 42. The label stays disabled until onFinish restores its text,
        // colour and background.
        this.captchaTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvGetCaptcha.setEnabled(false);
                tvGetCaptcha.setText("重新获取(" + millisUntilFinished / 1000 + ")");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.white));
                tvGetCaptcha.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_gray25));
            }

            public void onFinish() {
                tvGetCaptcha.setEnabled(true);
                tvGetCaptcha.setText("获取验证码");
                tvGetCaptcha.setTextColor(getResources().getColor(R.color.color_5E4334));
                tvGetCaptcha.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_msg_code));
            }
        };
    }

    @Override
    public void showVerifySmsAlt(VerifySMSCodeInfo bean) {
        // The reply content is not inspected. Any verification reply leads straight to the change
        // request, which validates the inputs again.
        submitPhoneModify();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so onTick and onFinish do not touch the label after the activity is
        // destroyed.
        if (captchaTimer != null) {
            captchaTimer.cancel();
        }
    }

    // Kept in a field so the click listener built with the dialog can dismiss that same instance.
    // It is assigned before any click can reach the listener.
    CustomShowDialog dialog = null;
    /**
     * 提交变更数据
     */
    private void submitPhoneModify() {
        // The inputs are read again here rather than taken from the fields, because this can run
        // from a presenter callback after the user has edited them.
        idCardNo = etxtIdcard.getText().toString().trim();
        mobilePhone = etxtPhone.getText().toString().trim();
        imageCode = etxtImagecode.getText().toString().trim();
        smsCode = etCaptcha.getText().toString().trim();

        if(TextUtils.isEmpty(idCardNo)) {
            showError("请输入身份证号");
            return;
        }

        if(CardUtils.getInstance().isIdCardInvalid(idCardNo)) {
            showError("请输入正确的的身份证号码");
            return;
        }

        if(TextUtils.isEmpty(mobilePhone)){
            showError("请输入手机号");
            return;
        }

        if(!RegexUtils.matches(mobilePhone, "^[1][0-9]+\\d{9}") && !mobilePhone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }


        // The image code is required but not sent; the request carries only idCardNo, mobilePhone
        // and smsCode.
        if(TextUtils.isEmpty(imageCode)) {
            showError("请输入图形验证码！");
            return;
        }

        if(TextUtils.isEmpty(smsCode)) {
            ToastUtils.showToast("请输入短信验证码");
            return;
        }

        requestParams.clear();
        requestParams.put("idCardNo",idCardNo);
        requestParams.put("mobilePhone",mobilePhone);
        requestParams.put("smsCode",smsCode);
        modifyPhonePresenter.loadMapData(requestParams);
    }



    @Override
    public void showMapData(String message) {
        // The server message is ignored; every call here is treated as a successful change.
        showNoticeDialog("恭喜您，手机号修改成功，为了账户安全，请重新登录");
    }

    private void showNoticeDialog(String msg) {
        dialog = DialogUtils.createOneButtonDialog(mContext, "温馨提示", msg, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // On confirm, the steps run in this order: dismiss, wipe stored user data, open
                // the login route, finish every tracked activity except LoginAppAct, then finish
                // this one.
                UserLogoutUtils.clearUserData();
                goTopActivity("/login/loginapp_act");
                ActivityManager2.getInstance().finishAllExcept(LoginAppAct.class);
                finish();
            }
        });
        // The dialog is shown only if creation returned one that is not already visible.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }




    @Override
    public void showImageError() {

    }

    @Override
    protected String setTitle() {
        return "更换手机号";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_modify_login_account;
    }
    @Override
    protected void eventOnClick() {
    }


    @Override
    protected void initView() {
    }
    @Override
    protected void initData() {
        // The first image code loads as soon as the screen opens, so imageUuid is set before any
        // SMS request.
        refreshImageCode();
    }

}
