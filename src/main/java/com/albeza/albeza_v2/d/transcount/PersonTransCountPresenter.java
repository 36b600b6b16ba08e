/*
 * Requests one page of a person's transaction statistics and hands the list to a paged callback.
 * loadPersonTransCount checks its inputs, merges the caller's entries into the inherited params
 * map and shows the view's loading state. It then calls reqPersonTransCount, and its
 * LoggingResultObserver hides loading in both outcomes before forwarding msg, total and the data
 * or flag.
 */
package com.albeza.albeza_v2.d.transcount;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class PersonTransCountPresenter extends BasePresenter implements DataCallbacks.PersonTransCountLoader<List<PersonTransCountInfo.Data>>{

    public PersonTransCountPresenter(MvpView mView) {
        super(mView);
    }

    /**
     * 个人交易统计
     */
    @Override
    public void loadPersonTransCount(int pageIndex, int pageSize, Map<String, Object> paramsMap,  @NonNull final ResultCallbacks.PagedDataCallback<List<PersonTransCountInfo.Data>> resultCallBack) {
        // Both checks throw before showLoading, so the view is never left loading by a rejected
        // call.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // A key already in params is overwritten by the caller's value. A null paramsMap throws
        // NullPointerException from putAll.
        params.putAll(paramsMap);
        view.showLoading();
        // The type arguments for singleIoMain, HttpErrorFunction and bindAutoDispose are inferred
        // here from reqPersonTransCount's return type, not written out.
        getApi2().reqPersonTransCount(pageIndex, pageSize, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<PersonTransCountInfo.Data>>(requestTag) {
                    // hideLoading comes before the callback, so the view's loading state is
                    // cleared before the caller reacts to the result.
                    @Override
                    public void onSuccess(String msg, int total, List<PersonTransCountInfo.Data>personTransCountInfo, int flag) {
                        view.hideLoading();
                        resultCallBack.onSuccess(msg, total, personTransCountInfo, flag);
                    }

                    // The failure path also hides loading, so the showLoading above is matched on
                    // both outcomes.
                    @Override
                    public void onFailure(String msg, int total, String flag) {
                        view.hideLoading();
                        resultCallBack.onError(msg, total, flag);
                    }
                });
    }
}
