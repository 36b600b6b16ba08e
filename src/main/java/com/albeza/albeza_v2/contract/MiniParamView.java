/*
 * View that receives the GetMiniParamInfo loaded by MiniParamPresenter.
 */
package com.albeza.albeza_v2.contract;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetMiniParamInfo;

public interface MiniParamView extends MvpView {

    void showMiniParam(GetMiniParamInfo param);

}
