/*
 * Fetches the merchant address for an attached MerAddressView through getMerAddress on
 * GetMerAddrPresenter, passing the params map on unchanged. Only the response body reaches
 * showMerAddress, and only when the header reports success. A failed header shows its errMsg, and
 * a transport error shows its own message. The loading indicator is hidden before either outcome
 * is shown.
 */
package com.albeza.albeza_v2.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class MerAddressPresenter extends BasePresenter<MerAddressView> implements ApiCallbacks.MapCallback {

    private static final String TAG = "a";

    private com.albeza.albeza_v2.mvp.merchant.GetMerAddrPresenter request;

    @Override
    public void sendRequest(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        request = new com.albeza.albeza_v2.mvp.merchant.GetMerAddrPresenter(view);
        request.getMerAddress(params, new ResultCallbacks.SimpleCallback<MerAddress>() {
            @Override
            public void onSuccess(String tag, MerAddress merAddress) {
                view.hideLoading();
                // The body is passed on only for a succeeded header, so showMerAddress never
                // receives the body of a failed response.
                if (merAddress.getHeader().isSucceed()) {
                    view.showMerAddress(merAddress.getBody());
                } else {
                    view.showError(merAddress.getHeader().getErrMsg());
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
