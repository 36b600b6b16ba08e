/*
 * Loads a page of integral transfers in one of two directions and shows it together with the
 * record count. The type argument picks the model: an InTransferIntegralListModel or an
 * OutTransferIntegralListModel. Whichever is chosen is created anew for the call and gets the same
 * page number, size and request map. Both callbacks behave alike. Each hides the loading state and
 * then passes the original type back with the data, so the view can tell which list the page
 * belongs to.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.terminal2.InTransferIntegralListModel;
import com.albeza.albeza_v2.terminal2.OutTransferIntegralListModel;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TransferIntegralPresenter extends BasePresenter<TransferIntegralView> implements ApiCallbacks.TransferIntegralContract {
    private static final String TAG = "k";

    /**
     * Only one of these two fields is assigned per call; the other keeps whatever an earlier call
     * left in it.
     */
    private InTransferIntegralListModel transferInModel;
    private OutTransferIntegralListModel transferOutModel;

    @Override
    public void loadTransferIntegral(final String type, int pageNo, int pageSize, Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        requestMap.putAll(requestMap);
        // "IN" loads incoming transfers, any other type the outgoing ones
        if ("IN".equals(type)) {
            transferInModel = new InTransferIntegralListModel(view);
            transferInModel.loadInTransferIntegral(pageNo, pageSize, requestMap, new ResultCallbacks.PagedDataCallback<List<ListTransferIntegralRsBean.DataBean>>() {
                @Override
                public void onSuccess(String tag, int code, List<ListTransferIntegralRsBean.DataBean> data, int recordCount) {
                    view.hideLoading();
                    view.showTransferIntegral(type, data, recordCount);
                }

                @Override
                public void onError(String tag, int code, String msg) {
                    view.hideLoading();
                    view.showError(msg);
                }
            });
        } else {
            transferOutModel = new OutTransferIntegralListModel(view);
            transferOutModel.loadOutTransferIntegral(pageNo, pageSize, requestMap, new ResultCallbacks.PagedDataCallback<List<ListTransferIntegralRsBean.DataBean>>() {
                @Override
                public void onSuccess(String tag, int code, List<ListTransferIntegralRsBean.DataBean> data, int recordCount) {
                    view.hideLoading();
                    view.showTransferIntegral(type, data, recordCount);
                }

                @Override
                public void onError(String tag, int code, String msg) {
                    view.hideLoading();
                    view.showError(msg);
                }
            });
        }
    }
}
