/*
 * Submits a swap through a TransferPresenter and reports the outcome to a MachineSwapView2. It
 * follows the same steps as MachineSwapPresenter, except that the success text goes to showMessage
 * exactly as returned.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.terminal2.TransferPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class MachineSwapPresenter2 extends BasePresenter<MachineSwapView2> implements ApiCallbacks.MachineSwapContract2 {
    private static final String TAG = "w";

    /**
     * Reassigned on every submitSwap call.
     */
    private TransferPresenter swapModel;

    @Override
    public void submitSwap(Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        swapModel = new TransferPresenter(view);
        swapModel.requestTransfer(requestMap, new ResultCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String tag, String data) {
                view.hideLoading();
                // There is no null check here, so a null payload reaches showMessage as null.
                view.showMessage(data);
            }

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
