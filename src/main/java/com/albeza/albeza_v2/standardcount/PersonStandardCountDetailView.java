/*
 * Receives a page of personal standard count detail rows together with the count passed as total.
 */
package com.albeza.albeza_v2.standardcount;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;

import java.util.List;

public interface PersonStandardCountDetailView extends MvpView {

    void showDetails(List<PersonStandardCountDetailInfo.Data> data, int total);
}
