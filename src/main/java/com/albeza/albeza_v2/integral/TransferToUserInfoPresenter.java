/*
 * Looks up details of a transfer target user from a search map and returns a
 * GetTransferToUserInfoRsean.DataBean to a PagedDataCallback. After checking the view and the
 * callback, the request method shows loading, passes the caller's map object to
 * getTransferToUserInfo, and relays the observer's outcome to the callback with tag and code kept.
 */
package com.albeza.albeza_v2.integral;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;

import java.util.Map;

public class TransferToUserInfoPresenter extends BasePresenter
        implements DataCallbacks.TransferToUserInfoRequest<GetTransferToUserInfoRsean.DataBean> {

    public TransferToUserInfoPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestTransferToUserInfo(Map<String, Object> searchMap, @NonNull PagedDataCallback<GetTransferToUserInfoRsean.DataBean> callback) {
        // The view is checked first because showLoading and bindAutoDispose both need it. Without
        // a view no lookup is sent.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        // @NonNull is a compile-time hint only, so a null callback is caught here with an
        // IllegalStateException.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // the map is merged into itself and sent as given
        searchMap.putAll(searchMap);
        // When searchMap is null, the putAll above throws a NullPointerException before this line,
        // so loading never begins for it.
        mView.showLoading();

        // onErrorResumeNext sends stream errors to HttpErrorFunction, and as(...) binds the
        // subscription to the view.
        getApi2().getTransferToUserInfo(searchMap).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<GetTransferToUserInfoRsean.DataBean>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, GetTransferToUserInfoRsean.DataBean data, int message) {
                        // The single DataBean is passed on unchanged along with code and message.
                        callback.onSuccess(tag, code, data, message);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }
                });
    }



}
