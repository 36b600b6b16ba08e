/*
 * Fetches one page of transfer serial numbers for a merchant through reqlistTransferSn and returns
 * the list of strings through a two-argument callback. It holds no view, so nothing is validated
 * except the callback.
 */
package com.albeza.albeza_v2.terminal2;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;

public class TransferSnListModel  extends BasePresenter implements ModelInterfaces.TransferSnListLoader<List<String>> {
    /**
     * The constructor takes only a boolean and passes it to the superclass, so no MvpView is
     * supplied and the method below cannot check or use one.
     */
    public TransferSnListModel(boolean showProgress) {
        super(showProgress);
    }



    @Override
    public void loadTransferSnList(String merchantId,  int page, int pageSize, final DataCallbacks.SimpleCallback<List<String>> callback) {
        // Only the callback is validated. merchantId may be null and is passed to the request
        // as-is, along with mParams, which this method never writes.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Not bound to a view lifecycle: subscribed directly
        getApi2().reqlistTransferSn(merchantId, page, pageSize, mParams)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .subscribe(new LoggingResultObserver<List<String>>(mRequestTag) {
                    @Override
                    public void onSuccess(String msg, int code,List<String> posts, int totalSize) {
                        // Only the message and the string list reach the caller. The code and
                        // totalSize are dropped.
                        callback.onSuccess(msg, posts);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused) {
                        // Failures are reported with their message and cause, but without the
                        // code.
                        callback.onError(msg, errorCaused);
                    }
                });
    }
}
