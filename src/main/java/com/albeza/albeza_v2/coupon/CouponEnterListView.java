/*
 * Receives the coupon enter list info bean once the request succeeds.
 */
package com.albeza.albeza_v2.coupon;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;

public interface CouponEnterListView extends MvpView {
    void showCouponEnterList(CouponEnterListInfo bean);
}
