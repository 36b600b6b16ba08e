/*
 * Loads one page of the purchase order list and reports the orders and the total page count to a
 * DataIntCallback. listPurchaseOrders rejects a null view or callback, merges the caller's filters
 * into the inherited params map, and calls reqListPurchaseOrder with pageNum, pageSize and params.
 * The response passes the shared scheduler transformer and HttpErrorFunction, is bound to the view
 * with bindAutoDispose, and the observer's outcome is forwarded.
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

public class PurchaseOrderListPresenter extends BasePresenter implements DataCallbacks.ListPurchaseOrderCallback<List<PurchaseOrdeInfo.DataBean>> {

    public PurchaseOrderListPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void listPurchaseOrders(int pageNum, int pageSize, Map<String, Object> filters, final ResultCallbacks.DataIntCallback<List<PurchaseOrdeInfo.DataBean>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Filters accumulate in the shared params map across calls, and the request sends that map.
        params.putAll(filters);
        getApi2().reqListPurchaseOrder(pageNum, pageSize, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<PurchaseOrdeInfo.DataBean>>(requestTag) {

            @Override
            public void onSuccess(String tag, int whichPage, List<PurchaseOrdeInfo.DataBean> resultPotoList, int totalPages) {
                // totalPages goes to the caller along with the list, but whichPage is dropped, so
                // the caller must track which page it requested.
                callback.onSuccess(tag, resultPotoList, totalPages);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                // Failures reach the caller as the message only, whatever the code.
                callback.onError(tag, msg);
            }
        });


    }
}
