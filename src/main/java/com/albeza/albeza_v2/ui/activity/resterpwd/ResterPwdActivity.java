/*
 * Takes a new login password twice, checks and encrypts it, and sends it with the number and code
 * carried in the bundle. submit picks the endpoint by "intent_flag": UPDATE_LOGIN_PASSWORD goes to
 * loadStepTwoInfo, and anything else goes to loadForgetPwdInfo. Each reply shows the server
 * message, and on success it sends the user to the login screen. Before that, the forgot path
 * finishes all screens tracked by ActivityStack, and the update path clears the stored user info.
 */
package com.albeza.albeza_v2.ui.activity.resterpwd;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.StringCipher;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.albeza_v2.password2.ForgetPwdPresenter;
import com.albeza.albeza_v2.password2.ForgetPwdStepTwoPresenter;
import com.albeza.albeza_v2.password2.ForgetPwdStepTwoView;
import com.albeza.albeza_v2.password2.ForgetPwdView;
import com.albeza.albeza_v2.utils.ActivityStack;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置新登录密码：忘记密码（FORGOT_LOGIN_PASSWORD）与修改登录密码（UPDATE_LOGIN_PASSWORD）的第二步
 */
@PresenterBinding(presenters = {ForgetPwdPresenter.class, ForgetPwdStepTwoPresenter.class})
@Route(path = "/resterpwd/resterpwd_act")
public class ResterPwdActivity extends BaseMvpActivity implements ForgetPwdView, ForgetPwdStepTwoView {

    @PresenterField
    ForgetPwdPresenter forgetPwdPresenter;
    @PresenterField
    ForgetPwdStepTwoPresenter updatePwdPresenter;

    private EditText etPwd;
    private EditText etPwdAgain;
    private Button btnConfirm;

    // Carried over from the previous step and sent unchanged as "mobile" and "code".
    private String mobileNo = "";
    private String captcha = "";
    private String intentFlag = "";
    private Map<String, Object> params = new HashMap<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_rester_pwd;
    }

    @Override
    protected String setTitle() {
        return "设置新密码";
    }

    @Override
    protected void initView() {
        etPwd = getViewById(R.id.et_pwd);
        etPwdAgain = getViewById(R.id.et_pwd_again);
        btnConfirm = getViewById(R.id.btn_confirm);
    }

    @Override
    protected void initData() {
        mobileNo = bundle.getString("mobileNo", "");
        captcha = bundle.getString("captcha", "");
        intentFlag = bundle.getString("intent_flag", "");
    }

    @Override
    protected void eventOnClick() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    // Checks run in order and stop at the first failure: empty, pattern, mismatch, encryption.
    // Both inputs are trimmed first, so surrounding spaces are neither checked nor sent.
    private void submit() {
        String pwd = etPwd.getText().toString().trim();
        String pwdAgain = etPwdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showError(getString(R.string.password_msg));
            return;
        }
        // Accepts 6 to 20 characters that are not all digits, not all letters and not all other
        // symbols: "abc123" passes, "123456" and "abcdef" fail, and "abc12" is too short.
        if (!pwd.matches("^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,20}$")) {
            showError(getString(R.string.pwd_check_hint));
            return;
        }
        // Compared after trimming, so "abc123 " and "abc123" count as equal.
        if (!pwd.equals(pwdAgain)) {
            showError("两次输入的密码不一致");
            return;
        }
        String encPwd;
        try {
            // Only the encrypted form is sent; if StringCipher throws, the user sees a message and
            // no request goes out.
            encPwd = StringCipher.encrypt(pwd);
        } catch (Exception e) {
            e.printStackTrace();
            showError("加密异常.");
            return;
        }
        params.clear();
        params.put("mobile", mobileNo);
        params.put("code", captcha);
        params.put("password", encPwd);
        // Any flag other than this exact value, including an empty one, takes the forgot-password
        // path.
        if ("UPDATE_LOGIN_PASSWORD".equals(intentFlag)) {
            updatePwdPresenter.loadStepTwoInfo(params);
        } else {
            forgetPwdPresenter.loadForgetPwdInfo(params);
        }
    }

    @Override
    public void showForgetPwdInfo(ForGetPwdInfo data) {
        // The message is shown whether or not the reset succeeded; a failure leaves the form open
        // for another attempt.
        showError(data.getHeader().getErrMsg());
        if (data.getHeader().getSucceed()) {
            // 找回密码成功，回到登录页
            ActivityStack.finishAll();
            goTopActivity("/login/loginapp_act");
            finish();
        }
    }

    @Override
    public void showStepTwoInfo(ForGetPwdInfo data) {
        // Same pattern as above; here the local session is dropped rather than the activity stack.
        showError(data.getHeader().getErrMsg());
        if (data.getHeader().getSucceed()) {
            // 修改密码成功，需重新登录
            UserData.getInstance().removeUserInfo();
            goTopActivity("/login/loginapp_act");
            finish();
        }
    }
}
