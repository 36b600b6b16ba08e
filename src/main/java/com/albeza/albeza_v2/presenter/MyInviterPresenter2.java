/*
 * Fetches an inviter record and reports it to a paged callback. It takes no arguments besides the
 * callback: it checks the view and callback, shows loading and sends the inherited params map to
 * getApi2().reqMyInviterData. The response passes through the shared transformer, the
 * HttpErrorFunction fallback and the view's converter. A LoggingResultObserver built with the
 * inherited requestTag then calls one of its two overrides.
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
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

public class MyInviterPresenter2 extends BasePresenter implements DataCallbacks.ListCallback136<MyInviterRsBean.DataBean>{
    public MyInviterPresenter2(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadMyInviter(@NonNull final ResultCallbacks.PagedDataCallback<MyInviterRsBean.DataBean> resultCallBack) {
        // Checked first so a missing view raises IllegalStateException before showLoading is
        // reached.
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        view.showLoading();
        getApi2().reqMyInviterData(params)
                .compose(SchedulerTransformers.<NewBaseRespBean<MyInviterRsBean.DataBean>>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<NewBaseRespBean<MyInviterRsBean.DataBean>>())
                .as(view.<NewBaseRespBean<MyInviterRsBean.DataBean>>bindAutoDispose())
                .subscribe(new LoggingResultObserver<MyInviterRsBean.DataBean>(requestTag) {
                    @Override
                    public void onSuccess(String requestTag, int code, MyInviterRsBean.DataBean result, int totalPage) {
                        // Loading is hidden before the callback on both paths, so the view is in
                        // the same state whichever way the request ends.
                        view.hideLoading();
                        resultCallBack.onSuccess(requestTag, code, result, totalPage);
                    }

                    @Override
                    public void onFailure(String requestTag, int responseCode, String errMsg) {
                        view.hideLoading();
                        resultCallBack.onError(requestTag, responseCode, errMsg);
                    }
                });
    }
}
