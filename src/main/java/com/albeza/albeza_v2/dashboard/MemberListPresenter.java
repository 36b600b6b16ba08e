/*
 * Loads one page of the member list: page, pageSize and params go unchanged to
 * MemberListPresenter2, and its paged callback is turned into a single view update. Loading is
 * shown before the request and hidden first in both callbacks.
 */
package com.albeza.albeza_v2.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks.PagedDataCallback;
import com.albeza.albeza_v2.presenter.MemberListPresenter2;
import com.albeza.albeza_v2.presenter2.ApiCallbacks.MemberListContract;

import java.util.List;
import java.util.Map;

public class MemberListPresenter extends BasePresenter<MemberListView> implements MemberListContract{

    private static final String TAG = MemberListPresenter.class.getSimpleName();

    /**
     * Replaced on every load by a new MemberListPresenter2 built with the current view.
     */
    private MemberListPresenter2 memberListApi = null;


    @Override
    public void loadMemberList(int page, int pageSize, Map<String, Object> params) {
        // A detached view ends the call before loading is shown or any page is requested.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        memberListApi = new MemberListPresenter2(view);
        memberListApi.loadMemberList(page, pageSize, params, new PagedDataCallback<List<MemberListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, int code, List<MemberListRsBean.DataBean> data, int count) {
                view.hideLoading();
                // The view gets the count the callback reports, not the method's page argument.
                view.showMemberList(data, count);
            }

            @Override
            public void onError(String tag, int errorCode, String msg) {
                view.hideLoading();
                // Code -1001 goes to showNetworkError with the code; any other code shows only the
                // message.
                if (errorCode == -1001) {
                    view.showNetworkError(errorCode, msg);
                } else {
                    view.showError(msg);
                }
            }
        });
    }
}
