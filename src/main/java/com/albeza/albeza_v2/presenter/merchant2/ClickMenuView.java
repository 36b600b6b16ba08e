/*
 * View contract that receives the full ClickMenuRsBean from a click-menu request.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ClickMenuRsBean;

public interface ClickMenuView extends MvpView {
    void showClickMenu(ClickMenuRsBean bean);
}
