package com.albeza.albeza_v2.merchantcheck;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;

/**
 * Screen contract that receives the exclusion check result for the entered data.
 */
public interface CheckRegistExclusionView extends MvpView {
    void showCheckRegistExclusion(CheckRegistIsExclusionInfo info);
}
