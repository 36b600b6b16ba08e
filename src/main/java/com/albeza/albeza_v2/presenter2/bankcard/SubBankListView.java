/*
 * Declares the callback that displays the branch entries SubBankListPresenter finds.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.SubBankInfo;

import java.util.List;

public interface SubBankListView extends MvpView {
    void showSubBanks(List<SubBankInfo.DataBean> dataBeens);
}
