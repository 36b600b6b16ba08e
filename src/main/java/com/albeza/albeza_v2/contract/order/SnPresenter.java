/*
 * Cancels buying goods, identified by a code, for an attached view. loadSn shows a loading
 * indicator and passes the code to a cancellation model bound to the view. Either outcome hides
 * the indicator before the result string goes to showSn or the message goes to showSnError.
 */
package com.albeza.albeza_v2.contract.order;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.SimpleCallback;
import com.albeza.albeza_v2.purchase.CancelBuyingGoodsPresenter;

public class SnPresenter extends BasePresenter<SnView> implements com.albeza.albeza_v2.presenter2.ApiCallbacks.SnApi {

    private static final String TAG = "a";

    private CancelBuyingGoodsPresenter snModel;

    @Override
    public void loadSn(String code) {

        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        snModel = new CancelBuyingGoodsPresenter(view);
        snModel.cancelBuyingGoods(code, new SimpleCallback<String>() {
            @Override
            public void onSuccess(String requestName, String s) {
                view.hideLoading();
                view.showSn(s);
            }

            @Override
            public void onError(String requestName, String msg) {
                view.hideLoading();
                view.showSnError(msg);
            }
        });
    }
}
