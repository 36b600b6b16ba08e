/*
 * Loads a page of lower-level purchase orders for an attached view. loadPurchaseOrderPage shows a
 * loading indicator and passes the page number i, pageSize and the filter params to a lower-level
 * order model. On success it hands the list and the total count to showPurchaseOrders; on failure
 * it reports through showError. Both paths hide the indicator first.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.DataIntCallback;
import com.albeza.albeza_v2.purchase.LowerLevelPurchaseOrderPresenter;
import com.albeza.albeza_v2.purchase.PurchaseOrderListPresenter;

import java.util.List;
import java.util.Map;

public class PurchaseOrderLoadPresenter extends BasePresenter<PurchaseOrderLoadView> implements com.albeza.albeza_v2.presenter2.ApiCallbacks.PurchaseOrderLoadApi {

    private static final String TAG = "j";

    private PurchaseOrderListPresenter purchaseOrderModel;
    private LowerLevelPurchaseOrderPresenter purchaseOrderPageModel;

    @Override
    public void loadPurchaseOrderPage(int i, int pageSize, Map<String, Object> params) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        purchaseOrderPageModel = new LowerLevelPurchaseOrderPresenter(view);
        // The DataIntCallback delivers the row list and an int total together, and both are
        // forwarded as they are.
        purchaseOrderPageModel.listLowerLevelPurchaseOrders(i,pageSize,params,new DataIntCallback<List<PurchaseOrdeInfo.DataBean>>() {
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
