/*
 * Fetches bank entries with a BankInfoListQuery for a BankListView and shows no loading indicator.
 * On success the list goes to showBanks; on failure the view hides its bank list and then shows
 * the error.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bankcard.BankInfoListQuery;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;

public class BankListPresenter extends BasePresenter<BankListView> implements ApiCallbacks.BankListCallback {
    private BankInfoListQuery request;

    @Override
    public void query() {
        // A detached view makes the call a no-op.
        if (!isViewAttached()) return ;

        // The query gets the view and a tag taken from BankInfoListQuery's simple class name; each
        // call builds a new one.
        request = new BankInfoListQuery(BankInfoListQuery.class.getSimpleName(), view);
        request.request(new ResultCallbacks.SimpleCallback<List<BankInfo.DataBean>>() {
            @Override
            public void onSuccess(String msg, List<BankInfo.DataBean> dataBeen) {
                view.showBanks(dataBeen);
            }

            @Override
            public void onError(String errorCode, String msg) {
                // The list is hidden first, then the message is shown; errorCode is not used.
                view.hideBankList();
                view.showError(msg);
            }
        });
    }
}
