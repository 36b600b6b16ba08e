/*
 * Asks whether a terminal can be transferred and reports the answer to a CheckTransferView.
 * checkTransferable builds a CheckTerminalTransferPresenter around the view, passes the params,
 * and on success gives the detail and the callback's int to showTransferCheck. Failures go only to
 * showTransferError. There is no loading indicator and no network-error branch, because this
 * callback carries no code.
 */
package com.albeza.albeza_v2.mvp.dev;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.terminal.CheckTerminalTransferPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class CheckTransferPresenter extends BasePresenter<CheckTransferView> implements ApiCallbacks.CheckTransferContract {
    // 日志TAG
    private static final String TAG = "a";

    /**
     * Overwritten on each call, so it holds the newest check request.
     */
    private CheckTerminalTransferPresenter checkTransferTask;

    @Override
    public void checkTransferable(Map<String, Object> params) {
        // 如果没绑定View直接返回
        if (!isViewAttached()) {
            return;
        }

        checkTransferTask = new CheckTerminalTransferPresenter(view);
        checkTransferTask.checkTerminalCanTransfer(params, new ResultCallbacks.DataIntCallback<CheckTerCanTransferNewRsBean.DataBean>() {
            // The count is passed on with the detail.
            @Override
            public void onSuccess(String tag, CheckTerCanTransferNewRsBean.DataBean detail, int count) {
                // 显示数据
                view.showTransferCheck(detail, count);
            }

            @Override
            public void onError(String tag, String message) {
                // 显示数据加载出错
                view.showTransferError(message);
            }
        });
    }

}
