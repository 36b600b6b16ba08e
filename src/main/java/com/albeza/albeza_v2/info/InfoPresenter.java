/*
 * Requests message details through an account-detail model and shows the resulting bean on the
 * attached view. loadInfo checks attachment, shows loading, builds the model on the view and hands
 * it the parameter map. Its callback hides loading before showing either the bean or the error
 * text.
 */
package com.albeza.albeza_v2.info;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.A_Info;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.account.AccountDetailPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 消息管理
 */

public class InfoPresenter extends BasePresenter<InfoView> implements ApiCallbacks.InfoContract {
    private static final String TAG = "a";
    private AccountDetailPresenter infoModel;

    @Override
    public void loadInfo(Map<String, Object> parameters) {
        // If no view is attached, the request is never made.
        if(!isViewAttached()) return;

        view.showLoading();
        //构建model层
        infoModel = new AccountDetailPresenter(view);
        //加载数据
        infoModel.requestAccDetail(parameters, new ResultCallbacks.SimpleCallback<A_Info.DataBean>() {
            @Override
            public void onSuccess(String tag, A_Info.DataBean dataBean) {
                view.hideLoading();
                view.showInfo(dataBean);
            }

            @Override
            public void onError(String tag, String errInfo) {
                view.hideLoading();
                view.showError(errInfo);
            }

        });

    }

}
