/*
 * Receives the transfer target user's data bean when TransferUserInfoPresenter's request succeeds.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetTransferToUserInfoRsean;

public interface TransferUserInfoView extends MvpView {
    public void showTransferUserInfo(GetTransferToUserInfoRsean.DataBean data);
}
