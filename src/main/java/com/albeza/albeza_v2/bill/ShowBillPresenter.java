/*
 * Loads a bill for a ShowBillView by passing the caller's request map to a PosterPresenter and
 * routing its callback back to the view. The view gets showLoading first. It then gets
 * hideLoading, followed by showBill with the returned ShowBill.DataBean on success or showError
 * with the message on failure.
 */
package com.albeza.albeza_v2.bill;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.poster.PosterPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class ShowBillPresenter extends BasePresenter<ShowBillView> implements ApiCallbacks.ShowBillContract {
    /**
     * A new instance replaces this one on every loadBill call.
     */
    private PosterPresenter billModel;

    @Override
    public void loadBill(Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        billModel = new PosterPresenter(view);
        billModel.requestPoster(requestMap, new ResultCallbacks.SimpleCallback<ShowBill.DataBean>() {
            @Override
            public void onSuccess(String tag, ShowBill.DataBean data) {
                view.hideLoading();
                view.showBill(data);
            }

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
