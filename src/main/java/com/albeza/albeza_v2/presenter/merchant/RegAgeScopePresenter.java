/*
 * Fetches a RegAgeScopeInfo for the caller's parameters and reports it, or the failure, to a
 * SimpleCallback. The map is merged into the inherited params and sent through getApi2(). The
 * single result passes the scheduler transformer, error mapping and the view's auto-dispose
 * binding before a DataObserver forwards it.
 */
package com.albeza.albeza_v2.presenter.merchant;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class RegAgeScopePresenter extends BasePresenter implements DataCallbacks.RegAgeScopeRequest<RegAgeScopeInfo> {
    public RegAgeScopePresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void queryRegAgeScope(Map<String, Object> params,  @NonNull final ResultCallbacks.SimpleCallback<RegAgeScopeInfo> resultCallBack) {
        // Both checks run before params changes, so a rejected call leaves the presenter as it
        // was.
        if (mView == null) throw new IllegalStateException("=== reqAccDetail mView is null===");
        if (resultCallBack == null) throw new IllegalStateException("=== resultCallBack is null===");
        this.params.putAll(params);
        // The merged params are sent, including any entry already present that the caller did not
        // override.
        getApi2().reqMerchantRegAgeScope(this.params)
                .compose(SchedulerTransformers.<RegAgeScopeInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<RegAgeScopeInfo>())
                .as(mView.<RegAgeScopeInfo>bindAutoDispose())
                .subscribe(new DataObserver<RegAgeScopeInfo>(requestTag) {
                    @Override
                    public void onData(String msg, RegAgeScopeInfo data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String errorCode) {
                        resultCallBack.onError(msg, errorCode);
                    }
                });
    }
}
