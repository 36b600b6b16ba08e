/*
 * Fetches team active count data for a page and passes it to a paged callback. Unlike the person
 * loaders, the result is a single Data object rather than a list. The flow is otherwise the same:
 * check the view and callback, merge the map into the inherited params, show loading, and request
 * page and size. Loading is then hidden before the callback gets the success data or the failure
 * code and message.
 */
package com.albeza.albeza_v2.presenter.activecount;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonActiveCountTeamInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class TeamActiveCountPresenter extends BasePresenter implements DataCallbacks.TeamActiveCountLoader<PersonActiveCountTeamInfo.Data> {
    public TeamActiveCountPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadTeamActiveCount(int page, int size, Map<String, Object> map,
                                    @NonNull ResultCallbacks.PagedDataCallback<PersonActiveCountTeamInfo.Data> callback) {
        // A null view or callback throws IllegalStateException before loading is shown, so no
        // loading state is left behind.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's entries overwrite keys of the same name already in params.
        params.putAll(map);
        view.showLoading();

        // Errors from the request are handed to HttpErrorFunction, and its returned source
        // replaces the failed one.
        getApi2().reqTeamActiveCount(page, size, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<PersonActiveCountTeamInfo.Data>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, PersonActiveCountTeamInfo.Data data, int status) {
                        // Loading is hidden in both handlers, before the callback, so the view
                        // leaves its loading state on success and on failure.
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
