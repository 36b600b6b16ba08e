/*
 * Loads FialMerComboInfo for the attached view by passing the parameter map to a
 * FailMerComboPresenter model from presenter.merchant3. The view is shown loading first. In either
 * callback, loading is hidden before the result or the error message is delivered.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.presenter.merchant3.FailMerComboPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class FialMerComboPresenter extends BasePresenter<FialMerComboView> implements ApiCallbacks.FialMerComboApi {
    private static final String TAG = "c";

    //包含数据请求的model
    private FailMerComboPresenter model;

    public FialMerComboPresenter() {
        super();
    }

    @Override
    public void loadFialMerCombo(Map<String, Object> participateInsertParam) {
        // Returns at once when no view is attached, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The model is recreated on each call and replaces the one in the field.
        model = new FailMerComboPresenter(this.view);
        model.requestFailMerCombo(participateInsertParam, new ResultCallbacks.SimpleCallback<FialMerComboInfo>() {

            @Override
            public void onSuccess(String tag, FialMerComboInfo result) {
                view.hideLoading();
                view.showFialMerCombo(result);
            }

            @Override
            public void onError(String tag,String result) {
                view.hideLoading();
                view.showError(result);
            }
        });
    }
}
