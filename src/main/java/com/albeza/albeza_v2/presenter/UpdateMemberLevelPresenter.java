/*
 * Submits a member-level update and reports the outcome through a simple callback that carries
 * only a tag and a string. The caller's map is merged into the inherited params before the
 * request, which then runs through the scheduler, HttpErrorFunction and auto-dispose steps.
 * Failure handling is special: a failure carrying code 200 is reported to the callback as success.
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
 * The String type argument means both outcomes reach the callback as plain text, not as a data
 * bean.
 */
public class UpdateMemberLevelPresenter extends BasePresenter implements DataCallbacks.UpdateMemberLevelRequest<String> {

    public UpdateMemberLevelPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void requestUpdateMemberLevel(Map<String, Object> map, @NonNull final ResultCallbacks.SimpleCallback<String> resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Map.putAll copies every caller entry into params, overwriting any key already there with
        // the caller's value.
        params.putAll(map);
        view.showLoading();

        getApi2().reqUpdateMemberLevelData(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose()).subscribe(new LoggingResultObserver<String>(requestTag) {
            @Override
            public void onSuccess(String requestTag, int code, String result, int totalPage) {
                UpdateMemberLevelPresenter.this.view.hideLoading();
                // SimpleCallback receives only the tag and result; code and totalPage are dropped
                // here.
                resultCallback.onSuccess(requestTag, result);

            }
            @Override
            public void onFailure(String requestTag, int code, String msg) {
                UpdateMemberLevelPresenter.this.view.hideLoading();
                // a 200 code on the failure path still counts as success
                if (code == 200) {
                    // With code 200 and message "done", the callback gets onSuccess(tag, "done");
                    // the message stands in as the result string.
                    resultCallback.onSuccess(requestTag, msg);
                } else {
                    // Any other code, such as 500, sends the message to onError without the code.
                    resultCallback.onError(requestTag, msg);
                }
            }
        });

    }
}
