/*
 * Sends a SetDefaultCardRequest for the given card id without a loading indicator. The returned
 * string is shown through showCardNumber, and a failure message through showError.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bankcard.SetDefaultCardRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class CardNumberPresenter extends BasePresenter<CardNumberView> implements ApiCallbacks.CardNumberCallback {
    private SetDefaultCardRequest request;

    @Override
    public void query(@NonNull String cardId) {
        // Returns without sending anything if the view is detached.
        if (!isViewAttached()) return;

        // Each call replaces request with a new one, tagged with this presenter's simple class
        // name.
        request = new SetDefaultCardRequest(CardNumberPresenter.class.getSimpleName(), view);
        request.request(cardId, new ResultCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String msg, String s) {
                // The returned string s is displayed, not msg.
                view.showCardNumber(s);
            }
            @Override
            public void onError(String errorCode, String msg) {
                view.showError(msg);
            }
        });
    }
}
