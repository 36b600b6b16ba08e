/*
 * Receives one invite performance data object; neither presenter that drives it passes a count or
 * tag.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;

public interface InvitePerformanceView extends MvpView {
    void showInvitePerformance(InvitePerformanceRsBean.DataBean result);

}
