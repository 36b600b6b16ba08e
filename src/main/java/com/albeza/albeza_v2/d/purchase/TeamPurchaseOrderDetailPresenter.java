/*
 * Loads one team purchase order by its id and passes the decoded DataBean to a SimpleCallback. The
 * request carries the order id plus the inherited params map, which this method never changes, so
 * whatever that map already holds is sent as well.
 */
package com.albeza.albeza_v2.d.purchase;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.presenter.Contracts.TeamPurchaseOrderDetailModel;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

/**
 * Description：团队订单详情
 */
public class TeamPurchaseOrderDetailPresenter extends BasePresenter
        implements TeamPurchaseOrderDetailModel<TeamPurchaseOrdeInfo.DataBean> {

    public TeamPurchaseOrderDetailPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadTeamPurchaseOrderDetail(String orderId, SimpleCallback<TeamPurchaseOrdeInfo.DataBean> resultCallBack) {
        // The view is needed later for bindAutoDispose, so a null view is rejected here rather
        // than failing inside the chain.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The order id goes to the API as given, with no null or empty check. Errors are replaced
        // by the source that HttpErrorFunction returns.
        getApi2().reqTeamPurchaseOrderDetails(orderId, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<TeamPurchaseOrdeInfo.DataBean>(requestTag) {
                    @Override
                    public void onSuccess(String msg, int code, TeamPurchaseOrdeInfo.DataBean data, int currentPageIndex) {
                        // The code and page index are discarded, and only the message and the
                        // DataBean reach the caller.
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onFailure(String msg, int code, String error) {
                        // The numeric code is dropped on failure too, so callers can tell failures
                        // apart only by the message and the error text.
                        resultCallBack.onError(msg, error);
                    }
                });
    }
}
