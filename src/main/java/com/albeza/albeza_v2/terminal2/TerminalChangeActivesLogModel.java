/*
 * Fetches one page of terminal activation change log entries through
 * reqListTerminalChangeActiveLog and delivers the list, code and total size to a
 * PagedDataCallback. The caller's params are merged into mParams, the view shows loading, and then
 * the request is sent. Failures reach the same callback with their code.
 */
package com.albeza.albeza_v2.terminal2;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.mvp.ModelInterfaces;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalChangeActivesLogModel extends BasePresenter implements ModelInterfaces.TerminalChangeActivesLogLoader<List<ListTerminalChangeActivesLogRsBean.DataBean>> {
    public TerminalChangeActivesLogModel(MvpView mView) {
        super(mView);
    }

    /**
     * page and pageSize are passed to the request unchecked, so values such as 0 or a negative
     * size reach the server as given.
     */
    @Override
    public void loadTerminalChangeActivesLog(int page,int pageSize, Map<String, Object> params, @NonNull final DataCallbacks.PagedDataCallback<List<ListTerminalChangeActivesLogRsBean.DataBean>> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The merge comes before showLoading and the request, and only after both guards pass.
        // Caller keys replace same-named keys in mParams.
        mParams.putAll(params);
        mView.showLoading();
        // The request itself is built from params, not from the merged mParams.
        getApi2().reqListTerminalChangeActiveLog(page,pageSize, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ListTerminalChangeActivesLogRsBean.DataBean>>(mRequestTag) {

                    @Override
                    public void onSuccess(String msg, int code, List<ListTerminalChangeActivesLogRsBean.DataBean> dataBean, int totalSize) {
                        // The list is forwarded together with the code and the observer's
                        // totalSize, which the caller can use to decide whether another page
                        // exists.
                        callback.onSuccess(msg, code, dataBean, totalSize);
                    }

                    @Override
                    public void onFailure(String msg, int code, String errorCaused) {
                        // On failure, the code is passed on with the message and cause.
                        callback.onError(msg, code, errorCaused);
                    }
                });
    }
}
