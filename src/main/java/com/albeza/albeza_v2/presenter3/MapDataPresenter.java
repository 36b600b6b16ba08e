/*
 * Submits a map of parameters to the mobile-phone update model and shows the returned string on
 * the attached view. loadMapData checks attachment, shows loading, builds the model with the view,
 * and calls updateLoginMobilePhone. Its callback hides loading, then either passes the string on
 * or shows the error text.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.presenter.account.MobilePhonePresenter;
import com.albeza.albeza_v2.presenter.account.NickNamePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

/**
 * 账户详情-电话
 */
public class MapDataPresenter extends BasePresenter<MapDataView> implements ApiCallbacks.MapDataContract {
    private MobilePhonePresenter mapModel;

    @Override
    public void loadMapData(Map<String, Object> parameters) {
        // Skips the update entirely when no view is attached.
        if(!isViewAttached()) return;

        view.showLoading();
        //构建model层
        mapModel = new MobilePhonePresenter(NickNamePresenter.class.getSimpleName(), view);
        //加载数据
        mapModel.updateLoginMobilePhone(parameters, new ResultCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String tag, String dataBean) {
                view.hideLoading();
                // The string result goes to the view as received.
                view.showMapData(dataBean);
            }

            @Override
            public void onError(String tag, String errInfo) {
                // Failures carry no code, so all of them go to showError.
                view.hideLoading();
                view.showError(errInfo);
            }

        });

    }

}
