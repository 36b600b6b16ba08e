/*
 * View side of the paged personal transaction list, where showPersonTransCountList gets the page's
 * rows and the count the loader returned with them.
 */
package com.albeza.albeza_v2.presenter.personcount;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;

import java.util.List;

/**
 * 个人交易统计列表 视图接口
 */
public interface PersonTransCountListView extends MvpView {

    void showPersonTransCountList(List<PersonTransCountInfo.Data> dataList, int totalPage);

}
