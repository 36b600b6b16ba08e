/*
 * Settings screen that shows the app version and sends each row tap to a password, phone,
 * pay-password or about page, or to a logout confirmation. Every tap goes through onViewClicked,
 * which picks a route path and, for pages that serve several flows, an intent_flag, then calls
 * goActivity. The phone row first passes through checkMerchantNo, which keeps users without a
 * merchant number on this screen. Logout clears stored bank and user data, opens the login route,
 * then finishes every other activity except LoginAppAct, and finally this one. Results from the
 * bound AboutUsPresenter reach showPubData, which only stores them.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.annotation.PresenterField;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityManager2;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2.profile.AboutUsPresenter;
import com.albeza.albeza_v2.profile.AboutUsView;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.utils.AppUtils;
import com.albeza.albeza_v2_gangshua.R;

@PresenterBinding(presenters = {AboutUsPresenter.class})
@Route(path = "/me/Setting")
public class SettingActivity extends BaseMvpActivity implements AboutUsView {
    @BindView(R.id.tv_modify_paypwd)
    TextView tvModifyPaypwd;
    @PresenterField
    private AboutUsPresenter presenter;
    private AboutUsRsBean.DataBean aboutUsData;
    @BindView(R.id.tv_about_aboutme)
    TextView tv_about_aboutme;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected String setTitle() {
        return "设置";
    }

    @Override
    protected void initView() {
    }

    // The version label comes from ApiUtils.getVersionName.
    @Override
    protected void initData() {
        // 显示版本号
        tv_about_aboutme.setText("版本号：" + ApiUtils.getVersionName());
    }

    // One handler serves the five ids listed. The login-password and phone cases open the same
    // ChangePass1Act route and differ only in the intent_flag value, which tells that page which
    // flow to run.
    @OnClick({R.id.rl_modify_pwd, R.id.rl_modify_phone, R.id.rl_modify_paypwd, R.id.rl_about_aboutme, R.id.tv_tologinout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_modify_pwd:
                //登录密码
                bundle = new Bundle();
                // A fresh bundle is created first, so keys from earlier taps or from the incoming
                // extras never reach the change-password page.
                bundle.putString("intent_flag", "UPDATE_LOGIN_PASSWORD");
                goActivity("/resterpwd/ChangePass1Act", bundle);
                break;
            case R.id.rl_modify_phone:
                // A missing merchant number shows the unverified dialog, and the method returns
                // without navigating.
                if (!checkMerchantNo()) {
                    return;
                }
                //改绑手机号，沿用页面当前的 bundle
                bundle.putString("intent_flag", "UPDATE_LOGIN_MOBILE_PHONE");
                goActivity("/resterpwd/ChangePass1Act", bundle);
                break;
            case R.id.rl_modify_paypwd:
                // Unlike the other rows, this one sets two keys, intent_flag and intent_activity,
                // and targets the SMS verification route instead of ChangePass1Act.
                bundle = new Bundle();
                bundle.putString("intent_flag", "type_set_pay_pwd");
                bundle.putString("intent_activity", "set_pay_pwd_my");
                goActivity("/resterpwd/modifypwd_sms_act", bundle);
                break;
            case R.id.rl_about_aboutme:
                //关于我们
                goActivity("/apppages/AboutVerActivity");
                break;
            case R.id.tv_tologinout:
                //退出登录
                showLogoutDialog();
                break;
        }
    }

    @Override
    public void showPubData(AboutUsRsBean.DataBean data) {
        this.aboutUsData = data;
    }

    // Cancel has an empty listener. Only the confirm button acts on the session.
    private void showLogoutDialog() {
        CommonCustomDialog dialog = CommonCustomDialog.with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage("亲爱的小主，您确定要退出登录吗？")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored bank list and user info are cleared before the login route opens,
                        // so the login page starts without the previous user's data.
                        PreferenceHelper.removeList("bankInfoList");
                        PreferenceHelper.putBoolean("data_opt_olume_total", true);
                        UserData.getInstance().removeUserInfo();
                        goTopActivity("/login/loginapp_act");
                        // Every activity except the login screen is closed, then finish() ends
                        // this one too, so pressing Back from login cannot return to signed-in
                        // pages.
                        ActivityManager2.getInstance().finishAllExcept(LoginAppAct.class);
                        finish();
                    }
                });
        // With cancelable set to false, Back and outside taps do not close the dialog, so the user
        // must press one of its two buttons.
        dialog.setCancelable(false);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 商户编号为空时给出提示并返回false
     */
    private boolean checkMerchantNo() {
        // The merchant number is read from the user data stored in preferences. TextUtils.isEmpty
        // treats null and "" alike, so both count as unverified.
        String merchantNo = UserData.getUserDataInSP().getMerchantNo();
        if (TextUtils.isEmpty(merchantNo)) {
            AppUtils.showUnverifiedDialog(mContext);
            return false;
        }
        return true;
    }

    @Override
    protected void eventOnClick() {

    }
}
