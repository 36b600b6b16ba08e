/*
 * Requests one page of balance payout records, sending pageNo and pageSize alongside the shared
 * params, and reports the DataBean or the error to the caller. loadBalanceOutList shows the view's
 * loading state before sending, and both observer callbacks hide it before they invoke the
 * PagedDataCallback.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BalanceOutListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

/**
 * Desc  余额出账presenter
 */
public class BalanceOutListPresenter extends BasePresenter implements DataCallbacks.BalanceOutListModel<BalanceOutListRsBean.DataBean> {
    public BalanceOutListPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadBalanceOutList(int pageNo,int pageSize, @NonNull ResultCallbacks.PagedDataCallback<BalanceOutListRsBean.DataBean> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Loading is shown only after both checks pass, so a thrown IllegalStateException leaves
        // no indicator behind for hideLoading to clear.
        view.showLoading();
        getApi2().reqBalanceOutList(pageNo,pageSize,params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<BalanceOutListRsBean.DataBean>(requestTag) {
        @Override
        public void onSuccess(String tag, int code,BalanceOutListRsBean.DataBean data, int waitMills) {
                view.hideLoading();
                resultCallback.onSuccess(tag, code, data, waitMills);
        }

        @Override
        public void onFailure(String tag, int code, String message) {
        // The failure path mirrors success: it hides loading first, then maps onFailure to the
        // callback's onError.
        view.hideLoading();
        resultCallback.onError(tag, code, message);
        }
     });
    }
}
