/*
 * Loads purchase orders for an attached view through a direct-listing model and forwards the page
 * number, page size and filter params unchanged. Success passes the rows and total count to
 * showPurchaseOrders, and failure passes the message to showError. Both paths first call
 * hideLoading, and the method itself shows no indicator.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.DataIntCallback;
import com.albeza.albeza_v2.purchase.PurchaseOrderDirectPresenter;
import com.albeza.albeza_v2.purchase.PurchaseOrderListPresenter;

import java.util.List;
import java.util.Map;

public class PurchaseOrderPresenter extends BasePresenter<PurchaseOrderView> implements com.albeza.albeza_v2.presenter2.ApiCallbacks.PurchaseOrderApi {

    private static final String TAG = "e";

    private PurchaseOrderListPresenter purchaseOrderModel;
    private PurchaseOrderDirectPresenter purchaseOrderPageModel;
    @Override
    public void loadPurchaseOrders(int i, int pageSize, Map<String, Object> params) {
        if(!isViewAttached()){
            return;
        }
        // Each call replaces the model field with a new instance bound to the current view, so
        // only the latest request's model is held.
        purchaseOrderPageModel = new PurchaseOrderDirectPresenter(view);
        purchaseOrderPageModel.listPurchaseOrdersDirectly(i,pageSize,params,new DataIntCallback<List<PurchaseOrdeInfo.DataBean>>() {
            @Override
            public void onSuccess(String requestName, List<PurchaseOrdeInfo.DataBean> dataBeans, int totals) {
                view.hideLoading();
                view.showPurchaseOrders(dataBeans,totals);
            }

            @Override
            public void onError(String requestName, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }

}
