/*
 * Receives the market show list and the callback's count; the count arrives in the parameter named
 * pageNo.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.HisMarketShowListRsBean;

import java.util.List;

public interface HisMarketShowListView extends MvpView {
    void showHisMarketShowList(List<HisMarketShowListRsBean.DataBean> dataBeans, int pageNo);

}
