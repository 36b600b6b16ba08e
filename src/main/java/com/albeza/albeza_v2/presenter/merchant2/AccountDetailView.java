/*
 * View contract that receives only the body entity of an account detail response.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AccountDetailInfo;

public interface AccountDetailView extends MvpView {
    void showAccountDetail(AccountDetailInfo.BodyEntity info);
}
