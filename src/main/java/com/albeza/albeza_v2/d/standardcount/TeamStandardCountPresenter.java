/*
 * Loads the team standard counts for a page through reqTeamStandardCount and passes a single Data
 * object, with the message, the code and the page index, to a PagedDataCallback. The view's
 * loading indicator wraps the request, and the merged params map is what gets sent.
 */
package com.albeza.albeza_v2.d.standardcount;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2.presenter.Contracts.StandardCountModel;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;

import java.util.Map;

/**
 * It shares the StandardCountModel contract with PersonStandardCountPresenter, but its payload is
 * one Data object, not a list.
 */
public class TeamStandardCountPresenter extends BasePresenter
        implements StandardCountModel<PersonStandardCountTeamInfo.Data> {

    public TeamStandardCountPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadStandardCount(int pageInt, int pageSize, Map<String, Object> paramMap, @NonNull PagedDataCallback<PersonStandardCountTeamInfo.Data> resultCallBack) {
        // Both checks run before showLoading and before the merge, so a rejected call changes
        // nothing.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The request is built from params, so the caller's entries must be merged in first. Equal
        // keys take the caller's value.
        params.putAll(paramMap);
        // Both observer callbacks call hideLoading, so the indicator does not stay up after either
        // outcome.
        mView.showLoading();
        getApi2().reqTeamStandardCount(pageInt, pageSize, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<PersonStandardCountTeamInfo.Data>(requestTag) {
                    @Override
                    public void onSuccess(String msg, int code, PersonStandardCountTeamInfo.Data data, int currentPageIndex) {
                        mView.hideLoading();
                        // The code and page index are forwarded as the observer supplies them.
                        resultCallBack.onSuccess(msg, code, data, currentPageIndex);
                    }

                    @Override
                    public void onFailure(String msg, int code, String error) {
                        mView.hideLoading();
                        // The failure path mirrors the success path: it hides the loader first,
                        // then reports the message, the code and the error.
                        resultCallBack.onError(msg, code, error);
                    }
                });
    }

}
