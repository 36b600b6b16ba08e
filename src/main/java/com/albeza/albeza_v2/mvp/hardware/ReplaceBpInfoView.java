/*
 * Contract for ReplaceBpInfoPresenter, whose showTerminalDetail receives the bean and the
 * callback's count.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;

public interface ReplaceBpInfoView extends MvpView {
    // 可替换设备信息
    void showTerminalDetail(ListCanReplaceBpInfoRsBean.DataBean bean,int code);

    void showErrorMessage(String message);
}
