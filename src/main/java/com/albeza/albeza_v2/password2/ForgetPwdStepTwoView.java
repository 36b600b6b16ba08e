/*
 * Receives the ForGetPwdInfo result of the password update request.
 */
package com.albeza.albeza_v2.password2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;

public interface ForgetPwdStepTwoView extends MvpView {
    public void showStepTwoInfo(ForGetPwdInfo data);
}
