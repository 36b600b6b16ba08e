/*
 * View contract for the home screen; it adds one data callback and takes the loading and error
 * display methods from MvpView.
 */
package com.albeza.albeza_v2.dashboard2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.DataHomeInfo;

public interface DataHomeView extends MvpView {

    /**
     * 显示工作台首页
     */
    void showDataHome(DataHomeInfo.Data dataHome);
}
