/*
 * Sends a parameter map through SetLevelPresenter for an attached SubmitFormView and reports the
 * outcome. Loading is shown before the request. On success the returned object is cast to String
 * and shown with the code. On error only the text reaches showError.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter.SetLevelPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.SubmitFormContract;

import java.util.Map;

/**
 * @see com.albeza.albeza_v2.presenter2.ApiCallbacks.SubmitFormContract
 */
public class SubmitFormPresenter extends BasePresenter<SubmitFormView> implements SubmitFormContract {

    private static final String TAG = "bd";

    private SetLevelPresenter api;

    @Override
    public void submitForm(Map<String, Object> params) {
        if (!isViewAttached()) return;

        view.showLoading();
        api = new SetLevelPresenter(view);
        api.requestSetLevel(params, new SimpleCallback() {
            @Override
            public void onSuccess(String code, Object desc) {
                // A desc that is neither a String nor null throws ClassCastException here, before
                // handleResult runs.
                handleResult(code, (String) desc);
            }

            // Only onSuccess calls this; the code string is passed on as the view's first
            // argument.
            public void handleResult(String type, String result) {
                view.hideLoading();
                view.showSubmitResult(type, result);
            }

            @Override
            public void onError(String type, String result) {
                view.hideLoading();
                view.showError(result);
            }
        });
    }
}
