package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;

/**
 * Screen contract that receives the result of the base-information check.
 */
public interface BaseInfoCheckView extends MvpView {
    void showBaseInfoCheck(BaseInfoCheckInfo info);
}
