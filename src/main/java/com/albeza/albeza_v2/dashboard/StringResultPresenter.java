/*
 * Sends the params through ManualOperLevelPresenter's requestManualOperLevel, whose paged callback
 * yields a plain string. Loading is shown before the call and hidden first in both callbacks. Then
 * the string or the error goes to the view.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter.ManualOperLevelPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.StringResultContract;

import java.util.Map;

public class StringResultPresenter extends BasePresenter<StringResultView> implements StringResultContract {

    private static final String TAG = StringResultPresenter.class.getSimpleName();
    /**
     * Holds the ManualOperLevelPresenter from the latest call; each call builds a new one around
     * the current view.
     */
    private ManualOperLevelPresenter stringResultApi = null;

    @Override
    public void requestManualOperLevel(Map<String, Object> params) {
        // A detached view ends the call before loading is shown or anything is sent.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        stringResultApi = new ManualOperLevelPresenter(view);
        stringResultApi.requestManualOperLevel(params, new PagedDataCallback<String>() {
            @Override
            public void onSuccess(String tag, int code, String data, int count) {
                view.hideLoading();
                // The string result goes to the view as is, and the callback's count is ignored.
                view.showStringResult(data);
            }

            @Override
            public void onError(String tag, int errorCode, String msg) {
                view.hideLoading();
                // -1001 goes to showNetworkError with the code; other codes to showError.
                if (errorCode == -1001) {
                    view.showNetworkError(errorCode, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
