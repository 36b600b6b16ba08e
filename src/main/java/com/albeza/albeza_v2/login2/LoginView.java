/*
 * Contract for the login screen: MvpView plus one success callback that takes a message.
 */
package com.albeza.albeza_v2.login2;

import com.albeza.common.lib.mvp.view.MvpView;

public interface LoginView extends MvpView {

    /**
     * 登录成功
     * @param msg
     */
    void showLoginSuccess(String msg);

}
