/*
 * Requests a merchant reward with the caller's map while a view is attached. The view's loading
 * indicator is shown before the call and hidden on both outcomes. The full MerchantRewardRsBean is
 * forwarded on success and the message on error, without any header check in between.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantRewardRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.MerchantRewardRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MerchantRewardContract;

import java.util.Map;

public class MerchantRewardPresenter extends BasePresenter<MerchantRewardView> implements MerchantRewardContract {
    private MerchantRewardRequest model;
    @Override
    public void loadMerchantReward(Map<String,Object> map) {
        if(!isViewAttached()){
            return;
        }
        // The indicator is raised only after the attachment check passes, so a detached presenter
        // never touches the view.
        view.showLoading();
        model = new MerchantRewardRequest(view);
        model.rewardMerchant(map, new SimpleCallback<MerchantRewardRsBean>() {
            @Override
            public void onSuccess(String tag, MerchantRewardRsBean info) {
                view.hideLoading();
                view.showMerchantReward(info);
            }

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
