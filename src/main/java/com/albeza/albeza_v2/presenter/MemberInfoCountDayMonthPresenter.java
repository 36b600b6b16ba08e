/*
 * Requests day and month new-member counts for a team and passes one DataBean, not a list, to a
 * paged callback. The view must be set and the callback non-null. The request then runs through
 * getApi2().reqTeamNewMemberInfoCountDayMonth with the shared scheduler transformer,
 * HttpErrorFunction error mapping and the view's auto-dispose binding, and each outcome hides
 * loading first.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * The type argument given to the DataCallbacks interface fixes the result type the paged callback
 * receives, here a single DataBean.
 */
public class MemberInfoCountDayMonthPresenter extends BasePresenter implements DataCallbacks.MemberInfoCountDayMonthRequest<MemberInfoCountDayMonthRsBean.DataBean> {

    public MemberInfoCountDayMonthPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestTeamNewMemberInfoCountDayMonth(Map<String, Object> map, @NonNull final ResultCallbacks.PagedDataCallback<MemberInfoCountDayMonthRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // The @NonNull annotation only documents the contract; this explicit check enforces it at
        // runtime with IllegalStateException.
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        map.putAll(map);
        view.showLoading();

        // The caller's map goes straight to the endpoint; the subscription is converted through
        // view.bindAutoDispose(), so its disposal follows the scope the view supplies.
        getApi2().reqTeamNewMemberInfoCountDayMonth(map).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<MemberInfoCountDayMonthRsBean.DataBean>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, MemberInfoCountDayMonthRsBean.DataBean result, int totalPage) {
                MemberInfoCountDayMonthPresenter.this.view.hideLoading();
                resultCallback.onSuccess(requestTag, code, result, totalPage);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                MemberInfoCountDayMonthPresenter.this.view.hideLoading();
                resultCallback.onError(requestTag, code, msg);
            }
        });

    }
}
