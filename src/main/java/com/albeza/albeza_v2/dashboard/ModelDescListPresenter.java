/*
 * Loads a page of model description items by passing page, pageSize and params to a same-named
 * request class in another package. Its paged callback ends in one view call made after
 * hideLoading, so the loading shown at the start is cleared on success and on error.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.ModelDescListContract;

import java.util.List;
import java.util.Map;

public class ModelDescListPresenter extends BasePresenter<ModelDescListView> implements ModelDescListContract {

    private static final String TAG = ModelDescListPresenter.class.getSimpleName();
    /**
     * A fresh instance is built with the current view for each load and kept here.
     */
    private com.albeza.albeza_v2.presenter.ModelDescListPresenter modelDescListApi = null;

    @Override
    public void loadModelDescList(int page, int pageSize, Map<String, Object> params) {
        // Returns early when the view is detached, so nothing is shown or requested.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        modelDescListApi = new com.albeza.albeza_v2.presenter.ModelDescListPresenter(view);
        modelDescListApi.loadModelDescList(page, pageSize, params, new PagedDataCallback<List<ModelDescListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<ModelDescListRsBean.DataBean> data, int count) {
                view.hideLoading();
                // The callback's count, not the method's page argument, is what reaches the view.
                view.showModelDescList(data, count);
            }

            @Override
            public void onError(String tag, int errorCode, String msg) {
                view.hideLoading();
                // Only -1001 reaches showNetworkError; other codes show the message alone.
                if (errorCode == -1001) {
                    view.showNetworkError(errorCode, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
