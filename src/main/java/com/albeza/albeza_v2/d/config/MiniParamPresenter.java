/*
 * Fetches mini parameters with a signed request and hands the result to a callback. loadMiniParam
 * checks the view and the callback, merges the caller's entries into the inherited params map, and
 * adds a signData entry computed from that map. It then sends reqGetMiniParam and forwards data or
 * messages to onSuccess or onError.
 */
package com.albeza.albeza_v2.d.config;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetMiniParamInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.utils.AppUtils;

import java.util.Map;

public class MiniParamPresenter extends BasePresenter implements DataCallbacks.MiniParamLoader<GetMiniParamInfo> {


    public MiniParamPresenter(MvpView mView) {
        super(mView);
    }

    @Override
    public void loadMiniParam(Map<String, Object> paramsMap, final ResultCallbacks.SimpleCallback<GetMiniParamInfo> resultCallBack) {
        // These checks come before any change to params, so a call that fails them adds neither
        // the caller's entries nor a signature.
        if (view == null) {
            throw new IllegalStateException("===  mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The merge must come first, because the signature on the next lines is computed over
        // params with the caller's entries already in it.
        params.putAll(paramsMap);
        String SIGN_KEY = "YOUR_SIGN_KEY";
        // The signature is computed from the map before signData is written, and the result is
        // then stored under signData in that same map.
        params.put("signData", AppUtils.buildMd5Sign(params, SIGN_KEY));

         getApi2().reqGetMiniParam(params)
                .compose(SchedulerTransformers.<GetMiniParamInfo>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<GetMiniParamInfo>())
                .as(view.<GetMiniParamInfo>bindAutoDispose())
                .subscribe(new DataObserver<GetMiniParamInfo>("") {
                    // onData forwards to onSuccess and onMessage forwards to onError, each keeping
                    // msg and flag as received.
                    @Override
                    public void onData(String msg, GetMiniParamInfo data) {
                        resultCallBack.onSuccess(msg, data);
                    }

                    @Override
                    public void onMessage(String msg, String flag) {
                        resultCallBack.onError(msg, flag);

                    }
                });


    }
}
