/*
 * Loads one transaction's details for an attached TxInfoView by handing the view to a fresh
 * chain-package model and relaying that model's result. loadTxInfo shows loading and makes the
 * request. On either callback it hides loading first, then shows the details or the error text.
 */
package com.albeza.albeza_v2.chain2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * Presenter that loads one transaction's details; the model is the class of the same name in the
 * chain package.
 */
public class TxInfoPresenter extends BasePresenter<TxInfoView> implements ApiCallbacks.TxInfoApi{
    private static final String TAG = "d";

    //包含数据请求的model
    private com.albeza.albeza_v2.chain.TxInfoPresenter model;

    public TxInfoPresenter() {
        super();
    }


    @Override
    public void loadTxInfo(Map<String, Object> params) {
        // With no attached view the call returns before any loading indicator or request, so
        // nothing is shown.
        if (!isViewAttached()) {//如果没有View引用就不加载数据
            return;
        }
        view.showLoading();
        // A new model is built on every call and replaces the previous field value.
        model = new com.albeza.albeza_v2.chain.TxInfoPresenter(this.view);
        model.requestTxInfo(params, new ResultCallbacks.SimpleCallback<GetTxInfoRsBean.DataBean>() {

            @Override
            public void onSuccess(String tag, GetTxInfoRsBean.DataBean result) {
                view.hideLoading();
                view.showTxInfo(result);
            }

            @Override
            public void onError(String tag,String result) {
                view.hideLoading();
                view.showError(result);
            }
        });
    }



}
