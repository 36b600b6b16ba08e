/*
 * View contract whose single callback receives the goods bean loaded for buying.
 */
package com.albeza.albeza_v2.goods3;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;

public interface BuyingGoodsView extends MvpView {

    void showBeforeBuyingGoods(BuyingGoodsInfo.DataBean result);

}
