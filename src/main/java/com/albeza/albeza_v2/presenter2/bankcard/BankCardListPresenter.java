/*
 * Fetches the list of settle cards for a BankCardListView. query shows a loading indicator and
 * sends a SettleCardListQuery, and its callback hides the indicator before handing over the list
 * or the error message.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bankcard.SettleCardListQuery;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;

public class BankCardListPresenter extends BasePresenter<BankCardListView> implements ApiCallbacks.BankCardListCallback {
    private SettleCardListQuery request;

    @Override
    public void query() {
        // With no view attached, the call does nothing: no loading is shown and no query is sent.
        if (!isViewAttached()) return;

        view.showLoading();
        // Each call replaces the request field with a new query, tagged with this presenter's
        // simple class name and given the view.
        request = new SettleCardListQuery(BankCardListPresenter.class.getSimpleName(), view);
        request.request(new ResultCallbacks.SimpleCallback<List<BankCardInfo.DataBean>>() {
            @Override
            public void onSuccess(String msg, List<BankCardInfo.DataBean> dataBeen) {
                view.hideLoading();
                view.showBankCardList(dataBeen);
            }

            @Override
            public void onError(String errorCode, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
