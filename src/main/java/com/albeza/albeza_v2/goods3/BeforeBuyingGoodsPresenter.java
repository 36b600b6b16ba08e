/*
 * Fetches a user's goods data before buying by passing the user number to a goods-package model
 * built around the attached view. The result reaches showBeforeBuyingGoods and a failure reaches
 * showError. Each follows hideLoading, so the indicator shown at the start is cleared on both
 * paths.
 */
package com.albeza.albeza_v2.goods3;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

/**
 * Presenter that loads goods data for a user before buying; the model is the class of the same
 * name in the goods package.
 */
public class BeforeBuyingGoodsPresenter extends BasePresenter<BeforeBuyingGoodsView> implements ApiCallbacks.BeforeBuyingGoodsApi {
    private static final String TAG = "a";

    //包含数据请求的model
    private com.albeza.albeza_v2.goods.BeforeBuyingGoodsPresenter model;

    public BeforeBuyingGoodsPresenter() {
        super();
    }


    @Override
    public void loadBeforeBuyingGoods(String userNo) {
        // No attached view means no request and no loading indicator.
        if (!isViewAttached()) {//如果没有View引用就不加载数据
            return;
        }
        view.showLoading();
        // The model is rebuilt on each call, replacing the previous one held in the field.
        model = new com.albeza.albeza_v2.goods.BeforeBuyingGoodsPresenter(this.view);
        model.requestBeforeBuyingGoods(userNo, new ResultCallbacks.SimpleCallback<BeforeBuyingGoodsInfo.DataBean>() {

            @Override
            public void onSuccess(String tag, BeforeBuyingGoodsInfo.DataBean result) {
                view.hideLoading();
                view.showBeforeBuyingGoods(result);
            }

            @Override
            public void onError(String tag, String result) {
                view.hideLoading();
                view.showError(result);
            }
        });
    }
}
