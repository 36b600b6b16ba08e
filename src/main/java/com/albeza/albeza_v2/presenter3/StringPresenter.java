/*
 * Sends a single string to the nickname model's updateNickName and shows the string it returns on
 * the attached view. loadString checks attachment and shows loading, builds the model with its
 * class simple name and the view, then handles success or error.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.presenter.account.NickNamePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

/**
 * 设置昵称
 */
public class StringPresenter extends BasePresenter<StringView> implements ApiCallbacks.StringContract {
    private NickNamePresenter keyModel;

    @Override
    public void loadString(String parameters) {
        // Returns before any request if no view is attached.
        if(!isViewAttached()) return;

        view.showLoading();
        //构建model层
        keyModel = new NickNamePresenter(NickNamePresenter.class.getSimpleName(), view);
        //加载数据
        keyModel.updateNickName(parameters, new ResultCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String tag, String dataBean) {
                view.hideLoading();
                // The returned string is passed to the view unchanged.
                view.showString(dataBean);
            }

            @Override
            public void onError(String tag, String errInfo) {
                view.hideLoading();
                // Every failure reaches showError, because no error code is reported.
                view.showError(errInfo);
            }

        });

    }

}
