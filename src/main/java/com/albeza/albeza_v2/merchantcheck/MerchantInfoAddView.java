package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;

/**
 * Screen contract that receives the reply after merchant information is added.
 */
public interface MerchantInfoAddView extends MvpView {
    void showMerchantInfoAdd(MerchantMerInfoAddInfo info);
}
