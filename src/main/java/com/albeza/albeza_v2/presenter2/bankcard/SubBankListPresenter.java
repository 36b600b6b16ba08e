/*
 * Looks up branch entries for a bank id and a branch-name filter through BankAndCnapQuery, showing
 * loading while it runs. The resulting list or the error message is handed to the SubBankListView.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bankcard.BankAndCnapQuery;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;

public class SubBankListPresenter extends BasePresenter<SubBankListView> implements ApiCallbacks.SubBankListCallback {
    private BankAndCnapQuery request;

    @Override
    public void query(String bankId, String subBankName) {
        if (!isViewAttached()) return;

        view.showLoading();;
        // Tagged with BankAndCnapQuery's simple class name; each call replaces the previous
        // request.
        request = new BankAndCnapQuery(BankAndCnapQuery.class.getSimpleName(), view);
        request.request(bankId, subBankName, new ResultCallbacks.SimpleCallback<List<SubBankInfo.DataBean>>() {
            @Override
            public void onSuccess(String msg, List<SubBankInfo.DataBean> dataBeans) {
                // The indicator is cleared before showSubBanks runs, and likewise before showError
                // on failure.
                view.hideLoading();
                view.showSubBanks(dataBeans);
            }

            @Override
            public void onError(String errorCode, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }


}
