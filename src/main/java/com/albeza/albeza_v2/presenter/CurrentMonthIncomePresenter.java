/*
 * Loads this month's income entries as a list of DataBean and reports them, or the error, to a
 * PagedDataCallback typed on that list. The inherited params are sent unchanged, with no paging or
 * filter arguments. Loading is shown before the request and hidden in both callbacks before the
 * caller is notified.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;

/**
 * Des: 本月入账
 */

public class CurrentMonthIncomePresenter extends BasePresenter implements DataCallbacks.CurrentMonthIncomeModel<List<CurrentmonthincomeRsBean.DataBean>> {
    public CurrentMonthIncomePresenter(MvpView view) {
        super(view);
    }

    @Override
    public void loadCurrentMonthIncome(@NonNull ResultCallbacks.PagedDataCallback<List<CurrentmonthincomeRsBean.DataBean>> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The loading state is shown only after the view and callback checks pass.
        view.showLoading();
        getApi2().reqCurrentmonthincome(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<CurrentmonthincomeRsBean.DataBean>>(requestTag) {
                    // The list is passed on as received, so an empty list also arrives through
                    // onSuccess rather than onError.
                    @Override
                    public void onSuccess(String tag, int code, List<CurrentmonthincomeRsBean.DataBean> data, int waitMills) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, data, waitMills);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hides loading before reporting, matching the success branch, so the
                        // caller's onError runs with the indicator already cleared.
                        view.hideLoading();
                        resultCallback.onError(tag, code, message);
                    }
                });
    }
}
