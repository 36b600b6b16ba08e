package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.notice.CountUnReadMsgPresenter;
import com.albeza.albeza_v2.mvp.Contracts.UnreadMsgContract;

import java.util.Map;

public class UnreadMsgPresenter extends BasePresenter<UnreadMsgView> implements UnreadMsgContract {

    private static final String TAG = "a";

    private CountUnReadMsgPresenter model;

    @Override   // 加载未读消息数
    public void loadUnreadMsgCount(Map<String, Object> parameter) {
        if (!isViewAttached()) return;

        view.showLoading();
        model = new CountUnReadMsgPresenter(view);
        model.countUnReadMsg(parameter, new ResultCallbacks.PagedDataCallback<CountUnReadMsgRsBean.DataBean>() {
            @Override
            public void onSuccess(String requestTag, int code, CountUnReadMsgRsBean.DataBean data, int count) {
                view.hideLoading();
                view.showUnreadMsgCount(data);
            }

            @Override
            public void onError(String requestTag, int code, String errorMsg) {
                view.hideLoading();
                view.showError2(code, errorMsg);
            }
        });
    }

}
