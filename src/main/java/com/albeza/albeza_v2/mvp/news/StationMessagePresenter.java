package com.albeza.albeza_v2.mvp.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.d.notice.StationMessageInfoListPresenter;
import com.albeza.albeza_v2.mvp.Contracts.StationMessageContract;

import java.util.List;
import java.util.Map;

public class StationMessagePresenter extends BasePresenter<StationMessageView> implements StationMessageContract {

    private static final String TAG = "m";

    private StationMessageInfoListPresenter model;

    @Override   // 加载站内信
    public void loadStationMessages(int pageNo, int pageSize, Map<String, Object> parameter) {
        if (!isViewAttached()) return;

        view.showLoading();
        model = new StationMessageInfoListPresenter(view);
        model.getStationMessageInfoList(pageNo, pageSize, parameter, new ResultCallbacks.DataIntCallback<List<StationMessageInfoListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String requestTag, List<StationMessageInfoListRsBean.DataBean> dataList, int count) {
                view.showStationMessages(requestTag, dataList, count);
            }

            @Override
            public void onError(String requestTag, String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }

}
