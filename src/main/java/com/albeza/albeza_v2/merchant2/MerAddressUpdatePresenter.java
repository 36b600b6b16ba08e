/*
 * Sends a new address for one business number through UpdateMerAddrPresenter and reports the
 * result to an attached MerAddressUpdateView. The header's succeed flag and errMsg are each read
 * once. On success showUpdateResult is called; on failure showError gets the same message, and a
 * transport error shows its own text. Loading is shown before the request and hidden first in both
 * callbacks.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.UpdateMerAddress;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class MerAddressUpdatePresenter extends BasePresenter<MerAddressUpdateView> implements ApiCallbacks.MerAddressUpdateCallback {

    private static final String TAG = "c";

    private com.albeza.albeza_v2.mvp.merchant.UpdateMerAddrPresenter request;

    @Override
    public void updateMerAddress(String businessNo, String merAddress) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        request = new com.albeza.albeza_v2.mvp.merchant.UpdateMerAddrPresenter(view);
        request.updateMerAddress(businessNo, merAddress, new ResultCallbacks.SimpleCallback<UpdateMerAddress>() {

            @Override
            public void onSuccess(String tag, UpdateMerAddress updateMerAddress) {
                view.hideLoading();
                // Failure goes to showError, so showUpdateResult is only ever called with
                // isSucceed set to true.
                boolean isSucceed = updateMerAddress.getHeader().isSucceed();
                String msg = updateMerAddress.getHeader().getErrMsg();
                if (isSucceed) {
                    view.showUpdateResult(isSucceed, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onError(String tag, String errorMessage) {
                view.hideLoading();
                view.showError(errorMessage);
            }
        });
    }

}
