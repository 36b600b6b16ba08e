/*
 * Fetches a RequireItemInfo for the caller's parameters and reports it, or the failure, to a
 * SimpleCallback. The map is merged into the inherited params and sent through getApi2(). The
 * result passes the singleIoMain transformer, HttpErrorFunction and the view's auto-dispose
 * binding to a DataObserver.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class RequireItemPresenter extends BasePresenter implements DataCallbacks.RequireItemRequest<RequireItemInfo> {
    public RequireItemPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void queryRequireItem(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<RequireItemInfo> resultCallBack) {
        // These checks are what actually reject nulls, since @NonNull only marks the parameter.
        if (mView == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        // The caller's values overwrite matching keys, and other entries already in params stay
        // and are sent.
        this.params.putAll(params);
        getApi2().reqMerchantGetRequire(this.params)
                .compose(SchedulerTransformers.<RequireItemInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<RequireItemInfo>())
                .as(mView.<RequireItemInfo>bindAutoDispose())
                .subscribe(new DataObserver<RequireItemInfo>(requestTag) {
                    @Override
                    public void onData(String msg, RequireItemInfo data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
