/*
 * Callbacks an app-info screen implements to receive the loaded bean or an error message.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;

public interface AppInfoLoadView extends MvpView {

    void showAppInfo(GetAppInfoRsBean getAppInfoRsBean);

    void showAppInfoError(String msg);
}
