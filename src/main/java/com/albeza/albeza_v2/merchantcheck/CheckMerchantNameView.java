package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;

/**
 * Screen contract that receives the outcome of the merchant-name check.
 */
public interface CheckMerchantNameView extends MvpView {
    void showCheckMerchantName(CheckMerchantNameInfo info);
}
