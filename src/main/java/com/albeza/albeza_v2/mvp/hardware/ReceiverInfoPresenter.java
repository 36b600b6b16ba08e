/*
 * Loads receiver information for a ReceiverInfoView through a ReceiverInfoModel that is created on
 * each call. Success shows the data bean. Failure is split by error code: a network failure
 * reaches showNetworkError with both code and message, and every other code reaches showError with
 * only the message.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ReceiverInfoRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.terminal2.ReceiverInfoModel;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class ReceiverInfoPresenter extends BasePresenter<ReceiverInfoView> implements ApiCallbacks.ReceiverInfoContract {
    private static final String TAG = "q";

    private ReceiverInfoModel receiverInfoModel;

    @Override
    public void loadReceiverInfo(Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        receiverInfoModel = new ReceiverInfoModel(view);
        // The success code and recordCount are unused, since one bean is shown.
        receiverInfoModel.loadReceiverInfo(requestMap, new ResultCallbacks.PagedDataCallback<ReceiverInfoRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, ReceiverInfoRsBean.DataBean data, int recordCount) {
                view.hideLoading();
                view.showReceiverInfo(data);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                // hideLoading runs first, so neither error branch leaves the loading state
                // showing.
                view.hideLoading();
                // -1001 marks a network failure
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
