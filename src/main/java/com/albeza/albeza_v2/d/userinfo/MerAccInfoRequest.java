/*
 * Fetches a merchant's account information by merchant number and passes the typed result to a
 * callback. getMerAccInfo checks the view and the callback and puts merchantNo into the inherited
 * params map. It then calls merAccInfo through getApi2 and subscribes through the view's
 * bindAutoDispose, and both outcomes go directly to the callback.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import okhttp3.MultipartBody;

public class MerAccInfoRequest extends BasePresenter implements DataCallbacks.StringValueCallback234<MerAccInfo> {
    public MerAccInfoRequest(MvpView mView) {
        super(mView);
    }

    @Override
    public void getMerAccInfo(String merchantNo, final ResultCallbacks.SimpleCallback<MerAccInfo> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        } else if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The only key this method adds is merchantNo, which is put as given even when it is null.
        params.put("merchantNo", merchantNo);
        new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("iD", "")
                .addFormDataPart("version", "")
                .addFormDataPart("token", "")
                .addFormDataPart("s", "")
                .build();
        // The request is built from params alone, and the response is already typed as MerAccInfo,
        // so no body reading or Gson parsing is needed.
        getApi2().
                merAccInfo(params)
                .compose(SchedulerTransformers.<MerAccInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<MerAccInfo>())
                .as(mView.<MerAccInfo>bindAutoDispose())
                .subscribe(new DataObserver<MerAccInfo>("") {
                    @Override
                    public void onData(String userTag, MerAccInfo merAccInfo) {
                        resultCallBack.onSuccess(userTag, merAccInfo);
                    }

                    // The error path hands on only the observer's message string, not an
                    // exception.
                    @Override
                    public void onMessage(String userTag, String message) {
                        resultCallBack.onError(userTag, message);
                    }
                });
    }
}
