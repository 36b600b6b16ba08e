/*
 * First step of changing either the login password or the login mobile number: the user re-enters
 * the current login password, and it is submitted with the account's mobile number through
 * VerifySmsPresenter. initData reads intent_flag from the inherited bundle and relabels the screen
 * for one of the two modes. The next button encrypts the typed password and sends it, and
 * showVerifySmsCode routes to the next screen for that mode. intentFlag, mobile and
 * encodedPassword are set before the request and read again in the callback, so they must not be
 * reset in between.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.StringCipher;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DisplayUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;
import com.albeza.albeza_v2.e.smsverify.VerifySmsPresenter;
import com.albeza.albeza_v2.e.smsverify.VerifySmsView;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

@PresenterBinding(presenters = {VerifySmsPresenter.class})
@Route(path = "/resterpwd/ChangePass1Act")
public class ChangePass1Act extends BaseMvpActivity implements VerifySmsView {
    //修改登录信息第一步

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_left_name)
    TextView tv_left_name;
    @PresenterField
    VerifySmsPresenter presenter;

    private String mobile = "";
    private String pendingText;
    private String password;
    private String intentFlag = "";
    // Reused for every request and cleared first, so no key from an earlier tap survives.
    private Map<String, Object> params = new HashMap<>();
    // Kept as a field because the mobile-number branch of showVerifySmsCode forwards the same
    // encrypted value the request used.
    private String encodedPassword = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_change_pass1;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mobile = UserData.getInstance().getMobilephone();
        // With the default empty string, neither mode matches, so the labels keep their layout
        // values and the callback routes nowhere.
        intentFlag = bundle.getString("intent_flag","");

        if ("UPDATE_LOGIN_PASSWORD".equals(intentFlag)) {
            //修改登录密码
            setTitle("修改密码");
            tv_left_name.setText("原密码");
            etPwd.setHint("请输入原密码");
        } else if ("UPDATE_LOGIN_MOBILE_PHONE".equals(intentFlag)) {
            //修改登录手机号
            setTitle("修改登录手机");
            tv_left_name.setText("登录密码");
            etPwd.setHint("请输入登录密码");
        }
    }

    @Override
    protected String setTitle() {
        return "修改密码";
    }


    @OnClick(R.id.btn_modify_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_modify_next:
                DisplayUtils.hideKeyboard(mContext);
                password = etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    // If intentFlag matches neither mode, an empty password returns without
                    // showing any message.
                    if ("UPDATE_LOGIN_PASSWORD".equals(intentFlag)) {
                        //修改登录密码
                        showError("请输入原密码");
                    } else if ("UPDATE_LOGIN_MOBILE_PHONE".equals(intentFlag)) {
                        //修改登录手机号
                        showError("请输入登录密码");
                    }
                    return;
                }
                try {
                    // Only the StringCipher output is sent, never the plain password.
                    encodedPassword = StringCipher.encrypt(password);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.clear();
                params.put("mobile", mobile);
                params.put("password", encodedPassword);
                // The reply arrives in showVerifySmsCode.
                presenter.verifySmsCode(params);
                break;
        }
    }

    @Override
    public void showVerifySmsCode(VerifySMSCodeInfo data) {
        if (data.getHeader().getSucceed()) {
            // Replaces the inherited bundle with a fresh one, so the extras read in initData are
            // no longer held there.
            bundle = new Bundle();
            bundle.putString("mobileNo", mobile);
            // The code returned in the response body is passed on as captcha for the next screen.
            bundle.putString("captcha", data.getBody().getCode()); //验证码
            if ("UPDATE_LOGIN_PASSWORD".equals(intentFlag)) {
                //修改登录密码
                bundle.putString("intent_flag", "UPDATE_LOGIN_PASSWORD");
                goActivity("/resterpwd/resterpwd_act", bundle);
            } else if ("UPDATE_LOGIN_MOBILE_PHONE".equals(intentFlag)) {
                //修改登录手机号
                bundle.putString("encpassword", encodedPassword);
                bundle.putString("intent_flag", "UPDATE_LOGIN_MOBILE_PHONE");
                goActivity("/resterpwd/modifypwd_sms_act", bundle);
            }

        } else {
            // On failure the header's errMsg is shown and the user stays on this screen.
            showError(data.getHeader().getErrMsg());
        }
    }
}
