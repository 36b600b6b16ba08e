package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.RequireItemInfo;

/**
 * Screen contract that receives the required-item info for an industry.
 */
public interface RequireItemView extends MvpView {
    void showRequireItem(RequireItemInfo info);
}
