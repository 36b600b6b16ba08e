/*
 * Contract for the about-us screen; showPubData receives the DataBean that AboutUsPresenter loads.
 */
package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AboutUsRsBean;

public interface AboutUsView extends MvpView {

    void showPubData(AboutUsRsBean.DataBean data);

}
