/*
 * Loads one team purchase order by id and shows it on an attached TeamPurchaseOrderDetailView. The
 * work goes to the class of the same name in the d.purchase package. The field and constructor
 * must use that class's fully qualified name, because the simple name refers to this class. The
 * callback hides loading, then passes either the DataBean or the error message to the view.
 */
package com.albeza.albeza_v2.purchase2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class TeamPurchaseOrderDetailPresenter extends BasePresenter<TeamPurchaseOrderDetailView> implements ApiCallbacks.TeamPurchaseOrderDetailPresenterContract{
    private static final String TAG = "i";

    private com.albeza.albeza_v2.d.purchase.TeamPurchaseOrderDetailPresenter model;

    @Override
    public void loadOrderDetail(String id) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.d.purchase.TeamPurchaseOrderDetailPresenter(view);
        model.loadTeamPurchaseOrderDetail(id, new ResultCallbacks.SimpleCallback<TeamPurchaseOrdeInfo.DataBean>() {
            @Override
            public void onSuccess(String tag, TeamPurchaseOrdeInfo.DataBean dataBean) {
                view.hideLoading();
                view.showOrderDetail(dataBean);
            }

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
