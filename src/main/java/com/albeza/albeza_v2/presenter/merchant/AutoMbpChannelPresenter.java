/*
 * Fetches an AutoMbpChannelInfo for the caller's parameters and passes it, or the failure, to a
 * SimpleCallback. The parameters are merged into the inherited params map and sent through
 * getApi2(). The single reply then goes through the singleIoMain transformer, HttpErrorFunction
 * and the view's auto-dispose binding before a DataObserver forwards it.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class AutoMbpChannelPresenter extends BasePresenter implements DataCallbacks.AutoMbpChannelRequest<AutoMbpChannelInfo> {
    public AutoMbpChannelPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void queryAutoMbpChannel(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<AutoMbpChannelInfo> resultCallBack) {
        // Both checks run before params is touched, so a rejected call sends nothing. The @NonNull
        // mark alone does not stop a null at run time.
        if (mView == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        this.params.putAll(params);
        getApi2().reqAutoCheckGetAutoMbpChannel(this.params)
                .compose(SchedulerTransformers.<AutoMbpChannelInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<AutoMbpChannelInfo>())
                .as(mView.<AutoMbpChannelInfo>bindAutoDispose())
                .subscribe(new DataObserver<AutoMbpChannelInfo>(requestTag) {
                    @Override
                    public void onData(String msg, AutoMbpChannelInfo data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
