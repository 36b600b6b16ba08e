/*
 * View contract that receives the fetched coupon bonus count info bean.
 */
package com.albeza.albeza_v2.coupon;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CouponBonusCountInfo;

public interface CouponBonusCountView extends MvpView {
    void showCouponBonusCount(CouponBonusCountInfo bean);
}
