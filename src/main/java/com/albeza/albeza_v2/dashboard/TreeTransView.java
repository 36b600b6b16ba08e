/*
 * View contract receiving one page of tree transaction rows and the integer total passed with
 * them.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TreeTransListRsBean;

import java.util.List;

public interface TreeTransView extends MvpView {

    void showTreeTrans(List<TreeTransListRsBean.DataBean> dataList , int totalPage);
}
