/*
 * Runs the password login for an attached LoginView. It checks that the password is not empty,
 * encrypts it with StringCipher, and passes the username and ciphertext to the older login
 * presenter, which answers through a SimpleCallback. A succeeded response is copied field by field
 * into the UserData singleton and persisted, and a few preference writes follow before the view is
 * told of success. A failed header or a transport error goes to showError, and the loading
 * indicator is hidden first in either callback.
 */
package com.albeza.albeza_v2.login2;

import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.albeza.common.lib.crypto.StringCipher;
import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class LoginPresenter extends BasePresenter<LoginView> implements ApiCallbacks.LoginCallback {
    /**
     * Tag handed to the delegate presenter, which passes it back as the tag argument of the
     * callbacks; it gets its value in the static block below.
     */
    private static final String TAG;

    static {
        TAG = "a";
    }

    /**
     * Delegate that makes the network call; every login builds a new one and overwrites this
     * field.
     */
    private com.albeza.albeza_v2.login.LoginPresenter request;


    @Override
    public void login(@NonNull String username, @NonNull String password) {
        // Without an attached view nothing is validated, encrypted or requested, since every
        // branch below reports through view.
        if (!isViewAttached()) {
            return;
        }

        // Only the password is checked here, so an empty username still goes to the delegate;
        // TextUtils.isEmpty treats null as empty too.
        if (TextUtils.isEmpty(password)) {
            view.showError("请输入密码");
            return;
        }

        // 加密
        try {
            // The parameter is overwritten with ciphertext, so only the encrypted form reaches the
            // delegate. If encryption throws, the stack trace is printed, an error is shown and no
            // request is made.
            password = StringCipher.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
            view.showError("加密异常.");
            return;
        }

        // Shown only once both checks pass, so the early returns above leave no indicator to hide.
        view.showLoading();

        request = new com.albeza.albeza_v2.login.LoginPresenter(TAG, view);
        request.login(username, password, new ResultCallbacks.SimpleCallback<LoginInfo>() {
            @Override
            public void onSuccess(String tag, LoginInfo loginInfo) {
                view.hideLoading();
                // Success needs both a non-null response and a header flagged as succeeded; any
                // other case takes the else branch.
                if (loginInfo != null && loginInfo.getHeader().isSucceed()) {
                    // 将获取到的用户数据存到单例中
                    UserData uD = UserData.getInstance();
                    uD.setId(loginInfo.getBody().getId());
                    uD.setUser_id(loginInfo.getBody().getUser_id());
                    uD.setUser_name(loginInfo.getBody().getUser_name());
                    uD.setMobilephone(loginInfo.getBody().getMobilephone());
                    uD.setUpdate_pwd_time(loginInfo.getBody().getUpdate_pwd_time());
                    uD.setTeam_id(loginInfo.getBody().getTeam_id());
                    uD.setCreate_time(loginInfo.getBody().getCreate_time());
                    uD.setEmail(loginInfo.getBody().getEmail());
                    uD.setManage_pwd(loginInfo.getBody().getManage_pwd());
                    uD.setSecond_user_node(loginInfo.getBody().getSecond_user_node());
                    uD.setRegister_code(loginInfo.getBody().getRegister_code());
                    uD.setWrong_password_count(loginInfo.getBody().getWrong_password_count());
                    uD.setLock_time(loginInfo.getBody().getLock_time());
                    uD.setUser_name(loginInfo.getBody().getUser_name());
                    uD.setMerchantName(loginInfo.getBody().getMerchantName());
                    // under the names the personal centre reads
                    uD.setUserName(loginInfo.getBody().getUser_name());
                    uD.setMobileNo(loginInfo.getBody().getMobilephone());
                    uD.setInviteCode(loginInfo.getBody().getRegister_code());
                    uD.setMobilephone_cipher(loginInfo.getBody().getMobilephone_cipher());
                    uD.setEmail_cipher(loginInfo.getBody().getEmail_cipher());
                    uD.setEntity_id(loginInfo.getBody().getEntity_id());
                    // The merchant number is filled from the same entity id getter as
                    // setEntity_id, so the two hold one value.
                    uD.setMerchantNo(loginInfo.getBody().getEntity_id());
                    uD.setStatus(loginInfo.getBody().getStatus());
                    uD.setManage(loginInfo.getBody().getManage());
                    uD.setVipYxShow(loginInfo.getBody().getVipYxShow());
                    uD.setAgentControl(loginInfo.getBody().getAgentControl());
                    uD.setShowService(loginInfo.getBody().getShowService());
                    uD.setLuckShow(loginInfo.getBody().getLuckShow());
                    uD.setPay_pwd(loginInfo.getBody().isPay_pwd());
                    uD.setShowSurveyMenu(loginInfo.getBody().isShowSurveyMenu());
                    uD.setShowSurveyRedDot(loginInfo.getBody().isShowSurveyRedDot());
                    uD.setSpillOverStatus(loginInfo.getBody().getSpillOverStatus());
                    uD.setShowLocation(loginInfo.getBody().getShowLocation());
                    uD.setOcrFailNumber(loginInfo.getBody().getOcrFailNumber());
                    uD.setToken(loginInfo.getHeader().getErrMsg());//其实就是token
                    uD.setShort_token(loginInfo.getBody().getShort_token());//其实就是token
                    uD.setLong_token(loginInfo.getBody().getLong_token());//其实就是token
                    uD.setAuthCode(loginInfo.getBody().getAuthCode());
                    uD.setMerStatus(loginInfo.getBody().getMerStatus());
                    uD.setIsReexamineTip(loginInfo.getBody().getIsReexamineTip());
                    uD.setReexamineTipMsg(loginInfo.getBody().getReexamineTipMsg());
                    uD.setBp_type(loginInfo.getBody().getBp_type());
                    uD.setMerchantStatus(loginInfo.getBody().getMerchantStatus());
                    uD.setAgent_no(loginInfo.getBody().getAgent_no());
                    uD.setOne_agent_no(loginInfo.getBody().getOne_agent_no());
                    uD.setRiskControl(loginInfo.getBody().getRiskControl());
                    uD.setEntity_id(loginInfo.getBody().getEntity_id());
                    uD.setBusinessNo(loginInfo.getBody().getBusinessNo());
                    uD.setVipScoreKey(loginInfo.getBody().getVipScoreKey());
                    uD.setShowVipScore(loginInfo.getBody().getShowVipScore());
                    uD.setShowVipScoreGuide(loginInfo.getBody().isShowVipScoreGuide());

                    // Persists the singleton after every setter above has run, so the saved copy
                    // includes all of those fields.
                    uD.saveUserInfo();
                    // Stores the username as typed, not encrypted, under the key L_M.
                    PreferenceHelper.putString("L_M", username);
                    PreferenceHelper.remove("status_code");
                    PreferenceHelper.getString("l_a_p", "");
                    // Records the device's API level from Build.VERSION.SDK_INT, for example 28 on
                    // Android 9.
                    PreferenceHelper.putInt("a_v_k", Build.VERSION.SDK_INT);

                    // Reached only after the save and the preference writes, so UserData is
                    // already filled when the view reacts.
                    view.showLoginSuccess("登录成功");

                } else {
                    // On a failed header, the server's errMsg is shown as the error text.
                    view.showError(loginInfo.getHeader().getErrMsg());
                }
            }

            @Override
            public void onError(String tag, String errorMessage) {
                // On a delegate or transport failure, the indicator is cleared before the message
                // is shown, in the same order as the success path.
                view.hideLoading();
                view.showError(errorMessage);
            }
        });
    }

}
