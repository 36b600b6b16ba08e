/*
 * Submits a transfer from the caller's map and reports a String through a SimpleCallback. The
 * caller's map is merged into the inherited params map, and reqTransfer is called with the
 * caller's map itself. ResultObserver delivers tag, code, msg, data and message. msg is what
 * reaches the callback, both on success and on a code-200 failure; other failures go to onError.
 */
package com.albeza.albeza_v2.terminal2;

import com.albeza.common.lib.mvp.observer.ResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

import java.util.Map;

public class TransferPresenter extends BasePresenter implements
        DataCallbacks.TransferRequest<String> {

    public TransferPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestTransfer(Map<String, Object> transferMap, SimpleCallback<String> callback) {
        // A null view is rejected first because bindAutoDispose depends on it.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // This merge adds or replaces entries in the shared params map and does not remove any
        // that are already there.
        params.putAll(transferMap);

        getApi2().reqTransfer(transferMap)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<String>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, String msg, String data, int message) {
                        // msg, not data, is what the caller receives, so the result is the
                        // server's text and the data string is discarded.
                        callback.onSuccess(tag, msg);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg, String data, int message) {
                        // a failure carrying code 200 is still reported as success
                        if (code==200) {
                            // On a code-200 failure the text again goes to onSuccess. For example,
                            // code 200 with msg "done" gives onSuccess(tag, "done"); code 400
                            // routes to onError.
                            callback.onSuccess(tag,msg);
                        } else {
                            callback.onError(tag, msg);
                        }
                    }
                });
    }
}
