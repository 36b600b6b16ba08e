/*
 * View contract that receives the goods bean loaded for a user before buying.
 */
package com.albeza.albeza_v2.goods3;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;

public interface BeforeBuyingGoodsView extends MvpView {

    void showBeforeBuyingGoods(BeforeBuyingGoodsInfo.DataBean result);

}
