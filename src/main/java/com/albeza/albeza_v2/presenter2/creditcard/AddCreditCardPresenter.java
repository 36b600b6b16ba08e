/*
 * Sends an add-card request through a credit card model and routes the outcome to
 * AddCreditCardView: the parsed AddCreditCardInfo on success, the error message through showError
 * otherwise.
 */
package com.albeza.albeza_v2.presenter2.creditcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.AddCreditCardInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class AddCreditCardPresenter extends BasePresenter<AddCreditCardView> implements ApiCallbacks.AddCreditCardContract {

    /**
     * Replaced on every call with a fresh model built around the current view.
     */
    private com.albeza.albeza_v2.creditcard.AddCreditCardPresenter addCardModel;

    @Override
    public void addCreditCard(Map<String, Object> params) {

        // With no attached view the call returns before any model or request is created.
        if (!isViewAttached()){
            return;
        }

        addCardModel = new com.albeza.albeza_v2.creditcard.AddCreditCardPresenter(view);
        addCardModel.addCreditCard(params, new ResultCallbacks.SimpleCallback<AddCreditCardInfo>() {
            @Override
            public void onSuccess(String tag, AddCreditCardInfo addCreditCardInfo) {
                view.showAddCreditCard(addCreditCardInfo);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }
}
