package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.view.MvpView;

public interface NoticeTextView extends MvpView {

    // 公告文本
    void showNoticeText(String requestTag, String textContent, int status);

}
