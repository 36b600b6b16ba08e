/*
 * Receives downloaded image bytes or notice that the image failed to load.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.view.MvpView;

public interface ImageView2 extends MvpView {

    void showImageError();

    void showImage(byte[] bis);
}
