package com.albeza.albeza_v2.chain2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.chain.TransChainPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Presenter for the paged trans chain list, splitting errors into network errors and other errors.
 */
public class TransChainListPresenter extends BasePresenter<TransChainListView> implements ApiCallbacks.TransChainListApi{
    private static final String TAG = "e";

    //包含数据请求的model
    private TransChainPresenter model;

    public TransChainListPresenter() {
        super();
    }

    @Override
    public void loadTransChainList(int pageNo,int pageSize, Map<String, Object> params) {
        // With no view attached the request is skipped, so no loading indicator is shown and no
        // callback fires.
        if (!isViewAttached()) {//如果没有View引用就不加载数据
            return;
        }
        view.showLoading();
        // A fresh model is built on every call and bound to the view attached at this moment.
        model = new TransChainPresenter(this.view);
        model.requestTransChain(pageNo, pageSize, params, new ResultCallbacks.PagedDataCallback<List<TransChainListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<TransChainListRsBean.DataBean> dataList,int count) {
                view.hideLoading();
                // The second argument passed here is the callback's count (total records).
                view.showTransChainList(dataList,count);
            }

            @Override
            public void onError(String tag, int code, String error) {
                view.hideLoading();
                // On error, code carries the error code; -1001 routes to the network-error view,
                // and any other value shows the plain error text.
                if (code == -1001) {//网络错误码
                    view.showNetworkError(code,error);
                } else {
                    view.showError(error);
                }
            }
        });
    }




}
