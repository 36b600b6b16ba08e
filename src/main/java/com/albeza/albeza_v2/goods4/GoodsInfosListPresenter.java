/*
 * Uses the same GoodsListModel request as GoodsInfoPresenter, but unpacks the goods-infos list
 * from the data bean and forwards it with the callback's count. Loading is shown before the
 * request and hidden on both outcomes. Errors go to showError, which comes from MvpView.
 */
package com.albeza.albeza_v2.goods4;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.DataIntCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class GoodsInfosListPresenter
        extends BasePresenter<GoodsInfosListView>
        implements ApiCallbacks.GoodsInfoContract {
    private static final String TAG = "c";

    private com.albeza.albeza_v2.goods2.GoodsListModel model;

    @Override
    public void loadGoodsInfo(int code, int page, Map<String, Object> params) {
        // With no attached view the call returns at once, without an indicator or a request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.goods2.GoodsListModel(view);
        model.loadGoodsList(code, page, params, new DataIntCallback<BaseGoodsInfo.DataBean>() {
            @Override
            public void onSuccess(String requestTag, BaseGoodsInfo.DataBean info, int count) {
                view.hideLoading();
                // info is dereferenced with no null check, so a null bean on success would throw
                // NullPointerException here.
                List<BaseGoodsInfo.DataBean.GoodsInfosBean> infos = info.getGoodsInfos();
                // The count forwarded here is the callback's value, not the code passed to
                // loadGoodsInfo.
                view.showGoodsInfosList(infos, count);
            }

            @Override
            public void onError(String requestTag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }
        });
    }
}
