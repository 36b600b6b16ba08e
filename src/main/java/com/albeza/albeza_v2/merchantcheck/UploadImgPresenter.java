/*
 * Uploads a list of image files with extra parameters for OCR and passes the recognition result to
 * the attached view. uploadImages shows loading, creates a new OCR upload model around the view,
 * and gives it the file list, the map and a callback. Each outcome hides loading, then shows the
 * upload info or the error.
 */
package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.UploadImgContract;
import com.albeza.albeza_v2.base.ResultCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 图片上传--身份证照片OCR信息
 *
 */
public class UploadImgPresenter extends BasePresenter<UploadImgView> implements UploadImgContract {
    private static final String TAG = "ag";
    private com.albeza.albeza_v2.presenter.merchant.UploadImageOcrRequest model;

    @Override
    public void uploadImages(List<String> files, Map<String, Object> map) {
        // No upload starts and no loading is shown when the view is not attached.
        if (!isViewAttached()) return;
        view.showLoading();
        model = new com.albeza.albeza_v2.presenter.merchant.UploadImageOcrRequest(view);
        // Files and map go to the model as given; an empty list is passed on without a check here.
        model.uploadImageOcr(files, map, new ResultCallbacks.SimpleCallback<UploadImgInfo>() {
            @Override
            public void onSuccess(String requestTag, UploadImgInfo o) {
                view.hideLoading();
                view.showUploadImg(o);
            }

            @Override
            public void onError(String requestTag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
