/*
 * Requests goods data for buying with a caller-supplied parameter map, through a goods-package
 * model built around the attached view. On success the bean goes to the view's
 * showBeforeBuyingGoods, and on failure the message goes to showError, each after hideLoading.
 */
package com.albeza.albeza_v2.goods3;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * Presenter that loads goods data for buying; the model is the class of the same name in the
 * goods package.
 */
public class BuyingGoodsPresenter extends BasePresenter<BuyingGoodsView> implements ApiCallbacks.BuyingGoodsApi {
    private static final String TAG = "c";

    //包含数据请求的model
    private com.albeza.albeza_v2.goods.BuyingGoodsPresenter model;

    public BuyingGoodsPresenter() {
        super();
    }


    @Override
    public void loadBuyingGoods(Map<String, Object> params) {
        // Without an attached view the method returns early, so no request starts.
        if (!isViewAttached()) {//如果没有View引用就不加载数据
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.goods.BuyingGoodsPresenter(this.view);
        model.requestBuyingGoods(params, new ResultCallbacks.SimpleCallback<BuyingGoodsInfo.DataBean>() {

            @Override
            public void onSuccess(String tag, BuyingGoodsInfo.DataBean result) {
                view.hideLoading();
                // BuyingGoodsView names its only method showBeforeBuyingGoods, so this call
                // delivers the buying-goods bean, not the before-buying one.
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
