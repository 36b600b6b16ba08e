/*
 * Fetches purchase order numbers for one goodsId, one page at a time, and hands them to a
 * SimpleCallback as a list of strings. Unlike the view-based presenters, it is built from a
 * boolean flag instead of a view and checks only the callback. It subscribes without
 * bindAutoDispose, so the request is not tied to any view lifecycle.
 */
package com.albeza.albeza_v2.purchase;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;

/**
 * 采购单列表 采购单号 data
 */
public class PurchaseOrderSnPresenter extends BasePresenter implements DataCallbacks.ListPurchaseOrderSnCallback<List<String>> {


    public PurchaseOrderSnPresenter(boolean isModelLoad) {
        super(isModelLoad);
    }

    @Override
    public void listPurchaseOrderSns(String goodsId, int pageNum, int pageSize, final ResultCallbacks.SimpleCallback<List<String>> callback) {
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApi2().reqListPurchaseOrderSn(goodsId, pageNum, pageSize, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .subscribe(new LoggingResultObserver<List<String>>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int whichPage, List<String> list, int totalPages) {
                        // Paging results are not forwarded: the caller gets the list but not
                        // totalPages.
                        callback.onSuccess(tag, list);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, msg);
                    }
                });
    }
}
