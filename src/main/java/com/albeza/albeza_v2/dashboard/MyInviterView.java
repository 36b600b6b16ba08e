/*
 * Receives the inviter data bean and an int filled from the callback's count.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MyInviterRsBean;

public interface MyInviterView extends MvpView {
    void showMyInviter(MyInviterRsBean.DataBean bean, int accouunt);
}
