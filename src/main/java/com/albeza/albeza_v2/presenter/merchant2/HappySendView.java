/*
 * View contract that receives the whole HappySendAct_Info after a successful header check.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.HappySendAct_Info;

public interface HappySendView extends MvpView {
    void showHappySend(HappySendAct_Info info);
}
