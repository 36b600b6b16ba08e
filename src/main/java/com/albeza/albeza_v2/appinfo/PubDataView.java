/*
 * Receives the public data bean or an error message from the loader.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PubDataInfo;

public interface PubDataView extends MvpView {

    void showPubData(PubDataInfo.DataBean dataBean);

    void showPubDataError(String msg);
}
