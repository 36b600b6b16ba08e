/*
 * Loads market display configuration tabs for a view and delivers the list to a paged callback.
 * requestMarketShowConfig checks its view and callback, shows loading, and posts the inherited
 * mParams through getApi2().reqSelectMarketShowConfigTab. On either outcome it hides loading
 * before forwarding tag, code and data, or the error message.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;

public class MarketShowConfigPresenter extends BasePresenter implements DataCallbacks.MarketShowConfigRequest<List<SelectMarketShowConfigTabRsBean.DataBean>> {

    public MarketShowConfigPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestMarketShowConfig(@NonNull final ResultCallbacks.PagedDataCallback<List<SelectMarketShowConfigTabRsBean.DataBean>> callback) {
        // These checks throw IllegalStateException before any view state changes, so a caller
        // passing null never sees loading shown. The callback is checked at runtime even though it
        // is marked @NonNull, because that annotation enforces nothing when the code runs.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mParams.putAll(mParams);
        mView.showLoading();

        getApi2().reqSelectMarketShowConfigTab(mParams)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<SelectMarketShowConfigTabRsBean.DataBean>>(mRequestTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<SelectMarketShowConfigTabRsBean.DataBean> data, int total) {
                        // Loading is hidden before the callback runs, so a callback that shows
                        // loading again for a follow-up request is not undone by this observer.
                        mView.hideLoading();

                        callback.onSuccess(tag, code, data, total);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        mView.hideLoading();

                        callback.onError(tag, code, message);
                    }
                });
    }

}
