/*
 * Sends a delete-card request through a credit card model and routes the outcome to
 * DeleteCreditCardView: the DeleteCreditCardInfo on success, the error text through showError on
 * failure.
 */
package com.albeza.albeza_v2.presenter2.creditcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.DeleteCreditCardInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class DeleteCreditCardPresenter extends BasePresenter<DeleteCreditCardView> implements ApiCallbacks.DeleteCreditCardContract {

    /**
     * Replaced on every call by a new model bound to the current view, so only the latest
     * request's model is kept.
     */
    private com.albeza.albeza_v2.creditcard.DeleteCreditCardPresenter deleteCardModel;

    @Override
    public void deleteCreditCard(Map<String, Object> params) {

        // Returns early when no view is attached, so nothing is sent and neither callback can
        // fire.
        if (!isViewAttached()){
            return;
        }

        deleteCardModel = new com.albeza.albeza_v2.creditcard.DeleteCreditCardPresenter(view);
        deleteCardModel.deleteCreditCard(params, new ResultCallbacks.SimpleCallback<DeleteCreditCardInfo>() {
            @Override
            public void onSuccess(String tag, DeleteCreditCardInfo deleteCreditCardInfo) {
                view.showDeleteCreditCard(deleteCreditCardInfo);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }
}
