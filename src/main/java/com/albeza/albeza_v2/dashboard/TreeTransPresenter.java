/*
 * Requests one page of tree transaction rows for an attached TreeTransView. The page number, page
 * size and filter map are passed unchanged to a new TreeTransListPresenter bound to the view.
 * Loading is shown before the request and hidden first in both callback paths, which then show
 * either the rows or an error.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;
import com.albeza.albeza_v2.presenter.TreeTransListPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.TreeTransContract;

import java.util.List;
import java.util.Map;

/**
 * @see com.albeza.albeza_v2.presenter2.ApiCallbacks.TreeTransContract
 */
public class TreeTransPresenter extends BasePresenter<TreeTransView> implements TreeTransContract {
    private static final String TAG = "bk";

    private TreeTransListPresenter api;

    @Override
    public void loadTreeTrans(int pageNo, int pageSize, Map<String, Object> params) {
        if (!isViewAttached()) return;
        view.showLoading();
        api = new TreeTransListPresenter(view);
        // Here desc holds the row list and result the error text; the roles follow the parameter
        // types, not their names.
        api.requestTreeTransList(pageNo, pageSize, params, new PagedDataCallback<List<TreeTransListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int status, List<TreeTransListRsBean.DataBean> desc, int count) {
                view.hideLoading();
                // The last callback value is the total count, which the view shows as the total.
                view.showTreeTrans(desc, count);
            }

            @Override
            public void onError(String tag, int status, String result) {
                view.hideLoading();
                // -1001 reaches showNetworkError with the status; any other status reaches
                // showError with the text only.
                if (status == -1001) {
                    view.showNetworkError(status, result);
                } else {
                    view.showError(result);
                }
            }
        });
    }
}
