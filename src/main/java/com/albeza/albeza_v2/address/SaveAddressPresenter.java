/*
 * Saves an address from a caller-supplied field map. The map's entries are merged into the
 * inherited params, and the request runs through the shared scheduler and error wrapping, bound to
 * the view. The observer's outcome is handed to the SimpleCallback, and a failure with code 200
 * becomes a success with no DataBean.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.observer.LoggingResultObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.Map;

public class SaveAddressPresenter extends BasePresenter implements DataCallbacks.SaveAddressRequest<AddressInfo.DataBean> {

    public SaveAddressPresenter(MvpView view) {
        super(view);
    }

    @Override
    public void saveAddress(Map<String, Object> map, final ResultCallbacks.SimpleCallback<AddressInfo.DataBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== saveAddress mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll overwrites keys already in params with the caller's values and keeps all other
        // entries. Fields from an earlier save on this presenter therefore stay in the request
        // unless the new map sets them again.
        params.putAll(map);
        getApi2().saveAddress(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new LoggingResultObserver<AddressInfo.DataBean>(requestTag) {
                    @Override
                    public void onSuccess(String msg, int code, AddressInfo.DataBean result, int requestTag) {
                        callback.onSuccess(msg, result);
                    }

                    @Override
                    public void onFailure(String msg, int code, String result) {
                        // a failure reported with code 200 still counts as a successful save without data
                        if (code == 200) {
                            // Callers must accept a null result here. onFailure("saved", 200, "x")
                            // yields onSuccess("saved", null) and drops "x", whereas any other
                            // code yields onError("saved", "x").
                            callback.onSuccess(msg, null);
                        } else {
                            callback.onError(msg, result);
                        }
                    }
                });
    }
}
