/*
 * Receives the full hardware-type list from ComHardwareTypePresenter; error display comes from the
 * MvpView methods.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;

import java.util.List;

public interface ComHardwareTypeView extends MvpView {

    void showHardwareTypes( List<ComHardwareTypeListRsBean.DataBean> util);
}
