/*
 * View contract receiving one user level data object and an integer passed as totalPage.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;

public interface UserLevelView extends MvpView {

    void showUserLevel(UserleveldataRsBean.DataBean dataBean, int totalPage);
}
