/*
 * Loads the list of trade types for an attached view. loadTradeTypes takes no parameters and
 * builds a trans-layer trade-type loader around the view. On reply it hides the loading indicator
 * and hands over the types and count, or it routes the failure by error code.
 */
package com.albeza.albeza_v2.presenter.trade;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.api.TradeTypeListRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.TradeTypeListContract;

import java.util.List;

/**
 * 交易类型列表Presenter
 */
public class TradeTypeListPresenter extends BasePresenter<TradeTypeListView> implements TradeTypeListContract {
    private static final String TAG = "a";
    private com.albeza.albeza_v2.d.trans.TradeTypeListPresenter tradeTypeModel;
    private com.albeza.albeza_v2.d.trans.TransListPresenter transModel;

    @Override
    public void loadTradeTypes() {
        if (!isViewAttached()) return;
        // The loader is rebuilt on each call, replacing the previous instance in the field.
        tradeTypeModel = new com.albeza.albeza_v2.d.trans.TradeTypeListPresenter(view);
        tradeTypeModel.loadTradeTypeList(new PagedDataCallback<List<TradeTypeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag,int code, List<TradeTypeListRsBean.DataBean> tradeTypes, int count) {
                view.hideLoading();
                // The list and the count are passed on as received; hideLoading runs first so
                // the indicator clears before the list is shown.
                view.showTradeTypes(tradeTypes,count);
            }

            @Override
            public void onError(String tag,int errCode, String message) {
                // Example: errCode -1001 leads to showNetworkError with both the code and the
                // message, while 404 or any other code leads to showError with the message alone.
                view.hideLoading();
                // -1001: network failure
                if (errCode == -1001) {
                    view.showNetworkError(errCode, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
