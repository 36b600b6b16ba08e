/*
 * Bridges a coupon bonus count view to a request class of the same simple name in another package.
 * A call shows loading and hands the params to that class. Its callback hides loading, then passes
 * either the info bean or the error message to the view.
 */
package com.albeza.albeza_v2.coupon;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CouponBonusCountInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.CouponBonusCountContract;

import java.util.Map;

public class CouponBonusCountPresenter extends BasePresenter<CouponBonusCountView> implements CouponBonusCountContract {

    /**
     * Replaced by a new instance, built with the current view, on every request.
     */
    private com.albeza.albeza_v2.presenter.coupon.CouponBonusCountPresenter couponBonusApi = null;

    @Override
    public void requestCouponBonusCount(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        couponBonusApi = new com.albeza.albeza_v2.presenter.coupon.CouponBonusCountPresenter(view);
        couponBonusApi.requestCouponBonusCount(params, new SimpleCallback<CouponBonusCountInfo>() {
            @Override
            public void onSuccess(String url, CouponBonusCountInfo sl) {
                view.hideLoading();
                view.showCouponBonusCount(sl);
            }

            @Override
            public void onError(String url, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
