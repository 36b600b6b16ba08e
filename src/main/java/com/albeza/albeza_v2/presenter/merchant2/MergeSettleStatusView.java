/*
 * View contract that receives the full MergeSettleStatusInfo from a settle status query.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;

public interface MergeSettleStatusView extends MvpView {
    void showMergeSettleStatus(MergeSettleStatusInfo info);
}
