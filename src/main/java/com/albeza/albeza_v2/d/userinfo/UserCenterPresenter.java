/*
 * Loads user center data by sending the caller's map to reqUserCenter, and returns a
 * UserCenterRsBean or a message through a typed callback. request checks mView and the callback,
 * merges the argument into the presenter's own params field, and subscribes with the subscription
 * bound to mView. The DataObserver's onData and onMessage are passed to the callback's onSuccess
 * and onError.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.Map;

/**
 * ================================================
 * 用户中心
 * ================================================
 */

public class UserCenterPresenter extends BasePresenter implements DataCallbacks.UserCenterModel<UserCenterRsBean> {

    /**
     * No request tag is passed, and the observer below is given an empty tag instead of
     * requestTag.
     */
    public UserCenterPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void request(Map<String, Object> params, final ResultCallbacks.SimpleCallback<UserCenterRsBean> callback) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Without this., putAll would copy the argument into itself, and the request would go out
        // without the presenter's own entries.
        this.params.putAll(params);
        getApi2().reqUserCenter(this.params)
                .compose(SchedulerTransformers.<UserCenterRsBean>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<UserCenterRsBean>())
                .as(mView.<UserCenterRsBean>bindAutoDispose())
                .subscribe(new DataObserver<UserCenterRsBean>("") {
                    @Override
                    public void onData(String tag, UserCenterRsBean data) {
                        callback.onSuccess(tag, data);
                    }

                    @Override
                    public void onMessage(String tag, String message) {
                        callback.onError(tag, message);
                    }
                });
    }


}
