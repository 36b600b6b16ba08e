/*
 * Loads the ListCanReplaceBpInfo data for a given sn through ListCanReplaceBpInfoModel, and hands
 * the bean plus the callback's count to ReplaceBpInfoView. The indicator is shown before the
 * request and hidden on both outcomes.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class ReplaceBpInfoPresenter
        extends BasePresenter<ReplaceBpInfoView>
        implements ApiCallbacks.ReplaceBpInfoContract {
    private static final String TAG = "g";

    private com.albeza.albeza_v2.terminal2.ListCanReplaceBpInfoModel model;

    @Override
    public void loadReplaceBpInfo(String sn, Map<String, Object> params) {
        // With no attached view the call returns without a request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.terminal2.ListCanReplaceBpInfoModel(view);
        model.loadListCanReplaceBpInfo(sn, params, new ResultCallbacks.PagedDataCallback<ListCanReplaceBpInfoRsBean.DataBean>() {
            @Override
            public void onSuccess(String requestTag, int code, ListCanReplaceBpInfoRsBean.DataBean info, int count) {
                view.hideLoading();
                // The count lands in the view parameter named code; the success code is ignored.
                view.showTerminalDetail(info, count);
            }

            @Override
            public void onError(String requestTag, int code, String message) {
                view.hideLoading();
                // Only the message reaches the view; the error code is dropped.
                view.showError(message);
            }
        });
    }
}
