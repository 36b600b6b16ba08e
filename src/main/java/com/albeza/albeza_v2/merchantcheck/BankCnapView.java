package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;

/**
 * Screen contract that receives the bank info produced by the bank lookup.
 */
public interface BankCnapView extends MvpView {
    void showBankCnap(BankAndCnapInfo info);
}
