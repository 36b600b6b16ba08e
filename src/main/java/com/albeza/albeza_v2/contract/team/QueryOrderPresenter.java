/*
 * Runs a lookup of one order by its number and relays the outcome to the attached view. queryOrder
 * shows loading, builds a new query model around the view, and passes it the order number with a
 * callback. Both callback branches hide loading first, then show either the order's data bean or
 * the error text.
 */
package com.albeza.albeza_v2.contract.team;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.QueryOrderInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.QueryOrderContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

/**
 * 查询单笔订单
 *
 */
public class QueryOrderPresenter extends BasePresenter<QueryOrderView> implements QueryOrderContract {
    private static final String TAG = "a";
    /**
     * Reassigned on every queryOrder call, so it holds only the model of the most recent request.
     */
    private com.albeza.albeza_v2.query.QueryOrderPresenter model;

    @Override
    public void queryOrder(String orderNo) {
        // With no attached view the method returns before showing loading, so no request is made
        // and no callback is registered.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new com.albeza.albeza_v2.query.QueryOrderPresenter(view);
        model.queryOrder(orderNo, new ResultCallbacks.SimpleCallback<QueryOrderInfo.DataBean>() {
            @Override
            public void onSuccess(String requestTag, QueryOrderInfo.DataBean o) {
                view.hideLoading();
                view.showPurchaseDetails(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showQueryError(error);
            }
        });
    }
}
