/*
 * Sends a forgot-password request and delivers a ForGetPwdInfo to a SimpleCallback. The caller's
 * entries are merged into the inherited params map, and that merged map, not the caller's own, is
 * what reqForGetPwd receives. Results come back through DataObserver's onData and onMessage, which
 * carry only the tag and the payload or the text. No loading indicator is shown.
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

public final class ForgetPasswordPresenter extends BasePresenter
      implements DataCallbacks.ForgetPasswordRequest<ForGetPwdInfo> {

    /**
     * The constructor takes a requestTag in addition to the view and passes both to BasePresenter.
     */
    public ForgetPasswordPresenter(String requestTag, MvpView view) {
        super(requestTag, view);
    }

    @Override
    public void requestForgetPassword(Map<String, Object> params, @NonNull SimpleCallback<ForGetPwdInfo> resultCallBack) {
        // bindAutoDispose below needs the view, so a null view is rejected before the request is
        // built.
        if (mView == null) {
            throw new IllegalStateException("=== reqLonin mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll overwrites keys that are already present and leaves other existing entries in
        // place. For example, params holding a=1 with a caller map of b=2 sends a=1 and b=2; a
        // caller map of a=3 replaces a with 3.
        this.params.putAll(params);

        getApi2().reqForGetPwd(this.params)
              .compose(SchedulerTransformers.singleIoMain())
              .onErrorResumeNext(new HttpErrorFunction<>())
              .as(mView.bindAutoDispose())
              .subscribe(new DataObserver<ForGetPwdInfo>(requestTag) {

                  @Override
                  public void onData(String tag, ForGetPwdInfo data) {
                      // onData supplies no status code, which fits the two-argument onSuccess of
                      // SimpleCallback.
                      resultCallBack.onSuccess(tag, data);
                  }

                  @Override
                  public void onMessage(String tag, String msg) {
                      // Any message the observer reports becomes an error for the caller, with the
                      // tag and the text only.
                      resultCallBack.onError(tag, msg);
                  }
              });
    }
}
