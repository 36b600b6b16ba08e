/*
 * Receives only the level management data list, with no count argument alongside it.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;

import java.util.List;

public interface LevelManagementView extends MvpView {
    void showLevelManagementList(List<LevelManagementRsBean.DataBean> list);
}
