package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;

/**
 * Screen contract that receives the settlement account number check result.
 */
public interface CheckSettleAccountView extends MvpView {
    void showCheckSettleAccount(CheckSettleAccountNoInfo info);
}
