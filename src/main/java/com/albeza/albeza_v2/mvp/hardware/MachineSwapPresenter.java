/*
 * Submits a machine swap through a TerminalChangeActivePresenter and reports the result as a
 * single message on a MachineSwapView. Both outcomes start with hideLoading. Success shows text
 * with showMessage, and failure goes to showError.
 */
package com.albeza.albeza_v2.mvp.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.terminal2.TerminalChangeActivePresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class MachineSwapPresenter extends BasePresenter<MachineSwapView> implements ApiCallbacks.MachineSwapContract {
    private static final String TAG = "u";

    private TerminalChangeActivePresenter swapModel;

    @Override
    public void submitSwap(Map<String, Object> requestMap) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        swapModel = new TerminalChangeActivePresenter(view);
        // SimpleCallback carries no error code, so the view cannot tell kinds of failure apart.
        swapModel.requestTerminalChangeActive(requestMap, new ResultCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String tag, String data) {
                view.hideLoading();
                // A null payload still counts as success: instead of passing null on, a fixed
                // completion message is shown.
                if (data != null) {
                    view.showMessage(data);
                } else {
                    view.showMessage("机具更换活动全部成功,请查看记录");
                }
            }

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
