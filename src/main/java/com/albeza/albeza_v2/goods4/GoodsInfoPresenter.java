/*
 * Requests goods through GoodsListModel with code, page and params, and hands the view the whole
 * BaseGoodsInfo.DataBean. Failures go to the view's own showErrorMessage rather than to showError.
 * The loading indicator is shown before the request and hidden on both outcomes.
 */
package com.albeza.albeza_v2.goods4;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.DataIntCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class GoodsInfoPresenter
        extends BasePresenter<GoodsInfoView>
        implements ApiCallbacks.GoodsInfoContract {
    private static final String TAG = "a";

    private com.albeza.albeza_v2.goods2.GoodsListModel model;

    @Override
    public void loadGoodsInfo(int code, int page, Map<String, Object> params) {
        // Returns early when no view is attached, so no model is built and no request goes out.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.goods2.GoodsListModel(view);
        // The callback's int parameter is the count, not the method's code argument.
        model.loadGoodsList(code, page, params, new DataIntCallback<BaseGoodsInfo.DataBean>() {
            @Override
            public void onSuccess(String requestTag, BaseGoodsInfo.DataBean info, int count) {
                view.hideLoading();
                // The callback's count is not used here; the view gets only the data bean.
                view.showGoodsInfo(info);
            }

            @Override
            public void onError(String requestTag, String errorMsg) {
                view.hideLoading();
                view.showErrorMessage(errorMsg);
            }
        });
    }
}
