/*
 * Submits a parameter map through ChangeTeamLeaderFlagPresenter and reports the string result,
 * with its request tag, to the view. submit creates a new request object around the view on each
 * call and shows loading before sending. On success, loading is hidden and showSubmitResult
 * receives the tag and result. On failure, the code picks between showNetworkError and showError.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter.ChangeTeamLeaderFlagPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.SubmitContract;

import java.util.Map;

public class SubmitPresenter extends BasePresenter<SubmitView>
        implements SubmitContract {
    private  static final String TAG="k";
    private ChangeTeamLeaderFlagPresenter request;

    @Override
    public void submit(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new ChangeTeamLeaderFlagPresenter(view);
        request.changeTeamLeaderFlag(params, new ResultCallbacks.PagedDataCallback<String>() {
            @Override
            public void onSuccess(String requestTag, int state, String result, int count) {

                view.hideLoading();
                // The request tag is forwarded along with the result, while the callback's count
                // is dropped.
                view.showSubmitResult(requestTag, result);
            }

            @Override
            public void onError(String requestTag, int code, String errorMsg) {


                // -1001 marks a network failure
                if (code == -1001) {
                    view.showNetworkError(code, errorMsg);
                } else {

                    view.showError(errorMsg);
                }

            }
        });

    }
}
