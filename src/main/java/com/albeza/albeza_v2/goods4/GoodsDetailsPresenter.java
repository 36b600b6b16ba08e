/*
 * Fetches one goods item's details through a goods2 GoodsDetailsModel built from the view, and
 * pushes the result into GoodsDetailsView. A load shows the loading indicator and starts the model
 * request. Either callback hides the indicator first, then shows the data bean or the error
 * message.
 */
package com.albeza.albeza_v2.goods4;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class GoodsDetailsPresenter
        extends BasePresenter<GoodsDetailsView>
        implements ApiCallbacks.GoodsDetailsContract {
    private static final String TAG = "e";

    /**
     * Replaced by a new model on every load, so only the latest one is kept here.
     */
    private com.albeza.albeza_v2.goods2.GoodsDetailsModel model;

    @Override
    public void loadGoodsDetails(String goodsId, Map<String, Object> params) {
        // With no attached view nothing happens: no indicator, no model and no request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.goods2.GoodsDetailsModel(view);
        model.loadGoodsDetails(goodsId, params, new SimpleCallback<GoodsDetailsInfo.DataBean>() {
            @Override
            public void onSuccess(String requestTag, GoodsDetailsInfo.DataBean info) {
                view.hideLoading();
                view.showGoodsDetails(info);
            }

            @Override
            public void onError(String requestTag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }
        });
    }
}
