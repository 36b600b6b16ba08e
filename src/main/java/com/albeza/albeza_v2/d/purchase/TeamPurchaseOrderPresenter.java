/*
 * Fetches one page of team purchase orders from reqTeamListPurchaseOrder and passes the list, the
 * message and the page index to a DataIntCallback. The page number and the page size go to the API
 * as separate arguments, next to the filter map.
 */
package com.albeza.albeza_v2.d.purchase;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.presenter.Contracts.TeamPurchaseOrderListModel;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.DataIntCallback;

import java.util.List;
import java.util.Map;

/**
 * Description：团队订单列表
 */
public class TeamPurchaseOrderPresenter extends BasePresenter
        implements TeamPurchaseOrderListModel<List<TeamPurchaseOrdeInfo.DataBean>> {

    public TeamPurchaseOrderPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadTeamPurchaseOrders(int pageInt, int pageSize, Map<String, Object> paramMap, DataIntCallback<List<TeamPurchaseOrdeInfo.DataBean>> resultCallBack) {
        // Both checks come before the map merge, so a rejected call leaves the inherited params
        // map untouched.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's entries are copied into params, and equal keys are overwritten, but the
        // request itself is built from paramMap.
        params.putAll(paramMap);
        // pageInt and pageSize are forwarded without range checks, so zero or negative values
        // reach the server unchanged.
        getApi2().reqTeamListPurchaseOrder(pageInt, pageSize, paramMap)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<TeamPurchaseOrdeInfo.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String msg, int code, List<TeamPurchaseOrdeInfo.DataBean> data, int currentPageIndex) {
                        // The page index reported here is the one the observer supplies, not
                        // pageInt echoed back.
                        resultCallBack.onSuccess(msg, data, currentPageIndex);
                    }

                    @Override
                    public void onFailure(String msg, int code, String error) {
                        // Only the message and the error text are forwarded; the code is dropped.
                        resultCallBack.onError(msg, error);
                    }
                });
    }
}
