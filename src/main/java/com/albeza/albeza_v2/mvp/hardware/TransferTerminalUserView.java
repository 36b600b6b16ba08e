/*
 * Receives only the list of transfer-user entries, because the presenter drops the count before
 * calling it.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;

import java.util.List;

public interface TransferTerminalUserView extends MvpView{
    void showTransferUsers(List<ListTransferTerminalUserInfoRsBean.DataBean> list);
}
