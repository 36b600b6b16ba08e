/*
 * Declares the callback that displays the branch name SubBankNamePresenter receives.
 */
package com.albeza.albeza_v2.presenter2.bankcard;

import com.albeza.common.lib.mvp.view.MvpView;

public interface SubBankNameView extends MvpView {
    void showBranchName(String s);
}
