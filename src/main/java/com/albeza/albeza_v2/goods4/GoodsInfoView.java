/*
 * Receives the goods data bean on success and the error text on failure, both from
 * GoodsInfoPresenter.
 */
package com.albeza.albeza_v2.goods4;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;

public interface GoodsInfoView extends MvpView {

    void showGoodsInfo(BaseGoodsInfo.DataBean info) ;

    void showErrorMessage(String message) ;
}
