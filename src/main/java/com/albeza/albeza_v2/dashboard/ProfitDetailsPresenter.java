/*
 * Loads a page of profit details: page, pageSize and params go to a same-named request class in
 * another package, whose paged callback yields one data bean rather than a list. That bean and the
 * callback's count reach the view after loading is hidden.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.ProfitDetailsContract;

import java.util.Map;

public class ProfitDetailsPresenter extends BasePresenter<ProfitDetailsView> implements ProfitDetailsContract {

    private static final String TAG = ProfitDetailsPresenter.class.getSimpleName();
    /**
     * Rebuilt with the current view on every requestProfitDetails call and kept here.
     */
    private com.albeza.albeza_v2.presenter.ProfitDetailsPresenter profitDetailsApi = null;

    @Override
    public void requestProfitDetails(int page, int pageSize, Map<String, Object> params) {
        // Returning early skips the loading indicator and the request when the view is detached.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        profitDetailsApi = new com.albeza.albeza_v2.presenter.ProfitDetailsPresenter(view);
        profitDetailsApi.requestProfitDetails(page, pageSize, params, new PagedDataCallback<ProfitDetailsDataRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, ProfitDetailsDataRsBean.DataBean data, int count) {
                view.hideLoading();
                // The callback's count, not the method's page argument, is passed to the view.
                view.showProfitDetails(data, count);
            }

            @Override
            public void onError(String tag, int errorCode, String msg) {
                view.hideLoading();
                // Code -1001 goes to showNetworkError with the code; other codes only show the
                // message.
                if (errorCode == -1001) {
                    view.showNetworkError(errorCode, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
