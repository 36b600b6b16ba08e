/*
 * Sends the caller's parameters to an exclusion check and reports the CheckRegistIsExclusionInfo
 * reply, or the failure, to a SimpleCallback. The map is merged into the inherited params and sent
 * through getApi2(). The single result passes the singleIoMain transformer, HttpErrorFunction and
 * the view's auto-dispose binding before a DataObserver forwards it.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class RegistExclusionCheckPresenter extends BasePresenter implements DataCallbacks.RegistExclusionCheckRequest<CheckRegistIsExclusionInfo> {
    public RegistExclusionCheckPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void checkRegistExclusion(Map<String, Object> params, @NonNull final ResultCallbacks.SimpleCallback<CheckRegistIsExclusionInfo> resultCallBack) {
        // @NonNull is not checked at run time, so these explicit checks reject a null view or
        // callback before anything is sent.
        if (mView == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        // Same-key entries in params are replaced, and the rest stay and are sent.
        this.params.putAll(params);
        getApi2().reqMerchantCheckRegistIsExclusion(this.params)
                .compose(SchedulerTransformers.<CheckRegistIsExclusionInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<CheckRegistIsExclusionInfo>())
                .as(mView.<CheckRegistIsExclusionInfo>bindAutoDispose())
                .subscribe(new DataObserver<CheckRegistIsExclusionInfo>(requestTag) {
                    @Override
                    public void onData(String msg, CheckRegistIsExclusionInfo data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        // Failures reach the callback as the message and error code that
                        // DataObserver supplies, with nothing changed on the way.
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
