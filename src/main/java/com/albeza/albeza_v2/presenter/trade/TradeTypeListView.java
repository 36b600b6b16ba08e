/*
 * Receives the trade-type rows and the count that TradeTypeListPresenter passes through from its
 * loader.
 */
package com.albeza.albeza_v2.presenter.trade;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.api.TradeTypeListRsBean;

import java.util.List;

/**
 * 交易类型列表视图接口
 */
public interface TradeTypeListView extends MvpView {

    void showTradeTypes(List<TradeTypeListRsBean.DataBean> tradeTypes, int totalPage);

}
