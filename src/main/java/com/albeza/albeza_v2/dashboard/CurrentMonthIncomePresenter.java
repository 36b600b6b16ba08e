/*
 * Loads the current month's income list with no parameters and forwards it to the view.
 * loadCurrentMonthIncome builds a new request object around the view on every call and shows
 * loading. Each callback hides loading again. A code of -1001 routes to showNetworkError; any
 * other failure code shows errorMsg through showError.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.CurrentMonthIncomeContract;

import java.util.List;

public class CurrentMonthIncomePresenter extends BasePresenter<CurrentMonthIncomeView>
        implements CurrentMonthIncomeContract {
    private  static final String TAG="m";
    /**
     * Reassigned by each load to the newest request object.
     */
    private com.albeza.albeza_v2.presenter.CurrentMonthIncomePresenter request;


    @Override
    public void loadCurrentMonthIncome() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new com.albeza.albeza_v2.presenter.CurrentMonthIncomePresenter(view);
        request.loadCurrentMonthIncome(new ResultCallbacks.PagedDataCallback<List<CurrentmonthincomeRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestTag, int code, List<CurrentmonthincomeRsBean.DataBean> result, int count) {
                view.hideLoading();
                // The list and the callback's count are passed straight through.
                view.showCurrentMonthIncome(result, count);

            }

            @Override
            public void onError(String requestTag, int code, String errorMsg) {
                view.hideLoading();
                // -1001 marks a network failure
                if (code == -1001) {
                    view.showNetworkError(code, errorMsg);
                } else {

                    view.showError(errorMsg);
                }

            }
        });

    }
}
