/*
 * Fetches the app's custom configuration for an attached AppCustomConfigView and passes the single
 * data object and count to it. Each call checks for an attached view, builds a new backend
 * presenter bound to it and hands over a callback. Both callback paths call hideLoading before
 * showing the config or an error.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.AppCustomConfigContract;

/**
 * @see com.albeza.albeza_v2.presenter2.ApiCallbacks.AppCustomConfigContract
 */
public class AppCustomConfigPresenter extends BasePresenter<AppCustomConfigView> implements AppCustomConfigContract {

    private static final String TAG = "c";

    /**
     * Fully qualified because the simple name matches this class; package-private and replaced on
     * each load, so it holds only the latest request's presenter.
     */
    com.albeza.albeza_v2.presenter.AppCustomConfigPresenter api;

    @Override
    public void loadAppCustomConfig() {
        if (!isViewAttached()) return;
        api = new com.albeza.albeza_v2.presenter.AppCustomConfigPresenter(view);
        api.loadAppCustomConfig(new PagedDataCallback<AppCustomConfigRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, AppCustomConfigRsBean.DataBean result, int count) {
                view.hideLoading();
                view.showAppCustomConfig(result, count);
            }

            @Override
            public void onError(String tag, int status, String desc) {
                view.hideLoading();
                // Status -1001 is routed to showNetworkError with the status and text; every other
                // status reaches showError with the text alone.
                if (status == -1001) { // 网络错误
                    view.showNetworkError(status, desc);
                } else {
                    view.showError(desc);
                }
            }
        });
    }
}
