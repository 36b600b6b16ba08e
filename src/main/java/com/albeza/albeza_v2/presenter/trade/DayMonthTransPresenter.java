/*
 * Loads today's and this month's transaction statistics for an attached view through a trans-layer
 * day/month loader, which receives page, totalPage and the parameter map as given. The reply
 * arrives as a single DataBean rather than a list. Both callbacks call hideLoading before they
 * show the data with its count or report an error.
 */
package com.albeza.albeza_v2.presenter.trade;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.DayMonthTransContract;

import java.util.Map;

/**
 * 本日本月交易统计 Presenter
 */
public class DayMonthTransPresenter extends BasePresenter<DayMonthTransView> implements DayMonthTransContract {
    private static final String TAG = "c";
    private com.albeza.albeza_v2.d.trans.TransListDayMonthPresenter dayMonthModel;

    @Override
    public void loadDayMonthTrans(int page, int totalPage, Map<String, Object> params) {
        if (!isViewAttached()) return;
        dayMonthModel = new com.albeza.albeza_v2.d.trans.TransListDayMonthPresenter(view);
        dayMonthModel.loadTransListDayMonth(page, totalPage, params, new PagedDataCallback<TransListDayMonthRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, TransListDayMonthRsBean.DataBean dayMonthTransInfo, int count) {
                view.hideLoading();
                view.showDayMonthTrans(dayMonthTransInfo, count);
            }

            @Override
            public void onError(String tag, int errCode, String message) {
                // errCode -1001 takes the showNetworkError path with the code and message. Any
                // other code, for example 500, falls to showError with only the message.
                view.hideLoading();
                // -1001: network failure
                if (errCode == -1001) {
                    view.showNetworkError(errCode, message);
                } else {
                    view.showError(message);
                }
            }
        });
    }
}
