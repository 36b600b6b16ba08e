/*
 * Submits user feedback by passing the params map to addUserFeedback on AddUserFeedbackPresenter
 * and handing the whole response object to showFeedbackResult. No header check is made here, so
 * the view decides whether the submission succeeded; transport errors go to showError. This method
 * never calls showLoading, though both callbacks hide the indicator.
 */
package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.AddUserFeedbackRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class AddFeedbackPresenter extends BasePresenter<AddFeedbackView> implements ApiCallbacks.AddFeedbackCallback {

    private static final String TAG = "c";

    private com.albeza.albeza_v2.mvp.user.AddUserFeedbackPresenter request;

    @Override
    public void addFeedback(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        request = new com.albeza.albeza_v2.mvp.user.AddUserFeedbackPresenter(view);
        request.addUserFeedback(params, new ResultCallbacks.SimpleCallback<AddUserFeedbackRsBean>(){
            @Override
            public void onSuccess(String tag, AddUserFeedbackRsBean data) {
                view.hideLoading();
                view.showFeedbackResult(data);
            }

            @Override
            public void onError(String tag, String errorMessage) {
                view.hideLoading();
                view.showError(errorMessage);
            }

        });
    }


}
