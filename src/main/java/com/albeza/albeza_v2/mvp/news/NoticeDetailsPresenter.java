package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.mvp.Contracts.NoticeDetailsContract;

import java.util.Map;

public class NoticeDetailsPresenter extends BasePresenter<NoticeDetailsView> implements NoticeDetailsContract {

    private static final String TAG = "e";

    private com.albeza.albeza_v2.d.notice.NoticeDetailsPresenter model;

    @Override   // 加载信息详情
    public void loadNoticeDetails(String channel, Map<String, Object> parameter) {
        if (!isViewAttached()) return;

        view.showLoading();
        model = new com.albeza.albeza_v2.d.notice.NoticeDetailsPresenter(view);
        model.getNoticeDetails(channel, parameter, new ResultCallbacks.DataIntCallback<NoticeDetailsRsBean.DataBean>() {
            @Override
            public void onSuccess(String requestTag, NoticeDetailsRsBean.DataBean data, int count) {
                view.hideLoading();
                view.showNoticeDetails(data);
            }

            @Override
            public void onError(String requestTag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }
        });

    }
}
