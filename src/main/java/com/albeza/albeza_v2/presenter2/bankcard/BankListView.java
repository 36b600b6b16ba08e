/*
 * Declares how a bank list screen shows fetched bank entries and hides its list when loading
 * fails.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BankInfo;

import java.util.List;

public interface BankListView extends MvpView {
    void showBanks(List<BankInfo.DataBean> dataBeen);
    void hideBankList();
}
