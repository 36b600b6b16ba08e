package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.notice.UpdateNoticeReadHistoryPresenter;
import com.albeza.albeza_v2.mvp.Contracts.NoticeTextContract;

import java.util.Map;

public class NoticeTextPresenter extends BasePresenter<NoticeTextView> implements NoticeTextContract {

    private static final String TAG = "o";

    private UpdateNoticeReadHistoryPresenter model;

    @Override   // 加载公告文本
    public void loadNoticeText(Map<String, Object> parameter) {
        if (!isViewAttached()) return;

        view.showLoading();
        model = new UpdateNoticeReadHistoryPresenter(view);
        model.updateNoticeReadHistory(parameter, new ResultCallbacks.DataIntCallback<String>() {
            @Override
            public void onSuccess(String requestTag, String data, int count) {
                view.hideLoading();
                view.showNoticeText(requestTag, data, count);
            }

            @Override
            public void onError(String requestTag, String errorMsg) {
                view.hideLoading();
                view.showError(errorMsg);
            }
        });

    }
}
