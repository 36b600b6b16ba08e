/*
 * Loads one page of purchase orders placed directly and returns the list and the total page count
 * to a DataIntCallback. listPurchaseOrdersDirectly checks the view and callback, then merges the
 * caller's filters into the inherited params map. It sends pageNum, pageSize and params through
 * reqListPurchaseOrderDirectlyData. The response goes through the shared scheduler transformer and
 * HttpErrorFunction and is tied to the view with bindAutoDispose.
 */
package com.albeza.albeza_v2.purchase;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PurchaseOrdeInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class PurchaseOrderDirectPresenter extends BasePresenter implements DataCallbacks.ListPurchaseOrderDirectlyCallback<List<PurchaseOrdeInfo.DataBean>> {


    public PurchaseOrderDirectPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void listPurchaseOrdersDirectly(int pageNum, int pageSize, Map<String, Object> filters, final ResultCallbacks.DataIntCallback<List<PurchaseOrdeInfo.DataBean>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll overwrites keys that the filters repeat but leaves entries from earlier calls in
        // params. A filter the caller stops passing is still sent until it is removed from params.
        params.putAll(filters);
        getApi2().reqListPurchaseOrderDirectlyData(pageNum, pageSize, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<PurchaseOrdeInfo.DataBean>>(requestTag) {

            @Override
            public void onSuccess(String tag, int whichPage, List<PurchaseOrdeInfo.DataBean> resultPotoList, int totalPages) {
                // The list and totalPages go to the caller together; whichPage is not forwarded.
                callback.onSuccess(tag, resultPotoList, totalPages);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                callback.onError(tag, msg);
            }
        });


    }
}
