/*
 * Submits an agreement for a merchant along with a signature and returns the parsed reply to a
 * callback. sendHappyAct puts three string fields into the inherited params map, then computes
 * signData over that map with AppUtils.buildMd5Sign and adds it too. The signed map goes to
 * happySendActivity through getApi2. The raw ResponseBody is read and parsed by Gson into
 * HappySendAct_Info, and messages go to onError.
 */
package com.albeza.albeza_v2.d.userinfo;

import com.albeza.common.lib.mvp.observer.DataObserver;
import com.albeza.common.lib.mvp.rx.HttpErrorFunction;
import com.albeza.common.lib.mvp.rx.SchedulerTransformers;
import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.albeza_v2.callback.DataCallbacks;
import com.albeza.albeza_v2.utils.AppUtils;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

public class HappySendActRequest extends BasePresenter implements DataCallbacks.StringStringStringValueCallback238<HappySendAct_Info> {


    public HappySendActRequest(MvpView mView) {
        super(mView);
    }

    @Override
    public void sendHappyAct(String merchantNo, String agreementType,String agreement, final ResultCallbacks.SimpleCallback<HappySendAct_Info> resultCallBack) {
        if (mView == null) {
            throw new IllegalStateException("===  mView is null===");
        } else if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // The three arguments are put as given, so a null argument is stored as a null value under
        // its key.
        params.put("merchantNo", merchantNo);
        params.put("agreementType", agreementType);
        params.put("agreement", agreement);

        // signData is computed after the three fields are put, so the signature covers them along
        // with anything params already held; signData itself is added only afterward.
        params.put("signData", AppUtils.buildMd5Sign(params, "YOUR_SIGN_KEY"));
        getApi2()
                .happySendActivity(params)
                .compose(SchedulerTransformers.<ResponseBody>singleIoMain())
                .onErrorResumeNext(new HttpErrorFunction<ResponseBody>())
                .as(mView.<ResponseBody>bindAutoDispose())
                .subscribe(new DataObserver<ResponseBody>("") {
                    @Override
                    public void onData(String userTag, ResponseBody responseBody) {
                                // The body is read to text with the inherited readBody and then
                                // parsed; malformed JSON makes Gson throw JsonSyntaxException at
                                // this point in onData.
                                String json = readBody(responseBody);
                                HappySendAct_Info exchangeDiscountRsInfo= new Gson().fromJson(json, HappySendAct_Info.class);
                                resultCallBack.onSuccess(userTag, exchangeDiscountRsInfo);


                    }

                    @Override
                    public void onMessage(String userTag, String message) {
                        resultCallBack.onError(userTag, message);
                    }
                });
    }

}
