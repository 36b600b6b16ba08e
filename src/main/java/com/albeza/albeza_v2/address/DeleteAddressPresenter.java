/*
 * Deletes one address by id. The id is written into the presenter's inherited params, and the
 * request goes through the same scheduler, error and view-lifetime wrapping as the list request.
 * The observer's result is then mapped onto the caller's SimpleCallback, and a failure carrying
 * code 200 is turned into a success.
 */
package com.albeza.albeza_v2.address;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

public class DeleteAddressPresenter extends BasePresenter implements DataCallbacks.DeleteAddressRequest<String> {

    public DeleteAddressPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void deleteAddress(@NonNull String id, final ResultCallbacks.SimpleCallback<String> callback) {
        // The view is checked before the callback, so with both null the view message is the one
        // thrown; neither check lets a request start.
        if (view == null) {
            throw new IllegalStateException("=== deleteAddress mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // put replaces any id left by an earlier delete on this presenter, since params is not
        // cleared here. Any other keys already in params are sent along with it.
        params.put("id", id);
        getApi2().deleteAddress(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {
                    @Override
                    public void onSuccess(String msg, int code, String result, int requestTag) {
                        callback.onSuccess(msg, result);
                    }

                    @Override
                    public void onFailure(String msg, int code, String result) {
                        // a failure reported with code 200 still counts as a successful delete
                        if (code == 200) {
                            // For example, onFailure("done", 200, "x") calls onSuccess("done",
                            // "x"), while code 500 calls onError("done", "x").
                            callback.onSuccess(msg, result);
                        } else {
                            callback.onError(msg, result);
                        }
                    }
                });
    }
}
