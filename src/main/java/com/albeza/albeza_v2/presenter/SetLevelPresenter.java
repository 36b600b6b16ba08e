/*
 * Submits a level setting for a view and reports the outcome through a simple callback carrying a
 * String. requestSetLevel merges the caller's params into the inherited mParams, shows loading,
 * and sends mParams via getApi2().reqSetLevelData. After hiding loading, it maps the observer's
 * outcomes onto onSuccess or onError.
 */
package com.albeza.albeza_v2.presenter;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * 设置层级
 */

public class SetLevelPresenter extends BasePresenter implements DataCallbacks.SetLevelRequest<String> {

    public SetLevelPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestSetLevel(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<String> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Keys from params overwrite same-named keys already in mParams; this method removes none.
        mParams.putAll(params);
        mView.showLoading();

        getApi2().reqSetLevelData(mParams)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(mRequestTag) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int total) {
                        mView.hideLoading();

                        // SimpleCallback takes only a tag and a value, so the code and total from
                        // the observer are dropped here.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        mView.hideLoading();

                        // code 为 200 时仍按成功处理
                        if (code == 200) {
                            // In this branch the observer's message string becomes the success
                            // value. Callers therefore get text in onSuccess either way: data on a
                            // normal success, message when the failure path reports 200.
                            callback.onSuccess(tag, message);
                        } else {
                            callback.onError(tag, message);
                        }
                    }
                });
    }
}
