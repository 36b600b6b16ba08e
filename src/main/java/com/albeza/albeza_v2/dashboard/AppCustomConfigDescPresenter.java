/*
 * Loads the description list for one config key and hands it to the attached view, showing a
 * loading indicator while the request runs. loadAppCustomConfigDesc builds a fresh
 * ModuleConfigDescPresenter from the key and the view on each call and passes it an anonymous
 * callback. Success hides loading and forwards the request tag, list, count and original key.
 * Failure hides loading and picks a network-error or general error display by code.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.presenter.ModuleConfigDescPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.AppCustomConfigDescContract;

import java.util.List;

public class AppCustomConfigDescPresenter extends BasePresenter<AppCustomConfigDescView>
        implements AppCustomConfigDescContract {
    private  static final String TAG="y";
    /**
     * Reassigned on every load, so only the most recent request object is held.
     */
    ModuleConfigDescPresenter request;


    @Override
    public void loadAppCustomConfigDesc(final String key) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new ModuleConfigDescPresenter(key, view);
        request.loadModuleConfigDesc(key, new ResultCallbacks.PagedDataCallback<List<AppCustomConfigDescRsBean.DataBean>>() {

            @Override
            public void onSuccess(String requestTag, int code, List<AppCustomConfigDescRsBean.DataBean> result, int count) {
                view.hideLoading();
                // key is captured from the enclosing call, so the view also learns which key the
                // list was requested for.
                view.showAppCustomConfigDesc(requestTag, result, count, key);


            }
            @Override
            public void onError(String requestTag, int code, String errorMsg) {
                view.hideLoading();
                // -1001 marks a network failure
                if (code == -1001) {
                    view.showNetworkError(code, errorMsg);
                } else {

                    view.showError(errorMsg);
                }

            }
        });

    }
}
