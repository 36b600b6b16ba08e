/*
 * Submits a user feedback entry. The caller's map is merged into the inherited params, the view's
 * loading indicator is shown, and the merged params go out through reqaddUserFeedback. The reply
 * arrives in a DataObserver tagged with requestTag. It is passed to a simple callback either as
 * parsed AddUserFeedbackRsBean data or as two message strings.
 */
package com.albeza.albeza_v2.mvp.user;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AddUserFeedbackRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * @Description: 添加用户反馈
 */
public class AddUserFeedbackPresenter extends BasePresenter implements DataCallbacks.MapValueCallback171<AddUserFeedbackRsBean> {

    public AddUserFeedbackPresenter(MvpView mvpView) {
        super(mvpView);
    }


    @Override
    public void addUserFeedback(Map<String, Object> map, @NonNull ResultCallbacks.SimpleCallback<AddUserFeedbackRsBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries from map replace any same-named keys already in params before the request is
        // built.
        params.putAll(map);

        // showLoading comes after both checks and the merge, so a failed precondition leaves the
        // view's loading state untouched.
        view.showLoading();
        getApi2().reqaddUserFeedback(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<AddUserFeedbackRsBean>(requestTag) {
                    @Override
                    public void onData(String message, AddUserFeedbackRsBean data) {
                        resultCallBack.onSuccess(message, data);
                    }

                    @Override
                    public void onMessage(String message, String data) {
                        resultCallBack.onError(message, data);
                    }
                });
    }
}
