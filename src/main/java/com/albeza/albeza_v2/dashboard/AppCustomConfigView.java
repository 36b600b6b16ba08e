/*
 * Receives one app config data object with a page number, or a failure message through
 * showFailure.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;

public interface AppCustomConfigView extends MvpView {
    void showAppCustomConfig(AppCustomConfigRsBean.DataBean dataBeans, int pageNo);
    void showFailure(String msg);
}
