/*
 * Fetches the current user's integral summary using the caller's map and returns a
 * GetMyIntegralRsBean.DataBean to a PagedDataCallback. The request method validates the view and
 * the callback, shows loading, sends the caller's map object to reqGetMyIntegral, and forwards the
 * observer's success or failure to the callback unchanged.
 */
package com.albeza.albeza_v2.integral;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;

import java.util.Map;

public class MyIntegralPresenter extends BasePresenter
        implements DataCallbacks.MyIntegralRequest<GetMyIntegralRsBean.DataBean> {

    public MyIntegralPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void requestMyIntegral(Map<String, Object> charMap, @NonNull PagedDataCallback<GetMyIntegralRsBean.DataBean> callback) {
        // The view is required because showLoading and the AutoDispose binding both use it. A null
        // view stops the request before it is sent.
        if (mView == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        // The callback is rechecked at runtime because @NonNull is not enforced.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // the map is merged into itself and sent as given
        charMap.putAll(charMap);
        // A null charMap throws on the putAll above, so loading is shown only once a usable map is
        // present.
        mView.showLoading();
        // Errors in the stream are handed to HttpErrorFunction through onErrorResumeNext, and the
        // subscription lives only as long as the view's bindAutoDispose allows.
        getApi2().reqGetMyIntegral(charMap).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<GetMyIntegralRsBean.DataBean>(requestTag) {

                    @Override
                    public void onSuccess(String tag, int code, GetMyIntegralRsBean.DataBean data, int message) {
                        // Tag, code, data and message are all relayed to the callback as received.
                        callback.onSuccess(tag, code, data, message);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        callback.onError(tag, code, msg);
                    }
                });
    }



}
