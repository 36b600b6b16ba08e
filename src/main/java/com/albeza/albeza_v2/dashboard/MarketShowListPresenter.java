package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter.MarketShowPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MarketShowListContract;

import java.util.List;
import java.util.Map;

/**
 * Presenter for the paged market show list; the count from the callback is passed on to the
 * view unchanged.
 */
public class MarketShowListPresenter extends BasePresenter<MarketShowListView> implements MarketShowListContract {

    private static final String TAG = MarketShowListPresenter.class.getSimpleName();
    private MarketShowPresenter marketShowListApi = null;

    @Override
    public void loadMarketShowList(Map<String, Object> params) {
        // Skip the whole request when no view is attached, since both callbacks dereference the
        // view.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        // A new model per call, bound to the view attached right now.
        marketShowListApi = new MarketShowPresenter(view);
        marketShowListApi.loadMarketShowList(params, new PagedDataCallback<List<MarketShowListData.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<MarketShowListData.DataBean> data, int count) {
                view.hideLoading();
                // Both the list and the count from the callback reach the view, which may use it
                // for paging.
                view.showMarketShowList(data, count);
            }

            @Override
            public void onError(String tag, int errorCode, String msg) {
                view.hideLoading();
                // The code -1001 gets the network error display, with the code passed along; any
                // other code shows only the message.
                if (errorCode == -1001) {
                    view.showNetworkError(errorCode, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
