/*
 * View callback receiving a config description list with its request tag, the callback's count as
 * pageNo, and the requested key.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;

import java.util.List;

public interface AppCustomConfigDescView extends MvpView {
    void showAppCustomConfigDesc(String requestTag, List<AppCustomConfigDescRsBean.DataBean> result, int pageNo, String key);
}
