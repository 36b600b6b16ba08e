package com.albeza.albeza_v2.chain2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.AccountChainListRsBean;
import com.albeza.albeza_v2.chain.AccountChainPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * Presenter for the paged account chain list, splitting errors into network errors and other
 * errors.
 */
public class ChainListPresenter extends BasePresenter<ChainListView> implements ApiCallbacks.ChainListApi {

    private static final String TAG = "b";

    //包含数据请求的model
    private AccountChainPresenter model;

    public ChainListPresenter() {
        super();
    }

    @Override
    public void loadChainList(int pageNo,int pageSize, Map<String, Object> params) {
        // With no view attached the request is skipped, so no loading indicator is shown and no
        // callback fires.
        if (!isViewAttached()) {//如果没有View引用就不加载数据
            return;
        }
        view.showLoading();
        // A fresh model is built on every call and bound to the view attached at this moment.
        model = new AccountChainPresenter(this.view);
        model.requestAccountChain(pageNo,pageSize,params, new ResultCallbacks.PagedDataCallback<List<AccountChainListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<AccountChainListRsBean.DataBean> hotGoodsList,int count) {
                view.hideLoading();
                // The second argument passed here is the callback's count (total records).
                view.showChainList(hotGoodsList,count);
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
