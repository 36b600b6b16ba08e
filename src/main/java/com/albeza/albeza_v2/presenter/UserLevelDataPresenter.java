/*
 * Loads user-level data and returns one DataBean through a paged callback. The caller's map is
 * first merged into the inherited params, and that combined map is what reqUserleveldata receives.
 * The response passes through the scheduler transformer, HttpErrorFunction and the view's
 * auto-dispose binding, and both outcomes hide loading before forwarding to the callback.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

public class UserLevelDataPresenter extends BasePresenter implements DataCallbacks.UserLevelDataRequest<UserleveldataRsBean.DataBean> {

    public UserLevelDataPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestUserLevelData(Map<String, Object> map, @NonNull final ResultCallbacks.PagedDataCallback<UserleveldataRsBean.DataBean> resultCallback) {
        // Fails fast with IllegalStateException when no view is attached, before params or the
        // loading state change.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The merge happens before the request is built, so caller keys override any same-named
        // entries already in params.
        params.putAll(map);
        view.showLoading();

        getApi2().reqUserleveldata(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<UserleveldataRsBean.DataBean>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, UserleveldataRsBean.DataBean result, int totalPage) {
                UserLevelDataPresenter.this.view.hideLoading();
                // Result, code and totalPage pass through unchanged after loading is hidden.
                resultCallback.onSuccess(requestTag, code, result, totalPage);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                // The error path clears loading first, as the success path does.
                UserLevelDataPresenter.this.view.hideLoading();
                resultCallback.onError(requestTag, code, msg);
            }
        });

    }
}
