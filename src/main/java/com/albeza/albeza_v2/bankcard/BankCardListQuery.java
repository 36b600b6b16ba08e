/*
 * Presenter for the bank card list model whose request method has an empty body, so calling it
 * sends no request and never invokes the paged callback.
 */
package com.albeza.albeza_v2.bankcard;

import android.support.annotation.NonNull;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.callback.DataCallbacks;

import java.util.List;

public class BankCardListQuery extends BasePresenter implements DataCallbacks.BankCardListModel<List<BankCardInfo.DataBean>> {

    private static final String TAG = "h";

    /**
     * Passes the tag and view straight to BasePresenter.
     */
    public BankCardListQuery(String requestTag, MvpView view) {
        super(requestTag, view);
    }

    @Override
    public void request(@NonNull ResultCallbacks.PagedDataCallback<List<BankCardInfo.DataBean>> resultCallBack) {
    }

}
