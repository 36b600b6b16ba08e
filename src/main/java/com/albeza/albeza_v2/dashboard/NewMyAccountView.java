/*
 * Receives the new account data bean and the int count from the paged callback.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;

public interface NewMyAccountView extends MvpView {
    void showMyAccount(NewMyAccountRsBean.DataBean amount, int i);
}
