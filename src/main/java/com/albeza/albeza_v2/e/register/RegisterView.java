/*
 * Screen contract that receives the RegisterInfo produced by a successful registration.
 */
package com.albeza.albeza_v2.e.register;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.RegisterInfo;

public interface RegisterView extends MvpView {
    void showRegisterInfo(RegisterInfo registerInfo);
}
