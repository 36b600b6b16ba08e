/*
 * Loads the coupon enter list for its view. Once the view is attached it shows loading and
 * forwards the params to a same-named request class in another package. Either callback hides
 * loading before passing on the info bean or the error message.
 */
package com.albeza.albeza_v2.coupon;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.CouponEnterListContract;

import java.util.Map;

public class CouponEnterListPresenter extends BasePresenter<CouponEnterListView> implements CouponEnterListContract {

    private com.albeza.albeza_v2.presenter.coupon.CouponEnterListPresenter couponEnterListApi = null;

    @Override
    public void requestCouponEnterList(Map<String, Object> params) {
        // With no view attached the method returns before showing loading, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        couponEnterListApi = new com.albeza.albeza_v2.presenter.coupon.CouponEnterListPresenter(view);
        couponEnterListApi.requestCouponEnterList(params, new SimpleCallback<CouponEnterListInfo>() {
            @Override
            public void onSuccess(String url, CouponEnterListInfo sl) {
                view.hideLoading();
                view.showCouponEnterList(sl);
            }

            @Override
            public void onError(String url, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
