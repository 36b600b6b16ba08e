/*
 * Loads the list of profit types with no arguments through a same-named request class in another
 * package. Loading is shown before the call. Each callback hides it first, then passes the list
 * and count or an error to the view.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.ProfitTypeListContract;

import java.util.List;

public class ProfitTypeListPresenter extends BasePresenter<ProfitTypeListView> implements ProfitTypeListContract {

    private static final String TAG = ProfitTypeListPresenter.class.getSimpleName();
    /**
     * A new instance around the current view replaces this on every request.
     */
    private com.albeza.albeza_v2.presenter.ProfitTypeListPresenter profitTypeListApi = null;

    @Override
    public void requestProfitTypeList() {
        // No view attached means no loading indicator and no request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        profitTypeListApi = new com.albeza.albeza_v2.presenter.ProfitTypeListPresenter(view);
        profitTypeListApi.requestProfitTypeList( new PagedDataCallback<List<ProfitTypeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<ProfitTypeListRsBean.DataBean> data, int count) {
                view.hideLoading();
                // The list and the count from the callback are forwarded unchanged.
                view.showProfitTypeList(data, count);
            }

            @Override
            public void onError(String tag, int errorCode, String msg) {
                view.hideLoading();
                // -1001 reaches showNetworkError with its code; other codes show only the message.
                if (errorCode == -1001) {
                    view.showNetworkError(errorCode, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
