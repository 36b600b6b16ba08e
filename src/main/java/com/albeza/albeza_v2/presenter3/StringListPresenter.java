/*
 * Uploads a list of strings through the head-icon model and shows the single string it returns on
 * the attached view. loadStringList checks attachment, shows loading, builds the model with its
 * class simple name and the view, and then calls uploadHeadIcon.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.presenter.account.HeadIconPresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.List;

/**
 * 账户详情-头像
 */
public class StringListPresenter extends BasePresenter<StringListView> implements ApiCallbacks.StringListContract {
    private HeadIconPresenter stringModel;

    @Override
    public void loadStringList(List<String> parameters) {
        // Without an attached view, no upload starts.
        if(!isViewAttached()) return;

        view.showLoading();
        //构建model层
        stringModel = new HeadIconPresenter(HeadIconPresenter.class.getSimpleName(), view);
        //加载数据
        stringModel.uploadHeadIcon(parameters, new ResultCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String tag, String dataBean) {
                view.hideLoading();
                // One String result comes back for the whole list.
                view.showStringList(dataBean);
            }

            @Override
            public void onError(String tag, String errInfo) {
                view.hideLoading();
                // Loading is hidden before the error text is shown.
                view.showError(errInfo);
            }

        });

    }

}
