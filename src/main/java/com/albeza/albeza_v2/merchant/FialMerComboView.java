/*
 * View contract that receives the FialMerComboInfo result from FialMerComboPresenter.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.FialMerComboInfo;

public interface FialMerComboView extends MvpView {

    void showFialMerCombo(FialMerComboInfo result);
}
