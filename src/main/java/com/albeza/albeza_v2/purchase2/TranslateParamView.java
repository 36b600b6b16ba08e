/*
 * Receives the translate parameter DataBean after TranslateParamPresenter's request succeeds.
 */
package com.albeza.albeza_v2.purchase2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;

public interface TranslateParamView extends MvpView{
    void onOrderOpera(GetTranslateParamInfo.DataBean dataBean);
}
