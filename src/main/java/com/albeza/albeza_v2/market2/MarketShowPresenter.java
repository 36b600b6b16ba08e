/*
 * Loads the market list for an attached MarketShowView. The query params go unchanged to the older
 * market presenter, and the result list goes straight to the view. No header check is made here,
 * so any list the delegate returns, including null or empty, reaches showMarketShowList; errors go
 * to showError.
 */
package com.albeza.albeza_v2.market2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class MarketShowPresenter extends BasePresenter<MarketShowView> implements ApiCallbacks.MarketShowCallback {

    private static final String TAG = "a";

    private com.albeza.albeza_v2.market.MarketShowPresenter request;

    @Override
    public void loadMarketShowList(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        // This delegate constructor takes no tag, and every load replaces the field with a new
        // instance.
        request = new com.albeza.albeza_v2.market.MarketShowPresenter(view);
        request.loadMarketShowList(params, new ResultCallbacks.SimpleCallback<List<MarketShowInfo.DataBean>>() {

            @Override
            public void onSuccess(String tag, List<MarketShowInfo.DataBean> datas) {
                // This method never calls showLoading, yet both callbacks hide the indicator.
                view.hideLoading();
                view.showMarketShowList(datas);
            }

            @Override
            public void onError(String tag, String errorMessage) {
                view.hideLoading();
                view.showError(errorMessage);
            }
        });
    }

}
