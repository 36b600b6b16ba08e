/*
 * Declares the callback that receives the one CheckBindCardInfo entry returned to
 * BindCardCheckPresenter.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CheckBindCardInfo;

public interface BindCardCheckView extends MvpView {
    void onSetDefault(CheckBindCardInfo.DataBean dataBean);
}
