/*
 * Fetches one page of a person's active count summary as a list. The caller's filters are merged
 * into the inherited params map, the view shows loading, and the request goes out with page and
 * numPerPage beside those params. Each outcome first hides loading. The paged callback then gets
 * either the list with response code and status or the failure code and message.
 */
package com.albeza.albeza_v2.presenter.activecount;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

public class PersonActiveCountPresenter extends BasePresenter
        implements DataCallbacks.PersonActiveCountLoader<List<PersonActiveCountInfo.Data>> {
    public PersonActiveCountPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadPersonActiveCount(int page, int numPerPage, Map<String, Object> map,
                                      @NonNull ResultCallbacks.PagedDataCallback<List<PersonActiveCountInfo.Data>> callback) {
        // IllegalStateException is thrown for a null view or callback before any state changes, so
        // no loading indicator is left showing.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Same-named keys from the map replace those already in params.
        params.putAll(map);
        view.showLoading();
        // Request errors are passed to HttpErrorFunction, whose returned source takes the place of
        // the failed one.
        getApi2().reqPersonActiveCount(page, numPerPage, params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<PersonActiveCountInfo.Data>>(requestTag) {
                    @Override
                    public void onSuccess(String tag, int code, List<PersonActiveCountInfo.Data> data, int status) {
                        // Loading is hidden before the callback runs, so the view is out of its
                        // loading state when the caller reacts.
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
