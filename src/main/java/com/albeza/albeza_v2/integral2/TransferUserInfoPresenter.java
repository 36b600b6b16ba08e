/*
 * Fetches information about a transfer target user and shows it in a TransferUserInfoView. A
 * TransferToUserInfoPresenter performs the request with the caller's map. On failure, the error
 * code decides between the view's network error display and its general error display.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.integral.TransferToUserInfoPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class TransferUserInfoPresenter extends BasePresenter<TransferUserInfoView> implements ApiCallbacks.TransferUserInfoContract {
    private static final String TAG = "e";

    private TransferToUserInfoPresenter transferUserInfoModel;

    @Override
    public void loadTransferUserInfo(Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        transferUserInfoModel = new TransferToUserInfoPresenter(view);
        // The success code and recordCount are ignored, as only one data bean is shown.
        transferUserInfoModel.requestTransferToUserInfo(requestMap, new ResultCallbacks.PagedDataCallback<GetTransferToUserInfoRsean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, GetTransferToUserInfoRsean.DataBean data, int recordCount) {
                view.hideLoading();
                view.showTransferUserInfo(data);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                // hideLoading runs before the branch, so the loading state is hidden on both error
                // paths. For example, code -1001 reaches showNetworkError with both code and
                // message, while code 500 would reach showError with the message only.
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
