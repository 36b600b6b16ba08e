/*
 * Loads one page of per-person standard counts through reqPersonStandardCount and passes the list,
 * the message, the code and the page index to a PagedDataCallback. The view's loading indicator is
 * shown before the request and hidden on either outcome.
 */
package com.albeza.albeza_v2.d.standardcount;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2.presenter.Contracts.StandardCountModel;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;

import java.util.List;
import java.util.Map;

/**
 * It implements the same StandardCountModel contract as TeamStandardCountPresenter. It differs in
 * the API it calls and in receiving a list rather than a single Data object.
 */
public class PersonStandardCountPresenter extends BasePresenter
        implements StandardCountModel<List<PersonStandardCountInfo.Data>> {

    public PersonStandardCountPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadStandardCount(int pageInt, int pageSize, Map<String, Object> paramMap, @NonNull PagedDataCallback<List<PersonStandardCountInfo.Data>> resultCallBack) {
        // The guards come before showLoading, so a rejected call never turns the indicator on.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The request below is built from params, so the merge must happen before it. A key the
        // caller repeats replaces the earlier value.
        params.putAll(paramMap);
        // Showing the loader here relies on both observer callbacks calling hideLoading.
        mView.showLoading();
        getApi2().reqPersonStandardCount(pageInt, pageSize, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<PersonStandardCountInfo.Data>>(requestTag) {
                    @Override
                    public void onSuccess(String msg, int code, List<PersonStandardCountInfo.Data> data, int currentPageIndex) {
                        // Hiding comes first, so the callback runs with the loader already gone.
                        mView.hideLoading();
                        resultCallBack.onSuccess(msg, code, data, currentPageIndex);
                    }

                    @Override
                    public void onFailure(String msg, int code, String error) {
                        // The failure path hides the loader as well, then forwards the message,
                        // the code and the error.
                        mView.hideLoading();
                        resultCallBack.onError(msg, code, error);
                    }
                });
    }

}
