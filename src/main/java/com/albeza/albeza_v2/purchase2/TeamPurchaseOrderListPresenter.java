/*
 * Loads one page of team purchase orders and hands the list and count to an attached
 * TeamPurchaseOrderListView. currPage, pageSize and the filter map pass unchanged to
 * TeamPurchaseOrderPresenter.loadTeamPurchaseOrders. Failures go to showOrderListError rather than
 * the generic showError, so the view can handle a list failure on its own.
 */
package com.albeza.albeza_v2.purchase2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.d.purchase.TeamPurchaseOrderPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TeamPurchaseOrderListPresenter extends BasePresenter<TeamPurchaseOrderListView> implements ApiCallbacks.TeamPurchaseOrderListPresenterContract{
    private static final String TAG = "g";

    private TeamPurchaseOrderPresenter model;

    @Override
    public void loadOrderList(int currPage, int pageSize, Map<String, Object> params) {
        // With no attached view, no loading state is shown and no request starts.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        model = new TeamPurchaseOrderPresenter(view);
        // DataIntCallback gives the list and a single int, the total count.
        model.loadTeamPurchaseOrders(currPage, pageSize, params, new ResultCallbacks.DataIntCallback<List<TeamPurchaseOrdeInfo.DataBean>>() {
            @Override
            public void onSuccess(String tag, List<TeamPurchaseOrdeInfo.DataBean> dataBeans, int count) {
                view.hideLoading();
                view.showOrderList(dataBeans,count);
            }

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showOrderListError(msg);
            }
        });
    }
}
