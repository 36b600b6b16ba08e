/*
 * Receives one page of transfer-to user records from TransferUserListPresenter, without a total
 * count.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;

import java.util.List;

public interface TransferUserListView extends MvpView {
    public void showTransferUserList(List<ListTransferToUserInfoRsBean.DataBean> data);
}
