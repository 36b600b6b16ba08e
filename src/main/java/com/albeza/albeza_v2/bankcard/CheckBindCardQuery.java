/*
 * Asks whether a settlement card is already bound. request sends the inherited params unchanged
 * through getApi2().checkBindCard and hands the observer's CheckBindCardInfo.DataBean or failure
 * message to the callback.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CheckBindCardInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

/**
 * description：判断是否已绑定结算卡
 */
public class CheckBindCardQuery extends BasePresenter implements DataCallbacks.CheckBindCardModel<CheckBindCardInfo.DataBean> {

    public CheckBindCardQuery( String tag, MvpView view) {
        super( tag, view);
    }

    /**
     * Throws IllegalStateException on a null callback before any call; view must be non-null since
     * bindAutoDispose is invoked on it.
     */
    @Override
    public void request( final ResultCallbacks.SimpleCallback<CheckBindCardInfo.DataBean> resultCallBack) {
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Nothing is added to params here, so the request carries only what the presenter's map
        // already holds.
        getApi2().checkBindCard(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<CheckBindCardInfo.DataBean>() {
                    @Override
                    public void onSuccess(String requestTag, int code, CheckBindCardInfo.DataBean data, int resultCode) {
                        resultCallBack.onSuccess(requestTag, data);
                    }

                    // Every failure goes to onError regardless of code, with no code-200 success
                    // branch as in the bind, default and unbind requests.
                    @Override
                    public void onFailure(String requestTag, int code, String data) {
                        resultCallBack.onError(requestTag, data);
                    }
                });
    }
}
