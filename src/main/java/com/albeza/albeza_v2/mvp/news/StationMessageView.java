package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.view.MvpView;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;

import java.util.List;

public interface StationMessageView extends MvpView {

    // 站内信
    void showStationMessages(String requestTag, List<StationMessageInfoListRsBean.DataBean> lists, int code);

}
