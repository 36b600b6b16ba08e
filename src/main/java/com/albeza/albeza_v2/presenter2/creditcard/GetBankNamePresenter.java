/*
 * Looks up a bank name through a model using the caller's parameter map and hands the
 * GetBankNameInfo or the error message to GetBankNameView.
 */
package com.albeza.albeza_v2.presenter2.creditcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.GetBankNameInfo;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class GetBankNamePresenter extends BasePresenter<GetBankNameView> implements ApiCallbacks.GetBankNameContract {

    /**
     * Fresh model per call, constructed with the current view.
     */
    private com.albeza.albeza_v2.creditcard.GetBankNamePresenter bankNameModel;

    @Override
    public void getBankName(Map<String, Object> params) {
        // No attached view means no lookup is started and no callback fires.
        if (!isViewAttached()){
            return;
        }

        bankNameModel = new com.albeza.albeza_v2.creditcard.GetBankNamePresenter(view);
        bankNameModel.getBankName(params, new ResultCallbacks.SimpleCallback<GetBankNameInfo>() {
            @Override
            public void onSuccess(String tag, GetBankNameInfo getBankNameInfo) {
                view.showBankName(getBankNameInfo);
            }

            @Override
            public void onError(String tag, String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }
}
