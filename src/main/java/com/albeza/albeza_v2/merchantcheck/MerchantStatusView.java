package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;

/**
 * Screen contract that receives the merchant status info.
 */
public interface MerchantStatusView extends MvpView {
    void showMerchantStatus(MerchantGetMerStatusInfo info);
}
