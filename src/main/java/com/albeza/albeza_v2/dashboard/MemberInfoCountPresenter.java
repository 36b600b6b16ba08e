/*
 * Shows loading and hands the params to MemberInfoCountDayMonthPresenter with a paged callback.
 * That callback becomes exactly one view update after loading is hidden: the data bean on success,
 * or an error.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter.MemberInfoCountDayMonthPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MemberInfoCountContract;

import java.util.Map;

/**
 * Presenter for the team's new member day and month counts; the callback's count is received
 * but not used.
 */
public class MemberInfoCountPresenter extends BasePresenter<MemberInfoCountView> implements MemberInfoCountContract {

    private static final String TAG = MemberInfoCountPresenter.class.getSimpleName();
    /**
     * Holds the request object from the latest call; a new one is built with the current view each
     * time.
     */
    private MemberInfoCountDayMonthPresenter memberInfoCountApi = null;

    @Override
    public void requestTeamNewMemberInfoCountDayMonth(Map<String, Object> params) {
        // Returning here skips both the loading indicator and the request when no view is
        // attached.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        memberInfoCountApi = new MemberInfoCountDayMonthPresenter(view);
        memberInfoCountApi.requestTeamNewMemberInfoCountDayMonth(params, new PagedDataCallback<MemberInfoCountDayMonthRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, MemberInfoCountDayMonthRsBean.DataBean data, int count) {
                view.hideLoading();
                // Only the data object is passed; code and count from the callback are dropped
                // here.
                view.showMemberInfoCountDayMonth(data);
            }

            @Override
            public void onError(String tag, int errorCode, String msg) {
                view.hideLoading();
                // Only -1001 takes the showNetworkError path, which also gets the code; every
                // other code, such as 0 or 400, shows the message alone.
                if (errorCode == -1001) {
                    view.showNetworkError(errorCode, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
