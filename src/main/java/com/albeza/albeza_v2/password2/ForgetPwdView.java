/*
 * Receives the ForGetPwdInfo result of the forgot-password request.
 */
package com.albeza.albeza_v2.password2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;

public interface ForgetPwdView extends MvpView {
    public void showForgetPwdInfo(ForGetPwdInfo data);
}
