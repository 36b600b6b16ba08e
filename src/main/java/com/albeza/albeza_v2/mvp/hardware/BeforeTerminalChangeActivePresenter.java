/*
 * Requests BeforeTerminalChangeActiveRsBean data through a terminal2 model built from the view,
 * and reports it to BeforeTerminalChangeActiveView. Loading is shown first and hidden on both
 * outcomes. Failures use the view's own showChangeActiveError instead of showError.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class BeforeTerminalChangeActivePresenter
        extends BasePresenter<BeforeTerminalChangeActiveView>
        implements ApiCallbacks.BeforeTerminalChangeContract {
    private static final String TAG = "a";

    private com.albeza.albeza_v2.terminal2.BeforeTerminalChangeActiveModel model;

    @Override
    public void loadBeforeChangeActive(Map<String, Object> params) {
        // Skips everything, including the loading indicator, when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A new model is made per call; the field keeps only the latest one.
        model = new com.albeza.albeza_v2.terminal2.BeforeTerminalChangeActiveModel(view);
        model.loadBeforeTerminalChangeActive(params, new SimpleCallback<BeforeTerminalChangeActiveRsBean.DataBean>() {
            @Override
            public void onSuccess(String requestTag, BeforeTerminalChangeActiveRsBean.DataBean info) {
                view.hideLoading();
                view.showBeforeChangeActive(info);
            }

            @Override
            public void onError(String requestTag, String errorMsg) {
                view.hideLoading();
                view.showChangeActiveError(errorMsg);
            }
        });
    }
}
