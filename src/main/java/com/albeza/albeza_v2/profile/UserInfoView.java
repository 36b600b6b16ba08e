/*
 * Contract for the profile screen: showUserInfo receives the succeeded LoginInfo, and showMessage
 * is declared for plain text.
 */
package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.LoginInfo;

public interface UserInfoView extends MvpView {

    void showMessage(String msg);

    /**
     * 显示用户信息
     * @param loginInfo 登录信息
     */
    void showUserInfo(LoginInfo loginInfo);
}
