/*
 * Loads the market tab configuration list for an attached SelectMarketTabView via a new
 * MarketShowConfigPresenter bound to that view. Loading is shown before the request. The callback
 * hides it, then passes the tab rows and count to showTabs. On error it sends the text to
 * showNetworkError for status -1001 and to showError otherwise.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.presenter.MarketShowConfigPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.SelectMarketTabContract;

import java.util.List;

/**
 * @see com.albeza.albeza_v2.presenter2.ApiCallbacks.SelectMarketTabContract
 */
public class SelectMarketTabPresenter extends BasePresenter<SelectMarketTabView> implements SelectMarketTabContract {
    private static final String TAG = "ba";

    private MarketShowConfigPresenter api;

    @Override
    public void loadSelectMarketTabs() {
        if (!isViewAttached()) return;
        view.showLoading();
        api = new MarketShowConfigPresenter(view);
        // Nothing from this method goes into the request except the callback; there is no page,
        // size or filter argument.
        api.requestMarketShowConfig(new PagedDataCallback<List<SelectMarketShowConfigTabRsBean.DataBean>>() {

            @Override
            public void onSuccess(String tag, int code, List<SelectMarketShowConfigTabRsBean.DataBean> result, int count) {
                view.hideLoading();
                // The count arrives in the view's totalPage parameter.
                view.showTabs(result,count);
            }

            @Override
            public void onError(String tag, int status, String desc) {
                view.hideLoading();
                if (status == -1001) {
                    view.showNetworkError(status, desc);
                } else {
                    view.showError(desc);
                }
            }
        });
    }
}
