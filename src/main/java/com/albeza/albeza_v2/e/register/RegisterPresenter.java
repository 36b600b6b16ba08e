/*
 * Registers a user for a RegisterView by handing the field map to the RegisterPresenter of another
 * package and forwarding its asynchronous outcome. A RegisterInfo goes to showRegisterInfo and
 * error text goes to showError, with loading hidden first either way.
 */
package com.albeza.albeza_v2.e.register;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.RegisterInfo;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class RegisterPresenter
        extends BasePresenter<com.albeza.albeza_v2.e.register.RegisterView>
        implements ApiCallbacks.RegisterCallback {

    private static final String TAG = "a";

    /**
     * Fully qualified because it shares its simple name with this class.
     */
    private com.albeza.albeza_v2.d.register.RegisterPresenter registerModel;

    @Override
    public void register(Map<String, Object> registerInfo) {
        if (!isViewAttached()) return;
        view.showLoading();
        // A new request object is created on each call and is given the view but no tag.
        registerModel = new com.albeza.albeza_v2.d.register.RegisterPresenter(view);
        registerModel.request(registerInfo, new ResultCallbacks.SimpleCallback<RegisterInfo>() {
            @Override
            public void onSuccess(String tag, RegisterInfo result) {
                view.hideLoading();
                view.showRegisterInfo(result);
            }

            @Override
            public void onError(String tag, String error) {
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
