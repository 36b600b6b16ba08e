/*
 * Sends an update-card request through a model and routes the outcome to UpdateCreditCardView:
 * UpdateCreditCardInfo on success, the error message via showError on failure.
 */
package com.albeza.albeza_v2.presenter2.creditcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.UpdateCreditCardInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class UpdateCreditCardPresenter extends BasePresenter<UpdateCreditCardView> implements ApiCallbacks.UpdateCreditCardContract {

    /**
     * Replaced on each call with a new model bound to the current view.
     */
    private com.albeza.albeza_v2.creditcard.UpdateCreditCardPresenter updateCardModel;
    @Override
    public void updateCreditCard(Map<String, Object> params) {

        // Without an attached view the method returns before building the model or sending the
        // parameters.
        if (!isViewAttached()){
            return;
        }

        updateCardModel = new com.albeza.albeza_v2.creditcard.UpdateCreditCardPresenter(view);
        updateCardModel.updateCreditCard(params, new ResultCallbacks.SimpleCallback<UpdateCreditCardInfo>() {
            @Override
            public void onSuccess(String tag, UpdateCreditCardInfo updateCreditCardInfo) {
                view.showUpdateCreditCard(updateCreditCardInfo);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }
}
