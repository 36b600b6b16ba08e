/*
 * View contract that receives one transaction's detail bean from TxInfoPresenter.
 */
package com.albeza.albeza_v2.chain2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;

public interface TxInfoView extends MvpView {

    void showTxInfo(GetTxInfoRsBean.DataBean dataBean);

}
