package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.GetMiniParamInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.model.config.MiniParamModel;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MiniParamContract;

import java.util.Map;

public class MiniParamPresenter extends BasePresenter<MiniParamView> implements MiniParamContract {

    private MiniParamModel miniParamModel;

    @Override
    public void loadMiniParam(Map<String, Object> params) {
        // Nothing is requested while no view is attached.
        if (!isViewAttached()) return;

        // A fresh model is built on each call.
        miniParamModel = new MiniParamModel(view);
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
