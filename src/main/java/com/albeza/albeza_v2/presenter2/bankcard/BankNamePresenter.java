/*
 * Sends an UnbindSettleCardRequest for one card id without a loading indicator. The string the
 * request returns is passed to the view's showBankName, and a failure message is passed to
 * showError.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bankcard.UnbindSettleCardRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class BankNamePresenter extends BasePresenter<BankNameView> implements ApiCallbacks.BankNameCallback {
    /**
     * Fixed tag passed to every UnbindSettleCardRequest built here.
     */
    private static final String TAG = "u";
    private UnbindSettleCardRequest request;

    @Override
    public void query(@NonNull String cardId) {
        // Skips the request entirely when no view is attached.
        if (!isViewAttached()) return;

        request = new UnbindSettleCardRequest(TAG, view);
        request.request(cardId, new ResultCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String msg, String s) {
                // The returned string s is shown; the msg argument is not used.
                view.showBankName(s);
            }

            @Override
            public void onError(String errorCode, String msg) {
                view.showError(msg);
            }
        });
    }


}
