/*
 * Sends the parameter map through requestBalancePay on a BalancePayPresenter model built around
 * the attached view. Unlike the load presenters, failure goes to showFirstFailure rather than
 * showError. Both outcomes carry a plain string after hideLoading.
 */
package com.albeza.albeza_v2.submit;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.pay.BalancePayPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class SubmitFirstPresenter extends BasePresenter<SubmitFirstView> implements ApiCallbacks.SubmitFirstApi {
    private static final String TAG = "a";

    //包含数据请求的model
    private BalancePayPresenter model;

    public SubmitFirstPresenter() {
        super();
    }

    @Override
    public void submitFirst(Map<String, Object> params) {
        // Without an attached view the submit is dropped, with no request and no feedback.
        if (!isViewAttached()) {//如果没有View引用就不加载数据
            return;
        }
        view.showLoading();
        // A new balance-pay model replaces the field on every submit.
        model = new BalancePayPresenter(this.view);
        model.requestBalancePay(params, new ResultCallbacks.SimpleCallback<String>() {

            @Override
            public void onSuccess(String tag, String result) {
                view.hideLoading();
                view.showFirstSuccess(result);
            }

            @Override
            public void onError(String tag,String result) {
                view.hideLoading();
                view.showFirstFailure(result);
            }
        });
    }



}
