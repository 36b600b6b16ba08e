/*
 * Requests VIP-level data and hands a single DataBean to a paged callback. It follows the same
 * order as the other presenters: check view and callback, merge the caller's map into params, show
 * loading, then call reqViplevelData with params through the scheduler, HttpErrorFunction and
 * auto-dispose steps, clearing loading in each observer branch.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class VipLevelPresenter extends BasePresenter implements DataCallbacks.VipLevelRequest<ViplevelRsBean.DataBean> {

    public VipLevelPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestVipLevel(Map<String, Object> map, @NonNull final ResultCallbacks.PagedDataCallback<ViplevelRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // On a duplicate key, the caller's value replaces the one already in params.
        params.putAll(map);
        view.showLoading();

        // onErrorResumeNext substitutes the Single produced by HttpErrorFunction for an upstream
        // error, so the chain continues with that source.
        getApi2().reqViplevelData(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<ViplevelRsBean.DataBean>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, ViplevelRsBean.DataBean result, int totalPage) {
                VipLevelPresenter.this.view.hideLoading();
                resultCallback.onSuccess(requestTag, code, result, totalPage);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                VipLevelPresenter.this.view.hideLoading();
                // Forwards the failure's tag, code and message after loading is hidden.
                resultCallback.onError(requestTag, code, msg);
            }
        });

    }
}
