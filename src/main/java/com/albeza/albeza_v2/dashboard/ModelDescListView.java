/*
 * Receives a page of model description data beans plus the count reported by the callback.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.ModelDescListRsBean;

import java.util.List;

public interface ModelDescListView extends MvpView {
    void showModelDescList(List<ModelDescListRsBean.DataBean> list, int pageCount);
}
