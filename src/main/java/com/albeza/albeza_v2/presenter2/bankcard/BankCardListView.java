/*
 * Declares the callback that receives the settle card entries fetched by BankCardListPresenter.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BankCardInfo;

import java.util.List;

public interface BankCardListView extends MvpView {
    void showBankCardList(List<BankCardInfo.DataBean> datas);
}
