/*
 * Requests one page of team transaction statistics and passes the list to a paged callback. It
 * uses the same PersonTransCountInfo.Data element type as the personal count. loadTeamTransCount
 * checks its inputs, merges the caller's entries into the inherited params map, shows loading and
 * calls reqTeamTransCount. The observer hides loading before forwarding either outcome.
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

public class TeamTransCountPresenter extends BasePresenter implements DataCallbacks.TeamTransCountLoader<List<PersonTransCountInfo.Data>> {

    public TeamTransCountPresenter(MvpView mView) {
        super(mView);
    }

    /**
     * 团队交易统计
     */
    @Override
    public void loadTeamTransCount(int pageIndex, int pageSize, Map<String, Object> paramsMap,  @NonNull final ResultCallbacks.PagedDataCallback<List<PersonTransCountInfo.Data>> resultCallBack) {
        // Validation happens before params or the view is touched, so an IllegalStateException
        // leaves both unchanged.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries replace existing keys in params. For example, "a"->2 from the caller
        // overwrites "a"->1 already held.
        params.putAll(paramsMap);
        view.showLoading();
        // Type arguments for the transformer, the error function and the dispose binding are
        // inferred from reqTeamTransCount's return type.
        getApi2().reqTeamTransCount(pageIndex, pageSize, params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<List<PersonTransCountInfo.Data>>(requestTag) {
                    // Loading is hidden before onSuccess, so the caller sees the view out of its
                    // loading state when handling the list.
                    @Override
                    public void onSuccess(String msg, int total, List<PersonTransCountInfo.Data>personTransCountInfo, int flag) {
                        view.hideLoading();
                        resultCallBack.onSuccess(msg, total, personTransCountInfo, flag);

                    }

                    // Hiding loading here as well pairs every showLoading with a hideLoading,
                    // whichever outcome arrives.
                    @Override
                    public void onFailure(String msg, int total, String flag) {
                        view.hideLoading();
                        resultCallBack.onError(msg, total, flag);

                    }
                });
    }
}
