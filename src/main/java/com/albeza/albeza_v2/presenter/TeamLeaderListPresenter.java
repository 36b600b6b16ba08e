/*
 * Fetches the team leader list for a view and passes one DataBean to a paged callback.
 * requestTeamLeaderList validates its view and callback, merges the caller's params into the
 * inherited mParams, shows loading, and sends the merged map through
 * getApi2().reqShowTeamLeaderList. Each observer outcome hides loading before forwarding its
 * values.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class TeamLeaderListPresenter extends BasePresenter implements DataCallbacks.TeamLeaderListRequest<ShowTeamLeaderListRsBean.DataBean> {

    public TeamLeaderListPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestTeamLeaderList(Map<String, Object> params, @NonNull final ResultCallbacks.PagedDataCallback<ShowTeamLeaderListRsBean.DataBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // For example, mParams {"page":1} merged with params {"page":2,"name":"a"} becomes
        // {"page":2,"name":"a"}. The merge precedes the request, so the sent map already holds the
        // caller's keys, and existing keys with other names stay in mParams.
        mParams.putAll(params);
        mView.showLoading();

        getApi2().reqShowTeamLeaderList(mParams)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<ShowTeamLeaderListRsBean.DataBean>(mRequestTag) {
                    @Override
                    public void onSuccess(String tag, int code, ShowTeamLeaderListRsBean.DataBean data, int total) {
                        mView.hideLoading();

                        // tag, code, data and total pass through unchanged; no filtering happens
                        // here.
                        callback.onSuccess(tag, code, data, total);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        mView.hideLoading();

                        callback.onError(tag, code, message);
                    }
                });
    }
}
