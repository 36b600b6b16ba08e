/*
 * Loads one page of purchase orders placed by lower-level users and reports the list plus the
 * total page count. listLowerLevelPurchaseOrders validates the view and callback, then merges the
 * caller's filters into the inherited params map. It sends pageNum, pageSize and that map through
 * reqListLowerLevelUserPurchaseOrder. The reply passes the shared scheduler transformer and
 * HttpErrorFunction and is bound to the view with bindAutoDispose.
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

public class LowerLevelPurchaseOrderPresenter extends BasePresenter implements DataCallbacks.ListLowerLevelPurchaseOrderCallback<List<PurchaseOrdeInfo.DataBean>> {


    public LowerLevelPurchaseOrderPresenter(MvpView view) {
        super(view);
    }


    @Override
    public void listLowerLevelPurchaseOrders(int pageNum, int pageSize, Map<String, Object> filters, final ResultCallbacks.DataIntCallback<List<PurchaseOrdeInfo.DataBean>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The filters are merged into the shared params map, which keeps entries between calls;
        // the request sends that map.
        params.putAll(filters);
        getApi2().reqListLowerLevelUserPurchaseOrder(pageNum, pageSize, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<PurchaseOrdeInfo.DataBean>>(requestTag) {

            @Override
            public void onSuccess(String tag, int whichPage, List<PurchaseOrdeInfo.DataBean> resultPotoList, int totalPages) {
                // totalPages is passed on so the caller can tell how many pages exist, but
                // whichPage is not forwarded, so the caller must remember which pageNum it asked
                // for.
                callback.onSuccess(tag, resultPotoList, totalPages);
            }

            @Override
            public void onFailure(String tag, int code, String msg) {
                // The failure code is dropped; callers can only tell failures apart by their
                // message.
                callback.onError(tag, msg);
            }
        });


    }


}
