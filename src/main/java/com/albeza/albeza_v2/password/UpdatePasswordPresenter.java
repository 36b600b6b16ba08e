/*
 * Sends a login-password update and returns a ForGetPwdInfo to a SimpleCallback. The request
 * method checks the view and the callback, merges the caller's map into the inherited params map,
 * and posts that shared map to reqUpdateLoginPassword. The DataObserver reports data to onSuccess
 * and any message to onError. No loading indicator is shown here.
 */
package com.albeza.albeza_v2.password;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ForGetPwdInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

import java.util.Map;

public final class UpdatePasswordPresenter extends BasePresenter
        implements DataCallbacks.UpdatePasswordRequest<ForGetPwdInfo> {

    /**
     * An explicit requestTag travels to BasePresenter together with the view.
     */
    public UpdatePasswordPresenter(String requestTag, MvpView view) {
        super(requestTag, view);
    }

    @Override
    public void requestUpdatePassword(Map<String, Object> params, @NonNull SimpleCallback<ForGetPwdInfo> resultCallBack) {
        // The view is needed to bind the subscription through bindAutoDispose, so its absence
        // stops the call.
        if (mView == null) {
            throw new IllegalStateException("=== reqLonin mView is null===");
        }

        // @NonNull does not prevent a null at runtime, so the callback is checked explicitly.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Only entries are added or replaced here. Keys already in params that the caller's map
        // lacks are still sent; for example, a leftover key x survives alongside new keys.
        this.params.putAll(params);

        // HttpErrorFunction takes over stream errors through onErrorResumeNext before the observer
        // sees them.
        getApi2().reqUpdateLoginPassword(this.params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new DataObserver<ForGetPwdInfo>(requestTag) {

                    @Override
                    public void onData(String tag, ForGetPwdInfo data) {
                        resultCallBack.onSuccess(tag, data);
                    }

                    @Override
                    public void onMessage(String tag, String msg) {
                        // Message text is forwarded as an error, with no status code.
                        resultCallBack.onError(tag, msg);
                    }
                });
    }
}
