/*
 * Login screen that prefills the phone field from a stored preference and validates phone and
 * password when the login button is tapped, then asks LoginPresenter to log in. A successful login
 * makes PubDataPresenter fetch shared data. When that data arrives it is stored in the saved
 * UserData, the /config/path/main route is opened, and the password field is cleared two seconds
 * later. Both presenters are declared through the presenter annotations, and onDestroy cancels the
 * pending clear. A special password string diverts to the server-switch screen instead of logging
 * in.
 */
package com.albeza.albeza_v2.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.appinfo.PubDataPresenter;
import com.albeza.albeza_v2.appinfo.PubDataView;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.login2.LoginPresenter;
import com.albeza.albeza_v2.login2.LoginView;
import com.albeza.albeza_v2.utils.WindowUtils;
import com.albeza.albeza_v2_gangshua.R;

import java.util.HashMap;
import java.util.Map;

@PresenterBinding(presenters = {LoginPresenter.class, PubDataPresenter.class})
@Route(path = "/login/loginapp_act")
public class LoginAppAct extends BaseMvpActivity implements PubDataView, LoginView {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_del_all)
    ImageView iv_del_all;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.login_eye)
    ImageView login_eye;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;
    @BindView(R.id.txt_warn)
    TextView txtWarn;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @PresenterField()
    private LoginPresenter loginPresenter;

    @PresenterField()
    private PubDataPresenter pubDataPresenter;
    //手机
    private String phone = "";
    //密码
    private String password = "";
    //登录参数
    private Map<String, Object> params = new HashMap<>();
    // Posts the delayed password clear; onDestroy removes its callbacks.
    private Handler handler = new Handler();
    // When true, the next eye tap reveals the password; each tap flips it and swaps the eye icon.
    private boolean passwordVisible = true;

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        updateTestModeWarning();
        WindowUtils.setStatusBar(mContext, 0);
    }

    @OnClick({R.id.btn_login, R.id.iv_del_all, R.id.login_eye, R.id.tv_register, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.iv_del_all:
                etPhone.setText("");
                phone = "";
                break;
            case R.id.login_eye:
                if (passwordVisible) {
                    login_eye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_open));
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation change.
                    etPwd.setSelection(etPwd.getText().toString().length());
                    passwordVisible = !passwordVisible;
                } else {
                    login_eye.setImageDrawable(getResources().getDrawable(R.mipmap.icon_home_today_ayes_nolook));
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.getText().toString().length());
                    passwordVisible = !passwordVisible;
                }
                break;
            case R.id.tv_forget_pwd:
                goForgetPassword();
                break;
            case R.id.tv_register:
                goActivity("/login/loginapp_register");
                break;
        }
    }

    @Override
    protected void initData() {
        // Prefills the phone from the L_M preference, falling back to the given default when
        // nothing is stored.
        String str_oldLogin = PreferenceHelper.getString("L_M", "");
        // 获取上次登录手机号
        etPhone.setText(str_oldLogin);
    }


    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "登录";
    }

    // A nonzero stored test_key shows the test-mode warning text.
    private void updateTestModeWarning() {
        // 获取测试模式标识
        int testServerKey = PreferenceHelper.getInt("test_key");
        // 是否是测试服
        if (testServerKey != 0) {
            txtWarn.setVisibility(View.VISIBLE);
            txtWarn.setText("您当前处于测试模式！");
        } else {
            if (TextUtils.equals(RetrofitManager.getInstance().getBaseUrl(), "https://core.example/front/")) {
                txtWarn.setVisibility(View.GONE);
            } else {
                txtWarn.setVisibility(View.VISIBLE);
                txtWarn.setText("您当前处于测试模式！");
            }
            txtWarn.setVisibility(View.GONE);
        }
    }


    // 忘记密码
    private void goForgetPassword() {
        goActivity("/resterpwd/forgetpwd_act");
    }

    // 登陆
    private void login() {
        // Both inputs are trimmed, so surrounding spaces never reach validation or the request.
        phone = etPhone.getText().toString().trim();
        password = etPwd.getText().toString().trim();

        // 切换服务器，需要输入指定字符串：#*apptype*#  ，跳转到服务器切换页面
        if (TextUtils.equals(password, "#*apptype*#")) {
            // 跳转到服务器切换页面
            goActivity("/config/path/updateip");
            // Returning here skips validation, so the switch works even with an empty phone field.
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号");
            return;
        }
        // The pattern needs a leading 1 followed by at least ten more digits, so ten-digit input
        // fails. Any input containing * skips this check entirely.
        if (!RegexUtils.isMatch(phone, "^[1][0-9]+\\d{9}") && !phone.contains("*")) {
            showError(getString(R.string.phone_msg));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showError(getString(R.string.password_msg));
            return;
        }
        // hideKeyboard casts mContext to Activity, so this call relies on mContext being this
        // activity.
        hideKeyboard(mContext);
        hideLoading();
        // 登录请求
        loginPresenter.login(phone, password);
    }


    @Override
    public void showLoginSuccess(String jsonResult) {
        // The login result text is not read here. Success only starts the shared-data load, whose
        // reply arrives in showPubData or showPubDataError.
        pubDataPresenter.loadPubData();
    }

    public void hideKeyboard(Context context) {
        if (context != null) {
            // Throws ClassCastException for a context that is not an Activity.
            Activity activity = (Activity) context;
            // The keyboard is hidden only when the window's soft input mode is not already
            // state-hidden and some view has focus to supply a window token.
            if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                if (null != activity.getCurrentFocus()) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }


    @Override
    public void showPubData(PubDataInfo.DataBean pubDataBean) {
        // A null bean does nothing, leaving the user on this screen with no message.
        if (pubDataBean != null) {
            UserData userData = UserData.getUserDataInSP();
            userData.setPubDataBean(pubDataBean);
            userData.saveUserInfo();
            goTopActivity("/config/path/main");
            // The password is cleared two seconds after navigating, and only if the activity still
            // exists, since onDestroy removes the callback.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 请空密码
                    etPwd.setText("");
                }
            }, 2 * 1000);
        }
    }

    @Override
    public void showPubDataError(String error) {
        // The incoming error text is ignored; the user always sees the same network message.
        showError("网络异常，请稍后重试");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending callback on this handler, so the delayed password clear cannot run
        // after destroy.
        handler.removeCallbacksAndMessages(null);
    }

}
