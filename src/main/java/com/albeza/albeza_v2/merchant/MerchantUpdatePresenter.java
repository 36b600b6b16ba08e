/*
 * Submits merchant information updates by passing the parameter map to requestUpdateMerchantInfo
 * on a presenter.merchant3 model built around the attached view. The view sees showLoading first,
 * then hideLoading. After that it gets either showMerchantUpdate with the returned
 * MerchantUpdateMerInfo or showError with the message, so the indicator is cleared on both
 * outcomes.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.MerchantUpdateMerInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/*
 * 修改用户信息
 * */
public class MerchantUpdatePresenter extends BasePresenter<MerchantUpdateView> implements ApiCallbacks.MerchantUpdateApi {
    /**
     * The model is the class of the same name in the presenter.merchant3 package.
     */
    private static final String TAG = "g";

    //包含数据请求的model
    private com.albeza.albeza_v2.presenter.merchant3.MerchantUpdatePresenter model;

    public MerchantUpdatePresenter() {
        super();
    }

    @Override
    public void loadMerchantUpdate(Map<String, Object> participateInsertParam) {
        // No request is sent and no indicator is shown when the view is not attached.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // Each call creates a new model and overwrites the field.
        model = new com.albeza.albeza_v2.presenter.merchant3.MerchantUpdatePresenter(this.view);
        model.requestUpdateMerchantInfo(participateInsertParam, new ResultCallbacks.SimpleCallback<MerchantUpdateMerInfo>() {

            @Override
            public void onSuccess(String tag,MerchantUpdateMerInfo result) {
                view.hideLoading();
                view.showMerchantUpdate(result);
            }

            @Override
            public void onError(String tag,String result) {
                view.hideLoading();
                view.showError(result);
            }
        });

    }
}
