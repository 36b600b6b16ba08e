/*
 * Receives the single detail bean that IntegralRecDetailPresenter delivers once its request
 * succeeds.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;

public interface IntegralRecDetailView extends MvpView {
    public void showIntegralRecDetail(GetIntegralRecDetailRsBean.DataBean data);
}
