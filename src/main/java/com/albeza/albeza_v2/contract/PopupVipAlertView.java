/*
 * View that receives the PopupVipAlertInfo delivered by PopupVipAlertPresenter.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;

public interface PopupVipAlertView extends MvpView {

    void showPopupVipAlert(PopupVipAlertInfo data);

}
