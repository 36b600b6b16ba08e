/*
 * View contract for the trend screen, adding one callback that receives the loaded trend data.
 */
package com.albeza.albeza_v2.dashboard2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;

public interface DataTrendView extends MvpView {

    /**
     * 显示数据趋势
     */
    void showDataTrend(DataCountTrendInfo.Data dataTrend);
}
