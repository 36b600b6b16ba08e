/*
 * Uploads a list of string entries together with a parameter map through
 * UploadSmallSignRequest.uploadSmallSign while a view is attached. The view's loading indicator is
 * shown before the request and hidden on both outcomes. After that the view receives the full
 * UploadImgInfo or the error message, with no header check in between.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.d.userinfo.UploadSmallSignRequest;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.UploadImageContract;

import java.util.List;
import java.util.Map;

public class UploadImagePresenter extends BasePresenter<UploadImageView> implements UploadImageContract {
    private static final String TAG = "ac";

    private UploadSmallSignRequest model;

    @Override
    public void uploadImages(List<String> list,Map<String, Object> map) {
        if (!isViewAttached()) return;
        // The indicator is shown only after the attachment check, and both callbacks hide it
        // before reporting a result.
        view.showLoading();
        model = new UploadSmallSignRequest(view);
        model.uploadSmallSign(list,map,new SimpleCallback<UploadImgInfo>() {
            @Override
            public void onSuccess(String tag, UploadImgInfo info) {
                view.hideLoading();
                view.showUploadResult(info);
            }

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
