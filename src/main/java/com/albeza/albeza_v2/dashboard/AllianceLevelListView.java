/*
 * View contract taking a list of alliance level data beans and an int named pageCount.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;

import java.util.List;

public interface AllianceLevelListView extends MvpView {
    void showAllianceLevelList(List<AllianceLeveListRsBean.DataBean> list, int pageCount);
}
