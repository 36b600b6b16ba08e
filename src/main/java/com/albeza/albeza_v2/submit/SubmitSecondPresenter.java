/*
 * Sends the parameter map through requestIntegralPay on an IntegralPayPresenter model built around
 * the attached view. Success and failure go to showSecondSuccess and showSecondFailure as plain
 * strings, each after hideLoading. showError is not called in this class.
 */
package com.albeza.albeza_v2.submit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.pay.IntegralPayPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class SubmitSecondPresenter extends BasePresenter<SubmitSecondView> implements ApiCallbacks.SubmitSecondApi{
    private static final String TAG = "c";

    //包含数据请求的model
    private IntegralPayPresenter model;

    public SubmitSecondPresenter() {
        super();
    }


    @Override
    public void submitSecond(Map<String, Object> params) {
        // Without an attached view the submit is dropped, with no request and no feedback.
        if (!isViewAttached()) {//如果没有View引用就不加载数据
            return;
        }
        view.showLoading();
        // A new integral-pay model replaces the field on every submit.
        model = new IntegralPayPresenter(this.view);
        model.requestIntegralPay(params, new ResultCallbacks.SimpleCallback<String>() {

            @Override
            public void onSuccess(String tag, String result) {
                view.hideLoading();
                view.showSecondSuccess(result);
            }

            @Override
            public void onError(String tag,String result) {
                view.hideLoading();
                view.showSecondFailure(result);
            }
        });
    }



}
