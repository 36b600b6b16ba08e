/*
 * Requests one page of wage-reward data and gives a single DataBean to a paged callback. It merges
 * the caller's map into the inherited params and sends params with pag and pageSize to
 * reqWagerewardData. The response passes through the scheduler, HttpErrorFunction and auto-dispose
 * steps, and both branches hide loading before forwarding.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.WagerewardRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class WageRewardPresenter extends BasePresenter implements DataCallbacks.WageRewardRequest<WagerewardRsBean.DataBean> {

    public WageRewardPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestWageReward(int pag, int pageSize, Map<String, Object> map, @NonNull final ResultCallbacks.PagedDataCallback<WagerewardRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Loading appears before the merge, so any exception from putAll would leave it shown with
        // no observer to hide it.
        view.showLoading();
        params.putAll(map);

        // The request is bound to the view's auto-dispose scope; once disposed, neither branch
        // below runs.
        getApi2().reqWagerewardData(pag, pageSize, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<WagerewardRsBean.DataBean>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, WagerewardRsBean.DataBean result, int totalPage) {
                WageRewardPresenter.this.view.hideLoading();
                resultCallback.onSuccess(requestTag, code, result, totalPage);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                WageRewardPresenter.this.view.hideLoading();
                // The error reaches the callback with its code and message after loading is
                // cleared.
                resultCallback.onError(requestTag, code, msg);
            }
        });

    }
}
