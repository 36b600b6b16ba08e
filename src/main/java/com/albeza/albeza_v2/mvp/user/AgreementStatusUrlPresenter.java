/*
 * Requests the agreement status address. The caller's map is merged into the inherited params, an
 * MD5 signature over the merged params is added as signData, and the signed params go out through
 * reqAgreementGetStatusUrl. The parsed AgreementGetStatusUrlInfo, or the two message strings, are
 * relayed to a simple callback. The subscription is bound to the view's lifecycle.
 */
package com.albeza.albeza_v2.mvp.user;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.utils.AppUtils;

import java.util.Map;

/**
 * @Description: 获取协议状态地址
 */
public class AgreementStatusUrlPresenter extends BasePresenter implements DataCallbacks.MapValueCallback192<AgreementGetStatusUrlInfo> {

    public AgreementStatusUrlPresenter(MvpView mvpView) {
        super(mvpView);
    }


    @Override
    public void getAgreementStatusUrl(Map<String, Object> map, ResultCallbacks.SimpleCallback<AgreementGetStatusUrlInfo> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(map);
        // 参数签名
        params.put("signData", AppUtils.buildMd5Sign(params, "YOUR_SIGN_KEY"));
        getApi2().reqAgreementGetStatusUrl(params)
                .compose(SchedulerTransformers.singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<AgreementGetStatusUrlInfo>(requestTag){
                    @Override
                    public void onData(String message, AgreementGetStatusUrlInfo data) {
                        resultCallBack.onSuccess(message, data);
                    }

                    @Override
                    public void onMessage(String message, String data) {
                        resultCallBack.onError(message, data);
                    }
                });
    }
}
