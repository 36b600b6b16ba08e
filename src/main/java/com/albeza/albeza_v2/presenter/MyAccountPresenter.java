/*
 * Fetches account data for a view and passes a single DataBean to a paged callback.
 * requestMyAccount checks its view and callback, shows loading, sends the inherited mParams via
 * getApi2().reqNewMyAccounData, and subscribes a LoggingResultObserver. Success forwards tag,
 * code, data and total; failure forwards tag, code and message; both hide loading first.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

public class MyAccountPresenter extends BasePresenter implements DataCallbacks.MyAccountRequest<NewMyAccountRsBean.DataBean> {

    public MyAccountPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestMyAccount(@NonNull final ResultCallbacks.PagedDataCallback<NewMyAccountRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mView.showLoading();

        // The observer is built with the inherited mRequestTag, and the tag it hands to onSuccess
        // and onFailure is passed on to the callback unchanged.
        getApi2().reqNewMyAccounData(mParams)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<NewMyAccountRsBean.DataBean>(mRequestTag) {
                    @Override
                    public void onSuccess(String tag, int code, NewMyAccountRsBean.DataBean data, int total) {
                        mView.hideLoading();

                        callback.onSuccess(tag, code, data, total);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Failure also clears the loading state, so the view does not stay in
                        // loading when the request errors.
                        mView.hideLoading();

                        callback.onError(tag, code, message);
                    }
                });
    }

}
