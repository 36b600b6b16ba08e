/*
 * Submits a delivery request built from the caller's parameters and reports the result to a
 * SimpleCallback that takes only a message and a String. A failure whose code is 200 is reported
 * as a success.
 */
package com.albeza.albeza_v2.d.purchase;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.presenter.Contracts.DeliverGoodsModel;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;

import java.util.Map;

/**
 * Description：发货接口
 */
public class DeliverGoodsPresenter extends BasePresenter
        implements DeliverGoodsModel<String> {

    public DeliverGoodsPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void deliverGoods(Map<String, Object> paramMap, SimpleCallback<String> resultCallBack) {
        // The guards fail fast with IllegalStateException before any map is touched or any request
        // is made.
        if (mView == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The entries are copied into the inherited params map, while the API call uses paramMap
        // directly.
        params.putAll(paramMap);
        getApi2().reqDeliverGoods(paramMap)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(mView.bindAutoDispose())
                .subscribe(new LoggingResultObserver<String>(requestTag) {
                    @Override
                    public void onSuccess(String msg, int code, String data, int currentPageIndex) {
                        // The code and page index from the observer are dropped here, so the
                        // callback sees only the message and the data.
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onFailure(String msg, int code, String error) {
                        // When the code is 200, the error string becomes the success data. For
                        // example, code 200 with error "ok" calls onSuccess(msg, "ok"), while code
                        // 500 calls onError(msg, error).
                        if (code == 200){
                            resultCallBack.onSuccess(msg, error);

                        }else {
                            resultCallBack.onError(msg, error);
                        }
                    }
                });
    }

}
