/*
 * Loads the data for a VIP popup alert and passes it to a callback. loadPopupVipAlert checks the
 * view and the callback and merges the caller's entries into the inherited params map. It then
 * sends reqPopupVipAlert through getApi2 and subscribes a DataObserver whose two overrides route
 * the reply to the callback.
 */
package com.albeza.albeza_v2.d.config;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class PopupVipAlertPresenter extends BasePresenter implements DataCallbacks.PopupVipAlertLoader<PopupVipAlertInfo> {

    public PopupVipAlertPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadPopupVipAlert(Map<String, Object> paramsMap, final ResultCallbacks.SimpleCallback<PopupVipAlertInfo> resultCallBack) {
        // Both checks throw before params is changed, so an invalid call sends nothing.
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // When a key already exists in params, putAll overwrites it with the caller's value. For
        // example, if params holds "a"->1 and paramsMap holds "a"->2, the request sends 2.
        params.putAll(paramsMap);

         // Errors are replaced via HttpErrorFunction, and the subscription is bound to the view
         // through bindAutoDispose.
         getApi2().reqPopupVipAlert(params)
                .compose(SchedulerTransformers.<PopupVipAlertInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<PopupVipAlertInfo>())
                .as(view.<PopupVipAlertInfo>bindAutoDispose())
                .subscribe(new DataObserver<PopupVipAlertInfo>("") {
                    // A data result goes to onSuccess, and a message with its flag goes to
                    // onError.
                    @Override
                    public void onData(String msg, PopupVipAlertInfo data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String flag) {
                        resultCallBack.onError(msg, flag);

                    }
                });


    }
}
