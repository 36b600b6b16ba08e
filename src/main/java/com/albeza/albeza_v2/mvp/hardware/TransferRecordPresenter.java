/*
 * Loads a page of transfer records into a TransferRecordView and passes along both the page items
 * and the record count. The request goes to the terminal2 class of the same simple name, which is
 * why it is referred to by its qualified name. That class is built fresh for the view on each
 * call.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TransferRecordRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TransferRecordPresenter extends BasePresenter<TransferRecordView> implements ApiCallbacks.TransferRecordContract {
    private static final String TAG = "y";

    private com.albeza.albeza_v2.terminal2.TransferRecordPresenter transferRecordModel;

    @Override
    public void loadTransferRecords(int pageNo, int pageSize, Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        transferRecordModel = new com.albeza.albeza_v2.terminal2.TransferRecordPresenter(view);
        transferRecordModel.requestTransferRecords(pageNo, pageSize, requestMap, new ResultCallbacks.PagedDataCallback<List<TransferRecordRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<TransferRecordRsBean.DataBean> data, int recordCount) {
                view.hideLoading();
                // recordCount is forwarded with the page; for example, 45 records at pageSize 20
                // span pages 1 to 3.
                view.showTransferRecords(data, recordCount);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
