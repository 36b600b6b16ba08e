/*
 * Receives the bind result bean; errors use the MvpView methods.
 */
package com.albeza.albeza_v2.terminal.bind;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BindTerminalNumRsBean;

public interface BindTerminalNumView extends MvpView{
    void showBindResult(BindTerminalNumRsBean.DataBean bean);
}
