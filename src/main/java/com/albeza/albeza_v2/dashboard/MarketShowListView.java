/*
 * Receives the market show data list together with the count the paged callback reported.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MarketShowListData;

import java.util.List;

public interface MarketShowListView extends MvpView {
    void showMarketShowList(List<MarketShowListData.DataBean> list, int pageCount);
}
