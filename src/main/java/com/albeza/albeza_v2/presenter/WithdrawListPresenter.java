/*
 * Requests one page of withdrawal records and returns a single DataBean through a paged callback.
 * Apart from the paging integers and the callback, nothing comes from the caller: the inherited
 * params map is sent as it stands to reqWithdrawllist. The reply then runs through the scheduler,
 * HttpErrorFunction and auto-dispose steps, and each outcome hides loading before calling back.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

public class WithdrawListPresenter extends BasePresenter implements DataCallbacks.WithdrawListRequest<WithdrawllistRsBean.DataBean> {

    public WithdrawListPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestWithdrawList(int pag, int pageSize, @NonNull final ResultCallbacks.PagedDataCallback<WithdrawllistRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();

        // pag and pageSize go to the endpoint unchanged, and params is not modified here.
        getApi2().reqWithdrawllist(pag, pageSize, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<WithdrawllistRsBean.DataBean>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, WithdrawllistRsBean.DataBean result, int totalPage) {
                WithdrawListPresenter.this.view.hideLoading();
                // totalPage is passed on so the caller can judge whether more pages exist.
                resultCallback.onSuccess(requestTag, code, result, totalPage);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                WithdrawListPresenter.this.view.hideLoading();
                resultCallback.onError(requestTag, code, msg);
            }
        });

    }
}
