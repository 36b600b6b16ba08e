/*
 * View that receives the GetSuspendConfigInfo loaded by SuspendConfigPresenter.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetSuspendConfigInfo;

public interface SuspendConfigView extends MvpView {

    void showSuspendConfig(GetSuspendConfigInfo suspendConfigInfo);

}
