/*
 * View contract for transaction count statistics, with one callback that receives the loaded
 * DataBean.
 */
package com.albeza.albeza_v2.teamcount;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.DataCountRsBean;

public interface DataCountView extends MvpView {

    /** 显示交易数据统计*/
    void showDataCount(DataCountRsBean.DataBean dataCount);
}
