/*
 * Declares the callback that renders the cash info fetched by CloudCashPresenter.
 */
package com.albeza.albeza_v2.presenter2.cloudprofit;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CloudCloudCashInfo;

public interface CloudCashView extends MvpView {
    void showCashInfo(CloudCloudCashInfo cloudCashInfo);
}
