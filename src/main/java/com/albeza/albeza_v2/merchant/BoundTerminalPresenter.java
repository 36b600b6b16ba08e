/*
 * Loads bound-terminal data by passing a parameter map to a presenter.merchant3 model built around
 * the attached view; that model's onResult method performs the request. The view sees showLoading
 * first. It then sees hideLoading, followed by either showBoundTerminal with the whole
 * BoundTerminalInfo or showError with the message.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.BoundTerminalInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/*
 * 已绑定的终端
 * */
public class BoundTerminalPresenter extends BasePresenter<BoundTerminalView> implements ApiCallbacks.BoundTerminalApi {
    /**
     * Presenter for the list of bound terminals; the model is the class of the same name in the
     * presenter.merchant3 package.
     */
    private static final String TAG = "a";

    //包含数据请求的model
    private com.albeza.albeza_v2.presenter.merchant3.BoundTerminalPresenter model;

    public BoundTerminalPresenter() {
        super();
    }

    @Override
    public void loadBoundTerminal(Map<String, Object> participateInsertParam) {
        // When no view is attached the method returns before showing loading or making the
        // request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A fresh model is created on each call and overwrites the field.
        model = new com.albeza.albeza_v2.presenter.merchant3.BoundTerminalPresenter(this.view);
        model.onResult(participateInsertParam, new ResultCallbacks.SimpleCallback<BoundTerminalInfo>() {
            @Override
            public void onSuccess(String tag, BoundTerminalInfo result) {
                view.hideLoading();
                view.showBoundTerminal(result);
            }

            @Override
            public void onError(String tag,String result) {
                view.hideLoading();
                view.showError(result);
            }
        });
    }
}
