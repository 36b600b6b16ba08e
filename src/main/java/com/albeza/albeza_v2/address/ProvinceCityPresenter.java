/*
 * Fetches the province and city list and forwards the result to a SimpleCallback. The presenter is
 * built with a showLoading flag instead of a view, so nothing is checked but the callback. The
 * subscription is not passed through any bindAutoDispose converter, so nothing here ties it to a
 * view's lifetime.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;

public class ProvinceCityPresenter extends BasePresenter implements DataCallbacks.ProvinceCityRequest<List<ListAddressInfo.DataBean>> {

    public ProvinceCityPresenter(boolean showLoading) {
        super(showLoading);
    }

    @Override
    public void listProvinceAndCity(final ResultCallbacks.SimpleCallback<List<ListAddressInfo.DataBean>> callback) {
        // A null callback throws before the request starts. Because no view is held, this is the
        // only precondition.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        getApi2().listProvinceAndCity(params).compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .subscribe(new LoggingResultObserver<List<ListAddressInfo.DataBean>>(requestTag) {
                    @Override
                    public void onSuccess(String msg, int code, List<ListAddressInfo.DataBean> result, int requestTag) {
                        callback.onSuccess(msg, result);
                    }

                    @Override
                    public void onFailure(String msg, int code, String result) {
                        callback.onError(msg, result);
                    }
                });
    }
}
