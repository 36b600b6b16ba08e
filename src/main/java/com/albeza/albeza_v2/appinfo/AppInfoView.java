/*
 * Callbacks a screen implements to receive the app-information bean or a failure message.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;

public interface AppInfoView extends MvpView {

    void showAppInfo(GetAppInfoRsBean getAppInfoRsBean);

    void showAppInfoError(String msg);
}
