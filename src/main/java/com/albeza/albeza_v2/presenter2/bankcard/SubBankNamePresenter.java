/*
 * Queries a branch name from an open-bank number and a bank name through BankNameQuery, with
 * loading shown meanwhile. The returned string reaches showBranchName and errors reach showError.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bankcard.BankNameQuery;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class SubBankNamePresenter extends BasePresenter<SubBankNameView> implements ApiCallbacks.SubBankNameCallback {
    private BankNameQuery request;

    @Override
    public void query(String openbankNo, String bankName) {
        // A detached view stops the call before loading is shown or the query is sent.
        if (!isViewAttached()) return;

        view.showLoading();
        // Tagged with BankNameQuery's simple class name; both arguments are passed on unchecked.
        request = new BankNameQuery(BankNameQuery.class.getSimpleName(), view);

        request.request(openbankNo, bankName, new ResultCallbacks.SimpleCallback<String>() {

            @Override
            public void onSuccess(String msg, String s) {
                // Loading is hidden on both paths before the view is updated.
                view.hideLoading();
                view.showBranchName(s);
            }
            @Override
            public void onError(String errorCode, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
