/*
 * View contract taking one inviter data object and an integer total from a presenter.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MyInviterRsBean;

public interface MyInviterView2 extends MvpView {

    void showMyInviter2(MyInviterRsBean.DataBean dataBean, int totalPage);
}
