/*
 * Fetches a single invite-performance record for a view and hands it to a paged callback. It
 * checks the view and callback, merges the caller's map into the inherited params map, and shows
 * loading. It then sends that merged map through getApi2() with the usual transformer,
 * HttpErrorFunction fallback and view converter. The LoggingResultObserver's two overrides forward
 * success or failure to the callback.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.bean.NewBaseRespBean;
import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class InvitePerformancePresenter extends BasePresenter implements DataCallbacks.MapListCallback147<InvitePerformanceRsBean.DataBean> {
    public InvitePerformancePresenter(MvpView mView) {
        super(mView);
    }


    @Override
    public void loadInvitePerformance(Map<String,Object> params,@NonNull final ResultCallbacks.PagedDataCallback<InvitePerformanceRsBean.DataBean> resultCallBack) {
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // The merged map, not the argument, is what gets sent. Nothing in this class clears it, so
        // keys left from earlier calls on this presenter go out again.
        this.params.putAll(params);
        view.showLoading();
        getApi2().reqInvitePerformanceData(this.params)
                .compose(SchedulerTransformers.<NewBaseRespBean<InvitePerformanceRsBean.DataBean>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<NewBaseRespBean<InvitePerformanceRsBean.DataBean>>())
                .as(view.<NewBaseRespBean<InvitePerformanceRsBean.DataBean>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<InvitePerformanceRsBean.DataBean>(requestTag) {
                    // Neither override here calls view.hideLoading, so this method itself never
                    // dismisses the loading state shown before the request.
                    @Override
                    public void onSuccess(String requestTag, int code, InvitePerformanceRsBean.DataBean result, int totalPage) {
                        resultCallBack.onSuccess(requestTag, code, result, totalPage);
                    }

                    @Override
                    public void onFailure(String requestTag, int responseCode, String errMsg) {
                        resultCallBack.onError(requestTag, responseCode, errMsg);
                    }
                });
    }
}
