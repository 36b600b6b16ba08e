/*
 * Sends a new nickname and reports the result through a simple callback. The name is put into the
 * inherited params map under the key "nickName", and that map is sent. Only the tag and a string
 * reach the callback. No loading state is shown, and the observer is created without the request
 * tag.
 */
package com.albeza.albeza_v2.presenter.account;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

public class NickNamePresenter extends BasePresenter implements DataCallbacks.NickNameUpdater<String> {
    public NickNamePresenter(String requestTag, MvpView mView) {
        super(requestTag, mView);
    }

    @Override
    public void updateNickName(@NonNull String nickName, final ResultCallbacks.SimpleCallback<String> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateNickName mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Replaces any earlier "nickName" value in params; other entries already in the map are
        // sent along with it.
        params.put("nickName", nickName);
        getApi2().updateNickName(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>() {
                    @Override
                    public void onSuccess(String tag, int code, String data, int status) {
                        // The data string is forwarded as is, even when null or empty.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Code 200 on the failure path counts as success, with msg passed as the
                        // data; other codes go to onError.
                        if (code == 200) {
                            callback.onSuccess(tag, msg);
                        } else {
                            callback.onError(tag, msg);
                        }
                    }
                });
    }
}
