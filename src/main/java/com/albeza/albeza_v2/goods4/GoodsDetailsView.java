/*
 * Contract that the details presenter fills with a GoodsDetailsInfo.DataBean on success.
 */
package com.albeza.albeza_v2.goods4;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;

public interface GoodsDetailsView extends MvpView {

    void showGoodsDetails(GoodsDetailsInfo.DataBean info) ;
}
