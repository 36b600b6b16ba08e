/*
 * Requests GetMiniParamInfo for an attached view by handing the parameter map to a config-layer
 * loader. A successful reply goes to showMiniParam and a failure message goes to showError.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetMiniParamInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MiniParamContract;

import java.util.Map;

public class MiniParamPresenter extends BasePresenter<MiniParamView> implements MiniParamContract {

    private com.albeza.albeza_v2.d.config.MiniParamPresenter miniParamModel;

    @Override
    public void loadMiniParam(Map<String, Object> params) {
        if (!isViewAttached()) return;

        // Each call builds a new loader and overwrites the field, so the field keeps only the
        // latest one.
        miniParamModel = new com.albeza.albeza_v2.d.config.MiniParamPresenter(view);
        miniParamModel.loadMiniParam(params, new SimpleCallback<GetMiniParamInfo>() {
            @Override
            public void onSuccess(String url, GetMiniParamInfo data) {
                view.showMiniParam(data);
            }

            @Override
            public void onError(String url, String message) {
                view.showError(message);
            }
        });
    }
}
