/*
 * Loads the app information for an attached view and wraps the request in a loading indicator.
 * loadAppInfoWithProgress shows the indicator, builds a new model bound to the view and hands it a
 * callback. Both outcomes hide the indicator before passing the bean to showAppInfo, or passing
 * the message to showError, which is inherited from MvpView.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.callback.app.AppInfoPresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

public class AppInfoLoadPresenter extends BasePresenter<AppInfoLoadView> implements com.albeza.albeza_v2.presenter2.ApiCallbacks.AppInfoLoadApi {

    private AppInfoPresenter appInfoLoadModel;

    @Override
    public void loadAppInfoWithProgress() {
        // A detached view returns here before showLoading, so the indicator is never left showing.
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        appInfoLoadModel = new AppInfoPresenter(view);
        appInfoLoadModel.loadAppInfo(new SimpleCallback<GetAppInfoRsBean>() {
            @Override
            public void onSuccess(String requestName, GetAppInfoRsBean getAppInfoRsBean) {
                view.hideLoading();
                view.showAppInfo(getAppInfoRsBean);
            }

            @Override
            public void onError(String requestName, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
