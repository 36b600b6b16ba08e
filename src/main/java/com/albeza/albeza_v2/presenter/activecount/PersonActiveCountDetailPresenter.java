/*
 * Loads one page of a person's active count details. After checking the view and callback, it
 * merges the caller's map into the inherited params map and shows loading. It then requests page
 * and numPerPage with those params. Before anything reaches the paged callback, loading is hidden;
 * the callback then gets either the list with code and status or the failure code and message.
 */
package com.albeza.albeza_v2.presenter.activecount;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class PersonActiveCountDetailPresenter extends BasePresenter
        implements DataCallbacks.PersonActiveCountDetailLoader<List<PersonActiveCountDetailInfo.Data>> {

    public PersonActiveCountDetailPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadPersonActiveCountDetail(int page, int numPerPage, Map<String, Object> map,
                                            @NonNull ResultCallbacks.PagedDataCallback<List<PersonActiveCountDetailInfo.Data>> callback) {
        // Both checks come before showLoading, so a missing view or callback throws
        // IllegalStateException without leaving the view in a loading state.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries overwrite matching keys in params. The paging values travel as separate
        // arguments, not as map entries.
        params.putAll(map);
        view.showLoading();
        // Request errors are passed to HttpErrorFunction, whose returned source replaces the
        // failed one.
        getApi2().reqPersonActiveCountDetail(page, numPerPage, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<PersonActiveCountDetailInfo.Data>>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonActiveCountDetailInfo.Data> data, int status) {
                        // Hiding loading in both handlers ends the loading state however the
                        // request finishes.
                        view.hideLoading();
                        callback.onSuccess(tag, code, data, status);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        view.hideLoading();
                        callback.onError(tag, code, msg);
                    }
                });
    }
}
