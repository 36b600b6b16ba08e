/*
 * Callbacks a presenter uses to report a submission's success or failure message to the screen.
 */
package com.albeza.albeza_v2.e.operate;

import com.albeza.common.lib.mvp.view.MvpView;

public interface OperateResultView extends MvpView {

    /**
     * 操作成功结果
     */
    void showSuccessMessage(String successMessage);

    /**
     * 操作失败结果
     */
    void showFailureMessage(String failureMessage);

}
