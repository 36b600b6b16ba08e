/*
 * Updates a merchant's address. The merchant number and new address are written into the inherited
 * params under fixed keys and posted through regUpdateMerAddr. The outcome goes to a simple
 * callback. The chain runs the call off the main thread, converts HTTP errors with
 * HttpErrorFunction and disposes along with the view's lifecycle.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.UpdateMerAddress;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

/**
 * @Description: 商户管理
 */
public class UpdateMerAddrPresenter extends BasePresenter implements DataCallbacks.StringStringValueCallback241<UpdateMerAddress> {


    public UpdateMerAddrPresenter(MvpView mvpView) {
        super(mvpView);
    }

    //商户地址更新
    @Override
    public void updateMerAddress(String merNoKey, String merAddKey, ResultCallbacks.SimpleCallback<UpdateMerAddress> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // put replaces any earlier value stored under merchantNo or address, so repeated calls on
        // one presenter send only the latest pair of values.
        params.put("merchantNo", merNoKey);
        params.put("address", merAddKey);
        getApi2().regUpdateMerAddr(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<UpdateMerAddress>(""){
                    @Override
                    public void onData(String message, UpdateMerAddress data) {
                        resultCallBack.onSuccess(message, data);
                    }

                    @Override
                    public void onMessage(String message, String data) {
                        // Responses that carry no typed data arrive here as two strings and are
                        // handed to onError unchanged.
                        resultCallBack.onError(message, data);
                    }
                });
    }
}
