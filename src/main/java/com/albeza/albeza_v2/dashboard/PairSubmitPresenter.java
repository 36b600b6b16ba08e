/*
 * Submits a parameter map through UpdateMemberLevelPresenter for an attached PairSubmitView and
 * shows the string result. Loading is shown before the request. The success path casts the
 * returned object to String and forwards it with the code. The error path hides loading and shows
 * only the error text.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter.UpdateMemberLevelPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.PairSubmitContract;

import java.util.Map;

/**
 * @see com.albeza.albeza_v2.presenter2.ApiCallbacks.PairSubmitContract
 */
public class PairSubmitPresenter extends BasePresenter<PairSubmitView> implements PairSubmitContract {

    private static final String TAG = "bq";

    private UpdateMemberLevelPresenter api;

    @Override
    public void submitPair(Map<String, Object> params) {
        if (!isViewAttached()) return;

        view.showLoading();
        api = new UpdateMemberLevelPresenter(view);
        api.requestUpdateMemberLevel(params, new SimpleCallback() {
            @Override
            public void onSuccess(String code, Object desc) {
                // The cast accepts a String or null; any other type throws ClassCastException
                // here, before handleResult runs.
                handleResult(code, (String) desc);
            }

            // Helper on the anonymous callback, called only from onSuccess; the code string
            // becomes the view's type argument.
            public void handleResult(String type, String result) {
                view.hideLoading();
                view.showPairSubmitResult(type, result);
            }

            @Override
            public void onError(String type, String result) {
                view.hideLoading();
                view.showError(result);
            }
        });
    }
}
