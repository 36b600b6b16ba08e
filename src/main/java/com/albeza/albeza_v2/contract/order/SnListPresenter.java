/*
 * Loads one page of string entries for a batch through a model built with a true flag, and passes
 * batch, currentPage and pageSize through unchanged. The list or the error message goes to a
 * SnListView. That type does not extend MvpView, so no attachment check or loading indicator is
 * involved.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.purchase.PurchaseOrderSnPresenter;

import java.util.List;

public class SnListPresenter extends BasePresenter<SnListView> implements com.albeza.albeza_v2.presenter2.ApiCallbacks.SnListApi {

    private static final String TAG = "g";

    private PurchaseOrderSnPresenter snListModel;


    // Results go to the view passed in, not to the attached one.
    @Override
    public void loadSnList(SnListView snListView, String batch, int currentPage, int pageSize) {
        // The model receives no view, only the flag.
        snListModel = new PurchaseOrderSnPresenter(true);
        snListModel.listPurchaseOrderSns(batch, currentPage, pageSize, new SimpleCallback<List<String>>() {
            @Override
            public void onSuccess(String requestName, List<String> strings) {
                snListView.showSnListSuccess(strings);
            }

            @Override
            public void onError(String requestName, String msg) {
                snListView.showSnListFailed(msg);
            }
        });
    }
}
