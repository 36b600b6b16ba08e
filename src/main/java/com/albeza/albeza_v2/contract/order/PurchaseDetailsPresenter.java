/*
 * Loads the details of one purchase order, by its id, for an attached view. loadPurchaseDetails
 * shows a loading indicator and passes orderId unchanged to a details model bound to the view.
 * Either outcome hides the indicator before the detail bean goes to showPurchaseDetails or the
 * message goes to showError.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.purchase.PurchaseOrderDetailsPresenter;

public class PurchaseDetailsPresenter extends BasePresenter<PurchaseDetailsView> implements com.albeza.albeza_v2.presenter2.ApiCallbacks.PurchaseDetailsApi {

    private static final String TAG = "m";

    private PurchaseOrderDetailsPresenter purchaseDetailsModel;

    @Override
    public void loadPurchaseDetails(String orderId) {
        if(!isViewAttached()){
            return;
        }
        // showLoading runs only after the attachment check, and each callback path calls
        // hideLoading once to balance it.
        view.showLoading();
        purchaseDetailsModel = new PurchaseOrderDetailsPresenter(view);
        purchaseDetailsModel.getPurchaseOrderDetails(orderId,new SimpleCallback<PurchaseOrdeDetailsInfo.DataBean>() {
            @Override
            public void onSuccess(String requestName, PurchaseOrdeDetailsInfo.DataBean dataBean) {
                view.hideLoading();
                view.showPurchaseDetails(dataBean);
            }

            @Override
            public void onError(String requestName, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
