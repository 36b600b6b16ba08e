/*
 * Uploads agreement images for an attached AgreementImageView. The file paths and extra params go
 * to uploadAgreementImages on the older AgreementImagePresenter, and the returned
 * AgreementImageInfo is passed unchanged to showAgreementImages. Loading is shown before the
 * upload and hidden first in both callbacks, and errors go to showError. No header check is made
 * here.
 */
package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.AgreementImageInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class AgreementImagePresenter extends BasePresenter<AgreementImageView> implements ApiCallbacks.AgreementImageCallback {

    private static final String TAG = "g";

    private com.albeza.albeza_v2.mvp.user.AgreementImagePresenter request;

    @Override
    public void uploadAgreementImages(List<String> filePaths, Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        request = new com.albeza.albeza_v2.mvp.user.AgreementImagePresenter(view);
        request.uploadAgreementImages(filePaths, params, new ResultCallbacks.SimpleCallback<AgreementImageInfo>(){
            @Override
            public void onSuccess(String tag, AgreementImageInfo info) {
                view.hideLoading();
                view.showAgreementImages(info);
            }

            @Override
            public void onError(String tag, String errorMessage) {
                view.hideLoading();
                view.showError(errorMessage);
            }

        });
    }



}
