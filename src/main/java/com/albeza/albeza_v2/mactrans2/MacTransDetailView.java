/*
 * Contract that receives the MacTransDetInfo.DataBean loaded by MacTransDetailPresenter on
 * success.
 */
package com.albeza.albeza_v2.mactrans2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MacTransDetInfo;

public interface MacTransDetailView extends MvpView {

    void showMacTransDetail(MacTransDetInfo.DataBean info);
}
