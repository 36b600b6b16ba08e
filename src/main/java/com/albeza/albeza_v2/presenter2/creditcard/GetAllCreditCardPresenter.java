/*
 * Loads all credit cards through a model, wrapping the request in the view's loading indicator and
 * passing either the GetAllCreditCardInfo or an error message to GetAllCreditCardView.
 */
package com.albeza.albeza_v2.presenter2.creditcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.GetAllCreditCardInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class GetAllCreditCardPresenter extends BasePresenter<GetAllCreditCardView> implements ApiCallbacks.GetAllCreditCardContract {

    private static final String TAG = "e";
    /**
     * Rebuilt around the current view on each call, replacing any earlier instance.
     */
    private com.albeza.albeza_v2.creditcard.GetAllCreditCardPresenter getAllCardModel;

    @Override
    public void getAllCreditCards(Map<String, Object> params) {
        // Skipped entirely without an attached view, so the loading indicator is never shown.
        if (!isViewAttached()){
            return;
        }

        // Shown before the request starts; each callback below hides it again, so the indicator
        // clears on success and on error alike.
        view.showLoading();
        getAllCardModel = new com.albeza.albeza_v2.creditcard.GetAllCreditCardPresenter(view);
        getAllCardModel.getAllCreditCard(params, new ResultCallbacks.SimpleCallback<GetAllCreditCardInfo>() {
            @Override
            public void onSuccess(String tag, GetAllCreditCardInfo getAllCreditCardInfo) {
                view.hideLoading();
                view.showAllCreditCards(getAllCreditCardInfo);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }
        });
    }
}
