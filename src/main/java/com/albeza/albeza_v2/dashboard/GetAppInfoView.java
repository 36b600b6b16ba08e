/*
 * View callback that takes the whole app info response object rather than a nested data bean.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;

public interface GetAppInfoView extends MvpView {
    void showAppInfo(GetAppInfoRsBean result);

}
