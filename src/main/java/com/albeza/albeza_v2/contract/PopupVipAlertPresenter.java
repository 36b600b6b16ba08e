/*
 * Requests popup VIP-alert data for an attached view. The parameter map goes to a config-layer
 * loader, and the callback sends the PopupVipAlertInfo to showPopupVipAlert or the error text to
 * showError.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.PopupVipAlertContract;

import java.util.Map;

public class PopupVipAlertPresenter extends BasePresenter<PopupVipAlertView> implements PopupVipAlertContract {

    private com.albeza.albeza_v2.d.config.PopupVipAlertPresenter popupVipAlertModel;

    @Override
    public void loadPopupVipAlert(Map<String, Object> params) {

        // Returns early when no view is attached, so nothing is loaded and no callback fires.
        if (!isViewAttached()) return;

        popupVipAlertModel = new com.albeza.albeza_v2.d.config.PopupVipAlertPresenter(view);
        popupVipAlertModel.loadPopupVipAlert(params, new SimpleCallback<PopupVipAlertInfo>() {
            @Override
            public void onSuccess(String url, PopupVipAlertInfo data) {
                view.showPopupVipAlert(data);
            }

            @Override
            public void onError(String url, String message) {
                view.showError(message);
            }
        });
    }
}
