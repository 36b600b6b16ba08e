package com.albeza.albeza_v2.e.operate;

import com.albeza.common.lib.mvp.view.MvpView;

/**
 * View for single-string operations: one text on success, one on failure.
 */
public interface OperateView extends MvpView {

    /**
     * 显示操作结果
     * @param result
     */
    void showResult(String result);

    /**
     * 显示操作失败信息
     * @param failure
     */
    void showFailure(String failure);
}
