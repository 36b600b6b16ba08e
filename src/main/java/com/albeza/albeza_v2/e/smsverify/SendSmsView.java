package com.albeza.albeza_v2.e.smsverify;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;

/**
 * 发送验证码
 */

public interface SendSmsView extends MvpView {

    /**
     * 显示获取短信验证码结果
     * @param result
     */
    void showSendSmsCode(SendSMSCodeInfo result);

    /**
     * 重置倒计时器
     */
    void resetCountdown();
}
