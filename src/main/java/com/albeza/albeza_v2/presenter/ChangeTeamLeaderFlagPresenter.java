/*
 * Sets or clears a team-leader flag through reqChangeTeamLeaderFlag and reports the outcome to a
 * PagedDataCallback typed on String. Unlike the list presenters, it subscribes with
 * ResultObserver, whose callbacks receive both the server message msg and the data string. It
 * shows loading before sending and hides it in both callbacks.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * Des:是否为团队长 设置/取消
 */

public class ChangeTeamLeaderFlagPresenter extends BasePresenter implements DataCallbacks.ChangeTeamLeaderFlagModel<String> {
    public ChangeTeamLeaderFlagPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void changeTeamLeaderFlag(Map<String, Object> map, @NonNull ResultCallbacks.PagedDataCallback<String> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The request below is sent with map itself, so this merge only changes the shared params.
        params.putAll(map);
        view.showLoading();
        getApi2().reqChangeTeamLeaderFlag(map).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String tag, int code, String msg, String data, int waitMills) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, msg, waitMills);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg, String data, int waitMills) {
                        view.hideLoading();
                        resultCallback.onError(tag, code, msg);
                    }
                });
    }
}
