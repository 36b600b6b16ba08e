/*
 * View contract that receives only the body bean of a merchant account response.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MerAccInfo;

public interface MerAccView extends MvpView {
    void showMerAcc(MerAccInfo.BodyBean info);
}
