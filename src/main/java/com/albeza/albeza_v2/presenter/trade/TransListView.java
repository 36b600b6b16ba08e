/*
 * Receives a page of transaction-detail rows together with the count reported by the loader.
 */
package com.albeza.albeza_v2.presenter.trade;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.TransListRsBean;

import java.util.List;

/**
 * 交易明细 视图接口
 */
public interface TransListView extends MvpView {

    void showTrans(List<TransListRsBean.DataBean> dataList, int totalPage);

}
