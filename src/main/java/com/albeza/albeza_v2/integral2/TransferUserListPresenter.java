/*
 * Requests a page of transfer-to user records and hands the list to a TransferUserListView. The
 * page number, page size and map go unchanged to an IntegralTransferUserPresenter built for the
 * view. Its callback ends in hideLoading, followed by showTransferUserList or showError.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.integral.IntegralTransferUserPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TransferUserListPresenter extends BasePresenter<TransferUserListView> implements ApiCallbacks.TransferUserListContract {
    private static final String TAG = "i";

    private IntegralTransferUserPresenter transferUserListModel;

    @Override
    public void loadTransferUserList(int pageNo, int pageSize, Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        // The model is rebuilt on every call, so overlapping loads each get their own model and
        // callback, and the field keeps only the latest one.
        transferUserListModel = new IntegralTransferUserPresenter(view);
        requestMap.putAll(requestMap);
        transferUserListModel.requestIntegralTransferUsers(pageNo, pageSize, requestMap, new ResultCallbacks.PagedDataCallback<List<ListTransferToUserInfoRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<ListTransferToUserInfoRsBean.DataBean> data, int recordCount) {
                // recordCount is dropped; the view gets only this page's items.
                view.hideLoading();
                view.showTransferUserList(data);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
