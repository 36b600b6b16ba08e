/*
 * View contract that receives the full MerchantRewardRsBean from a reward request.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MerchantRewardRsBean;

public interface MerchantRewardView extends MvpView {
    void showMerchantReward(MerchantRewardRsBean bean);
}
