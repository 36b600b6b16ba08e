/*
 * Submits a parameter map through DeliverGoodsPresenter and reports the outcome to an attached
 * SubmitDataView. submitData shows a loading state and starts the request. The callback hides
 * loading, then passes either the returned string or the error message to the view.
 */
package com.albeza.albeza_v2.purchase2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.purchase.DeliverGoodsPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class SubmitDataPresenter extends BasePresenter<SubmitDataView> implements ApiCallbacks.SubmitDataPresenterContract{
    private static final String TAG = "c";

    private DeliverGoodsPresenter model;

    @Override
    public void submitData(Map<String, Object> params) {
        // Without an attached view, the call returns before any loading state is shown or any
        // request starts.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        model = new DeliverGoodsPresenter(view);
        model.deliverGoods(params, new ResultCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String tag, String data) {
                view.hideLoading();
                view.showSubmitData(data);
            }

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });

    }
}
