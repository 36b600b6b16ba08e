/*
 * Receives the integral summary bean that MyIntegralPresenter fetches on a successful load.
 */
package com.albeza.albeza_v2.integral2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;

public interface MyIntegralView extends MvpView {
    public void showMyIntegral(GetMyIntegralRsBean.DataBean data);
}
