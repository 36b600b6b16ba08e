/*
 * Fetches app information for an attached view through a version-check model and shows no loading
 * indicator. loadAppInfo creates a new model, named after that model's own class and bound to the
 * view. Success goes to showAppInfo and failure goes to showAppInfoError.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.callback.app.AppVersionPresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

public class AppInfoPresenter extends BasePresenter<AppInfoView> implements com.albeza.albeza_v2.presenter2.ApiCallbacks.AppInfoApi {

    private AppVersionPresenter appInfoModel;

    @Override
    public void loadAppInfo() {
        // A detached view gets no request at all.
        if(!isViewAttached()){
            return;
        }
        appInfoModel = new AppVersionPresenter(AppVersionPresenter.class.getSimpleName(),view);
        appInfoModel.checkAppVersion(new SimpleCallback<GetAppInfoRsBean>() {
            @Override
            public void onSuccess(String requestName, GetAppInfoRsBean getAppInfoRsBean) {
                view.showAppInfo(getAppInfoRsBean);
            }

            @Override
            public void onError(String requestName, String msg) {
                view.showAppInfoError(msg);
            }
        });
    }
}
