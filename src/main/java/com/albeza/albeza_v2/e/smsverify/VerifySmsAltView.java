/*
 * Screen contract that receives the VerifySMSCodeInfo from a successful SMS code verification
 * request.
 */
package com.albeza.albeza_v2.e.smsverify;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.VerifySMSCodeInfo;

public interface VerifySmsAltView extends MvpView {

    /**
     * 显示短信验证结果
     * @param result
     */
    void showVerifySmsAlt(VerifySMSCodeInfo result);
}
