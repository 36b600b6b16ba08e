/*
 * Renders a paged bank card result on a BankCardView. Only the entry list reaches the screen, and
 * the result code and page count are dropped.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bankcard.BankCardListQuery;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;

/**
 * Shows loading and sends a card-list query for the view; both callbacks hide loading again.
 */
public class BankCardPresenter extends BasePresenter<BankCardView> implements ApiCallbacks.BankCardCallback {
    /**
     * Fixed tag handed to every BankCardListQuery this presenter builds.
     */
    private static final String TAG = "o";
    private BankCardListQuery request;

    @Override
    public void query() {
        // Returns before loading is shown, so a detached view is left with nothing to hide.
        if (!isViewAttached()) return;

        view.showLoading();
        request = new BankCardListQuery(TAG, view);
        request.request(new ResultCallbacks.PagedDataCallback<List<BankCardInfo.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<BankCardInfo.DataBean> dataBeen, int count) {
                view.hideLoading();
                view.showBankCards(dataBeen);
            }

            @Override
            public void onError(String tag, int code, String msg) {
                // The error path also receives a tag and code, but only msg reaches the view.
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
