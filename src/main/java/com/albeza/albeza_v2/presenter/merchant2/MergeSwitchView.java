/*
 * View contract that receives the full response of a merge switch update.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;

public interface MergeSwitchView extends MvpView {
    void showMergeSwitch(UpdateMerMergeSwitchInfo info);
}
