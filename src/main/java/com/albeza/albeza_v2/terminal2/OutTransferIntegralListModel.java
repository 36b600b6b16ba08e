/*
 * Fetches one page of ListTransferIntegralRsBean records through reqlistOutTransferIntegral and
 * hands the list, code and total size to a PagedDataCallback. Apart from the API method it calls,
 * it matches InTransferIntegralListModel.
 */
package com.albeza.albeza_v2.terminal2;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class OutTransferIntegralListModel extends BasePresenter implements ModelInterfaces.OutTransferIntegralLoader<List<ListTransferIntegralRsBean.DataBean>> {
    public OutTransferIntegralListModel(MvpView mView) {
        super(mView);
    }

    /**
     * page and pageSize are forwarded to the request without validation. For example, page 3 with
     * pageSize 10 is sent unchanged, and any paging rules are applied by the server.
     */
    @Override
    public void loadOutTransferIntegral(int page,int pageSize, Map<String, Object> map, @NonNull final DataCallbacks.PagedDataCallback<List<ListTransferIntegralRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        map.putAll(map);
        // The map is used directly as the request parameters, and mParams is not updated.
        getApi2().reqlistOutTransferIntegral(page,pageSize, map)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ListTransferIntegralRsBean.DataBean>>(mRequestTag) {

                    @Override
                    public void onSuccess(String msg, int code, List<ListTransferIntegralRsBean.DataBean> dataBean, int totalSize) {
                        // The list is forwarded as received, together with the message, the code
                        // and the observer's totalSize.
                        callback.onSuccess(msg, code, dataBean, totalSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused) {
                        // Errors carry their code to the caller alongside the message and cause.
                        callback.onError(msg, code, errorCaused);
                    }
                });
    }
}
