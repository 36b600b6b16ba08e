/*
 * Fetches total performance figures and delivers one DataBean to a paged callback. Like the
 * today-performance presenter it offers a tag-taking constructor. The request uses no caller
 * arguments besides the callback: the inherited params map goes to reqTotalPerformance, passes
 * through the scheduler, HttpErrorFunction and auto-dispose steps, and each outcome hides loading
 * first.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

public class TotalPerformancePresenter extends BasePresenter implements DataCallbacks.TotalPerformanceRequest<TotalPerformanceRsBean.DataBean> {

    /**
     * This constructor gives only the view; the base class decides the tag.
     */
    public TotalPerformancePresenter(MvpView mView) {
        super(mView);
    }

    /**
     * Hands the tag and view to the two-argument base constructor.
     */
    public TotalPerformancePresenter(String tag,MvpView mView) {
        super(tag,mView);
    }

    @Override
    public void requestTotalPerformance(@NonNull final ResultCallbacks.PagedDataCallback<TotalPerformanceRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();

        // The body is the inherited params map exactly as it stands; nothing in this method adds
        // to it.
        getApi2().reqTotalPerformance(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<TotalPerformanceRsBean.DataBean>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, TotalPerformanceRsBean.DataBean result, int totalPage) {
                TotalPerformancePresenter.this.view.hideLoading();
                resultCallback.onSuccess(requestTag, code, result, totalPage);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                TotalPerformancePresenter.this.view.hideLoading();
                resultCallback.onError(requestTag, code, msg);
            }
        });

    }
}
