/*
 * Loads one receiver info record through the API's receiverInfo request and forwards it to a
 * PagedDataCallback with its message, code and total size. The view is put into its loading state
 * just before the request goes out.
 */
package com.albeza.albeza_v2.terminal2;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ReceiverInfoRsBean;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class ReceiverInfoModel extends BasePresenter implements ModelInterfaces.ReceiverInfoLoader<ReceiverInfoRsBean.DataBean> {
    public ReceiverInfoModel(MvpView mView) {
        super(mView);
    }



    /**
     * The callback receives a single ReceiverInfoRsBean.DataBean rather than a list, even though
     * it is a PagedDataCallback.
     */
    @Override
    public void loadReceiverInfo(Map<String, Object> map, @NonNull final DataCallbacks.PagedDataCallback<ReceiverInfoRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        map.putAll(map);
        // Loading is shown only after both guards pass. A call rejected by a null view or a null
        // callback therefore leaves the view as it was.
        mView.showLoading();
        // The map is sent as the request parameters. mParams is not read or written in this
        // method.
        getApi2().receiverInfo(map)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<ReceiverInfoRsBean.DataBean>(mRequestTag) {

                    @Override
                    public void onSuccess(String msg, int code, ReceiverInfoRsBean.DataBean dataBean, int totalSize) {
                        // totalSize is forwarded as the observer reports it, even though the
                        // payload here is a single bean.
                        callback.onSuccess(msg, code, dataBean, totalSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused) {
                        // The failure code travels with the message and cause.
                        callback.onError(msg, code, errorCaused);
                    }
                });
    }
}
