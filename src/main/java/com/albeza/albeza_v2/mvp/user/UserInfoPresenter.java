/*
 * Fetches the current user's information. The inherited params are sent unchanged through
 * reqUserInfo, and the reply is parsed as LoginInfo. Both the data path and the message path hide
 * the view's loading indicator first and then call the simple callback, so the view is updated
 * before the caller reacts.
 */
package com.albeza.albeza_v2.mvp.user;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

/**
 * @Description: 用户信息
 */
public class UserInfoPresenter extends BasePresenter implements DataCallbacks.ValueCallback074<LoginInfo> {

    public UserInfoPresenter(MvpView mvpView) {
        super(mvpView);
    }

    /**
     * 获取用户信息
     *
     * @param resultCallback
     */
    @Override
    public void getUserInfo(@NonNull ResultCallbacks.SimpleCallback<LoginInfo> resultCallback) {
        // The view must be present because both observer methods call hideLoading on it and
        // bindAutoDispose needs it.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // No caller input is merged here, so the request carries whatever params already holds on
        // this presenter.
        getApi2().reqUserInfo(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<LoginInfo>(requestTag) {
                    @Override
                    public void onData(String message, LoginInfo data) {
                        view.hideLoading();
                        resultCallback.onSuccess(message, data);
                    }

                    @Override
                    public void onMessage(String message, String data) {
                        view.hideLoading();
                        resultCallback.onError(message, data);
                    }
                });

    }
}
