/*
 * Loads the list of profit types for a view and returns it through a paged callback.
 * requestProfitTypeList checks its view and callback, shows loading, and sends the inherited
 * mParams, with no caller input, through getApi2().reqProfitTypeList. Its observer hides loading
 * before passing on either the data with code and total, or the error message.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;

public class ProfitTypeListPresenter extends BasePresenter implements DataCallbacks.ProfitTypeListRequest<List<ProfitTypeListRsBean.DataBean>> {

    public ProfitTypeListPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestProfitTypeList(@NonNull final ResultCallbacks.PagedDataCallback<List<ProfitTypeListRsBean.DataBean>> callback) {
        // The view is checked first because every later step calls into it: showLoading,
        // bindAutoDispose and hideLoading.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        mView.showLoading();

        // The scheduler transformer is applied before HttpErrorFunction, so errors raised through
        // that stage are also mapped before they reach the observer.
        getApi2().reqProfitTypeList(mParams)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<ProfitTypeListRsBean.DataBean>>(mRequestTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<ProfitTypeListRsBean.DataBean> data, int total) {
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
