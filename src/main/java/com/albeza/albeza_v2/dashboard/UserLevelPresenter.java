/*
 * Loads user level data for an attached UserLevelView using a parameter map, through a new
 * UserLevelDataPresenter bound to that view. Loading is shown first. The callback hides it and
 * hands the single data object and count to showUserLevel. For an error it chooses
 * showNetworkError when status is -1001 and showError otherwise.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.presenter.UserLevelDataPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.UserLevelContract;

import java.util.Map;

/**
 * @see com.albeza.albeza_v2.presenter2.ApiCallbacks.UserLevelContract
 */
public class UserLevelPresenter extends BasePresenter<UserLevelView> implements UserLevelContract {
    private static final String TAG = "bu";
    private UserLevelDataPresenter api;
    @Override
    public void loadUserLevel(Map<String, Object> params) {

        if (!isViewAttached()) return;
        view.showLoading();

        api = new UserLevelDataPresenter(view);

        // The callback is typed to one data object rather than a list, though it still carries a
        // count.
        api.requestUserLevelData(params, new PagedDataCallback<UserleveldataRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int status, UserleveldataRsBean.DataBean desc, int count) {

                view.hideLoading();
                // The count is passed as the view's totalPage argument.
                view.showUserLevel(desc, count);
            }

            @Override
            public void onError(String tag, int status, String result) {
                view.hideLoading();
                if (status == -1001) {
                    view.showNetworkError(status, result);
                } else {
                    view.showError(result);
                }
            }
        });
    }
}
