package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;

/**
 * Two callbacks for one request, both called by BeforeTerminalChangeActivePresenter: the data bean
 * on success and the error text on failure.
 */
public interface BeforeTerminalChangeActiveView extends MvpView{
    void showBeforeChangeActive(BeforeTerminalChangeActiveRsBean.DataBean bean);
    void showChangeActiveError(String msg);
}
