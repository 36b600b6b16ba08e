/*
 * Requests the records for one sn through reqListCanReplaceBpInfo and forwards the result to a
 * PagedDataCallback with its message, code and total size. Unlike most models here, it never
 * merges the caller's params into mParams.
 */
package com.albeza.albeza_v2.terminal2;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class ListCanReplaceBpInfoModel extends BasePresenter implements ModelInterfaces.CanReplaceBpInfoLoader<ListCanReplaceBpInfoRsBean.DataBean> {
    public ListCanReplaceBpInfoModel(MvpView mView) {
        super(mView);
    }


    /**
     * sn is sent as its own argument, separate from params. Neither sn nor params is null-checked
     * here; only the view and the callback are.
     */
    @Override
    public void loadListCanReplaceBpInfo(String sn, Map<String, Object> params, @NonNull final DataCallbacks.PagedDataCallback<ListCanReplaceBpInfoRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The request starts immediately after the guards. No loading state is shown and no shared
        // map is updated first.
        getApi2().reqListCanReplaceBpInfo(sn, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<ListCanReplaceBpInfoRsBean.DataBean>(mRequestTag) {

                    @Override
                    public void onSuccess(String msg, int code, ListCanReplaceBpInfoRsBean.DataBean dataBean, int totalSize) {
                        // The single data bean, not a list, is what the caller receives, along
                        // with code and totalSize.
                        callback.onSuccess(msg, code, dataBean, totalSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused) {
                        // Failure details keep their code, so the caller sees the same three
                        // values for every failed request.
                        callback.onError(msg, code, errorCaused);
                    }
                });
    }
}
