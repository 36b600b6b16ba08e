/*
 * View contract for the ranking screen, with one success callback that carries the page list and
 * its total, and a separate error callback.
 */
package com.albeza.albeza_v2.dashboard2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.DataRankingInfo;

import java.util.List;

public interface DataRankingView extends MvpView {

    /**
     * 显示排行数据
     */
    void showDataRanking(List<DataRankingInfo.Data> dataRanking, int total);

    /**
     * 显示排行数据出错
     */
    void showDataRankingError(String message);
}
