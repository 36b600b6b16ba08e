/*
 * Refreshes the signed-in user's profile. The older user UserInfoPresenter fetches a LoginInfo,
 * and a succeeded response is copied into the UserData singleton much as the login flow does, then
 * persisted. After the save it writes the API level to preferences and passes the response to
 * showUserInfo. Unlike login, it sets neither the merchant name nor the merchant number, stores no
 * username and keeps status_code. Errors only show a message.
 */
package com.albeza.albeza_v2.profile;

import android.os.Build;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.utils.PreferenceHelper;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class UserInfoPresenter extends BasePresenter<UserInfoView> implements ApiCallbacks.UserInfoCallback {

    private static final String TAG = "k";

    /**
     * Delegate for the network call; every loadUserInfo replaces it with a new one.
     */
    private com.albeza.albeza_v2.mvp.user.UserInfoPresenter request;

    @Override
    public void loadUserInfo() {
        // Without an attached view no request is sent.
        if (!isViewAttached()) {
            return;
        }

        // Only the success callback hides the loading indicator; onError goes straight to
        // showError.
        request = new com.albeza.albeza_v2.mvp.user.UserInfoPresenter(view);
        request.getUserInfo(new ResultCallbacks.SimpleCallback<LoginInfo>() {
            @Override
            public void onSuccess(String tag, LoginInfo loginInfo) {
                view.hideLoading();

                // A null response or a failed header leaves UserData unchanged, and the
                // hideLoading above is then the only call made to the view.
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
                    uD.setMobilephone_cipher(loginInfo.getBody().getMobilephone_cipher());
                    // under the names the personal centre reads
                    uD.setUserName(loginInfo.getBody().getUser_name());
                    uD.setMobileNo(loginInfo.getBody().getMobilephone());
                    uD.setInviteCode(loginInfo.getBody().getRegister_code());
                    uD.setEmail_cipher(loginInfo.getBody().getEmail_cipher());
                    // The entity id is set once here. The merchant number and merchant name that
                    // login also writes are not set, so they keep whatever values UserData already
                    // held.
                    uD.setEntity_id(loginInfo.getBody().getEntity_id());
                    uD.setStatus(loginInfo.getBody().getStatus());
                    uD.setManage(loginInfo.getBody().getManage());
                    uD.setVipYxShow(loginInfo.getBody().getVipYxShow());
                    uD.setAgentControl(loginInfo.getBody().getAgentControl());
                    uD.setShowService(loginInfo.getBody().getShowService());
                    uD.setShowVipScore(loginInfo.getBody().getShowVipScore());
                    uD.setLuckShow(loginInfo.getBody().getLuckShow());
                    uD.setPay_pwd(loginInfo.getBody().isPay_pwd());
                    uD.setShowSurveyMenu(loginInfo.getBody().isShowSurveyMenu());
                    uD.setShowSurveyRedDot(loginInfo.getBody().isShowSurveyRedDot());
                    uD.setBusinessNo(loginInfo.getBody().getBusinessNo());
                    uD.setVipScoreKey(loginInfo.getBody().getVipScoreKey());
                    uD.setShowVipScoreGuide(loginInfo.getBody().isShowVipScoreGuide());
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

                    // Saved after every setter has run, so the persisted copy matches the fields
                    // set above.
                    uD.saveUserInfo();
                    PreferenceHelper.getString("l_a_p", "");
                    // The current API level overwrites the value stored at login, for example 33
                    // on Android 13.
                    int a_v = Build.VERSION.SDK_INT;
                    PreferenceHelper.putInt("a_v_k", a_v);

                    // The view receives the full LoginInfo only after UserData has been persisted.
                    view.showUserInfo(loginInfo);
                }
            }

            @Override
            public void onError(String tag, String errorMessage) {
                // Errors skip both hideLoading and UserData; only the message reaches the view.
                view.showError(errorMessage);
            }
        });
    }

}
