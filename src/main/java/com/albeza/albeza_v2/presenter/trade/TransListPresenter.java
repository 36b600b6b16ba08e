/*
 * Loads a page of transaction details for an attached view. The page numbers and parameter map go
 * to a trans-layer list loader created for this call. Its callback hides the loading indicator
 * before it delivers the rows and count, or an error.
 */
package com.albeza.albeza_v2.presenter.trade;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TransListRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.TransListContract;

import java.util.List;
import java.util.Map;

/**
 * 交易明细 Presenter
 */
public class TransListPresenter extends BasePresenter<TransListView> implements TransListContract {
    private static final String TAG = "e";
    private com.albeza.albeza_v2.d.trans.TransListPresenter transListModel;

    @Override
    public void loadTrans(int page, int totalPage, Map<String, Object> params) {
        // When no view is attached, no loader is created and no request is sent.
        if (!isViewAttached()) return;
        transListModel = new com.albeza.albeza_v2.d.trans.TransListPresenter(view);
        // The page arguments go straight to the model; the reply's list and count are what the
        // view sees.
        transListModel.loadTransList(page, totalPage, params, new PagedDataCallback<List<TransListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<TransListRsBean.DataBean> dataList, int count) {
                view.hideLoading();
                view.showTrans(dataList, count);
            }

            @Override
            public void onError(String tag, int errCode, String message) {
                // Both outcomes clear the indicator first. Then errCode -1001 goes to
                // showNetworkError with the code and message, and any other code, say 401, goes to
                // showError.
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
