package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bankcard.BankCardListQuery;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

/**
 * Shows loading and builds a card-list query for the view.
 */
public class BankCardPresenter extends BasePresenter<BankCardView> implements ApiCallbacks.BankCardCallback {
    private static final String TAG = "o";
    private BankCardListQuery request;

    @Override
    public void query() {
        if (!isViewAttached()) return;

        view.showLoading();
        // The request is created and stored; no query call follows in this method.
        request = new BankCardListQuery(TAG, view);
    }
}
