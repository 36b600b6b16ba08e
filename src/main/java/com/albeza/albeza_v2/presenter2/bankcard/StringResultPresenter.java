/*
 * Sends the caller's parameters through CertificateRequest under a loading indicator. The returned
 * string is shown with showMessage, or the error message with showError.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bankcard.CertificateRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class StringResultPresenter extends BasePresenter<StringResultView> implements ApiCallbacks.CertificateCallback {

    private CertificateRequest request;

    @Override
    public void query(Map<String, Object> params) {
        // A detached view stops the call before loading is shown.
        if (!isViewAttached()) return;
        view.showLoading();
        // Tagged with CertificateRequest's simple class name; every call builds a new request and
        // replaces the field.
        request = new CertificateRequest(CertificateRequest.class.getSimpleName(), view);
        request.request(params, new ResultCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String msg, String s) {
                // The indicator is hidden before the message appears, and the same happens on the
                // error path.
                view.hideLoading();
                view.showMessage(s);
            }

            @Override
            public void onError(String errorCode, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
