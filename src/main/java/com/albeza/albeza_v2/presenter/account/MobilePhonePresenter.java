/*
 * Submits a change of the login mobile phone and reports the outcome through a simple callback.
 * The caller's map is merged into the inherited params map, and that map is sent. The response is
 * reduced to a tag and a message string. No loading state is shown, and the observer is built
 * without the presenter's request tag.
 */
package com.albeza.albeza_v2.presenter.account;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class MobilePhonePresenter extends BasePresenter implements DataCallbacks.LoginMobilePhoneUpdater<String> {

    public MobilePhonePresenter(String requestTag, MvpView mView) {
        super(requestTag, mView);
    }

    @Override
    public void updateLoginMobilePhone(Map<String, Object> map, final ResultCallbacks.SimpleCallback<String> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateNickName mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll overwrites keys already in params with the caller's values; keys the caller does
        // not supply remain as they were.
        params.putAll(map);
        getApi2().requpdateLoginMobilePhone(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>() {
                    @Override
                    public void onSuccess(String tag, int code, String data, int status) {
                        // A null or empty success payload is replaced with a fixed message telling
                        // the user the number was changed and to log in again for account safety.
                        if (!TextUtils.isEmpty(data)) {
                            callback.onSuccess(tag, data);
                        } else {
                            callback.onSuccess(tag, "恭喜您，手机号修改成功，为了账户安全，请重新登录");
                        }
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // A failure carrying code 200 is still reported as success, with the
                        // failure message as the data; any other code goes to onError.
                        if (code == 200) {
                            callback.onSuccess(tag, msg);
                        } else {
                            callback.onError(tag, msg);
                        }
                    }
                });
    }
}
