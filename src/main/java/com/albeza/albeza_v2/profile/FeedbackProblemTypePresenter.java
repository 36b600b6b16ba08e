/*
 * Loads the feedback problem types by passing the params map to QueryFeedbackProblemTypePresenter
 * and handing the whole response to showProblemTypes. No header check is made, and this method
 * never calls showLoading, though both callbacks hide the indicator. Transport errors go to
 * showError.
 */
package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.QueryFeedbackProblemTypeRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.mvp.user.QueryFeedbackProblemTypePresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class FeedbackProblemTypePresenter extends BasePresenter<FeedbackProblemTypeView> implements ApiCallbacks.FeedbackProblemTypeCallback {

    private static final String TAG = "i";

    private QueryFeedbackProblemTypePresenter request;

    @Override
    public void loadProblemTypes(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }

        // Every load builds a new delegate and replaces the field with it.
        request = new QueryFeedbackProblemTypePresenter(view);
        request.queryFeedbackProblemTypes(params, new ResultCallbacks.SimpleCallback<QueryFeedbackProblemTypeRsBean>(){
            @Override
            public void onSuccess(String tag, QueryFeedbackProblemTypeRsBean data) {
                view.hideLoading();
                view.showProblemTypes(data);
            }

            @Override
            public void onError(String tag, String errorMessage) {
                view.hideLoading();
                view.showError(errorMessage);
            }

        });
    }

}
