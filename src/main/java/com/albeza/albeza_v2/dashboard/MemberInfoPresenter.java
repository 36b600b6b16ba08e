/*
 * Loads the team's new member info for its view through
 * com.albeza.albeza_v2.presenter.MemberInfoPresenter, a same-named class in another package.
 * Loading is shown first and hidden at the start of both callbacks. Success passes the data bean
 * on, while errors are split by code.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter.MemberInfoPresenter2;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MemberInfoContract;

import java.util.Map;

public class MemberInfoPresenter extends BasePresenter<MemberInfoView> implements MemberInfoContract {

    private static final String TAG = MemberInfoPresenter.class.getSimpleName();
    private MemberInfoPresenter2 memberProfileApi = null;

    /**
     * Set to a new instance, built around the current view, on each requestTeamNewMemberInfo call.
     */
    private com.albeza.albeza_v2.presenter.MemberInfoPresenter memberInfoApi = null;

    @Override
    public void requestTeamNewMemberInfo(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        memberInfoApi = new com.albeza.albeza_v2.presenter.MemberInfoPresenter(view);
        memberInfoApi.requestTeamNewMemberInfo(params, new PagedDataCallback<MemberInfoRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, MemberInfoRsBean.DataBean data, int count) {
                view.hideLoading();
                // The member info bean goes to a view method named showMemberInfoCountDayMonth;
                // code and count are dropped.
                view.showMemberInfoCountDayMonth(data);
            }

            @Override
            public void onError(String tag, int errorCode, String msg) {
                view.hideLoading();
                // -1001 goes to showNetworkError, others to showError.
                if (errorCode == -1001) {
                    view.showNetworkError(errorCode, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
