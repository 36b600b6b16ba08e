/*
 * Requests the unread-message count and reports it, with status code and page count, to a
 * PagedDataCallback. The view's loading indicator is shown before the call and hidden in both the
 * success and failure branches, so each finished request clears it. The caller's map is sent
 * directly to reqCountUnReadMsg, and the inherited params are neither read nor changed.
 */
package com.albeza.albeza_v2.d.notice;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks.MapListCallback027;

import java.util.Map;

public class CountUnReadMsgPresenter extends BasePresenter implements MapListCallback027<CountUnReadMsgRsBean.DataBean> {

    public CountUnReadMsgPresenter(MvpView mView) {
        super(mView);
    }

    /**
     * Both checks throw before showLoading, so a rejected call never leaves the indicator showing.
     */
    @Override
    public void countUnReadMsg(Map<String, Object> params, @NonNull PagedDataCallback<CountUnReadMsgRsBean.DataBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // If the subscription is disposed before a result arrives, neither observer branch runs,
        // and hideLoading is not reached from here.
        this.view.showLoading();
        getApi2().reqCountUnReadMsg(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(this.view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<CountUnReadMsgRsBean.DataBean>(this.requestTag) {
                    @Override
                    public void onSuccess(String message, int statusCode, CountUnReadMsgRsBean.DataBean data, int totalPage) {
                        CountUnReadMsgPresenter.this.view.hideLoading();
                        // Unlike the notice list presenters, statusCode is forwarded along with
                        // data and totalPage.
                        resultCallBack.onSuccess(message, statusCode, data, totalPage);
                    }

                    @Override
                    public void onFailure(String message, int statusCode, String result) {
                        CountUnReadMsgPresenter.this.view.hideLoading();
                        // The failure path also keeps statusCode, alongside the message and raw
                        // result.
                        resultCallBack.onError(message, statusCode, result);
                    }

                });
    }

}
