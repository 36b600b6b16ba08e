/*
 * Receives the account data bean and an int the presenter fills from the callback's count.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MyAccountRsBean;

public interface MyAccountView extends MvpView {
    void showMyAccount(MyAccountRsBean.DataBean account, int accouuntNo);
}
