/*
 * Receives a status string or an error message.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.view.MvpView;

public interface StringDataView extends MvpView {

    void showStringData(String statusData);

    void showStringError(String msg);
}
