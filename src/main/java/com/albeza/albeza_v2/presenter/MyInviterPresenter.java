/*
 * Fetches the current user's inviter and hands one DataBean to a paged callback. The method takes
 * no query arguments of its own: it sends the inherited params map as it stands to
 * reqTeamNewMyInviterData, runs the response through the scheduler, HttpErrorFunction and
 * auto-dispose steps, and clears loading on either outcome before calling back.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

public class MyInviterPresenter extends BasePresenter implements DataCallbacks.MyInviterRequest<MyInviterRsBean.DataBean> {

    public MyInviterPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestTeamNewMyInviter(@NonNull final ResultCallbacks.PagedDataCallback<MyInviterRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();

        // params is inherited and not filled in here, so the request body is whatever that map
        // holds when this line runs.
        getApi2().reqTeamNewMyInviterData(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<MyInviterRsBean.DataBean>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, MyInviterRsBean.DataBean result, int totalPage) {
                MyInviterPresenter.this.view.hideLoading();
                resultCallback.onSuccess(requestTag, code, result, totalPage);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                // Loading is cleared before the error reaches the callback, matching the success
                // branch.
                MyInviterPresenter.this.view.hideLoading();
                resultCallback.onError(requestTag, code, msg);
            }
        });

    }
}
