/*
 * Receives one profit details data bean, not a list, plus the callback's count.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ProfitDetailsDataRsBean;

public interface ProfitDetailsView extends MvpView {
    void showProfitDetails(ProfitDetailsDataRsBean.DataBean data, int pageCount);
}
