/*
 * Fetches the detail of a value-added service order, keyed by "orderNo", and returns it as a
 * VasStatusDetailRsBean. request checks mView and the callback and puts the order number into the
 * inherited params. It subscribes to vasDetail with the subscription bound to mView. onData reads
 * the body into a string with readBody and parses it into the bean with Gson before calling
 * onSuccess, while onMessage reports errors.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.VasStatusDetailRsBean;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * ================================================
 * 增值服务详情
 * ================================================
 */

public class VasStatusPresenter extends BasePresenter implements DataCallbacks.VasStatusDetailModel<VasStatusDetailRsBean> {

    public VasStatusPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void request(String orderNo, final ResultCallbacks.SimpleCallback<VasStatusDetailRsBean> callback) {
        // The checks run before params is written, so a rejected call leaves the map unchanged.
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Each call replaces any earlier orderNo in the shared params.
        this.params.put("orderNo", orderNo);
        // The raw response body ResponseBody is fetched rather than a bean, and parsed by hand in onData.
        getApi2().vasDetail(this.params)
                .compose(SchedulerTransformers.<ResponseBody>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<ResponseBody>())
                .as(mView.<ResponseBody>bindAutoDispose())
                .subscribe(new DataObserver<ResponseBody>("") {
                    @Override
                    public void onData(String tag, ResponseBody data) {
                        String result = readBody(data);
                        // A new Gson is built on every reply. A null or empty string gives a null
                        // bean that is passed to onSuccess, and malformed JSON throws here, before
                        // the callback is reached.
                        VasStatusDetailRsBean dataBean = new Gson().fromJson(result, VasStatusDetailRsBean.class);

                        callback.onSuccess(tag, dataBean);
                    }

                    @Override
                    public void onMessage(String tag, String message) {
                        callback.onError(tag, message);
                    }
                });
    }


}
