/*
 * Submits caller-supplied parameters through CreditCardRealNameRequest and shows the returned
 * CreditCardRealNameInfo on the view. A loading indicator covers the request, and success and
 * failure both hide it before updating the view.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bankcard.CreditCardRealNameRequest;
import com.albeza.albeza_v2.bean.CreditCardRealNameInfo;
import com.albeza.albeza_v2.d.sms.SendSmsCodePresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class CreditCardRealNamePresenter extends BasePresenter<CreditCardRealNameView> implements ApiCallbacks.CreditCardRealNameCallback {
    private CreditCardRealNameRequest request;

    @Override
    public void query(Map<String, Object> params) {
        // A detached view stops the call before loading is shown.
        if (!isViewAttached()) return;

        view.showLoading();
        // The tag is SendSmsCodePresenter's simple class name, not this class's.
        request = new CreditCardRealNameRequest(SendSmsCodePresenter.class.getSimpleName(), view);
        request.request(params, new ResultCallbacks.SimpleCallback<CreditCardRealNameInfo>() {
            @Override
            public void onSuccess(String msg, CreditCardRealNameInfo realName) {
                view.hideLoading();
                view.showRealName(realName);
            }

            @Override
            public void onError(String errorCode, String msg) {
                view.hideLoading();
                // Only msg is shown; errorCode is not used.
                view.showError(msg);
            }
        });
    }
}
