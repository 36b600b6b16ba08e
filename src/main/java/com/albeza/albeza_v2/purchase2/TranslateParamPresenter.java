/*
 * Fetches a GetTranslateParamInfo.DataBean without arguments and delivers it to an attached
 * TranslateParamView through onOrderOpera. The request goes to the class of the same name in the
 * d.purchase package, written fully qualified because this class holds the simple name. Loading is
 * hidden before the data or the error message reaches the view.
 */
package com.albeza.albeza_v2.purchase2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

public class TranslateParamPresenter extends BasePresenter<TranslateParamView> implements ApiCallbacks.TranslateParamPresenterContract{
    private static final String TAG = "e";

    private com.albeza.albeza_v2.d.purchase.TranslateParamPresenter model;

    @Override
    public void loadTranslateParam() {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        model = new com.albeza.albeza_v2.d.purchase.TranslateParamPresenter(view);
        model.loadTranslateParam(new ResultCallbacks.SimpleCallback<GetTranslateParamInfo.DataBean>() {
            @Override
            public void onSuccess(String tag, GetTranslateParamInfo.DataBean dataBean) {
                view.hideLoading();
                view.onOrderOpera(dataBean);
            }

            @Override
            public void onError(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }
        });
    }
}
