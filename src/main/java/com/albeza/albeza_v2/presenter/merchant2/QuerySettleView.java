/*
 * View contract that receives the list of body beans from a settlement query response.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.QuerySettleInfo;

import java.util.List;

public interface QuerySettleView extends MvpView {
    void showQuerySettle(List<QuerySettleInfo.BodyBean> info);
}
