/*
 * Receives a page of personal standard count rows and the count passed as total.
 */
package com.albeza.albeza_v2.standardcount;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;

import java.util.List;

public interface PersonStandardCountView extends MvpView {

    void showCount(List<PersonStandardCountInfo.Data> data, int total); // 显示个人达标信息
}
