/*
 * View contract receiving a single wage reward info data object, without any count.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.WageRewardInfoRsBean;

public interface WageRewardInfoView  extends MvpView {

    void showWageRewardInfo(WageRewardInfoRsBean.DataBean dataList);
}
