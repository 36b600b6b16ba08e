package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ServiceInfo;

/**
 * 获取指定商户的T0费率和产品信息
 *
 */
public interface ServiceView extends MvpView {
    /**
     * Receives the merchant's product and rate info loaded by ServicePresenter.
     */
    void showService(ServiceInfo info);
}
