/*
 * Fetches a merchant's address for an MVP view. The caller's map is merged into the inherited
 * params and sent through the regGetMerAddr request from getApi2(). The result goes to a simple
 * callback. The chain runs the request on an I/O thread and delivers on the main thread.
 * HttpErrorFunction maps HTTP errors, and bindAutoDispose ties the subscription to the view's
 * lifecycle.
 */
package com.albeza.albeza_v2.mvp.merchant;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

/**
 * @Description: 商户管理
 */
public class GetMerAddrPresenter extends BasePresenter implements DataCallbacks.MapValueCallback243<MerAddress> {


    public GetMerAddrPresenter(MvpView mvpView) {
        super(mvpView);
    }

    //获取商户地址
    @Override
    public void getMerAddress(Map<String, Object> map, ResultCallbacks.SimpleCallback<MerAddress> resultCallBack) {
        // Both checks run before params is touched, so a null view or callback throws
        // IllegalStateException without changing any shared state.
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        params.putAll(map);
        getApi2().regGetMerAddr(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<MerAddress>(""){
                    @Override
                    public void onData(String message, MerAddress data) {
                        resultCallBack.onSuccess(message, data);
                    }

                    @Override
                    public void onMessage(String message, String data) {
                        resultCallBack.onError(message, data);
                    }
                });
    }
}
