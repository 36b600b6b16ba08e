/*
 * Requests one page of wage-reward detail and returns one DataBean through a paged callback.
 * Paging arguments go to reqWageRewardInfoData directly, while filter entries are merged into the
 * inherited params first. The chain applies the scheduler, HttpErrorFunction and auto-dispose
 * steps, and each outcome clears loading before the callback runs.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class WageRewardInfoPresenter extends BasePresenter implements DataCallbacks.WageRewardInfoRequest<WageRewardInfoRsBean.DataBean> {

    public WageRewardInfoPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestWageRewardInfo(int pag, int pageSize, Map<String, Object> map, @NonNull final ResultCallbacks.PagedDataCallback<WageRewardInfoRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Here loading is shown before the map merge; if putAll threw, the indicator would stay
        // visible, since no branch below runs.
        view.showLoading();
        // Caller entries overwrite same-named keys already in params.
        params.putAll(map);

        getApi2().reqWageRewardInfoData(pag, pageSize, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<WageRewardInfoRsBean.DataBean>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, WageRewardInfoRsBean.DataBean result, int totalPage) {
                WageRewardInfoPresenter.this.view.hideLoading();
                // The data, code and totalPage are forwarded unchanged once loading is hidden.
                resultCallback.onSuccess(requestTag, code, result, totalPage);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                WageRewardInfoPresenter.this.view.hideLoading();
                resultCallback.onError(requestTag, code, msg);
            }
        });

    }
}
