/*
 * Requests a change to a terminal's active state and reports a String result through a
 * SimpleCallback. The caller's map is merged into the inherited params map, while
 * reqTerminalChangeActive is called with the caller's map itself. A failure whose code is 200
 * reaches onSuccess, and any other failure reaches onError.
 */
package com.albeza.albeza_v2.terminal2;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

import java.util.Map;

public class TerminalChangeActivePresenter extends BasePresenter implements
        DataCallbacks.TerminalChangeActiveRequest<String> {

    public TerminalChangeActivePresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestTerminalChangeActive(Map<String, Object> changeActiveMap, SimpleCallback<String> callback) {
        // The view is required for bindAutoDispose, so a null view stops the call before anything
        // is sent.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The caller's entries are copied into the shared params map. Entries already held there
        // and not in the caller's map remain.
        params.putAll(changeActiveMap);

        getApi2().reqTerminalChangeActive(changeActiveMap)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, String data, int message) {
                        // Ordinary success forwards the data string, and code and message are not
                        // passed on.
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // a failure carrying code 200 is still reported as success
                        if (code==200) {
                            // The failure text takes the place of data in this branch. For
                            // example, code 200 with msg "ok" calls onSuccess(tag, "ok"), while
                            // code 500 with the same text goes to onError.
                            callback.onSuccess(tag,msg);
                        } else {
                            callback.onError(tag, msg);
                        }
                    }
                });
    }
}
