package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;

/**
 * View that receives the answer to switching the merged settlement on or off.
 */
public interface UpdateMerMergeSwitchView extends MvpView {
    /**
     * Gets the whole answer on success and must hide the loading indicator itself.
     */
    void handleSwitchUpdate(UpdateMerMergeSwitchInfo info);
}
