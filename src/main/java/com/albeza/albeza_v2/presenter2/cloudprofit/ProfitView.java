/*
 * Declares the callback that renders the profit info fetched by ProfitPresenter.
 */
package com.albeza.albeza_v2.presenter2.cloudprofit;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;

public interface ProfitView extends MvpView {
    void showProfit(CloudPayProfitNewInfo profitInfo);
}
