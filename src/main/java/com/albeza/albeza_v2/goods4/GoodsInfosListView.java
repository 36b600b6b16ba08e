/*
 * Contract for showing the goods-infos list; GoodsInfosListPresenter fills the int parameter named
 * code with the callback's count.
 */
package com.albeza.albeza_v2.goods4;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BaseGoodsInfo;

import java.util.List;

public interface GoodsInfosListView extends MvpView {

    void showGoodsInfosList(List<BaseGoodsInfo.DataBean.GoodsInfosBean> users, int code) ;
}
