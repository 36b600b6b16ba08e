/*
 * View contract that receives the list of body beans taken from a merge details response.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MergeDetailsInfo;

import java.util.List;

public interface MergeDetailsView extends MvpView {
    void showMergeDetails(List<MergeDetailsInfo.BodyBean> info);
}
