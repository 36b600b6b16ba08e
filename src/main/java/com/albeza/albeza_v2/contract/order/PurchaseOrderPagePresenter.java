/*
 * Loads a page of purchase orders for an attached view through a list model and forwards the rows
 * and total count to showPurchaseOrderPage. Failures go to showError. Both callbacks call
 * hideLoading, although loadPurchaseOrderPage does not call showLoading itself.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.DataIntCallback;
import com.albeza.albeza_v2.purchase.PurchaseOrderListPresenter;

import java.util.List;
import java.util.Map;

public class PurchaseOrderPagePresenter extends BasePresenter<PurchaseOrderPageView> implements com.albeza.albeza_v2.presenter2.ApiCallbacks.PurchaseOrderPageApi {

    private static final String TAG = "k";

    private PurchaseOrderListPresenter purchaseOrderPageModel;

    @Override
    public void loadPurchaseOrderPage(int i, int pageSize, Map<String, Object> params) {
        if(!isViewAttached()){
            return;
        }
        // Each page request creates a new model bound to the view.
        purchaseOrderPageModel = new PurchaseOrderListPresenter(view);
        purchaseOrderPageModel.listPurchaseOrders(i,pageSize,params,new DataIntCallback<List<PurchaseOrdeInfo.DataBean>>() {
            @Override
            public void onSuccess(String requestName, List<PurchaseOrdeInfo.DataBean> dataBeans, int totals) {
                view.hideLoading();
                view.showPurchaseOrderPage(dataBeans,totals);
            }

            @Override
            public void onError(String requestName, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
