/*
 * Loads one page of account profit detail entries and shows them as a list on the attached view.
 * loadProfitDetails checks attachment, shows loading, builds a new profit model on the view and
 * requests the page with the given filters. The callback closes loading in both outcomes and, on
 * failure, chooses the network-error or plain-error display by code.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 账户详情-收益明细
 */
public class AccountProfitDetailPresenter extends BasePresenter<AccountProfitDetailView> implements ApiCallbacks.AccountProfitDetailsContract {
    private com.albeza.albeza_v2.presenter.account.AccountProfitDetailPresenter profitModel;

    @Override
    public void loadProfitDetails(int pageNo, int pageSize, Map<String, Object> parameters) {
        // An unattached view means no loading is shown and no request is sent.
        if(!isViewAttached()) return;

        view.showLoading();
        //构建model层
        profitModel = new com.albeza.albeza_v2.presenter.account.AccountProfitDetailPresenter(view);
        //加载数据
        profitModel.loadAccountProfitDetail(pageNo, pageSize, parameters, new ResultCallbacks.PagedDataCallback<List<AccountProfitDetailRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<AccountProfitDetailRsBean.DataBean> data, int listDataSize) {
                view.hideLoading();
                // Only the list is passed on; the code and list size from the callback are dropped
                // here.
                view.showProfitDetails(data);
            }

            @Override
            public void onError(String tag, int errCode, String errInfo) {
                view.hideLoading();
                // -1001: network error
                if (errCode == -1001) {
                    view.showNetworkError(errCode, errInfo);
                }else{
                    view.showError(errInfo);
                }
            }

        });

    }

}
