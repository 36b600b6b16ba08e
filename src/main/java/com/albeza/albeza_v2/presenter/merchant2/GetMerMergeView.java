/*
 * View contract that receives the complete GetMerMergeInfo response from a merge-info load.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.GetMerMergeInfo;

public interface GetMerMergeView extends MvpView {
    void showGetMerMerge(GetMerMergeInfo info);
}
