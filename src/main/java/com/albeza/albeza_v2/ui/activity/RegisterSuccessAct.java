/*
 * Shows the registration-success page and logs the new user in on request. initData reads the
 * phone number and password that RegisterAct put into the bundle. The login button passes them to
 * the login presenter, and a successful login opens the main screen and closes this one.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.login2.LoginPresenter;
import com.albeza.albeza_v2.login2.LoginView;
import com.albeza.albeza_v2_gangshua.R;

/**
 * 注册成功
 */
@Route(path = "/login/loginapp_register_succ")
@PresenterBinding(presenters = LoginPresenter.class)
public class RegisterSuccessAct extends BaseMvpActivity implements LoginView {

    @PresenterField
    private LoginPresenter loginPresenter;

    /**
     * Empty until initData runs; Bundle.getString yields null for a missing key, so these become
     * null if the caller omitted them.
     */
    private String mobilePhone = "";
    private String password = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_register_success;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected String setTitle() {
        return "注册";
    }

    @Override
    protected void initData() {
        // The keys must match the ones RegisterAct.showRegisterInfo writes.
        mobilePhone = bundle.getString("mobilephone");
        password = bundle.getString("PASSWORD_LOGIN");
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.btn_toLogin})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_toLogin:
                // Logs in with the credentials just registered, so the user does not retype them.
                loginPresenter.login(mobilePhone, password);
                break;
        }
    }

    @Override
    public void showLoginSuccess(String msg) {
        // finish() removes this page so Back from the main screen does not land here.
        goActivity("/config/path/main");
        finish();
    }
}
