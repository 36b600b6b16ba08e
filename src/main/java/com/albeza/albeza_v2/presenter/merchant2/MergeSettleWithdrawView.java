/*
 * View contract that receives the complete MergeSettleWithdrawInfo from a settle withdrawal
 * request, header included.
 */
package com.albeza.albeza_v2.presenter.merchant2;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo;

public interface MergeSettleWithdrawView extends MvpView {
    void showMergeSettleWithdraw(MergeSettleWithdrawInfo info);
}
