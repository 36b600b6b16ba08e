/*
 * Requests one page of newly active entries for the given page number and size, plus extra query
 * values, and hands the outcome to a paged callback. The callback receives the server message, the
 * code and the total along with the data. The view must be attached, because it shows the loading
 * state and supplies the lifecycle binding. Both null checks throw before any request starts, so a
 * rejected call shows no loading. The logging observer delivers success and failure, and each is
 * forwarded unchanged.
 */
package com.albeza.albeza_v2.active;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks.NewlyActiveListCallback;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;

import java.util.Map;

public class NewlyActivePresenter extends BasePresenter implements NewlyActiveListCallback<ActiveListNewlyRsBean.DataBean> {
    public NewlyActivePresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadNewlyActiveList(int page, int pageSize, final Map<String, Object> map, @NonNull final PagedDataCallback<ActiveListNewlyRsBean.DataBean> resultCallBack) {
        // @NonNull is only an annotation, so these runtime checks are what actually stop a null
        // view or callback.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The extra values are merged into the inherited params map, but the request below sends
        // the caller's map itself, not params.
        params.putAll(map);
        mView.showLoading();
        getApi2().reqNewlyActiveList(page, pageSize, map)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<ActiveListNewlyRsBean.DataBean>(requestTag) {
                    @Override
                    public void onSuccess(String message, int code, ActiveListNewlyRsBean.DataBean list, int total) {
                        resultCallBack.onSuccess(message, code, list, total);
                    }

                    @Override
                    public void onFailure(String msg, int code, String message) {
                        resultCallBack.onError(msg, code,  message);
                    }
                });
    }
}
