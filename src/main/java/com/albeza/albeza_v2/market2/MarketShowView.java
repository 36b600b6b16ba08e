/*
 * Contract for the market screen: it receives the DataBean list that MarketShowPresenter loads.
 */
package com.albeza.albeza_v2.market2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MarketShowInfo;

import java.util.List;

public interface MarketShowView extends MvpView {

    /**
     * 显示行情列表
     * @param data 数据
     */
    void showMarketShowList(List<MarketShowInfo.DataBean> data);

}
