/*
 * Fetches one page of terminal rate change log entries through reqListTerminalChangeRateLog and
 * hands the list, code and total size to a PagedDataCallback. The steps run in a fixed order:
 * guards, merge into mParams, loading state, then the request. It differs from
 * TerminalChangeActivesLogModel only in its record type and API method.
 */
package com.albeza.albeza_v2.terminal2;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalChangeRateLogModel extends BasePresenter implements ModelInterfaces.TerminalChangeRateLogLoader<List<ListTerminalChangeRateLogRsBean.DataBean>> {
    public TerminalChangeRateLogModel(MvpView mView) {
        super(mView);
    }

    /**
     * No bounds are applied to page or pageSize. For example, page 1 with pageSize 15 is forwarded
     * exactly as given.
     */
    @Override
    public void loadTerminalChangeRateLog(int page,int pageSize, Map<String, Object> params, @NonNull final DataCallbacks.PagedDataCallback<List<ListTerminalChangeRateLogRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Each call adds the caller's entries to mParams, so keys from an earlier call remain
        // there unless a later call overwrites them.
        mParams.putAll(params);
        mView.showLoading();
        // The request is built from params, so the entries mParams already held do not affect it.
        getApi2().reqListTerminalChangeRateLog(page,pageSize, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ListTerminalChangeRateLogRsBean.DataBean>>(mRequestTag) {

                    @Override
                    public void onSuccess(String msg, int code, List<ListTerminalChangeRateLogRsBean.DataBean> dataBean, int totalSize) {
                        // The message, code, list and totalSize are forwarded unchanged.
                        callback.onSuccess(msg, code, dataBean, totalSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused) {
                        // Failures reach the caller with their code intact.
                        callback.onError(msg, code, errorCaused);
                    }
                });
    }
}
