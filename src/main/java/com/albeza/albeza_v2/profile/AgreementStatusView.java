/*
 * Contract for the agreement status; showAgreementStatus may receive a failed or null response,
 * because the presenter passes it on without a check.
 */
package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;

public interface AgreementStatusView extends MvpView {

    /**
     * 显示协议状态结果
     * @param info 协议状态结果
     */
    void showAgreementStatus(AgreementGetStatusUrlInfo info);

}
