/*
 * Requests today's performance figures for one user and returns a single DataBean through a paged
 * callback. Unlike most presenters here it has a second constructor that also takes a tag. The
 * request method passes the user id and map to reqTodayPerformance and applies the scheduler,
 * HttpErrorFunction and auto-dispose steps. It hides loading in both observer branches before
 * forwarding.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class TodayPerformancePresenter extends BasePresenter implements DataCallbacks.TodayPerformanceRequest<TodayPerformanceRsBean.DataBean> {

    /**
     * The single-argument form leaves the tag to the base class defaults.
     */
    public TodayPerformancePresenter(MvpView mView) {
        super(mView);
    }

    /**
     * Forwards a tag string with the view to BasePresenter's two-argument constructor; how the
     * base uses it is decided there.
     */
    public TodayPerformancePresenter(String tag,MvpView mView) {
        super(tag,mView);
    }

    @Override
    public void requestTodayPerformance(String userId,Map<String, Object> map, @NonNull final ResultCallbacks.PagedDataCallback<TodayPerformanceRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();

        getApi2().reqTodayPerformance(userId,map).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<TodayPerformanceRsBean.DataBean>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, TodayPerformanceRsBean.DataBean result, int totalPage) {
                // Loading is hidden before the callback, so a callback that fires a new request
                // starts from a cleared state.
                TodayPerformancePresenter.this.view.hideLoading();
                resultCallback.onSuccess(requestTag, code, result, totalPage);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                TodayPerformancePresenter.this.view.hideLoading();
                resultCallback.onError(requestTag, code, msg);
            }
        });

    }
}
