package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;

/**
 * Screen contract that receives the industry MCC list bean.
 */
public interface IndustryMccView extends MvpView {
    void showIndustryMcc(IndustryMccGetListRsBean bean);
}
