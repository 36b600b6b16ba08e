/*
 * View contract that receives the whole VasStatusDetailRsBean once its header reports success.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.VasStatusDetailRsBean;

public interface VasStatusView extends MvpView {
    void showVasStatus(VasStatusDetailRsBean bean);
}
