package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;

/**
 * Screen contract that receives the age-range info.
 */
public interface RegAgeScopeView extends MvpView {
    void showRegAgeScope(RegAgeScopeInfo info);
}
