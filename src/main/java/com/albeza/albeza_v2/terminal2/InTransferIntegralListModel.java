/*
 * Fetches one page of ListTransferIntegralRsBean records through reqlistInTransferIntegral and
 * forwards the list, code and total size to a PagedDataCallback. It shares its record type and
 * structure with OutTransferIntegralListModel; the two differ only in the API method they call.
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

public class InTransferIntegralListModel extends BasePresenter implements ModelInterfaces.InTransferIntegralLoader<List<ListTransferIntegralRsBean.DataBean>> {
    public InTransferIntegralListModel(MvpView mView) {
        super(mView);
    }

    /**
     * page and pageSize are not range-checked here. For example, page 0 with pageSize 20 is sent
     * to the server exactly as given.
     */
    @Override
    public void loadInTransferIntegral(int page,int pageSize, Map<String, Object> map, @NonNull final DataCallbacks.PagedDataCallback<List<ListTransferIntegralRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        map.putAll(map);
        // The map is sent as the request parameters. mParams is left unchanged by this method.
        getApi2().reqlistInTransferIntegral(page,pageSize, map)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ListTransferIntegralRsBean.DataBean>>(mRequestTag) {

                    @Override
                    public void onSuccess(String msg, int code, List<ListTransferIntegralRsBean.DataBean> dataBean, int totalSize) {
                        // The observer's totalSize is forwarded untouched. Together with pageSize,
                        // it lets the caller work out how many pages exist, for instance 45
                        // records at 20 per page means 3 pages.
                        callback.onSuccess(msg, code, dataBean, totalSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused) {
                        // The error code reaches the caller along with the message and cause.
                        callback.onError(msg, code, errorCaused);
                    }
                });
    }
}
