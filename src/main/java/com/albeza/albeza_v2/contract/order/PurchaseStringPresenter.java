/*
 * Confirms receipt of goods for an order on behalf of an attached view. loadPurchaseString shows a
 * loading indicator and sends the order id to a received-goods model. Either outcome hides the
 * indicator before the returned string goes to showPurchaseString or the message goes to
 * showPurchaseStringError.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.purchase.ReceivedGoodsPresenter;

public class PurchaseStringPresenter extends BasePresenter<PurchaseStringView> implements com.albeza.albeza_v2.presenter2.ApiCallbacks.PurchaseStringApi {

    private static final String TAG = "o";

    private ReceivedGoodsPresenter purchaseStringModel;

    @Override
    public void loadPurchaseString(String orderId) {
        if(!isViewAttached()){
            return;
        }
        // Shown only after the attachment check, so each showLoading has a matching hideLoading in
        // the callbacks.
        view.showLoading();
        purchaseStringModel = new ReceivedGoodsPresenter(view);
        purchaseStringModel.confirmReceivedGoods(orderId, new SimpleCallback<String>() {
            @Override
            public void onSuccess(String requestName, String s) {
                view.hideLoading();
                view.showPurchaseString(s);
            }

            @Override
            public void onError(String requestName, String msg) {
                view.hideLoading();
                view.showPurchaseStringError(msg);
            }
        });

    }
}
