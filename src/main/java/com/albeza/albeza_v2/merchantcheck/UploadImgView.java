package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.UploadImgInfo;

/**
 * Screen contract that receives the OCR result of the image upload.
 */
public interface UploadImgView extends MvpView {
    void showUploadImg(UploadImgInfo info);
}
