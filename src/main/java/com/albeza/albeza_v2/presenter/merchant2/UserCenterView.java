/*
 * View contract that receives the full UserCenterRsBean from a user center request.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.UserCenterRsBean;

public interface UserCenterView extends MvpView {
    void showUserCenter(UserCenterRsBean bean);
}
