/*
 * View contract that receives the full UploadImgInfo result of an upload request.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.UploadImgInfo;

public interface UploadImageView extends MvpView {
    void showUploadResult(UploadImgInfo info);
}
