/*
 * Loads content for the attached ContentView by sending the parameter map through a
 * merchant-product model from presenter.merchant3. Loading is shown before the request and hidden
 * in both callbacks. After that, the ContentBeanInfo or the error text reaches the view.
 */
package com.albeza.albeza_v2.merchant;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.ResultCallbacks;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.presenter.merchant3.MerchantProductPresenter;
import com.albeza.albeza_v2.presenter2.ApiCallbacks;

import java.util.Map;

public class ContentPresenter extends BasePresenter<ContentView> implements ApiCallbacks.ContentApi {
    private static final String TAG = "e";
    //包含数据请求的model
    private MerchantProductPresenter model;

    public ContentPresenter() {
        super();
    }

    @Override
    public void loadContent(Map<String, Object> participateInsertParam) {
        // An unattached view ends the call before any loading indicator or request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // Each call builds a new model around the current view, replacing the previous field
        // value.
        model = new MerchantProductPresenter(this.view);
        model.requestMerchantProduct(participateInsertParam, new ResultCallbacks.SimpleCallback<ContentBeanInfo>() {

            @Override
            public void onSuccess(String tag,ContentBeanInfo result) {
                view.hideLoading();
                view.showContent(result);
            }

            @Override
            public void onError(String tag,String result) {
                view.hideLoading();
                view.showError(result);
            }
        });
    }
}
