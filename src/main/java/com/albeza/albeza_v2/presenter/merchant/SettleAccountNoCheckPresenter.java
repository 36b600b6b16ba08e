/*
 * Sends the caller's parameters to a settlement account check and reports the
 * CheckSettleAccountNoInfo reply, or the failure, to a SimpleCallback. The map is merged into the
 * inherited params and sent through getApi2(). The single result passes the singleIoMain
 * transformer, HttpErrorFunction and the view's auto-dispose binding before a DataObserver
 * forwards it.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class SettleAccountNoCheckPresenter extends BasePresenter implements DataCallbacks.SettleAccountNoCheckRequest<CheckSettleAccountNoInfo> {
    public SettleAccountNoCheckPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void checkSettleAccountNo(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<CheckSettleAccountNoInfo> resultCallBack) {
        // Explicit checks are needed because @NonNull does not stop a null at run time. They also
        // run before any merge.
        if (mView == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        // putAll overwrites same-key entries and keeps the rest, so all of them are sent below.
        this.params.putAll(params);
        getApi2().reqMerchantCheckSettleAccountNo(this.params)
                .compose(SchedulerTransformers.<CheckSettleAccountNoInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<CheckSettleAccountNoInfo>())
                .as(mView.<CheckSettleAccountNoInfo>bindAutoDispose())
                .subscribe(new DataObserver<CheckSettleAccountNoInfo>(requestTag) {
                    @Override
                    public void onData(String msg, CheckSettleAccountNoInfo data) {
                        // The reply bean is forwarded as decoded, with the observer's message.
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
