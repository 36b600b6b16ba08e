/*
 * Contract for the upload screen; showAgreementImages receives the raw AgreementImageInfo that the
 * upload returns.
 */
package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AgreementImageInfo;

public interface AgreementImageView extends MvpView {

    /**
     * 显示协议上传的图片返回结果
     * @param info 图片信息
     */
    void showAgreementImages(AgreementImageInfo info);

}
