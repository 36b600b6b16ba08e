/*
 * View side of the personal transaction statistics, where showPersonTransCount gets a page of rows
 * plus the count the loader reported.
 */
package com.albeza.albeza_v2.presenter.personcount;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;

import java.util.List;

/**
 * 个人交易统计 视图接口
 */
public interface PersonTransCountView extends MvpView {

    void showPersonTransCount(List<PersonTransCountInfo.Data> dataList, int totalPage);

}
