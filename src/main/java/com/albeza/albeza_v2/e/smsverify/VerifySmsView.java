/*
 * Screen contract that receives the VerifySMSCodeInfo returned when a verification request
 * succeeds.
 */
package com.albeza.albeza_v2.e.smsverify;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;

public interface VerifySmsView extends MvpView {

    /**
     * 显示验证短信验证码结果
     * @param result
     */
    void showVerifySmsCode(VerifySMSCodeInfo result);
}
