/*
 * Loads the suspend configuration for an attached view through a config-layer loader constructed
 * with that view. A successful reply reaches showSuspendConfig, and a failure's message reaches
 * showError.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetSuspendConfigInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.SuspendConfigContract;

import java.util.Map;

public class SuspendConfigPresenter extends BasePresenter<SuspendConfigView> implements SuspendConfigContract {

    private com.albeza.albeza_v2.d.config.SuspendConfigPresenter suspendConfigModel;

    @Override
    public void loadSuspendConfig(Map<String, Object> params) {
        if (!isViewAttached()) return;

        // A fresh loader is created on every call and stored in the field, replacing any earlier
        // one, and the parameter map is passed to it as given.
        suspendConfigModel = new com.albeza.albeza_v2.d.config.SuspendConfigPresenter(view);
        suspendConfigModel.loadSuspendConfig(params, new SimpleCallback<GetSuspendConfigInfo>() {
            @Override
            public void onSuccess(String url, GetSuspendConfigInfo data) {
                view.showSuspendConfig(data);
            }

            @Override
            public void onError(String url, String message) {
                view.showError(message);
            }
        });
    }
}
