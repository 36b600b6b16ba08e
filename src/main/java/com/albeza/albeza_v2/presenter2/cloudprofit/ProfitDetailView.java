/*
 * Declares the callback that renders the profit detail fetched by ProfitDetailPresenter.
 */
package com.albeza.albeza_v2.presenter2.cloudprofit;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CloudPayProfitDetailNewInfo;

public interface ProfitDetailView extends MvpView {
    void showProfitDetail(CloudPayProfitDetailNewInfo profitDetailInfo);
}
