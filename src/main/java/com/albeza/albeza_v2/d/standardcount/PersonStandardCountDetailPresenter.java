/*
 * Loads one page of per-person detail rows and forwards them, with the message, the code and the
 * page index, to a PagedDataCallback. Unlike the purchase presenters, it shows the view's loading
 * indicator while the request is in flight. It also sends the merged params map rather than
 * paramMap.
 */
package com.albeza.albeza_v2.d.standardcount;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.presenter.Contracts.PersonStandardCountDetailModel;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;

import java.util.List;
import java.util.Map;

/**
 * Description：个人达标情况明细
 */
public class PersonStandardCountDetailPresenter extends BasePresenter
        implements PersonStandardCountDetailModel<List<PersonStandardCountDetailInfo.Data>> {

    public PersonStandardCountDetailPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadPersonStandardCountDetail(int pageInt, int pageSize, Map<String, Object> paramMap, @NonNull PagedDataCallback<List<PersonStandardCountDetailInfo.Data>> resultCallBack) {
        // The checks run before showLoading, so a thrown exception never leaves the indicator on
        // screen.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The merge must come first because the request below is built from params. This is how
        // the caller's entries, overriding equal keys, reach the server.
        params.putAll(paramMap);
        // This is matched by hideLoading in both observer callbacks, so the indicator is cleared
        // on success and on failure alike.
        mView.showLoading();
        getApi2().reqPersonStandardCountDetail(pageInt, pageSize, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<PersonStandardCountDetailInfo.Data>>(requestTag) {
                    @Override
                    public void onSuccess(String msg, int code, List<PersonStandardCountDetailInfo.Data> data, int currentPageIndex) {
                        // The indicator is hidden before the callback runs, so the callback can
                        // show its own UI without the loader still visible.
                        mView.hideLoading();
                        resultCallBack.onSuccess(msg, code, data, currentPageIndex);
                    }

                    @Override
                    public void onFailure(String msg, int code, String error) {
                        mView.hideLoading();
                        // The code is passed on with the error, so the caller can branch on the
                        // server's code.
                        resultCallBack.onError(msg, code, error);
                    }
                });
    }

}
