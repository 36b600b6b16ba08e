/*
 * Submits a change to a merchant's settlement account. Fields from the caller's map are merged
 * into the inherited params and sent through updateSettlementAccount. The reply, parsed as a
 * JsonHeader, goes to a simple callback. Scheduling, HTTP error mapping and lifecycle binding use
 * the same chain as the other presenters here.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * @Description: 商户管理 结算账号修改
 */
public class UpdateSettlementAccountPresenter extends BasePresenter implements DataCallbacks.MapValueCallback242<JsonHeader> {


    public UpdateSettlementAccountPresenter(MvpView mvpView) {
        super(mvpView);
    }

    //商户结算账号修改
    @Override
    public void updateSettlementAccount2(Map<String, Object> map, ResultCallbacks.SimpleCallback<JsonHeader> resultCallBack) {
        // The view is needed below for bindAutoDispose, so its absence fails fast with
        // IllegalStateException instead of surfacing later in the chain.
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // putAll copies every entry of map over params, so a key already present takes the
        // caller's value.
        params.putAll(map);
        getApi2().updateSettlementAccount(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<JsonHeader>(""){
                    @Override
                    public void onData(String message, JsonHeader data) {
                        resultCallBack.onSuccess(message, data);
                    }

                    @Override
                    public void onMessage(String message, String data) {
                        resultCallBack.onError(message, data);
                    }
                });
    }
}
