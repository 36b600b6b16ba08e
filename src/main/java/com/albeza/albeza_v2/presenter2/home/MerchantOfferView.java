package com.albeza.albeza_v2.presenter2.home;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;

/**
 * View contract that receives the merchant offer result from a successful query.
 */
public interface MerchantOfferView extends MvpView {

    void showMerchantOffer(MerYxMerNameAndOffInfo info);

}
