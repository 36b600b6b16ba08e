/*
 * Requests one page of integral records and shows the resulting list. pageNo, pageSize and the
 * request map go to an IntegralRecordPresenter created for the current view. Its callback hides
 * the loading state before calling showIntegralRecords or showError.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.integral.IntegralRecordPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class IntegralRecordListPresenter extends BasePresenter<IntegralRecordListView> implements ApiCallbacks.IntegralRecordContract {
    private static final String TAG = "g";

    private IntegralRecordPresenter integralRecordModel;

    @Override
    public void loadIntegralRecords(int pageNo, int pageSize, Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        // A fresh model is created on each call, so this field only holds the model of the most
        // recent request.
        integralRecordModel = new IntegralRecordPresenter(view);
        requestMap.putAll(requestMap);
        integralRecordModel.requestIntegralRecords(pageNo, pageSize, requestMap, new ResultCallbacks.PagedDataCallback<List<ListIntegralRecordRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<ListIntegralRecordRsBean.DataBean> data, int recordCount) {
                view.hideLoading();
                view.showIntegralRecords(data);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
